package com.taldabex.platform.common.ienum;

/**
 * 类描述：默认值
 *
 */
public interface IPageDefalutValueEnum{

    /**
     * 一页默认总数
     */
    public static final Long SIZE = 10L;

    /**
     * 默认页码开始
     */
    public static final Long PAGE = 1L;

}
