/*
 * Response type that parameterises BaseResponse with OrderDetailEntity, for an order detail reply.
 */
package com.synora.marketdata.api.impl

import com.baidu.lbs.net.type.GenericResponseType
import com.synora.marketdata.response.OrderDetailEntity
import com.synora.xinfadicommondata.base.BaseResponse

class GetOrderDetailResponseType() : GenericResponseType<BaseResponse<OrderDetailEntity>>()
