/*
 * Empty serializable base class that Condition extends.
 */
package com.taldabex.platform.common.condition;

import java.io.Serializable;

public class BaseCondition implements Serializable {

	/**
	 * 序列化版本号
	 */
	private static final long serialVersionUID = 1L;

}
