package com.taldabex.platform.service.rule;

/**
 * 规则的接口
 * 目前只有一个规则接口
 *
 */
public interface IBaseRule {

	/**
	 * 规则处理
	 */
	public void process();
}
