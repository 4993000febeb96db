package com.taldabex.platform.common.ienum;

/**
 * 功能：sql操作返回信息
 *
 */
public interface ISQLReturnStatusEnum{
    /**
    * 描述：操作成功
    */
    public static final Integer SUCCESS = 1;
    /**
    * 描述：操作失败
    */
    public static final Integer FAIL = 0;
}
