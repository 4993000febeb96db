package com.taldabex.platform.common.ienum;

/**
 * 功能：管理后台操作记录状态
 *
 */
public interface IPayManageLogStatusEnum{
    
    /** 记录状态：正常*/
    public static final int COMMON = 0;
    
    /** 记录状态：错误*/
    public static final int ERROR = 1;
    
    /** 记录状态：警告 */
    public static final int WARNING = 2;
    
    /** 记录状态：其他 */
    public static final int OTHER = 3;
}
