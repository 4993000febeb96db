package com.taldabex.platform.common.ienum;

/**
 * 功能：管理后台操作记录操作类型
 *
 */
public interface IPayManageLogOperTypeEnum{
    
    /** 新增 */
    public static final int ADD = 0;
    
    /** 修改 */
    public static final int UPDATE = 1;
    
    /** 逻辑删除 */
    public static final int DELETE = 2;
    
    /** 查询 */
    public static final int QUERY = 3;
    
    /** 物理删除 */
    public static final int PHYSICALDELETE = 4;
    
    /** 其他 */
    public static final int OTHER = 5;
}
