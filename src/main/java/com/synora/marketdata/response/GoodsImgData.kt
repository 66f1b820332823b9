package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

/**
 * 采购商品详情图片列表
 */
data class GoodsImgData(
    @SerializedName("detailPicsUrl")
    val detailPicsUrl: List<GoodsImgEntity>,
    @SerializedName("goodsPicsUrl")
    val goodsPicsUrl: List<GoodsImgEntity>
)
