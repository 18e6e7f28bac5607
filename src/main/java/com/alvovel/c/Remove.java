/*
 * Custom JSP tag that deletes the attribute named by var from a chosen scope: page, request,
 * session or application.
 */
package com.alvovel.c;

import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.SimpleTagSupport;

public class Remove extends SimpleTagSupport {

	private String var;
	private String scope;
	
	public void setVar(String var) {
		this.var = var;
	}
	public void setScope(String scope) {
		this.scope = scope;
	}
	
	@Override
	public void doTag() throws JspException, IOException {
		PageContext pageContext = (PageContext) this.getJspContext();
		
		HttpSession session = pageContext.getSession();
		HttpServletRequest request = (HttpServletRequest)pageContext.getRequest();
		ServletContext application = pageContext.getServletContext();

		// A missing or blank scope calls the JSP context's removeAttribute without a scope, which
		// removes the name from every scope. Scope names are compared case-sensitively, so an
		// unrecognized name such as "Session" matches no branch and removes nothing.
		if (scope == null || "".equals(scope.trim())) {
			this.getJspContext().removeAttribute(var);
		}else if ("page".equals(scope)) {
			pageContext.removeAttribute(var);
		}else if ("request".equals(scope)) {
			request.removeAttribute(var);
		}else if ("session".equals(scope)) {
			session.removeAttribute(var);
		}else if ("application".equals(scope)) {
			application.removeAttribute(var);
		}
		
	}
}
