/*
 * Receives banner lists from a flow. It hides the banner view when the list is empty and rebuilds
 * its adapter, tied to the fragment's lifecycle, with a rectangle indicator. It then asks the
 * fragment to try refreshing its classification goods.
 */
package com.synora.market.classification.fragment

import androidx.lifecycle.LifecycleOwner
import cn.selrizo.commonlibrary.ext.visibility
import com.synora.marketdata.response.BannerEntity
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.coroutines.flow.FlowCollector

class ClassificationFragmentBannerCollector(private val fragment: ClassificationFragment) : FlowCollector<List<BannerEntity>> {
    override suspend fun emit(value: List<BannerEntity>) {
        fragment.mBinding.banner.visibility(value.isNotEmpty())
        fragment.mBinding.banner.setAdapter(ClassificationFragmentBannerAdapter(value))
            .addBannerLifecycleObserver(fragment as LifecycleOwner)
            .setIndicator(RectangleIndicator(fragment.requireContext()))
        fragment.tryRefreshClassificationGoods()
    }
}
