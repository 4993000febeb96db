/*
 * An IBaseRule whose process does nothing, usable as a placeholder before rule.
 */
package com.taldabex.platform.service.rule;

/**
 * 前置动作（规则）
 *
 */
public class BaseBeforeRule implements IBaseRule{

	@Override
	public void process() {
		
	}

}
