/*
 * Custom JSP tag that writes its body's output or, when the body produces nothing, the value
 * attribute.
 */
package com.alvovel.c;

import java.io.IOException;
import java.io.StringWriter;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.SimpleTagSupport;

public class Out extends SimpleTagSupport {
	private String value;
	
	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public void doTag() throws JspException, IOException {
		JspFragment body = this.getJspBody();
		StringWriter stringWriter = new StringWriter();
		if (body != null) {
		body.invoke(stringWriter);
			// An empty body keeps the attribute value; with neither a body nor a value, nothing is
			// written.
			if (stringWriter.toString().length() > 0) {
				this.value = stringWriter.toString();
			}
		}
		if (this.value != null) {
			this.getJspContext().getOut().write(this.value);
		}
	}

}
