/*
 * Shows a goods item's delivery options and how many SKUs it has, and passes taps on its three
 * clickable areas to optional callbacks. The layout is inflated into this vertical LinearLayout
 * and bound once in init. setData fills the delivery and spec-count text, and selectSpecifications
 * later reveals the chosen SKU name. The callbacks are read at click time, so they can be assigned
 * after construction; a tap with no callback set does nothing.
 */
package com.synora.market.weiget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import cn.selrizo.commonlibrary.ext.color
import cn.selrizo.commonlibrary.ext.visibility
import com.synora.market.R
import com.synora.market.binding.ViewGoodsDetailGoodsSpecificationsBinding
import com.synora.marketdata.response.GoodsDetailGoodsEntity
import com.synora.marketdata.response.GoodsSkuEntity

class GoodsDetailGoodsSpecificationsView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val binding: ViewGoodsDetailGoodsSpecificationsBinding

    init {
        orientation = VERTICAL
        View.inflate(
            context, R.layout.view_goods_detail_goods_specifications, this
        )
        // View.inflate with this as root adds the layout as child 0, so binding that child yields
        // the generated binding; the !! throws if the layout is not a data-binding layout. This
        // must run before registerListener, which reads binding.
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
            guiGeCanShuClicked?.invoke()
        }
    }

    fun setData(goodsInfo: GoodsDetailGoodsEntity, goodsSku: List<GoodsSkuEntity>) {

        val packages = goodsInfo.pickUp == 1 // 自提
        val selfMention = goodsInfo.distribution == 1 // 物流配送
        // 配送方式
        binding.tvDeliveryMethod.text = ""
        // If both flags are 1, the combined text is shown. If only packages (pickUp) is 1, it
        // shows 仅自提, and if only selfMention (distribution) is 1, it shows 仅物流配送. With neither
        // flag set, the text stays empty from the reset above, which also clears text left by an
        // earlier call.
        if (packages && selfMention) {
            binding.tvDeliveryMethod.text = "物流配送、自提均可选择"
        } else {
            if (packages) {
                binding.tvDeliveryMethod.text = "仅自提"
            }
            if (selfMention) {
                binding.tvDeliveryMethod.text = "仅物流配送"
            }
        }

        // 规格
        binding.tvSpecifications.text = SpannedString(SpannableStringBuilder().apply {
            append("共 ")

            val color = color(2131099907)
            // start records where the count begins, so only the digits are coloured; with 3 SKUs
            // the text reads 共 3种规格可选 and the span covers just the 3.
            val start = this.length
            append(goodsSku.size.toString())
            setSpan(ForegroundColorSpan(color), start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            append("种规格可选")
        })
    }

    fun selectSpecifications(entity: GoodsSkuEntity) {
        binding.tvSelectedSpecifications.text = "已选择: ${entity.skuName}"
        // The selected line is only made visible here, so it stays in its layout state until the
        // first selection.
        binding.tvSelectedSpecifications.visibility(true)
    }

    // 选择规格
    var specificationsChoiceClicked: (() -> Unit)? = null

    // 选择配送方式
    var deliveryMethodContainerClicked: (() -> Unit)? = null

    // 规格参数
    var guiGeCanShuClicked: (() -> Unit)? = null

}
