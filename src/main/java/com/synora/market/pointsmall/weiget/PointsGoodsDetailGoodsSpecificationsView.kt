/*
 * A vertical panel on a points-goods detail page that shows how an item can be delivered, how many
 * SKUs it has and which SKU is chosen. Taps on three of its rows are passed to callbacks set by
 * the owner. Construction inflates the layout, binds it and wires the clicks. setData fills the
 * delivery and count text, and selectSpecifications later shows the chosen SKU.
 */
package com.synora.market.pointsmall.weiget

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.databinding.DataBindingUtil
import cn.selrizo.commonlibrary.ext.color
import cn.selrizo.commonlibrary.ext.visibility
import com.synora.market.R
import com.synora.market.binding.ViewPointsGoodsDetailGoodsSpecificationsBinding
import com.synora.marketdata.response.PointsMallGoodsDetailGoodsEntity
import com.synora.marketdata.response.PointsMallGoodsSkuEntity

class PointsGoodsDetailGoodsSpecificationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewPointsGoodsDetailGoodsSpecificationsBinding
    /**
     * Each callback is optional; a tap while it is null does nothing.
     */
    var specificationsChoiceClicked: (() -> Unit)? = null
    var deliveryMethodContainerClicked: (() -> Unit)? = null
    var guiGeCanShuClickedListener: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_points_goods_detail_goods_specifications, this)
        // The inflated layout is this view's first child, and binding it must come before
        // registerListener, which reads the binding.
        binding = DataBindingUtil.bind(getChildAt(0))!!
        registerListener()
    }

    private fun registerListener() {
        binding.llSpecificationsContainer.setOnClickListener {
            specificationsChoiceClicked?.invoke()
        }
        binding.llDeliveryMethodContainer.setOnClickListener {
            deliveryMethodContainerClicked?.invoke()
        }
        binding.tvGuiGeCanShu.setOnClickListener {
            guiGeCanShuClickedListener?.invoke()
        }
    }

    fun setData(goodsInfo: PointsMallGoodsDetailGoodsEntity, goodsSku: List<PointsMallGoodsSkuEntity>) {
        // Only the value 1 turns a flag on; any other value counts as off.
        val pickUpFlag = goodsInfo.pickUp == 1
        val distributionFlag = goodsInfo.distribution == 1
        // Cleared first so that a repeat call with both flags off leaves no old text; with exactly
        // one flag on, only that flag's branch below writes.
        binding.tvDeliveryMethod.text = ""
        if (pickUpFlag && distributionFlag) {
            binding.tvDeliveryMethod.text = "物流配送、自提均可选择"
        } else {
            if (pickUpFlag) {
                binding.tvDeliveryMethod.text = "仅自提"
            }
            if (distributionFlag) {
                binding.tvDeliveryMethod.text = "仅物流配送"
            }
        }

        // For three SKUs this gives 共 3种规格可选, with only the count in the colored span; an empty
        // list shows 0.
        binding.tvSpecifications.text = buildSpannedString {
            append("共 ")
            inSpans(ForegroundColorSpan(color(2131099907))) {
                append(goodsSku.size.toString())
            }
            append("种规格可选")
        }
    }

    fun selectSpecifications(entity: PointsMallGoodsSkuEntity) {
        binding.tvSelectedSpecifications.text = "已选择: ${entity.skuName}"
        binding.tvSelectedSpecifications.visibility(true)
    }

}
