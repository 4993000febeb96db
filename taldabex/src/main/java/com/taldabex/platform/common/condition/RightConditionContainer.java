/*
 * Maps each field to one RightCondition, merging repeated calls for the same field instead of
 * adding a second entry. Instances come only from getInstance, and the map is created lazily.
 */
package com.taldabex.platform.common.condition;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 此条件，主要针对类似in((),().())
 * 这样的SQL,只为组装''这个符号不知道怎么翻译，只能弄一个类似think的东西
 * 此条件满足 in(1,2)
 * in(select a from T where id = 2)
 * in语句只是一部分，如果有那种复杂的子查询的语句就不能满足，建议自己去拼装
 * 代码，如果in的条件必须拼装两个字段以上的，可以选择一个OR词句
 * 
 */
public class RightConditionContainer implements Serializable {

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 1L;

	private Map<String,RightCondition> rightConditionMap;
	
	private RightConditionContainer() {
		
	}
	
	public static RightConditionContainer getInstance(){
		
		return new RightConditionContainer();
		
	}

	public Map<String,RightCondition> getRightConditionMap() {
		if(null == rightConditionMap){
			rightConditionMap = new HashMap<String,RightCondition>();
		}
		return rightConditionMap;
	}

	public void setRightConditionMap(Map<String,
			RightCondition> rightConditionMap) {
		this.rightConditionMap = rightConditionMap;
	}
	
	public void setRightCondition(RightCondition rightCondition){
			
		//如果当前Map已包含该key,就用新集合替换原有集合，否则就做添加动作
		if(getRightConditionMap().containsKey(rightCondition.getConField())){
		
			
			// The stored entry keeps its identity but takes over the new condition's value list,
			// dropping its old values; the passed object is not stored. Existing id [1, 2] plus a
			// new id [3] gives id [3].
			RightCondition exRightCondition = getRightConditionMap().get(rightCondition.getConField());

			List<Object> conListValue = rightCondition.getConValueList();
			
			exRightCondition.setConValueList(conListValue);
			
		}else{
			
			getRightConditionMap().put(rightCondition.getConField(), rightCondition);
		
		}
		
	}
	
	
	
	public void setRightCondition(String conField,Object conValue){
		
		// Unlike the object form, this appends: calling it with id 1 and then id 2 gives id [1,
		// 2].
		if(getRightConditionMap().containsKey(conField)){
			RightCondition rightCondition = getRightConditionMap().get(conField);
			rightCondition.addConValue(conValue);
		}else{
			
			RightCondition rightCondition = new RightCondition();
			rightCondition.setConField(conField);
			rightCondition.addConValue(conValue);
			
			getRightConditionMap().put(conField, rightCondition);
		}
		
	}

}
