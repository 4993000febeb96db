package com.taldabex.platform.common.ienum;

/**
 * 功能：存放不同支付方式的支付日志文件
 *
 */
public interface IPayLoggerPayFileEnum{

    /**
     * 描述：微信发起支付日志文件
     */
    public static final String PAYWECHATPAY = "PAYWECHATPAY";

    /**
     * 描述：支付宝发起支付日志文件
     */
    public static final String PAYALIPAY = "PAYALIPAY";
    
    /**
     * 描述：运营操作
     */
    public static final String PAYMANAGEPAY = "PAYMANAGEPAY";
    
}
