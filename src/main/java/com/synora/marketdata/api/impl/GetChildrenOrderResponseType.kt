/*
 * Response type for getChildrenOrderCoroutine, parameterising BaseResponse with
 * ChildrenOrderEntity as the expected result type.
 */
package com.synora.marketdata.api.impl

import com.baidu.lbs.net.type.GenericResponseType
import com.synora.marketdata.response.ChildrenOrderEntity
import com.synora.xinfadicommondata.base.BaseResponse

class GetChildrenOrderResponseType() : GenericResponseType<BaseResponse<ChildrenOrderEntity>>()
