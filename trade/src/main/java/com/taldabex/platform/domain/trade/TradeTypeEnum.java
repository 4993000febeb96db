/*
 * Payment channels for a trade, each mapped to a short lowercase string code such as "cash" or
 * "wx".
 */
package com.taldabex.platform.domain.trade;

public enum TradeTypeEnum
{
	/** 现金 */
	CASH("cash"),
	/** 刷卡 */
	POS("pos"), 
	/** 支付宝 */
	ALIPAY("alipay"),
	/** 微信 */
	WX_APY("wx");
	
	public final String	value;
	
	private TradeTypeEnum(String value)
	{
		this.value = value;
	}
}
