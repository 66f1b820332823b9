/*
 * Response type for the order creation call, parameterising BaseResponse with CreateOrderEntity as
 * its type argument.
 */
package com.synora.marketdata.api.impl

import com.baidu.lbs.net.type.GenericResponseType
import com.synora.marketdata.response.CreateOrderEntity
import com.synora.xinfadicommondata.base.BaseResponse

class CreateOrderResponseType() : GenericResponseType<BaseResponse<CreateOrderEntity>>()
