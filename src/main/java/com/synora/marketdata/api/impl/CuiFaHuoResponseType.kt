/*
 * Response type for the cuiFaHuo call, parameterising BaseResponse with Unit.
 */
package com.synora.marketdata.api.impl

import com.baidu.lbs.net.type.GenericResponseType
import com.synora.xinfadicommondata.base.BaseResponse

class CuiFaHuoResponseType() : GenericResponseType<BaseResponse<Unit>>()
