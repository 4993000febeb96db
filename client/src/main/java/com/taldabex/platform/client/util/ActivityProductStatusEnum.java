package com.taldabex.platform.client.util;

/**
 * 活动商品表状态 0上架 1下架
 */
public enum ActivityProductStatusEnum {
    /**
     * 上架
     */
    ACTIVITY_PRODUCT_STATUS_ON,
    /**
     * 下架
     */
    ACTIVITY_PRODUCT_STATUS_OFF;
}
