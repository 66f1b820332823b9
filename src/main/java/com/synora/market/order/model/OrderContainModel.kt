/*
 * Holds the order search keyword in an observable field for data binding.
 */
package com.synora.market.order.model

import androidx.databinding.ObservableField
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

class OrderContainModel : BaseLoadingStateModel() {
    /**
     * 订单搜索框的关键词
     */
    val searchOrderKey = ObservableField<String>()

}
