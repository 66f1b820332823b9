/*
 * A vertical section of the goods detail page whose only job here is to pass the detail image list
 * to the nested image list view in its layout. The layout is inflated and bound once in init, so
 * setData may be called at any time after construction.
 */
package com.synora.market.pointsmall.weiget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.synora.market.R
import com.synora.market.binding.ViewPaintsGoodsDetailStoreGoodsInfoBinding
import com.synora.marketdata.response.PointsMallGoodsImgEntity

class PointsGoodsDetailStoreAndGoodsInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewPaintsGoodsDetailStoreGoodsInfoBinding

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_paints_goods_detail_store_goods_info, this)
        binding = DataBindingUtil.bind(getChildAt(0))!!
        registerListener()
    }

    private fun registerListener() {

    }

    fun setData(detailPicsUrl: List<PointsMallGoodsImgEntity>) {
        binding.viewDetailImgList.setData(detailPicsUrl)
    }

}
