package com.taldabex.platform.common.ienum;

/**
 * 功能：支付方式的销账类型
 *
 */
public interface IPaymentEnum{

    /**
     * 描述：服务消费（购买有偿商品）
     */
    public static final String BUY = "0001";
}
