/*
 * An IBaseRule whose process does nothing, usable as a placeholder after rule.
 */
package com.taldabex.platform.service.rule;

/**
 * 后置动作（规则）
 *
 */
public class BaseAfterRule implements IBaseRule {

	@Override
	public void process() {

	}
}
