/*
 * Custom JSP tag that runs its body once per element of a collection, map or array, putting each
 * element in a page attribute named by var. setItems turns the input into one Collection, and
 * doTag walks it in iteration order.
 */
package com.alvovel.c;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.SimpleTagSupport;

public class ForEach extends SimpleTagSupport {
	private String var;
	private Object items;
	private String index;
	private String varStatus;
	private Collection collection;
	
	public void setVar(String var) {
		this.var = var;
	}
	
	
	public String getIndex() {
		return index;
	}
	public void setIndex(String index) {
		this.index = index;
	}
	public void setVarStatus(String varStatus) {
		this.varStatus = varStatus;
	}
	/**
	 * A Map yields its entry set and an array is copied into a new ArrayList, so doTag needs only
	 * one iteration path; any other type is rejected.
	 */
	public void setItems(Object items) {
		this.items = items;
		if (this.items instanceof Collection) {
			this.collection = (Collection)items;
		}else if (this.items instanceof Map) {
			Map<?, ?> map = (Map<?, ?>)items;
			this.collection = map.entrySet();
		}else if (this.items.getClass().isArray()) {
			int len = Array.getLength(this.items);
			collection = new ArrayList();
			for (int i = 0; i < len; i++) {
				Object obj = Array.get(this.items, i);
				collection.add(obj);
			}
		}else {
			throw new RuntimeException("Type not supported!");
		}
	}

	@Override
	public void doTag() throws JspException, IOException {
		Iterator<?> iterator = collection.iterator();
		// With varStatus set, this one status object is shared by all passes; its index is
		// overwritten each time, reading 1, 2, then 3 over three elements.
		ForEach forEach = new ForEach();
		int curCount = 0;
		
		while(iterator.hasNext()) {
			Object obj = iterator.next();
			curCount += 1;
			forEach.setIndex(String.valueOf(curCount));
			this.getJspContext().setAttribute(var, obj);
			if (this.varStatus != null) {
				this.getJspContext().setAttribute(varStatus, forEach);
			}
			
			JspFragment body = this.getJspBody();
			body.invoke(null);
		}
	}
	
	
}
