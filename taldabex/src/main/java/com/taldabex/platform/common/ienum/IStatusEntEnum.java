package com.taldabex.platform.common.ienum;

/**
 * 功能：描述实体相关数据状态参数
 *
 */
public interface IStatusEntEnum {

	/**
	 * 描述：1已删除
	 */
	public static final int DELETED = 1;

	/**
	 * 描述：0未删除
	 */
	public static final int UNDELETED = 0;

}
