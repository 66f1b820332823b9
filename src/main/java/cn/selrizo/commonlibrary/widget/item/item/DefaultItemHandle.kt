/*
 * Configures a BaseItemView row with a title TextView on the left and a right-arrow icon on the
 * right, leaving the centre slot empty, and adds 10 dp of vertical padding.
 */
package cn.selrizo.commonlibrary.widget.item.item

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.selrizo.commonlibrary.R
import cn.selrizo.commonlibrary.ext.dimen
import cn.selrizo.commonlibrary.ext.dp2pxI
import cn.selrizo.commonlibrary.widget.item.BaseItemView

class DefaultItemHandle : BaseItemView.BaseItemHandle() {

    private var leftTitle: TextView? = null


    /**
     * setItemHandle calls this before it applies the padding, so these values replace the zero top
     * and bottom defaults.
     */
    override fun initItemHandle() {
        super.initItemHandle()
        containerPaddingTop = dp2pxI(10)
        containerPaddingBottom = dp2pxI(10)
    }

    override fun createLeftView(context: Context): View? {
        val textView = TextView(context)
        // The unit is PX, so the dimen value is used as pixels without further scaling.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen(R.dimen.cml_default_title_size))
        leftTitle = textView
        return textView
    }

    override fun createRightView(context: Context): View? {
        val rightIcon = ImageView(context)
        rightIcon.setImageResource(R.mipmap.cml_icon_default_right_arrow)
        rightIcon.scaleType = ImageView.ScaleType.CENTER
        return rightIcon
    }
}
