/*
 * Custom JSP tag that writes its body wrapped in an anchor element whose href is the url
 * attribute, inserted as given.
 */
package com.alvovel.c;

import java.io.IOException;
import java.io.StringWriter;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.SimpleTagSupport;

public class Href extends SimpleTagSupport {
	private String url;
	
	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public void doTag() throws JspException, IOException {
		JspFragment body = this.getJspBody();
		StringWriter stringWriter = new StringWriter();
		// The body is buffered so its output lands between the opening and closing anchor markup.
		body.invoke(stringWriter);
		this.getJspContext().getOut().write("<a href='"+ this.url +"'>" +stringWriter.toString()+ "</a>");
	}

}
