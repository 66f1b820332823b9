package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

/**
 * 商品详情数据
 */
data class GoodsDetailData (
    @SerializedName("goodsInfo") val goodsInfo: GoodsDetailGoodsEntity,//商品信息
    @SerializedName("goodsSku") val goodsSku: List<GoodsSkuEntity>//商品规格
)
