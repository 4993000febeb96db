package com.taldabex.platform.common.ienum;

/**
 * 功能：支付日志类型
 *
 */
public interface IPayLogTypeEnum{
    
    /** 发起支付 */
    public static final Integer PAY = 0;
    
    /** 发起订单确认操作 */
    public static final Integer CONFIRMATION = 1;
    
    /** 进行支付结果回写 */
    public static final Integer WRITEBACK = 2;
    
    /** 确认支付结果回写操作 */
    public static final Integer WRITEBACKCONFIRMATION = 3;
    
    /** 失败操作 */
    public static final Integer FAILURE = 4;
    /** 异常日志  */
    public static final Integer ABNORMAL = 5;

        /** 支付操作 */
    public static final Integer PAYMENT = 6;
}
