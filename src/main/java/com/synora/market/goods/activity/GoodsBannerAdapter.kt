/*
 * Banner adapter that loads each goods image into its slot through Coil's shared image loader.
 */
package com.synora.market.goods.activity

import coil.Coil
import coil.request.ImageRequest

import com.synora.marketdata.response.GoodsImgEntity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * 商品轮播适配器
 */
class GoodsBannerAdapter(private val goodsPicsUrl: List<GoodsImgEntity>) :
    BannerImageAdapter<GoodsImgEntity>(goodsPicsUrl) {
    override fun onBindView(
        holder: BannerImageHolder?,
        data: GoodsImgEntity?,
        position: Int,
        size: Int
    ) {
        // Binding is skipped when the holder or its image view is null; the URL is trimmed before
        // loading, and a null item gives the request null data.
        holder?.imageView?.let { imageView ->
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(data?.picUrl?.trim())
                    .target(imageView)
                    .build()
            )
        }
    }
}
