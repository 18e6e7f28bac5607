/*
 * Custom JSP tag inside a Choose parent: if its test is true and the parent's flag is not yet set,
 * it renders its body and sets the flag, so later When and Otherwise tags stay silent.
 */
package com.alvovel.c;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.SimpleTagSupport;

public class When extends SimpleTagSupport {
	private boolean test;
	
	public void setTest(boolean test) {
		this.test = test;
	}

	private static int matchCount = 0;
	
	public void doTag() throws JspException, IOException {
		Choose choose = (Choose)this.getParent();
		if (this.test && !choose.isFlag()) {
			JspFragment body = this.getJspBody();
			body.invoke(null);
			matchCount++;
			choose.setFlag(true);
		}else {
			if (matchCount == 0) {
				choose.setFlag(false);
			}
		}
	}
	
}
