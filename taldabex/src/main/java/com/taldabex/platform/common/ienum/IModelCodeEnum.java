package com.taldabex.platform.common.ienum;

/**
 * 功能：编码
 *
 */
public interface IModelCodeEnum
{
	/** 支付管理 */
	public static final String PAYMODELCODE = "01";
}
