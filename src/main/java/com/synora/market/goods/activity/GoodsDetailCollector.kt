/*
 * Renders a loaded goods detail by handing each part of the entity to the activity's matching
 * handle method in a fixed order, then shows the invalid-goods hint when putOn is not 1.
 */
package com.synora.market.goods.activity

import cn.selrizo.commonlibrary.ext.visibility

import com.synora.market.goods.model.GoodsDetailModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * 商品详情
 */
internal class GoodsDetailCollector(private val activity: GoodsDetailActivity) :
    FlowCollector<GoodsDetailModel.GoodsDetailEntity> {
    /**
     * Each emission redraws every section, so the reload DrawCouponCollector triggers after a
     * claim refreshes the whole page, including the coupon list passed to the introduce section.
     */
    override suspend fun emit(value: GoodsDetailModel.GoodsDetailEntity) {
        // 商品轮播
        activity.handleGoodsBanner(value.goodsPicsUrl)

        // 商品说明
        activity.handleGoodsIntroduce(value.goodsInfo, value.goodsSku, value.couponList)

        // 商品规格
        activity.handleGoodsSpecifications(value.goodsInfo, value.goodsSku, value.defaultAddress)

        // 商品评价
        activity.handleGoodsComment(value.commentInfo)

        // 店铺及商品详情图
        activity.handleStoreAndGoodsDetailImg(value.storeEntity, value.detailPicsUrl)

        // 推荐商品
        activity.handleRecommendGoods(value.goodsList)

        // 商品未上架时显示失效提示
        activity.mBinding.tvGoodsLostEfficacy.visibility(value.goodsInfo.putOn != 1)
    }
}
