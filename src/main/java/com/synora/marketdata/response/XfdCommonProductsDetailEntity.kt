package com.synora.marketdata.response

/**
 * 商品详情 (多规格)
 */
data class XfdCommonProductsDetailEntity(
    val productId: Long,
    val productName: String,
    val productPrice: String,
    val saleNumber: Int,
    val freightPolicyId: Long,
    val isMultiSpecifications: Int,
    val postageId: Long,
    val productCode: String,
    val specName: String,
    val specValue: String,
    val remarks: String,
    val stockrule: String,
    val productGoodsimg: String,
    val categoriesValues: String,
    val otherGoodsTypeProduct: String,
    val platformType: Int,
    val productState: Int,
    val productStock: Int,
    val specValueOne: String,
    val specValueTwo: String,
    val specsNameOne: String,
    val specsNameTwo: String,
    val storeEntity: StoreEntity?,
    val goodsInfo: GoodsDetailGoodsEntity?,
    val selectedSku: GoodsSkuEntity?,
    val goodsSku: MutableList<GoodsSkuEntity>,
    val goodsImgs: MutableList<GoodsImgEntity>,
    val address: AddressEntity?
)
