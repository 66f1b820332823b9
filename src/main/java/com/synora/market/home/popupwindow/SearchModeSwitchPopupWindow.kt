/*
 * Shows a wrap-content popup with two options, goods and store. Tapping one turns it the main
 * color, greys the other and calls the matching callback. The owner assigns the callbacks after
 * construction.
 */
package com.synora.market.home.popupwindow

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import cn.selrizo.commonlibrary.ext.color

import com.synora.market.R

class SearchModeSwitchPopupWindow(context: Context) : PopupWindow() {

    /**
     * Both callbacks start null, so a tap before they are set only recolors the options.
     */
    var searchGoodsItemClicked: (() -> Unit)? = null
    var searchStoreItemClicked: (() -> Unit)? = null

    private val tvSearchGoods: TextView
    private val tvSearchStore: TextView

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        contentView = View.inflate(context, R.layout.pw_search_mode_switch, null)
        tvSearchGoods = contentView.findViewById(R.id.tvSearchGoods)
        tvSearchStore = contentView.findViewById(R.id.tvSearchStore)
        isOutsideTouchable = true

        tvSearchStore.setOnClickListener {
            tvSearchStore.setTextColor(R.color.market_app_main_color.color())
            tvSearchGoods.setTextColor(cn.selrizo.commonlibrary.R.color.cml_grey_66.color())
            searchStoreItemClicked?.invoke()
        }

        tvSearchGoods.setOnClickListener {
            tvSearchGoods.setTextColor(R.color.market_app_main_color.color())
            tvSearchStore.setTextColor(cn.selrizo.commonlibrary.R.color.cml_grey_66.color())
            searchGoodsItemClicked?.invoke()
        }

        // Starts in the same state as a goods tap, but without firing its callback. The highlight
        // is kept if the same instance is shown again.
        tvSearchGoods.setTextColor(R.color.market_app_main_color.color())
        tvSearchStore.setTextColor(cn.selrizo.commonlibrary.R.color.cml_grey_66.color())
    }

}
