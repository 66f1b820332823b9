/*
 * Gson-mapped goods detail: one goods info object plus its list of SKU entries.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class PointsMallGoodsDetailData(
    @SerializedName("goodsInfo")
    val goodsInfo: PointsMallGoodsDetailGoodsEntity,
    @SerializedName("goodsSku")
    val goodsSku: List<PointsMallGoodsSkuEntity>
)
