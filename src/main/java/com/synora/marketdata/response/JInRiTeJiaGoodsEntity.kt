package com.synora.marketdata.response

/**
 * Prices are kept as strings. When a parser such as Gson skips the constructor, a missing onSale
 * is null, not the 0 default.
 */
data class JInRiTeJiaGoodsEntity (
    val sellerId: Long,               // 商家id
    val sellerName: String,           // 商家
    val goodsId: Long,                // 活动商品id
    val goodsName: String,            // 商品名称
    val picUrl: String,               // 图片
    val price: String,                // 原价
    val offPrice: String,             // 现价（现在的售价）
    val spec: String,                 // 规格
    val soldTotal: Int,               // 售卖数量
    val xfd: Int,                     // 门店
    val distribution: Int,            // 配送位
    val pickUp: Int,                  // 自提位
    val onSale: Int? = 0              // 上下架
)
