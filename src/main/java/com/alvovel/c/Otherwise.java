/*
 * Custom JSP tag that renders its body only while the enclosing Choose tag's flag is false.
 */
package com.alvovel.c;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;

public class Otherwise extends SimpleTagSupport {
	
	public void doTag() throws JspException, IOException {
		Choose choose = (Choose)this.getParent();	
		if (!choose.isFlag()) {
			this.getJspBody().invoke(null);
		}		
	}
}
