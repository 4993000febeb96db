package com.taldabex.platform.common.ienum;

/**
 * 功能：数据库操作返回信息
 *
 */
public interface IDBReturnStatusEnum{
    /**
    * 描述：操作成功
    */
    public static final int SUCCESS = 1;
    /**
    * 描述：操作失败
    */
    public static final int FAILURE = 0;
}
