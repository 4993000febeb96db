package com.taldabex.platform.common.condition;

/**
 * WHERE条件拼写
 * 
 * 
 */
public class WhereCondition extends BaseConditionContainer {

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 1L;
}
