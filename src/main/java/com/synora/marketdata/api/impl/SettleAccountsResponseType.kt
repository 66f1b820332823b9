/*
 * Fixes the type argument as BaseResponse<SettleAccountsData>, and settleAccountsRequest passes an
 * instance of it to doPost.
 */
package com.synora.marketdata.api.impl

import com.baidu.lbs.net.type.GenericResponseType
import com.synora.marketdata.response.SettleAccountsData
import com.synora.xinfadicommondata.base.BaseResponse

class SettleAccountsResponseType : GenericResponseType<BaseResponse<SettleAccountsData>>()
