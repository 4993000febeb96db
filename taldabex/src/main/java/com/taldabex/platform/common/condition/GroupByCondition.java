/*
 * Bean naming a single group-by field; GroupByConditionContainer keys it by that field.
 */
package com.taldabex.platform.common.condition;

import java.io.Serializable;

/**
 * 分组条件辅助类
 * 
 */
public class GroupByCondition implements Serializable {

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 分组字段
	 */
	private String groupByField;

	public String getGroupByField() {
		return groupByField;
	}

	public void setGroupByField(String groupByField) {
		this.groupByField = groupByField;
	}
}
