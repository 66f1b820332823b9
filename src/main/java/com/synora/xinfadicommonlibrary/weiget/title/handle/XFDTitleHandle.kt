/*
 * Base title-bar handle: it sets the container padding and item height, builds the centre TextView
 * and keeps a reference so that setTitle and setTitleColor can update it later. A color set before
 * the view exists is stored and applied when createCentreView runs, while setTitle only writes to
 * a view that already exists.
 */
package com.synora.xinfadicommonlibrary.weiget.title.handle

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt

import cn.selrizo.commonlibrary.ext.color
import cn.selrizo.commonlibrary.ext.dimen
import cn.selrizo.commonlibrary.ext.dp2pxI
import cn.selrizo.commonlibrary.widget.item.titlebar.CommonTitleBar

import com.synora.xinfadicommonlibrary.R

open class XFDTitleHandle :  CommonTitleBar.BaseTitleHandle() {

    private var titleView : TextView? = null

    /**
     * Null means no custom color, so the default foreground color is used.
     */
    private var titleColor : Int? = null

    override fun initItemHandle() {
        super.initItemHandle()
        containerPaddingLeft = dp2pxI(12f)
        containerPaddingRight = dp2pxI(12f)
        itemHeight = dp2pxI(44f)
    }

    override fun createCentreView(context: Context): View {
        val tv = TextView(context)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimen(R.dimen.default_one_level_title_fg))
        tv.setTextColor(if (titleColor == null) color(R.color.default_normal_fg) else titleColor!!)
        titleView = tv
        return tv
    }

    override fun setTitle(title: String) {
        titleView?.text = title
    }

    fun setTitleColor(@ColorInt color : Int){
        this.titleColor = color
        titleView?.setTextColor(color)
    }
}
