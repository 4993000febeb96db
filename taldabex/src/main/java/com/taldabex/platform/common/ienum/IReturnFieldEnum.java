package com.taldabex.platform.common.ienum;

/**
 * 类描述：分页返回参数
 *
 */
public interface IReturnFieldEnum{
    /**
     * 参数：数据
     */
    public static final String DATA = "data";

    /**
     * 参数：页数
     */
    public static final String PAGE = "page";

    /**
     * 参数：容量
     */
    public static final String SIZE = "size";

    /**
     * 参数：总数
     */
    public static final String TOTAL = "total";

    /**
     * 参数：列表
     */
    public static final String LIST = "list";

}
