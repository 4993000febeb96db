/*
 * Holds one table row as a map from column name to value, together with SQL clause strings and
 * condition containers that a data-access layer can read to build statements. Each write through
 * setAttrValue goes into both the full value map and a separate change map, so the update and
 * delete log messages list the columns written since the change map was last replaced. Criteria,
 * grouping, ordering and right conditions go into containers that are created the first time they
 * are asked for, so callers can add conditions without any setup call. Typed getters cast stored
 * values without converting them, so the stored type must match the getter used.
 */
package com.taldabex.platform.entity;

import com.taldabex.platform.common.condition.BaseConditionContainer;
import com.taldabex.platform.common.condition.Condition;
import com.taldabex.platform.common.condition.GroupByCondition;
import com.taldabex.platform.common.condition.GroupByConditionContainer;
import com.taldabex.platform.common.condition.OrderByCondition;
import com.taldabex.platform.common.condition.OrderByConditionContainer;
import com.taldabex.platform.common.condition.RightCondition;
import com.taldabex.platform.common.condition.RightConditionContainer;
import com.taldabex.platform.common.util.EntFillValuesUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 实体父类
 */
public class BaseEnt implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The full set of column values, keyed by column name. Every typed getter, getId and the add
	 * log message read from this map.
	 */
	private Map<String, Object> attrMap = new HashMap<String, Object>();
	/**
	 * The change map: columns written through setAttrValue since this map was last replaced. The
	 * update and delete log messages iterate over it.
	 */
	private Map<String, Object> updateAttrMap = new HashMap<>();

	/**
	 * Cached copy of the id column. getId refreshes it from attrMap on each call, so attrMap stays
	 * the source of the value.
	 */
	private Long id;
	/** 操作的表名称 */
	private String tableName;
	/** 显示的字段名 */
	private String showFields;
	/** 显示的字段名数组 */
	private String[] showFieldArray;
	/** 对应的查询条件子句 */
	private String conditionSet;
	/** 排序条件子句 */
	private String orderSet;
	/** 分组条件子句 */
	private String groupSet;
	/** 其他条件子句 */
	private String otherSet;
	/** 分页子句 */
	private String pageLimit;
	/** 对应的插入操作列名子句 */
	private String insColumns;
	/** 对应的插入操作值子句 */
	private String insValues;
	/** 对应更新操作子句 */
	private String updateSet;
	/** 查询条件容器 */
	private BaseConditionContainer conditionContainer;
	/** 分组条件容器 */
	private GroupByConditionContainer groupByConditionContainner;
	/** 排序条件容器 */
	private OrderByConditionContainer orderByConditionContainner;
	/** 屏蔽条件容器 */
	private RightConditionContainer rightConditionContainer;

	/**
	 * Column-name keys into attrMap. getId, setId and the audit getters below read and write
	 * through these names.
	 */
	public static final String F_ID = "id"; // id
	public static final String F_OTHER_MEM = "OTHER_MEM";
	public static final String F_DR = "dr"; // 删除
	public static final String F_TS = "ts"; // 时间戳
	public static final String F_CREATE_USER = "create_user"; // 创建人
	public static final String F_CREATE_USER_NAME = "create_user_name"; // 创建人名称
	public static final String F_CREATE_TIME = "create_time"; // 创建时间
	public static final String F_UPDATE_USER = "update_user"; // 修改人
	public static final String F_UPDATE_USER_NAME = "update_user_name"; // 修改人名称
	public static final String F_UPDATE_TIME = "update_time"; // 修改时间

	/**
	 * 根据列名获取值
	 * 
	 * @param fieldName
	 * @return
	 */
	public Object getAttrValue(String fieldName) {
		// Returns null both for a column that is absent and for one stored with a null value.
		return attrMap.get(fieldName);
	}

	/**
	 * 根据列名获取值
	 * 
	 * @param fieldName
	 * @return
	 */
	public String getStrValue(String fieldName) {
		// This is a cast, not a conversion: a stored Long or BigDecimal throws ClassCastException
		// here instead of being turned into text.
		return (String) attrMap.get(fieldName);
	}
	
	/**
	 * The typed getters cast in the same way as getStrValue. For example, Integer 5 stored under a
	 * column and read through getLongValue throws ClassCastException, while a null value passes
	 * through unchanged.
	 */
	public BigDecimal getBigDecimalValue(String fieldName) {
		return (BigDecimal) attrMap.get(fieldName);
	}
	public Long getLongValue(String fieldName) {
		return (Long) attrMap.get(fieldName);
	}
	
	public Integer getIntValue(String fieldName) {
		return (Integer) attrMap.get(fieldName);
	}
	

	/**
	 * 设置列名，值
	 * 
	 * @param fieldName
	 * @param fieldValue
	 */
	public void setAttrValue(String fieldName, Object fieldValue) {
		// Writing to both maps keeps the row values and the change record in step. Writes made
		// directly to the map returned by getAllAttrValues skip the change record.
		attrMap.put(fieldName, fieldValue);
		updateAttrMap.put(fieldName, fieldValue);
	}

	/**
	 * 设置更新的列名，值
	 * 
	 * @param updateAttrMap
	 */
	public void setUpdateAttrValues(Map<String, Object> updateAttrMap) {
		// Replaces the change record as a whole; later setAttrValue calls write into the map
		// passed in here.
		this.updateAttrMap = updateAttrMap;
	}

	/**
	 * 获取更新的列名，值
	 */
	public Map<String, Object> getUpdateAttrValues() {
		// Returns the live map, so a caller that modifies it changes what the update and delete
		// log messages report.
		return updateAttrMap;
	}

	/**
	 * 设置所有列名，值
	 * 
	 * @param attrMap
	 */
	public void setAllAttrValues(Object attrMap) {
		// Only a HashMap instance is adopted. Any other object, including null or another Map
		// type, leaves the current values untouched.
		if (attrMap instanceof HashMap) {
			this.attrMap = (HashMap) attrMap;
		}
	}

	/**
	 * 设置所有列名，值
	 * 
	 * @param attrMap
	 */
	public void setAllAttrValues(Map<String, Object> attrMap) {
		// Adopts the given map as the row values without touching the change record, so columns
		// loaded this way do not appear in the changed-column part of the update or delete log.
		this.attrMap = attrMap;
	}

	/**
	 * 获取所有列名，值
	 */
	public Map<String, Object> getAllAttrValues() {
		return this.attrMap;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getShowFields() {
		return showFields;
	}

	public void setShowFields(String showFields) {
		this.showFields = showFields;
	}

	public String[] getShowFieldArray() {
		return showFieldArray;
	}

	public void setShowFieldArray(String[] showFieldArray) {
		this.showFieldArray = showFieldArray;
	}

	public String getConditionSet() {
		return conditionSet;
	}

	public void setConditionSet(String conditionSet) {
		this.conditionSet = conditionSet;
	}

	public String getOrderSet() {
		return orderSet;
	}

	public void setOrderSet(String orderSet) {
		this.orderSet = orderSet;
	}

	public String getGroupSet() {
		return groupSet;
	}

	public void setGroupSet(String groupSet) {
		this.groupSet = groupSet;
	}

	public String getOtherSet() {
		return otherSet;
	}

	public void setOtherSet(String otherSet) {
		this.otherSet = otherSet;
	}

	public String getPageLimit() {
		return pageLimit;
	}

	public void setPageLimit(String pageLimit) {
		this.pageLimit = pageLimit;
	}

	public String getInsColumns() {
		return insColumns;
	}

	public void setInsColumns(String insColumns) {
		this.insColumns = insColumns;
	}

	public String getInsValues() {
		return insValues;
	}

	public void setInsValues(String insValues) {
		this.insValues = insValues;
	}

	public String getUpdateSet() {
		return updateSet;
	}

	public void setUpdateSet(String updateSet) {
		this.updateSet = updateSet;
	}

	/**
	 * 查询条件集合 获取初始化后的对象
	 * 
	 * @return
	 */
	public BaseConditionContainer getConditionContainer() {
		// getInstance is called on first access only, after which the same container is reused for
		// every condition added through this entity.
		if (null == this.conditionContainer) {
			this.conditionContainer = BaseConditionContainer.getInstance();
		}
		return conditionContainer;
	}

	/**
	 * Replaces the container, which drops any conditions added earlier through this entity.
	 */
	public void setContionContainer(BaseConditionContainer contionContainer) {
		this.conditionContainer = contionContainer;
	}

	public void setCondition(Condition condition){
		this.getConditionContainer().setCondition(condition);
	}
	
	/**
	 * For example, setConditionEqual("dr", 0) adds a Condition with field "dr", value 0 and
	 * operator "=".
	 */
	public void setConditionEqual(String fieldName, Object fieldValue){
		this.setCondition(fieldName, fieldValue, "=");
	}
	
	/**
	 * Adds a ">=" condition. As with every helper here, a null field or value adds nothing.
	 */
	public void setConditionThanOrEqual(String fieldName, Object fieldValue){
		this.setCondition(fieldName, fieldValue, ">=");
	}
	
	public void setConditionLessOrEqual(String fieldName, Object fieldValue){
		this.setCondition(fieldName, fieldValue, "<=");
	}

	/**
	 * 给条件集合设定参数
	 * @param fieldName  字段名
	 * @param fieldValue 字段值
	 * @param operatoer  操作符
	 */
	public void setCondition(String fieldName, Object fieldValue, String operatoer) {
		// A null field or value is dropped without an error, so callers can pass optional filter
		// values unchecked; for example, setConditionEqual("name", null) leaves the container
		// unchanged.
		if (null == fieldName || null == fieldValue) {
			return;
		}
		if (null == operatoer) {
			return;
		}
		// Each call builds a new Condition, and the operator string is passed on without any check
		// on its content.
		Condition condition = new Condition();
		condition.setConField(fieldName);
		condition.setConValue(fieldValue);
		condition.setConOperator(operatoer);
		this.getConditionContainer().setCondition(condition);
	}

	/**
	 * 通过字段名称获取条件集合
	 * 
	 * @param conField
	 * @return
	 */
	public List<Condition> getCondition(String conField) {
		// Unlike getConditionContainer, this creates the missing container with the constructor
		// rather than getInstance.
		if (null == this.conditionContainer) {
			this.conditionContainer = new BaseConditionContainer();
		}
		return this.conditionContainer.getCondition(conField);
	}
	
	
	/**
	 * 设置分组条件
	 * @param groupByField
	 */
	public void setGroupBy(String groupByField) {
		// Null fields are not filtered here, unlike in setCondition.
		GroupByCondition groupByCondition = new GroupByCondition();
		groupByCondition.setGroupByField(groupByField);
		this.getGroupByConditionContainner().setGroupByCondition(groupByCondition);
	}

	public GroupByConditionContainer getGroupByConditionContainner() {
		if (null == this.groupByConditionContainner) {
			this.groupByConditionContainner = GroupByConditionContainer.getInstance();
		}
		return groupByConditionContainner;
	}
	public void setGroupByConditionContainner(GroupByConditionContainer groupByConditionContainner) {
		this.groupByConditionContainner = groupByConditionContainner;
	}

	public OrderByConditionContainer getOrderByConditionContainner() {
		if (null == this.orderByConditionContainner) {
			this.orderByConditionContainner = OrderByConditionContainer.getInstance();
		}
		return orderByConditionContainner;
	}

	public void setOrderByConditionContainner(OrderByConditionContainer orderByConditionContainner) {
		this.orderByConditionContainner = orderByConditionContainner;
	}

	/**
	 * 升序排序
	 * @param field
	 */
	public void setOrderByASC(String field) {
		this.setOrderBy(field, "ASC");
	}
	/**
	 * 降序排序
	 * @param field
	 */
	public void setOrderByDESC(String field) {
		this.setOrderBy(field, "DESC");
	}
	/**
	 * 排序设定
	 * @param orderByField
	 * @param orderBySequence
	 */
	public void setOrderBy(String orderByField, String orderBySequence) {
		// Each call adds one OrderByCondition. getOrderBy below finds these in a map keyed by
		// field name.
		OrderByCondition orderByCondition = new OrderByCondition();
		orderByCondition.setOrderByField(orderByField);
		orderByCondition.setOrderBySequence(orderBySequence);
		this.getOrderByConditionContainner().setOrderByCondition(orderByCondition);
	}

	public RightConditionContainer getRightConditionContainer() {
		if (null == this.rightConditionContainer) {
			this.rightConditionContainer = RightConditionContainer.getInstance();
		}
		return rightConditionContainer;
	}

	public void setRightConditionContainer(RightConditionContainer rightConditionContainer) {
		this.rightConditionContainer = rightConditionContainer;
	}
	
	/**
	 * 屏蔽条件设定
	 * @param rightCondition
	 */
	public void setRightCondition(RightCondition rightCondition) {
		this.getRightConditionContainer().setRightCondition(rightCondition);
	}
	
	/**
	 * 屏蔽条件设定
	 * @param conField
	 * @param conValue
	 */
	public void setRightCondition(String conField, Object conValue) {
		this.getRightConditionContainer().setRightCondition(conField, conValue);
	}

	/**
	 * 排序区分
	 * @param orderByField
	 * @return
	 */
	public OrderByCondition getOrderBy(String orderByField) {
		// Creates the ordering container if it is absent so the lookup never meets a null
		// container. The result is null when no ordering was set for that field.
		if (null == this.orderByConditionContainner) {
			this.orderByConditionContainner = OrderByConditionContainer.getInstance();
		}
		return this.orderByConditionContainner.getOrderByConditionMap().get(orderByField);
	}

	public Long getId() {
		// Reads the id from attrMap every time, so an id set through setAttrValue or loaded
		// through setAllAttrValues is seen here. A non-Long value under "id" throws
		// ClassCastException.
		this.id = (Long) this.getAttrValue(F_ID);
		return id;
	}

	public void setId(Long id) {
		// Going through setAttrValue also records id in the change record.
		this.id = id;
		this.setAttrValue(F_ID, id);
	}

	public Integer getDR() {
		// The audit getters cast their values directly: dr as Integer, the user columns as Long,
		// and the names and times as String.
		return (Integer) this.getAttrValue(F_DR);
	}

	public Long getCreate_User() {
		return (Long) this.getAttrValue(F_CREATE_USER);
	}

	public String getCreate_User_Name() {
		return (String) this.getAttrValue(F_CREATE_USER_NAME);
	}

	public String getCreate_Time() {
		return (String) this.getAttrValue(F_CREATE_TIME);
	}

	public Long getUpdate_User() {
		return (Long) this.getAttrValue(F_UPDATE_USER);
	}

	public String getUpdate_User_Name() {
		return (String) this.getAttrValue(F_UPDATE_USER_NAME);
	}

	public String getUpdate_Time() {
		return (String) this.getAttrValue(F_UPDATE_TIME);
	}

	/**
	 * 得到添加信息
	 * 
	 * @return
	 */
	public String getAddLogMsg() {
		// Writes the table name, taken from EntFillValuesUtil, and then one entry per column in
		// attrMap. Entries follow the map's iteration order, which a HashMap does not fix. For
		// example, with table name T and values {id=7}, the message is "TaleName:T;cloumn:id;
		// value:7;" followed by the terminator text.
		StringBuffer logMsg = new StringBuffer();
		// 表名
		logMsg.append("TaleName:").append(EntFillValuesUtil.getTableName(this)).append(";");
		Set<String> keySet = this.getAllAttrValues().keySet();
		for (String key : keySet) {
			// 字段名
			logMsg.append("cloumn:").append(key).append(";");
			// 字段值
			logMsg.append(" value:").append(this.getAttrValue(key)).append(";/r/n");
		}

		return logMsg.toString();
	}

	/**
	 * 取得更新信息
	 * 
	 * @return
	 */
	public String getUpdateLogMsg() {
		// id and ts are written first, then every changed column. An id set through setId or
		// setAttrValue therefore appears twice.
		StringBuffer logMsg = new StringBuffer();
		// 表名
		logMsg.append("TaleName:").append(EntFillValuesUtil.getTableName(this)).append(";");
		// 字段名
		logMsg.append("cloumn:").append(F_ID).append(";");
		// 字段值
		logMsg.append(" value:").append(this.getId()).append(";/r/n");
		// 字段名
		logMsg.append("cloumn:").append(F_TS).append(";");
		// 字段值
		logMsg.append(" value:").append(this.getAttrValue(F_TS)).append(";/r/n");
		// Values are read from the change map, not attrMap. The two can differ when the change map
		// was replaced through setUpdateAttrValues.
		Set<String> keySet = this.getUpdateAttrValues().keySet();
		for (String key : keySet) {
			// 字段名
			logMsg.append("cloumn:").append(key).append(";");
			// 字段值
			logMsg.append(" value:").append(this.updateAttrMap.get(key)).append(";/r/n");
		}
		return logMsg.toString();
	}

	/**
	 * 取得删除信息
	 * 
	 * @return
	 */
	public String getDeleteLogMsg() {
		// Uses the same layout as the update message, with dr added after ts and before the
		// changed columns.
		StringBuffer logMsg = new StringBuffer();
		// 表名
		logMsg.append("TaleName:").append(EntFillValuesUtil.getTableName(this)).append(";");
		// 字段名
		logMsg.append("cloumn:").append(F_ID).append(";");
		// 字段值
		logMsg.append(" value:").append(this.getId()).append(";/r/n");
		// 字段名
		logMsg.append("cloumn:").append(F_TS).append(";");
		// 字段值
		logMsg.append(" value:").append(this.getAttrValue(F_TS)).append(";/r/n");
		// 字段名
		logMsg.append("cloumn:").append(F_DR).append(";");
		// 字段值
		logMsg.append(" value:").append(this.getAttrValue(F_DR)).append(";/r/n");
		Set<String> keySet = this.getUpdateAttrValues().keySet();
		for (String key : keySet) {
			// 字段名
			logMsg.append("cloumn:").append(key).append(";");
			// 字段值
			logMsg.append(" value:").append(this.updateAttrMap.get(key)).append(";/r/n");
		}
		return logMsg.toString();
	}
}
