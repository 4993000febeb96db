/*
 * Keeps order-by conditions in a map keyed by field plus a list recording the order fields were
 * first added, so the SQL can list them in that order. Instances come only from getInstance, and
 * both collections are created lazily.
 */
package com.taldabex.platform.common.condition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 排序条件容器
 * 
 * 
 */
public class OrderByConditionContainer implements Serializable {
	
	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 对每个字段的排序条件
	 */
	private Map<String, OrderByCondition> orderByConditionMap;

	/**
	 * 排序条件的先后顺序
	 */
	private List<String> orderBySequence;

	private OrderByConditionContainer() {

	}

	public static OrderByConditionContainer getInstance() {
		return new OrderByConditionContainer();
	}

	public Map<String, OrderByCondition> getOrderByConditionMap() {

		if (null == orderByConditionMap) {
			orderByConditionMap = new HashMap<String, OrderByCondition>();
		}

		return orderByConditionMap;
	}

	public void setOrderByConditionMap(Map<String,
			OrderByCondition> orderByConditionMap) {
		this.orderByConditionMap = orderByConditionMap;
	}

	/**
	 * 设置排序条件
	 * 
	 * @param orderByCondition
	 */
	public void setOrderByCondition(OrderByCondition orderByCondition) {
		String orderByField = orderByCondition.getOrderByField();

		// A repeated field keeps its first position and only its condition is replaced; adding
		// name DESC, id, then name ASC gives the sequence [name, id] with name ASC.
		if (!getOrderByConditionMap().containsKey(orderByField)) {
			getOrderBySequence().add(orderByField);
		}
		getOrderByConditionMap().put(orderByCondition.getOrderByField(),
				orderByCondition);
	}

	/**
	 * 设置排序条件
	 * 
	 * @param orderByField
	 * @param orderBySequence
	 */
	public void setOrderByCondition(String orderByField, String orderBySequence) {
		OrderByCondition orderByCondition = new OrderByCondition();
		orderByCondition.setOrderByField(orderByField);
		/**
		 * 如果orderBySequence 为null 则默认为ASC
		 */
		if (null == orderBySequence) {
			// Only null becomes ASC; any other text, including lowercase or empty, is stored
			// unchanged.
			orderByCondition.setOrderBySequence("ASC");
		} else {
			orderByCondition.setOrderBySequence(orderBySequence);
		}
		setOrderByCondition(orderByCondition);

	}

	/**
	 * 返回一个排序List,循环拼接SQL条件的时候，按照集合的顺序 就能是order by 语句按顺序拼接
	 * 
	 * @return
	 */
	public List<String> getOrderBySequence() {

		if (null == orderBySequence) {

			orderBySequence = new ArrayList<String>();
		}

		return orderBySequence;

	}

}
