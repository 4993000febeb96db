/*
 * Holds two lists of IBaseRule, one for before and one for after, and runs every rule of a list in
 * insertion order when processBeforeRule or processAfterRule is called. The getters create each
 * list lazily.
 */
package com.taldabex.platform.service.rule;

import java.util.ArrayList;
import java.util.List;

/**
 * 规则处理类
 *
 */
public class BaseProcessRule {

	List<IBaseRule> beforeRule;
	
	List<IBaseRule> afterRule;
	
	/**
	 * 执行前处理规则
	 */
	public void processBeforeRule(){
		// Going through the getter replaces a null list with an empty one, so an empty or unset
		// list returns here without running anything.
		if(getBeforeRule().size() <= 0){
			return;
		}
		for(IBaseRule rule : beforeRule){
			rule.process();
		}
	}
	
	/**
	 * 执行后处理规则
	 */
	public void processAfterRule(){
		if(getAfterRule().size() <= 0) {
			return;
		}
		processArray(getAfterRule());
	}
	
	/**
	 * 遍历执行规则
	 * @param baseRuleList
	 */
	private void processArray(List<IBaseRule> baseRuleList){
		for(IBaseRule rule : baseRuleList){
			rule.process();
		}
	}

	public List<IBaseRule> getBeforeRule() {
		if(null == beforeRule){
			beforeRule = new ArrayList<IBaseRule>();
		}
		return beforeRule;
	}

	/**
	 * Appends rather than replaces despite the setter name, so repeated calls add several rules.
	 */
	public void setBeforeRule(IBaseRule beforeRule) {		
		this.getBeforeRule().add(beforeRule);
	}
	
	/**
	 * Stores the given list itself, so later setBeforeRule calls add into the caller's list.
	 */
	public void setBeforeRuleList(List<IBaseRule> beforeRule) {
		this.beforeRule = beforeRule;
	}

	public List<IBaseRule> getAfterRule() {
		if(null == afterRule){
			afterRule = new ArrayList<IBaseRule>();
		}
		return afterRule;
	}

	public void setAfterRule(IBaseRule afterRule) {		
		this.getAfterRule().add(afterRule);
	}
	
	public void setAfterRuleList(List<IBaseRule> afterRule) {
		this.afterRule = afterRule;
	}
}
