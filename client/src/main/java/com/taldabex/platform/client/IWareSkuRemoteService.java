package com.taldabex.platform.client;

import com.taldabex.platform.client.response.GetActivityProductResponse;

/**
 * 商品sku基础信息
 *
 */
public interface IWareSkuRemoteService {


    /**
     * 根据skuId(商品skuId)获取社区电商活动商品
     *
     * @param skuId 商品skuId
     * @return 活动商品响应
     */
    GetActivityProductResponse getctivityProduct(String skuId);

}
