/*
 * Displays a list of image strings as rounded-corner ImageViews laid out through
 * BaseCustomViewEnter. The images are spaced 12dp both ways and share one click callback.
 */
package com.synora.market.store.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.widget.BaseCustomViewEnter

class StoreIntroduceImgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomViewEnter<String>(context, attrs, defStyleAttr) {

    var imgListener: (() -> Unit)? = null

    /**
     * These layout settings are fixed at construction, before any data is set.
     */
    init {
        setCloumns(3)
        setDisplayType(1)
        setMeasureType(1)
        setHorizontalForceSpacing(dp2px(12f))
        setVerticalSpacing(dp2px(12f))
    }

    override fun createEnterView(entity: String, index: Int, size: Int): View {
        return ImageView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun bindData(view: View, entity: String) {
        // Each string is passed to loadRoundedCornersImg with a 5dp corner radius.
        super.bindData(view, entity)
        (view as ImageView).loadRoundedCornersImg(entity, dp2px(5f))
    }

    override fun registerListener(view: View, index: Int, entity: String) {
        super.registerListener(view, index, entity)
        // Every image fires the same imgListener with no index or string, so this callback cannot
        // tell callers which image was tapped.
        view.setOnClickListener {
            imgListener?.invoke()
        }
    }
}
