/*
 * Response type for delOrderCoroutine, parameterising BaseResponse with Unit.
 */
package com.synora.marketdata.api.impl

import com.baidu.lbs.net.type.GenericResponseType
import com.synora.xinfadicommondata.base.BaseResponse

class DelOrderResponseType() : GenericResponseType<BaseResponse<Unit>>()
