/*
 * Custom JSP tag that writes the request URL, with scheme, host, port and path but no query
 * string, to the page output.
 */
package com.alvovel.c;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.SimpleTagSupport;

public class Url extends SimpleTagSupport {

	@Override
	public void doTag() throws JspException, IOException {
		PageContext pageContext = (PageContext) this.getJspContext();
		this.getJspContext().getOut().write(((HttpServletRequest)pageContext.getRequest()).getRequestURL().toString());
	}	
}
