/*
 * Binds banner entities into banner image holders and loads each picture with rounded corners.
 */
package com.synora.market.classification.fragment

import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg

import com.synora.marketdata.response.BannerEntity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

internal class ClassificationFragmentBannerAdapter(data: List<BannerEntity>?) : BannerImageAdapter<BannerEntity>(data) {
    override fun onBindView(holder: BannerImageHolder?, data: BannerEntity?, position: Int, size: Int) {
        // A null item leaves the holder untouched. A null holder or image view skips the load
        // through the safe calls.
        data ?: return
        // Surrounding whitespace is trimmed from picUrl before loading. The corner radius comes
        // from dp2px(5.0f).
        holder?.imageView?.loadRoundedCornersImg(data.picUrl.trim(), dp2px(5.0f))
    }
}
