/*
 * Collects query conditions grouped by field name, so one field can carry several conditions, such
 * as a range with >= and <. Each setCondition variant finds or creates the list for its field and
 * appends, never replacing earlier entries. The map is created lazily by getConditionMap, which
 * every method goes through.
 */
package com.taldabex.platform.common.condition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 这个父类主要为WhereCondition 查询条件做基础封闭
 * 
 */
public class BaseConditionContainer implements Serializable {

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Null until the first getConditionMap call; read it only through that getter.
	 */
	private Map<String, List<Condition>> conditionMap;

	public static BaseConditionContainer getInstance() {
		return new BaseConditionContainer();
	}

	/**
	 * 设置查询条件
	 * 
	 * @param conField
	 *            查询字段
	 * @param conValue
	 *            查询
	 * @param operator
	 *            "="; "like"; " >=; >; !=; <=; <; in; not in;"
	 */
	public void setCondition(String conField, Object conValue, String operator) {
		// For example, setCondition("age", 18, ">=") then setCondition("age", 60, "<") leaves one
		// list under age holding both conditions in that order.
		List<Condition> conditionList = null;
		/**
		 * 判断condition字段是否存在
		 * 
		 */
		if (getConditionMap().containsKey(conField)) {
			conditionList = getConditionMap().get(conField);
		} else {

			conditionList = new ArrayList<Condition>();
		}

		Condition condition = new Condition();
		condition.setConField(conField);
		condition.setConValue(conValue);
		condition.setConOperator(operator);
		conditionList.add(condition);
		// Putting the list back is needed when it was just created and changes nothing when it was
		// already stored.
		getConditionMap().put(conField, conditionList);

	}

	/**
	 * Builds the Condition reflectively from clazz, which needs an accessible no-argument
	 * constructor; failures surface as the declared exceptions.
	 */
	public void setCondition(String conField, Object conValue, String operator, Class<Condition> clazz) throws InstantiationException, IllegalAccessException {
		final Condition condition = clazz.newInstance();

		List<Condition> conditionList = null;

		/**
		 * 判断condition字段是否存在
		 * 
		 */
		if (getConditionMap().containsKey(conField)) {
			conditionList = getConditionMap().get(conField);
		} else {

			conditionList = new ArrayList<Condition>();
		}

		condition.setConField(conField);
		condition.setConValue(conValue);
		condition.setConOperator(operator);
		conditionList.add(condition);
		getConditionMap().put(conField, conditionList);
	}

	/**
	 * The field is read from the condition itself, so a condition with a null field is stored
	 * under the null key, which HashMap allows.
	 */
	public void setCondition(Condition condition) {

		List<Condition> conditionList = null;
		/**
		 * 判断condition字段是否存在
		 * 
		 */
		if (getConditionMap().containsKey(condition.getConField())) {
			conditionList = getConditionMap().get(condition.getConField());
		} else {

			conditionList = new ArrayList<Condition>();
		}

		conditionList.add(condition);
		getConditionMap().put(condition.getConField(), conditionList);
	}

	/**
	 * Returns null, not an empty list, for a field with no conditions.
	 */
	public List<Condition> getCondition(String conField) {
		return getConditionMap().get(conField);
	}

	public Map<String, List<Condition>> getConditionMap() {

		if (null == conditionMap) {
			conditionMap = new HashMap<String, List<Condition>>();
		}
		return conditionMap;
	}

}
