/*
 * Holds the before and after hooks that BaseBP calls around add, update and delete. Every hook
 * ignores its model and forwards to processBeforeRule or processAfterRule. Both of these return
 * early while the rule field is null. The field is assigned only inside getRule, so the hooks do
 * nothing until some caller has invoked getRule once.
 */
package com.taldabex.platform.service.bp;

import com.taldabex.platform.model.BaseModel;
import com.taldabex.platform.service.rule.BaseProcessRule;

public class BaseRuleBP {

	private BaseProcessRule rule;
	
	public void addBeforeRule(BaseModel<?> model) {
		
		//新增前规则
		this.processBeforeRule();
	}
	
	public void addAfterRule(BaseModel<?> model) {
		
		//新增后规则
		this.processAfterRule();
	}
	
	public void updateBeforeRule(BaseModel<?> model) {
		
		//修改前规则
		this.processBeforeRule();
	}
	
	public void updateAfterRule(BaseModel<?> model) {
		
		//修改后规则
		this.processAfterRule();
	}
	
	public void deleteBeforeRule(BaseModel<?> model) {
		
		//删除前规则
		this.processBeforeRule();
	}
	
	public void deleteAfterRule(BaseModel<?> model) {
		
		//删除后规则
		this.processAfterRule();
	}

	public BaseProcessRule getRule() {
		if(null == rule){
			rule = new BaseProcessRule();
		}
		return rule;
	}
	
	private Boolean isRuleNull() {
		if(null == rule) {
			return Boolean.TRUE;
		}
		return Boolean.FALSE;
	}
	
	public void processBeforeRule() {
		if(isRuleNull()) {
			return ;
		}
		this.getRule().processBeforeRule();
	}
	
	public void processAfterRule() {
		if(isRuleNull()) {
			return ;
		}
		this.getRule().processAfterRule();
	}
	
	
}
