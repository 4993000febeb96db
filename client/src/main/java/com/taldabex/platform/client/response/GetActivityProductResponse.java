/*
 * Response that carries one activity product on top of the common BaseResponse fields; Lombok
 * @Data generates its accessors.
 */
package com.taldabex.platform.client.response;

import com.taldabex.framework.common.api.struct.response.BaseResponse;
import com.taldabex.platform.client.model.ActivityProduct;
import lombok.Data;

/**
 * 获取活动商品
 */
@Data
public class GetActivityProductResponse extends BaseResponse {

    private ActivityProduct activityProduct;
}
