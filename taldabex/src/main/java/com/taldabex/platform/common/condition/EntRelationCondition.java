package com.taldabex.platform.common.condition;

/**
 * 主要涉及到实体与实体的关系库 例如：
 * 那个实体包含某个实体，或者关系层面的关联必须要依赖于实体与实体关系的查询条件
 * 
 */
public class EntRelationCondition extends BaseConditionContainer {

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 1L;
}
