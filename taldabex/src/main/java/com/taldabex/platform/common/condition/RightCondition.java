/*
 * Pairs one field with a list of values; addConValue appends to that list, creating it on first
 * use.
 */
package com.taldabex.platform.common.condition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 此条件，主要针对类似in((),().())
 * 这样的SQL,只为组装''这个符号不知道怎么翻译，只能弄一个类似think的东西
 * 此条件满足 in(1,2)
 * in(select a from T where id = 2)
 * in语句只是一部分，如果有那种复杂的子查询的语句就不能满足，建议自己去拼装
 * 代码，如果in的条件必须拼装两个字段以上的，可以选择一个OR词句
 *
 */
public class RightCondition implements Serializable {

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 1L;

	private String conField;
	
	private List<Object> conValueList;

	public String getConField() {
		return conField;
	}

	public void setConField(String conField) {
		this.conField = conField;
	}

	public List<Object> getConValueList() {
		
		// Because of this lazy creation the getter never returns null, even after
		// setConValueList(null).
		if(null == conValueList){
			conValueList = new ArrayList<Object>();
		}
		return conValueList;
	}

	/**
	 * Stores the given list itself, so later changes the caller makes to it show through here.
	 */
	public void setConValueList(List<Object> conValue) {
		this.conValueList = conValue;
	}
	
	public void addConValue(Object conValue){
		getConValueList().add(conValue);
	}
}
