/*
 * JSP simple tag that writes its evaluated body into the page each time it runs, and exposes a
 * boolean flag property the container can set.
 */
package com.alvovel.c;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;

public class Choose extends SimpleTagSupport {
	private boolean flag;
	
	public boolean isFlag() {
		return flag;
	}
	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	@Override
	public void doTag() throws JspException, IOException {
		// A null writer sends the body to the JspContext's current output instead of a
		// caller-supplied buffer.
		this.getJspBody().invoke(null);
	}
}
