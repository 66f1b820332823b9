/*
 * Extends the back-button handle with a right-side TextView. Text and color are kept in fields, so
 * values set before createRightView are applied when the view is built, and values set afterwards
 * are pushed to the view directly. The rightText and rightTextColor properties route through the
 * same setters.
 */
package com.synora.xinfadicommonlibrary.weiget.title.handle

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt

import cn.selrizo.commonlibrary.ext.color
import cn.selrizo.commonlibrary.ext.dp2px

import com.synora.xinfadicommonlibrary.R

class XFDTitleWithLeftBackAndRightTextHandle:  XFDTitleWithLeftBackHandle()  {

        var tvRight : TextView? = null
            private set

        private var rightTitle: String = ""

        private var rightTitleColor : Int? = null

        var rightText: String
            get() = rightTitle
            /**
             * JvmName renames the generated setter because setRightText and setRightTextColor
             * already exist as explicit methods with the same JVM signature.
             */
            @JvmName("changeRightText") set(value) = setRightText(value)

        var rightTextColor: Int
            get() = rightTitleColor ?: color(R.color.default_normal_fg)
            @JvmName("changeRightTextColor") set(value) = setRightTextColor(value)

        override fun createRightView(context: Context): View {
            val tv = TextView(context)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(14f))
            tv.setTextColor(if (rightTitleColor == null) color(R.color.default_normal_fg) else rightTitleColor!!)
            tv.text = rightTitle
            tvRight = tv
            return tv
        }

        fun setRightText(right: String){
            this.rightTitle = right
            tvRight?.text = right
        }

        fun setRightTextColor(@ColorInt color : Int){
            this.rightTitleColor = color
            tvRight?.setTextColor(color)
        }
}
