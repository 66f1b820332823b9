/*
 * Groups a goods item's detail pictures and main pictures, each entry carrying one picture URL.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class PointsMallGoodsImgData(
    @SerializedName("detailPicsUrl")
    val detailPicsUrl: List<PointsMallGoodsImgEntity>,
    /**
     * 商品图片
     */
    @SerializedName("goodsPicsUrl")
    val goodsPicsUrl: List<PointsMallGoodsImgEntity>
)
