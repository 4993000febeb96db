/*
 * Serializable value pairing a SKU id with its activity status; Lombok @Data generates the
 * getters, setters, equals, hashCode and toString.
 */
package com.taldabex.platform.client.model;

import com.taldabex.platform.client.util.ActivityProductStatusEnum;
import lombok.Data;

import java.io.Serializable;

/**
 * 活动商品
 */
@Data
public class ActivityProduct implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 商品skuId
     */
    private String skuId;

    /**
     * 活动商品状态
     */
    private ActivityProductStatusEnum status;
}
