/*
 * Shows a list of strings as pill-shaped tag chips in a wrapping flexbox row. The base layout asks
 * createItemView to build and style each chip, then bindItemData to put the string into it.
 */
package com.synora.market.store.weiget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.selrizo.commonlibrary.ext.color
import cn.selrizo.commonlibrary.ext.dimen
import cn.selrizo.commonlibrary.ext.dp2pxI
import cn.selrizo.commonlibrary.widget.BaseFlexboxExtLayout
import com.google.android.flexbox.FlexboxLayout
import com.synora.xinfadicommonlibrary.R

class StoreTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseFlexboxExtLayout<String>(context, attrs, defStyleAttr) {


    override fun createItemView(parent: ViewGroup, index: Int, t: String, size: Int): View {
        val textView = TextView(context).apply {
            setPadding(dp2pxI(12.0f), dp2pxI(2.0f), dp2pxI(12.0f), dp2pxI(2.0f))
            layoutParams = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // The margin is on the right only, so the last chip on each row also keeps 12dp of
                // trailing space.
                rightMargin = dp2pxI(12.0f)
            }
            setBackgroundResource(R.drawable.shape_wathet_large_fillet_bg)
            setTextColor(color(R.color.default_light_blue_fg))
            gravity = Gravity.CENTER
            // The dimen value is applied as raw pixels, so it is not scaled again the way an sp
            // size would be.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen(R.dimen.default_secondary_auxiliary_fg))
        }
        return textView
    }

    override fun bindItemData(view: View, index: Int, t: String, size: Int) {
        // The base binding runs first. The TextView cast holds because createItemView builds every
        // item as a TextView.
        super.bindItemData(view, index, t, size)
        (view as TextView).text = t
    }


}
