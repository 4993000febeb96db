/*
 * Trade outcome states, each holding a fixed integer code from 1 to 5.
 */
package com.taldabex.platform.domain.trade;

public enum TradeStatusEnum
{
	/** 成功 */
	SUCCESS(1),
	/** 失败 */
	FAIL(2), 
	/** 处理中 */
	PROCESSING(3),
	
	TIMEOUT(4),
	
	LOCK(5) ;

	public final int	value;

	private TradeStatusEnum(int value)
	{
		this.value = value;
	}
}
