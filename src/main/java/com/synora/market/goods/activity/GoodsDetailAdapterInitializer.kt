package com.synora.market.goods.activity

import com.synora.market.common.adapter.GoodsStyle1Adapter

/**
 * 商品详情页适配器
 */
private val GoodsDetailAdapterInitializer = {
    GoodsStyle1Adapter()
}
