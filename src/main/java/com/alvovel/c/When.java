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

	private static int i = 0;
	
	public void doTag() throws JspException, IOException {
		Choose choose = (Choose)this.getParent();
		if (this.test && !choose.isFlag()) {
			JspFragment body = this.getJspBody();
			body.invoke(null);
			i++;
			choose.setFlag(true);
		}else {
			if (i == 0) {
				choose.setFlag(false);
			}
		}
	}
	
}
