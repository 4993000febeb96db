/*
 * Keeps group-by fields both in a map keyed by field and in a list recording the order in which
 * each field was first added, the order meant for the SQL. Instances come only from getInstance,
 * and both collections are created lazily by their getters.
 */
package com.taldabex.platform.common.condition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Group by 的条件 查询的条件关联
 * 
 */
public class GroupByConditionContainer implements Serializable {
	/**
	 * 序列化版本
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 分组条件容器
	 */
	private Map<String, GroupByCondition> groupByConditionMap;

	/**
	 * 分组条件 字段的先后顺序
	 */
	private List<String> groupBySequence;

	private GroupByConditionContainer() {

	}

	public static GroupByConditionContainer getInstance() {
		return new GroupByConditionContainer();
	}

	public Map<String, GroupByCondition> getGroupByConditionMap() {

		if (null == groupByConditionMap) {
			groupByConditionMap = new HashMap<String, GroupByCondition>();
		}

		return groupByConditionMap;

	}

	/**
	 * The map and the sequence are set independently; whoever replaces one must keep the other
	 * matching.
	 */
	public void setGroupByConditionMap(
			Map<String, GroupByCondition> groupByConditionMap) {
		this.groupByConditionMap = groupByConditionMap;
	}

	/**
	 * 设置分组字段
	 * 
	 * @param groupByCondition
	 */
	public void setGroupByCondition(GroupByCondition groupByCondition) {

		String groupByField = groupByCondition.getGroupByField();

		// Only a new field is appended to the sequence, so setting the same field again replaces
		// its map entry but keeps its first position.
		if (!getGroupByConditionMap().containsKey(groupByField)) {

			getGroupBySequence().add(groupByField);

		}

		getGroupByConditionMap().put(groupByCondition.getGroupByField(),
				groupByCondition);
	}

	/**
	 * 设置分组字段
	 * 
	 * @param groupByField
	 * @param groupBySequence
	 */
	public void setGroupByCondition(String groupByField, String groupBySequence) {

		// Goes through the object form so the sequence is updated the same way.
		GroupByCondition groupByCondition = new GroupByCondition();
		groupByCondition.setGroupByField(groupByField);
		setGroupByCondition(groupByCondition);
	}

	/**
	 * 返回一个集合，拼写SQL的时候，根据集合的顺序拼写SQL
	 * 
	 * @return
	 */
	public List<String> getGroupBySequence() {

		if (null == groupBySequence) {
			groupBySequence = new ArrayList<String>();
		}

		return groupBySequence;

	}

	public void setGroupBySequence(List<String> groupBySequence) {
		this.groupBySequence = groupBySequence;
	}

}
