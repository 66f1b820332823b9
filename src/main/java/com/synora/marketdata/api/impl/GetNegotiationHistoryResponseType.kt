/*
 * Response type for getNegotiationHistoryCoroutine, expecting a List of
 * AftercareNegotiationHistoryEntity2 as BaseResponse's type argument.
 */
package com.synora.marketdata.api.impl

import com.baidu.lbs.net.type.GenericResponseType
import com.synora.marketdata.response.AftercareNegotiationHistoryEntity2
import com.synora.xinfadicommondata.base.BaseResponse

class GetNegotiationHistoryResponseType() : GenericResponseType<BaseResponse<List<AftercareNegotiationHistoryEntity2>>>()
