/*
 * Builds SQL fragments as strings on a BaseEnt for insert, update, logical delete and select:
 * table name, insert columns and values, update set, select field list, where condition, group,
 * order and limit. The table name comes from the entity's simple class name through a static
 * lookup. Each where clause starts from "1=1", and later conditions are appended with " and ".
 * Every value goes through getValue, which quotes and escapes strings and writes other values as
 * plain text. Insert, update and delete read the current thread's user from PayBaseUserUtil, so a
 * user must be registered for that thread first.
 */
package com.taldabex.platform.common.util;

import com.taldabex.platform.common.condition.BaseConditionContainer;
import com.taldabex.platform.common.condition.Condition;
import com.taldabex.platform.common.condition.GroupByCondition;
import com.taldabex.platform.common.condition.GroupByConditionContainer;
import com.taldabex.platform.common.condition.OrderByCondition;
import com.taldabex.platform.common.condition.OrderByConditionContainer;
import com.taldabex.platform.common.condition.PageCondition;
import com.taldabex.platform.common.condition.RightCondition;
import com.taldabex.platform.common.ienum.IStatusEntEnum;
import com.taldabex.platform.entity.BaseEnt;
import com.taldabex.platform.model.BaseModel;
import com.taldabex.platform.param.PayBaseUserParam;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EntFillValuesUtil {

	/**
	 * Maps an entity's simple class name to its table name; an entity class that is not listed
	 * here gets a null table name.
	 */
	private static Map<String, String> tableMap = new HashMap<String, String>();
	
	/**
	 * Names that the util fills itself or uses as keys; the insert, select and update builders
	 * skip caller attributes with these names.
	 */
	private static Set<String> otherMap;
	
	private static Set<String> selfMap;
	
	/**
	 * An always-true opening term, so each later condition can be appended with a leading " and "
	 * without checking whether it is the first.
	 */
	private static final String CONDITIONHEAD = "1=1";

	static {
		tableMap.put("TestEnt", "test_table");
		tableMap.put("PayAccountBalanceEnt", "pay_account_balance");
		tableMap.put("PayAccountEnt", "pay_account");
		tableMap.put("PayAccountUserRelationEnt", "pay_account_user_relation");
		tableMap.put("PayBillingCashDetailEnt", "pay_billing_cash_detail");
		tableMap.put("PayBillingCashEnt", "pay_billing_cash");
		tableMap.put("PayBillingCashOrderEnt", "pay_billing_cash_order");
		tableMap.put("PayBillingDetailEnt", "pay_billing_detail");
		tableMap.put("PayBillingEnt", "pay_billing");
		tableMap.put("PayPaymentLogEnt", "pay_payment_log");
		tableMap.put("PayManageAccountEnt", "pay_manage_account");
		tableMap.put("PayManageLogEnt", "pay_manage_log");
		tableMap.put("PayManageRoleEnt", "pay_manage_role");
		tableMap.put("PayManageRuleEnt", "pay_manage_rule");
		tableMap.put("PayMenuEnt", "pay_menu");
		tableMap.put("PayPaymentEnt", "pay_payment");
		tableMap.put("PayReceivablesAccountEnt", "pay_receivables_account");
		tableMap.put("PayRoleRuleRelationEnt", "pay_rolerule_relation");
		tableMap.put("PayTranStatusEnt", "pay_tran_status");
		tableMap.put("PayTypeEnt", "pay_type");
	}
	
	static {
		otherMap = new HashSet<String>();
		otherMap.add("id");
		otherMap.add("ts");
		otherMap.add("dr");
		otherMap.add("create_user");
		otherMap.add("create_time");
		otherMap.add("update_user");
		otherMap.add("update_time");
	}
	
	static {
		selfMap = new HashSet<String>();
		selfMap.add("pay_account_code");
		selfMap.add("ts");
		selfMap.add("dr");
		selfMap.add("create_user");
		selfMap.add("create_time");
		selfMap.add("update_user");
		selfMap.add("update_time");
	}
	
	/**
	 * 转换为底层Ent对象
	 * @param baseEnt,Ent对象
	 * @return BaseEnt,底层Ent对象
	 */
	public static BaseEnt transToPayBaseEnt(BaseEnt baseEnt){
		// A plain BaseEnt is created here, so the table name must be resolved from the source
		// entity's class; looking it up from retEnt would search for "BaseEnt", which tableMap
		// does not contain.
		BaseEnt retEnt = new BaseEnt();
		retEnt.setId(baseEnt.getId());
		retEnt.setTableName(getTableName(baseEnt));
		retEnt.setAllAttrValues(baseEnt.getAllAttrValues());
		retEnt.setUpdateAttrValues(baseEnt.getUpdateAttrValues());
		return retEnt;
	}
	
	/**
	 * 添加填充操作
	 * @param baseEnt
	 * @return void
	 */
	public static void fillAddValues(BaseEnt baseEnt){
		// The default steps must run before the attribute steps, because the attribute steps
		// append to insColumns and insValues rather than replacing them. For example, attributes
		// {name="a"} give columns ts,...,update_time,name and values '<now>',...,'<now>','a',
		// matched by position.
		EntFillValuesUtil.fillTableName(baseEnt);
		EntFillValuesUtil.fillSetCrteateDefaultColumns(baseEnt);
		EntFillValuesUtil.fillSetCrteateColumns(baseEnt);
		EntFillValuesUtil.fillSetCrteateDefaultValues(baseEnt);
		EntFillValuesUtil.fillSetCrteateValues(baseEnt);
	}
	
	/**
	 * 查询填充操作
	 * @param baseEnt
	 * @return void
	 */
	public static void fillSelectConditions(BaseEnt baseEnt){
		fillSelectConditions(baseEnt,baseEnt.getShowFieldArray());
	}

	/**
	 * 查询填充操作，带有需返回的查询字段
	 * @param baseEnt,showFields
	 * @return void
	 */
	public static void fillSelectConditions(BaseEnt baseEnt,String[] showFields){
		
		EntFillValuesUtil.fillTableName(baseEnt);
		
		// A null or empty array selects "*". Otherwise the seven default columns come first and
		// the requested ones follow, minus any in otherMap, e.g. {"name","id"} gives
		// id,dr,ts,create_user,create_time,update_user,update_time,name.
		if (null != showFields && 0 != showFields.length){
			EntFillValuesUtil.fillSelectDefaultColumns(baseEnt);
			EntFillValuesUtil.fillSelectColumns(baseEnt, showFields);
		} else {
			EntFillValuesUtil.fillSelectAllDefaultColumns(baseEnt);
		}
		// The condition set is reset to "1=1" here, which replaces any earlier conditions, and the
		// specified conditions are appended after it. The id test is added only when getId is
		// non-null, but its value is read from the id attribute.
		EntFillValuesUtil.fillConditonHeadInfo(baseEnt);
		if (null != baseEnt.getId()){
			EntFillValuesUtil.fillConditonIDInfo(baseEnt);
		}
		
		setSpecifiedConditions(baseEnt);

	}
	
	
	/**
	 * 查询填充操作，带有需返回的查询字段展示及分页
	 * @param baseModel,showFields
	 * @return void
	 */
	public static void fillSelectConditionsForPage(BaseModel baseModel,String[] showFields){
		BaseEnt baseEnt = baseModel.getBaseEnt();
		
		EntFillValuesUtil.fillTableName(baseEnt);

		if (null != showFields && 0 != showFields.length){
			EntFillValuesUtil.fillSelectDefaultColumns(baseEnt);
			EntFillValuesUtil.fillSelectColumns(baseEnt, showFields);
		} else {
			EntFillValuesUtil.fillSelectAllDefaultColumns(baseEnt);
		}
		EntFillValuesUtil.fillConditonHeadInfo(baseEnt);
		if (null != baseEnt.getId()){
			EntFillValuesUtil.fillConditonIDInfo(baseEnt);
		}
		
		setSpecifiedConditions(baseEnt);
		
		// With no order conditions, ordering falls back to update_time descending. Paging is
		// applied last, and only if the entity has no page limit yet.
		setGroupBy(baseEnt);
		
		setOrderBy(baseEnt);

		setPageConditions(baseEnt,baseModel.getPageCondition());
	}

	/**
	 * 查询填充操作，带有需返回的查询字段展示排序
	 * @param baseModel,showFields
	 * @return void
	 */
	public static void fillSelectConditions(BaseModel baseModel,String[] showFields){
		BaseEnt baseEnt = baseModel.getBaseEnt();
		
		EntFillValuesUtil.fillTableName(baseEnt);

		if (null != showFields && 0 != showFields.length){
			EntFillValuesUtil.fillSelectDefaultColumns(baseEnt);
			EntFillValuesUtil.fillSelectColumns(baseEnt, showFields);
		} else {
			EntFillValuesUtil.fillSelectAllDefaultColumns(baseEnt);
		}
		EntFillValuesUtil.fillConditonHeadInfo(baseEnt);
		if (null != baseEnt.getId()){
			EntFillValuesUtil.fillConditonIDInfo(baseEnt);
		}
		
		setSpecifiedConditions(baseEnt);
		
		setGroupBy(baseEnt);
		
		setOrderBy(baseEnt);
		
		// A non-null empty limit means no LIMIT clause, and setPageConditions leaves any entity
		// whose limit is already non-null unchanged.
		baseEnt.setPageLimit("");
	}
	
	/**
	 * 设置排序情况
	 * @param baseEnt
	 * @return void
	 */
	public static void setOrderBy(BaseEnt baseEnt){
		// Keys are walked in getOrderBySequence order, not map order, and each key must have an
		// entry in the map. For example, sequence [a,b] with b marked DESC gives " ORDER BY a,b
		// DESC  "; any value other than exactly "DESC" adds no keyword.
		if (null != baseEnt.getOrderByConditionContainner()
				&& 0 != baseEnt.getOrderByConditionContainner().getOrderByConditionMap().size()){

			OrderByConditionContainer orderContainer = baseEnt.getOrderByConditionContainner();
			
			Map<String, OrderByCondition> orderMap = orderContainer.getOrderByConditionMap();
			
			List<String> keys = orderContainer.getOrderBySequence();
			
			int len = keys.size();
			
			StringBuffer orderStr = new StringBuffer();
			
			orderStr.append(" ORDER BY ");
			
			for (int i = 0; i < len; i ++){
				OrderByCondition order = orderMap.get(keys.get(i));

				orderStr.append(order.getOrderByField());
				
				if ("DESC".equals(order.getOrderBySequence())){
					orderStr.append("  DESC  ");
				}
			
				if (i != len - 1){
					orderStr.append(",");
				}
			}
			
			baseEnt.setOrderSet(orderStr.toString());
		} else {
			// With no order conditions, the most recently updated rows come first.
			StringBuffer orderStr = new StringBuffer();
			
			orderStr.append(" ORDER BY ");

			orderStr.append("update_time");
			
			orderStr.append("  DESC  ");
			
			baseEnt.setOrderSet(orderStr.toString());
		}
	}
	

	/**
	 * 设置分组情况
	 * @param baseEnt
	 * @return void
	 */
	public static void setGroupBy(BaseEnt baseEnt){
		if (null != baseEnt.getGroupByConditionContainner()
				&& 0 != baseEnt.getGroupByConditionContainner().getGroupByConditionMap().size()){

			GroupByConditionContainer groupContainer = baseEnt.getGroupByConditionContainner();
			
			Map<String, GroupByCondition> groupMap = groupContainer.getGroupByConditionMap();
			
			// Fields follow the map's key iteration order, e.g. fields a and b give " GROUP BY
			// a,b" or " GROUP BY b,a".
			String[] keys = groupMap.keySet().toArray(new String[0]);
			
			int len = keys.length;
			
			StringBuffer orderStr = new StringBuffer();
			
			orderStr.append(" GROUP BY ");
			
			for (int i = 0; i < len; i ++){
				GroupByCondition group = groupMap.get(keys[i]);

				orderStr.append(group.getGroupByField());
			
				if (i != len - 1){
					orderStr.append(",");
				}
			}
			
			baseEnt.setGroupSet(orderStr.toString());
		} else {
			// Reset to an empty string so that a group clause from an earlier fill does not
			// remain.
			baseEnt.setGroupSet("");
		}
	}
	
	
	/**
	 * 设置指定字段查询项目
	 * @param baseEnt
	 * @return void
	 */
	public static void setSpecifiedConditions(BaseEnt baseEnt){
		// A field key can carry several conditions, and each one is appended as " and key op
		// value". For example, key amount with > 10 and < 50 gives " and amount > 10 and amount <
		// 50".
		if (null != baseEnt.getConditionContainer()
				&& 0 != baseEnt.getConditionContainer().getConditionMap().size()){
			BaseConditionContainer conContainer = baseEnt.getConditionContainer();
			
			Map<String, List<Condition>> conMap = conContainer.getConditionMap();
			
			String[] keys = conMap.keySet().toArray(new String[0]);
			
			for (String key:keys){
				List<Condition> conList = conMap.get(key);
				for (Condition con:conList){
					fillOtherConditionInfo(baseEnt," and "," " + con.getConOperator() + " ",key,con.getConValue());
				}
			}
		}
		// The right-condition container is read without a null check, so it must be present. Each
		// entry becomes an IN list whose first element has no leading comma, e.g. values "a" and 7
		// give " and f in ('a',7)".
		for (RightCondition right:baseEnt.getRightConditionContainer().getRightConditionMap().values()){
			StringBuffer inStr = new StringBuffer();
			for (Object value:right.getConValueList()){
				inStr.append(assignValue(value, 0 == inStr.length()));
			}
			// 值集合为空时 in (null)，不匹配任何行
			baseEnt.setConditionSet(baseEnt.getConditionSet() + " and " + right.getConField() + " in (" + (0 == inStr.length() ? "null" : inStr) + ")");
		}
	}


	
	/**
	 * 设置页
	 * @param baseEnt,pageCondition
	 * @return void
	 */
	public static void setPageConditions(BaseEnt baseEnt,PageCondition pageCondition){
		// Paging applies only while the limit is still null, so any limit set earlier, including
		// an empty one, is kept. Pages start at 1: page 3 with size 20 gives startRow 40 and "
		// LIMIT  40,20".
		if (null != pageCondition && null == baseEnt.getPageLimit()){
			Long startRow = (pageCondition.getPage()-1L) * pageCondition.getSize();
			
			StringBuffer pageLimit = new StringBuffer();
			
			pageLimit.append(" LIMIT ").append(" ");
			
			pageLimit.append(startRow).append(",").append(pageCondition.getSize());
			
	        baseEnt.setPageLimit(pageLimit.toString());
		} else if (null == pageCondition && null == baseEnt.getPageLimit()){
			baseEnt.setPageLimit("");
		} 
	}
	
	
	/**
	 * 更新填充操作
	 * @param baseEnt
	 * @return void
	 */
	public static void fillUpdateValues(BaseEnt baseEnt){
		// The set clause starts with ts and the update-user columns, then adds update attributes
		// not in otherMap. The where clause needs both the row's ts to equal the entity's ts and
		// its id to match, while the set writes a fresh ts, so a row that was changed by an update
		// after it was read no longer matches.
		fillTableName(baseEnt);
		fillSetUpdateDefaultValuesInfo(baseEnt);
		fillSetUpdateValuesInfo(baseEnt);
		fillConditonHeadInfo(baseEnt);
		fillConditonTSInfo(baseEnt);
		fillConditonIDInfo(baseEnt);
	}

	/**
	 * 逻辑删除填充操作
	 * @param baseEnt
	 * @return void
	 */
	public static void fillDeleteValues(BaseEnt baseEnt){
		// Marks the row through dr instead of removing it. The guard is the same ts and id check
		// as fillUpdateValues, but only the default columns and dr are set.
		fillTableName(baseEnt);
		fillSetUpdateDefaultValuesInfo(baseEnt);
		fillSetDRInfo(baseEnt);
		fillConditonHeadInfo(baseEnt);
		fillConditonTSInfo(baseEnt);
		fillConditonIDInfo(baseEnt);
	}

	
	/**
	 * 添加填充操作默认列情况
	 * @param baseEnt
	 * @return void
	 */
	private static void fillSetCrteateDefaultColumns(BaseEnt baseEnt){
		// This column order must match the value order in fillSetCrteateDefaultValues. ts comes
		// first, so it has no leading comma.
		StringBuffer insStr = new StringBuffer();
		
		insStr.append(assignColumn("ts",Boolean.TRUE));
		insStr.append(assignColumn("create_user",Boolean.FALSE));
		insStr.append(assignColumn("create_user_name",Boolean.FALSE));
		insStr.append(assignColumn("create_time",Boolean.FALSE));
		insStr.append(assignColumn("update_user",Boolean.FALSE));
		insStr.append(assignColumn("update_user_name",Boolean.FALSE));
		insStr.append(assignColumn("update_time",Boolean.FALSE));
		
		
		baseEnt.setInsColumns(insStr.toString());
	}
	
	private static void fillSelectAllDefaultColumns(BaseEnt baseEnt){
		baseEnt.setShowFields("*");
	}

	/**
	 * 查询填充操作默认列情况
	 * @param baseEnt
	 * @return void
	 */
	private static void fillSelectDefaultColumns(BaseEnt baseEnt){
		StringBuffer selStr = new StringBuffer();
		
		selStr.append(assignColumn("id",Boolean.TRUE));
		selStr.append(assignColumn("dr",Boolean.FALSE));
		selStr.append(assignColumn("ts",Boolean.FALSE));
		selStr.append(assignColumn("create_user",Boolean.FALSE));
		selStr.append(assignColumn("create_time",Boolean.FALSE));
		selStr.append(assignColumn("update_user",Boolean.FALSE));
		selStr.append(assignColumn("update_time",Boolean.FALSE));
		
		baseEnt.setShowFields(selStr.toString());
	}


	/**
	 * 添加填充操作默认值情况
	 * @param baseEnt
	 * @return void
	 */
	private static void fillSetCrteateDefaultValues(BaseEnt baseEnt){
		StringBuffer insStr = new StringBuffer();
		
		// Throws IllegalStateException when no user is registered for the current thread.
		PayBaseUserParam currUser = PayBaseUserUtil.getCurrUser();

		insStr.append(assignValue(DateUtil.getNowForString(),Boolean.TRUE));
		insStr.append(assignValue(currUser.getUserID(),Boolean.FALSE));
		insStr.append(assignValue(currUser.getUserName(),Boolean.FALSE));
		insStr.append(assignValue(DateUtil.getNowForString(),Boolean.FALSE));
		insStr.append(assignValue(currUser.getUserID(),Boolean.FALSE));
		insStr.append(assignValue(currUser.getUserName(),Boolean.FALSE));
		insStr.append(assignValue(DateUtil.getNowForString(),Boolean.FALSE));
		
		baseEnt.setInsValues(insStr.toString());
	}
	
	
	
	/** 
	 * 拼接字段名操作
	 * @param fieldName
	 * @param firestFlag
	 * @return String 拼接后的字段名
	 */
	private static String assignColumn(String fieldName, boolean firestFlag){
		// A true firestFlag omits the leading comma, e.g. ("ts", true) gives "ts" and ("dr",
		// false) gives ",dr".
		StringBuffer setStr = new StringBuffer();
		
		if (!firestFlag){
			setStr.append(",");
		}
		
		setStr.append(fieldName);
		
		return setStr.toString();
	}

	/** 
	 * 拼接字段值操作
	 * @param fieldValue
	 * @param firestFlag
	 * @return String 拼接后的字段值
	 */
	private static String assignValue(Object fieldValue, boolean firestFlag){
		StringBuffer setStr = new StringBuffer();
		
		if (!firestFlag){
			setStr.append(",");
		}
	
		setStr.append(getValue(fieldValue));
	
		return setStr.toString();
	}
	
	
	/**
	 * 添加填充操作，待添加列情况
	 * @param baseEnt
	 * @return void
	 */
	private static void fillSetCrteateColumns(BaseEnt baseEnt){
		
		Map<String,Object> arrtMap = baseEnt.getAllAttrValues();
		
		// Appends to the default columns that are already set, so fillSetCrteateDefaultColumns
		// must run first; each kept attribute adds ",name".
		StringBuffer insColumnsStr = new StringBuffer().append(baseEnt.getInsColumns());
		
		String[] insFields = arrtMap.keySet().toArray(new String[0]);
		
		for (String insField:insFields){
			if (!otherMap.contains(insField)){
				insColumnsStr.append(",");
				insColumnsStr.append(insField);
			}
		}
		
		baseEnt.setInsColumns(insColumnsStr.toString());
	}
	

	/**
	 * 查询填充操作待查询列情况
	 * @param baseEnt,showFields
	 * @return void
	 */
	private static void fillSelectColumns(BaseEnt baseEnt,String[] showFields){
		
		StringBuffer showColumnsStr = new StringBuffer().append(baseEnt.getShowFields());
		
		for (String showField:showFields){
			if (!otherMap.contains(showField)){
				showColumnsStr.append(",");
				showColumnsStr.append(showField);
			}
		}
		
		baseEnt.setShowFields(showColumnsStr.toString());
	}
	

	/**
	 * 添加填充操作，待添加值情况
	 * @param baseEnt
	 * @return void
	 */
	private static void fillSetCrteateValues(BaseEnt baseEnt){
		
		Map<String,Object> arrtMap = baseEnt.getAllAttrValues();
		
		StringBuffer insValuesStr = new StringBuffer().append(baseEnt.getInsValues());
		
		String[] insFields = arrtMap.keySet().toArray(new String[0]);
		
		// Uses the same attribute keys and the same otherMap filter as fillSetCrteateColumns, so
		// each value lands in the position of its column.
		for (String insField:insFields){
			if (!otherMap.contains(insField)){
				insValuesStr.append(",");
				insValuesStr.append(getValue(arrtMap.get(insField)));
			}
		}
		
		baseEnt.setInsValues(insValuesStr.toString());
	}
	
	/**
	 * 设置更新填充操作，待设置的更新值情况
	 * @param baseEnt，BaseEnt对象
	 * @return 无
	 */
	private static void fillSetUpdateValuesInfo(BaseEnt baseEnt){
		
		Map<String,Object> updateValueMap = baseEnt.getUpdateAttrValues();
		
		// Appends to the default set written by fillSetUpdateDefaultValuesInfo, which must run
		// first, e.g. {name="b"} adds ",name='b'".
		StringBuffer upStr = new StringBuffer().append(baseEnt.getUpdateSet());
		
		String[] updateFields = updateValueMap.keySet().toArray(new String[0]);
		
		for (String updateField:updateFields){
			if(!otherMap.contains(updateField)){
				upStr.append(assign(updateField,updateValueMap.get(updateField),"=",Boolean.FALSE));
			}
		}
		
		baseEnt.setUpdateSet(upStr.toString());
	}
	
	
	/**
	 * 设置更新填充操作默认列情况
	 * @param baseEnt，BaseEnt对象
	 * @return 无
	 */
	private static void fillSetUpdateDefaultValuesInfo(BaseEnt baseEnt){
		StringBuffer setStr = new StringBuffer();

		PayBaseUserParam currUser = PayBaseUserUtil.getCurrUser();

		// This call resets the update set, so it must come before fillSetUpdateValuesInfo and
		// fillSetDRInfo, which append to it.
		setStr.append(assign("ts",DateUtil.getNowForString(),"=",Boolean.TRUE));
		setStr.append(assign("update_user",currUser.getUserID(),"=",Boolean.FALSE));
		setStr.append(assign("update_user_name",currUser.getUserName(),"=",Boolean.FALSE));
		setStr.append(assign("update_time",DateUtil.getNowForString(),"=",Boolean.FALSE));

		baseEnt.setUpdateSet(setStr.toString());
	}
	



	/**
	 * 设置更新填充操作DR置位情况
	 * @param baseEnt，BaseEnt对象
	 * @return 无
	 */
	private static void fillSetDRInfo(BaseEnt baseEnt){
		StringBuffer setStr = new StringBuffer();

		setStr.append(baseEnt.getUpdateSet());
		
		// dr is rendered through getValue, so how it appears in SQL depends on the type of
		// IStatusEntEnum.DELETED.
		setStr.append(assign("dr",IStatusEntEnum.DELETED,"=",Boolean.FALSE));

		baseEnt.setUpdateSet(setStr.toString());
	}

	/** 
	 * 带逻辑运算符的值操作
	 * @param fieldName,fieldValue,operator
	 * @param firestFlag
	 * @return String 完成字段赋值
	 */
	private static String assign(String fieldName, Object fieldValue, String operator, boolean firestFlag){
		// For example, ("name", "a", "=", false) gives ",name='a'", and a null value gives
		// ",name=null".
		StringBuffer setStr = new StringBuffer();
		
		if (!firestFlag){
			setStr.append(",");
		}
		
		setStr.append(fieldName);
		setStr.append(operator);
		setStr.append(getValue(fieldValue));
		
		return setStr.toString();
	}
	
	
	/**
	 * 单行查询填充操作
	 * @param baseEnt
	 * @return void
	 */
	public static void fillFindSingleRow(BaseEnt baseEnt){
		fillTableName(baseEnt);
	}

	/**
	 * 多行查询填充操作
	 * @param baseEnt
	 * @return void
	 */
	public static void fillFindSingleRows(BaseEnt baseEnt){
		fillTableName(baseEnt);
	}
	
	
	/** 
	 * 设置表名
	 * @param baseEnt,BaseEnt,基础类
	 * @return void
	 */
	private static void fillTableName(BaseEnt baseEnt){

		// The simple class name is the text after the last dot, e.g.
		// com.taldabex.platform.entity.PayMenuEnt becomes PayMenuEnt, which maps to pay_menu.
		String tableName = tableMap.get(baseEnt.getClass().getName().substring(baseEnt.getClass().getName().lastIndexOf(".")+1));
		baseEnt.setTableName(tableName);
	}
	
	/**
	 * 获取表名
	 * @param baseEnt
	 * @return String
	 */
	public static String getTableName(BaseEnt baseEnt){
		
		String tableName = tableMap.get(baseEnt.getClass().getName().substring(baseEnt.getClass().getName().lastIndexOf(".")+1));
		return tableName;
	}
	
	
	/**
	 * 添加基本条件操作
	 * @param baseEnt，BaseEnt对象
	 * @return 无
	 */
	private static void fillConditonHeadInfo(BaseEnt baseEnt){
		baseEnt.setConditionSet(CONDITIONHEAD);
	}

	/**
	 * 添加基本时间戳判断情况
	 * @param baseEnt，BaseEnt对象
	 * @return 无
	 */
	private static void fillConditonTSInfo(BaseEnt baseEnt){
		// Compares against the ts the entity already holds, not the new ts written by the set
		// clause.
		fillOtherConditionInfo(baseEnt," and ","=","ts",baseEnt.getAttrValue("ts"));
	}

	/**
	 * 添加ID判断情况
	 * @param baseEnt，BaseEnt对象
	 * @return 无
	 */
	private static void fillConditonIDInfo(BaseEnt baseEnt){
		fillOtherConditionInfo(baseEnt," and ","=","id",baseEnt.getAttrValue("id"));
	}
	
	/**
	 * 添加条件情况
	 * @param baseEnt，BaseEnt对象
	 * @param operationLogic,运算逻辑
	 * @param operatorStr,运算符
	 * @param field_name,字段名称
	 * @param field_value,字段值
	 * @return 无
	 */
	private static void fillOtherConditionInfo(BaseEnt baseEnt, String operationLogic, String operatorStr, String field_name, Object field_value){
		// Appends to whatever condition set is present, so the head step must run first, e.g. "
		// and ", "=", "id", 5 on "1=1" gives "1=1 and id=5".
		StringBuffer conStr = new StringBuffer();

		conStr.append(baseEnt.getConditionSet());
		conStr.append(operationLogic);//逻辑运算符
		conStr.append(field_name);//字段
		conStr.append(operatorStr);//逻辑
		conStr.append(getValue(field_value));//具体内容

		baseEnt.setConditionSet(conStr.toString());
	}

	/**
	 * 处理值类型
	 * @param fieldValue,Object类型字段
	 * @return String
	 */
	private static String getValue(Object fieldValue){
		// Only String values are quoted, e.g. O'Brien becomes 'O''Brien'; any other value, such as
		// Long 5, is written as its String.valueOf text 5.
		if(fieldValue instanceof String){
			// 转义反斜杠与单引号，防止SQL注入
			String escaped = ((String) fieldValue).replace("\\", "\\\\").replace("'", "''");
			return new StringBuffer().append("'").append(escaped).append("'").toString();	
		} else {
			// null 值拼为 SQL 的 null
			return String.valueOf(fieldValue);	
		}
	}
	
}
