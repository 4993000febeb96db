package com.taldabex.platform.common.condition;

import java.io.Serializable;

/**
 * 表关系库 主要涉及到表单之间的关系，但是有些情况下必须通过中间表来提高速度
 * 
 */
public class TableRelationCondition implements Serializable{

	/**
	 * 序列化
	 */
	private static final long serialVersionUID = 1L;
}
