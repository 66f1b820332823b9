/*
 * A loading-state model with no members beyond those of BaseLoadingStateModel.
 */
package com.synora.market.order.model

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

class PayResultModel() : BaseLoadingStateModel()
