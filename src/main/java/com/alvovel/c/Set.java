/*
 * Custom JSP tag that assigns a string to a named bean property on the target object and then
 * stores the target under var in a scope. The string comes from the body or the value attribute,
 * and it is converted to the setter's parameter type through reflection.
 */
package com.alvovel.c;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Method;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.SimpleTagSupport;

public class Set extends SimpleTagSupport {
	private Object target;
	private String value;
	private String scope;
	private String property;
	private String var;
	
	public void setTarget(Object target) {
		this.target = target;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public void setScope(String scope) {
		this.scope = scope;
	}
	public void setProperty(String property) {
		this.property = property;
	}
	public void setVar(String var) {
		this.var = var;
	}
	
	@Override
	public void doTag() throws JspException, IOException {
		PageContext pageContext = (PageContext) this.getJspContext();
		
		HttpSession session = pageContext.getSession();
		HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();
		ServletContext application = pageContext.getServletContext();		

		JspFragment body = this.getJspBody();
		StringWriter stringWriter = new StringWriter();
		if (body != null) {
			body.invoke(stringWriter);
		}

		// A missing or whitespace-only body keeps the value attribute; otherwise the untrimmed
		// body text replaces it.
		if (!"".equals(stringWriter.toString().trim())) {
			this.value = stringWriter.toString();
		}
		
		try {
			BeanInfo beanInfo = Introspector.getBeanInfo(target.getClass());
			PropertyDescriptor[] pds = beanInfo.getPropertyDescriptors();
			boolean flag = false;
			for (int i = 0; i < pds.length; i++) {
				Method writeMethod = pds[i].getWriteMethod();
				// the setter of the named property is matched, ignoring case
				if (writeMethod != null && writeMethod.getName().equalsIgnoreCase("set" + this.property)) {
					flag = true;
					// The setter's single parameter type decides the conversion: for an int
					// parameter the text "42" is parsed to 42, and non-numeric text makes the
					// parse throw. A char parameter takes only the first character. Types other
					// than String and the eight primitives get no setter call, but the target is
					// still stored.
					Class<?> parameterType = writeMethod.getParameterTypes()[0];
					Class<?> cls = target.getClass();
					Object obj = target;
					if (parameterType == String.class) {
						Method method = cls.getMethod(writeMethod.getName(), String.class);
						method.invoke(obj, this.value);
					}else if (parameterType == byte.class) {
						Method method = cls.getMethod(writeMethod.getName(),byte.class);
						method.invoke(obj, Byte.parseByte(value));
					}else if (parameterType == short.class) {
						Method method = cls.getMethod(writeMethod.getName(),short.class);
						method.invoke(obj, Short.parseShort(value));
					}else if (parameterType == int.class) {
						Method method = cls.getMethod(writeMethod.getName(),int.class);
						method.invoke(obj, Integer.parseInt(value));
					}else if (parameterType == long.class) {
						Method method = cls.getMethod(writeMethod.getName(),long.class);
						method.invoke(obj, Long.parseLong(value));
					}else if (parameterType == float.class) {
						Method method = cls.getMethod(writeMethod.getName(),float.class);
						method.invoke(obj, Float.parseFloat(value));
					}else if (parameterType == double.class) {
						Method method = cls.getMethod(writeMethod.getName(),double.class);
						method.invoke(obj, Double.parseDouble(value));
					}else if (parameterType == char.class) {
						Method method = cls.getMethod(writeMethod.getName(),char.class);
						method.invoke(obj, this.value.charAt(0));
					}else if (parameterType == boolean.class) {
						Method method = cls.getMethod(writeMethod.getName(),boolean.class);
						method.invoke(obj, new Boolean(value));
					}
					// The target itself, not the converted value, is stored under var; an absent
					// or unrecognized scope falls back to page scope.
					if ("request".equals(scope)) {
						request.setAttribute(var, obj);
					}else if ("session".equals(scope)) {
						session.setAttribute(var, obj);
					}else if ("application".equals(scope)) {
						application.setAttribute(var, obj);
					}else {
						pageContext.setAttribute(var, obj);
					}
				}
			}
			// No matching setter means the bean has no such writable property, reported with the
			// target's class name.
			if (!flag) {
				throw new RuntimeException(target.getClass().getName()+" property not found");
			}
		}catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
