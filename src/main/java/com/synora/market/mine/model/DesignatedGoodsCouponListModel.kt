package com.synora.market.mine.model

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

/**
 *@Function 指定商品优惠券列表
 */
class DesignatedGoodsCouponListModel : BaseLoadingStateModel() {
}
