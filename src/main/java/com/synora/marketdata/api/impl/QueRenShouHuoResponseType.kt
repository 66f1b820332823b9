/*
 * Fixes the type argument as BaseResponse<Unit> for queRenShouHuoRequest's doPost call.
 */
package com.synora.marketdata.api.impl

import com.baidu.lbs.net.type.GenericResponseType
import com.synora.xinfadicommondata.base.BaseResponse

class QueRenShouHuoResponseType : GenericResponseType<BaseResponse<Unit>>()
