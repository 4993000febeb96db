package com.taldabex.platform.common.ienum;

/**
 * 功能：微信支付JSAPI预下单接口 tradeType参数值
 *
 */
public interface IPayWeChateTradeTypeEnum{
    
    /** 小程序、服务号、公众号支付 */
    public static final String JSAPI = "JSAPI";
    
    /** 扫码支付 */
    public static final String NATIVE = "NATIVE";
    
    /** APP 支付 */
    public static final String APP = "APP";
}
