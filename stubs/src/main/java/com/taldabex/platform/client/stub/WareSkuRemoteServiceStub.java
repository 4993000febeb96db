package com.taldabex.platform.client.stub;

import com.taldabex.platform.client.IWareSkuRemoteService;
import com.taldabex.platform.client.model.ActivityProduct;
import com.taldabex.platform.client.response.GetActivityProductResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 替身：代替商品SKU远程服务（另一个程序，此处不可得）。
 * 持有创建时交给它的活动商品，按 skuId 应答；不持有的 skuId 应答中没有活动商品。
 */
public class WareSkuRemoteServiceStub implements IWareSkuRemoteService {

    private final Map<String, ActivityProduct> productMap = new HashMap<>();

    public WareSkuRemoteServiceStub(ActivityProduct... products) {
        for (ActivityProduct product : products) {
            productMap.put(product.getSkuId(), product);
        }
    }

    @Override
    public GetActivityProductResponse getctivityProduct(String skuId) {
        GetActivityProductResponse response = new GetActivityProductResponse();
        response.setActivityProduct(productMap.get(skuId));
        return response;
    }
}
