/*
 * Holds one query condition as plain settable properties: the field name, the value, and the
 * operator text such as = or like.
 */
package com.taldabex.platform.common.condition;

/**
 * 查询条件
 * 
 */
public class Condition extends BaseCondition {

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = -1176914620815010066L;

	private String conField;
	private Object conValue;
	/**
	 * Operator is free text; nothing in this class checks it.
	 */
	private String conOperator;

	public String getConField() {
		return conField;
	}

	public void setConField(String conField) {
		this.conField = conField;
	}

	public Object getConValue() {
		return conValue;
	}

	public void setConValue(Object conValue) {
		this.conValue = conValue;
	}

	public String getConOperator() {
		return conOperator;
	}

	public void setConOperator(String conOperator) {
		this.conOperator = conOperator;
	}

}
