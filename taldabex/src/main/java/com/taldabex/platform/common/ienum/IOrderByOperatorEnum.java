package com.taldabex.platform.common.ienum;

/**
 * 类描述：排序规则接口
 *
 */
public interface IOrderByOperatorEnum{
    
    /** 正序*/
    public static final String ASC = "ASC";
    
    /** 倒序 */
    public static final String DESC = "DESC";
}
