package com.taldabex.platform.common.ienum;

/**
 * 描述：以文件形式存在的支付方式的支付日志文件或者对其他方式进行处理的实现类的编号
 * 比如微信，支付宝，这部分的业务实现非常相近，为了方便管理，用代码编号与之互相关联
 * 和支付管理数据库中的支付方式编码保持一致
 *
 */
public interface IPayTypeCodeEnum{
	/**
	 * 描述：现金支付
	 */
	public static final String CASHPAY = "0011";
	
	/**
	 * 描述：POS机
	 */
	public static final String POSPAY = "0021";
	
	/**
	 * 描述：微信支付
	 */
    public static final String WECHATPAY = "0031";
    
    /**
	 * 描述：支付宝支付
	 */
    public static final String ALIPAY = "0051";
    
}
