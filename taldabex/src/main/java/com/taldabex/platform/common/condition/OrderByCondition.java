/*
 * Bean pairing an order-by field with its direction text, such as ASC.
 */
package com.taldabex.platform.common.condition;

import java.io.Serializable;

/**
 * 查询的排序条件
 * 
 * 只是做了一个辅助java bean
 *
 */
public class OrderByCondition implements Serializable {

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 1L;

	private String orderByField;

	/**
	 * Direction text; the container's two-argument setter fills in ASC for null, but this setter
	 * stores whatever it is given.
	 */
	private String orderBySequence;

	public String getOrderByField() {
		return orderByField;
	}

	public void setOrderByField(String orderByField) {
		this.orderByField = orderByField;
	}

	public String getOrderBySequence() {
		return orderBySequence;
	}

	public void setOrderBySequence(String orderBySequence) {
		this.orderBySequence = orderBySequence;
	}

}
