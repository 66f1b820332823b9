/*
 * Renders a seller card with logo, name, three rating values and a tag icon above a detail image
 * list, and reports enter-store and follow taps to callbacks. The layout is bound once in init,
 * and setData fills everything from a StoreEntity, handing the image list to viewDetailImgList.
 * The follow state lives in isFollow. Only updateStoreFollowStatus changes it, together with the
 * button's selected state, and the follow tap passes it to followStoreListener without changing
 * it. The caller therefore has to call updateStoreFollowStatus after handling a follow tap, or the
 * button and isFollow stay as they were.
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
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.ext.visibility
import com.synora.market.R
import com.synora.market.binding.ViewGoodsDetailStoreGoodsInfoBinding
import com.synora.marketdata.response.GoodsImgEntity
import com.synora.marketdata.response.StoreEntity

class GoodsDetailStoreAndGoodsInfoView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val binding: ViewGoodsDetailStoreGoodsInfoBinding

    // 店铺关注状态
    var isFollow = 0

    init {
        orientation = VERTICAL
        View.inflate(
            context, R.layout.view_goods_detail_store_goods_info, this
        )
        binding = DataBindingUtil.bind(getChildAt(0))!!
        registerListener()
    }

    private fun registerListener() {
        // The whole seller card and the enter-store text both fire the same enterStoreListener.
        binding.clSellerInfo.setOnClickListener {
            enterStoreListener?.invoke()
        }
        binding.tvEnterStore.setOnClickListener {
            enterStoreListener?.invoke()
        }

        binding.tvCollectionStore.setOnClickListener {
            followStoreListener?.invoke(isFollow)
        }
    }

    fun setData(storeEntity: StoreEntity, detailPicsUrl: List<GoodsImgEntity>) {
        binding.ivStoreLogo.loadRoundedCornersImg(storeEntity.picUrl, dp2px(5F))
        binding.tvStoreName.text = storeEntity.sellerName
        // Each rating value is appended after its label and coloured with the main app colour by a
        // span running from its own start index to the current end, so the labels keep the default
        // colour. SPAN_INCLUSIVE_EXCLUSIVE means the following label, appended after the span's
        // end, does not take the colour.
        binding.tvEvaluateInfo.text = SpannedString(SpannableStringBuilder().apply {
            append("商品描述 ")
            val color = color(R.color.market_app_main_color)
            val start = this.length
            append(storeEntity.descStar)
            setSpan(ForegroundColorSpan(color), start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            append("    服务态度 ")
            val starts = this.length
            append(storeEntity.attitudeStar)
            setSpan(ForegroundColorSpan(color(R.color.market_app_main_color)), starts,
                    this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            append("    发货速度 ")
            val startr = this.length
            append(storeEntity.logisticsStar)
            setSpan(ForegroundColorSpan(color(R.color.market_app_main_color)), startr,
                    this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        })
        // The tag icon is visible only when xfd equals 1.
        binding.ivTagXfd.visibility(storeEntity.xfd == 1)

        binding.viewDetailImgList.setData(detailPicsUrl)
    }

    fun updateStoreFollowStatus(status: Int) {
        this.isFollow = status
        // Only status 1 selects the button; any other value shows it unselected.
        binding.tvCollectionStore.isSelected = status == 1
    }

    // 进店
    var enterStoreListener: (() -> Unit)? = null

    // 收藏
    var followStoreListener: ((isFollow: Int) -> Unit)? = null
}
