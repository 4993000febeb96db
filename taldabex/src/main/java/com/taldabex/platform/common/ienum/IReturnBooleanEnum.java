package com.taldabex.platform.common.ienum;

/**
 * 类描述：布尔返回值
 *
 */
public interface IReturnBooleanEnum{
    
    /**
     * 参数：true
     */
    public static final Boolean SUCCESS = true;
    
    /**
     * 参数：false
     */
    public static final Boolean FAIL = false;
    
    
    
}
