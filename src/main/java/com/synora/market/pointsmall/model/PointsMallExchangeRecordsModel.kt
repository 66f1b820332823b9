package com.synora.market.pointsmall.model

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

/**
 * Loading-state model for exchange records that adds nothing to its base.
 */
class PointsMallExchangeRecordsModel : BaseLoadingStateModel()
