package com.taldabex.platform.common.ienum;

/**
 * 功能：付款状态
 *
 */
public interface IPaymentTranStatus{
    /** 未支付*/
    public static final Integer PAYUNPAID = 0;
    /** 支付成功*/
    public static final Integer PAYSUCCESSFUL = 1;
    /** 支付失败*/
    public static final Integer PAYFAILURE = 2;
    /** 支付处理中*/
    public static final Integer PAYPAYMENT = 3;
}
