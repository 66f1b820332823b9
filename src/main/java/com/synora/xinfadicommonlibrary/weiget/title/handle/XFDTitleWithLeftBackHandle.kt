/*
 * Adds a back-arrow ImageView on the left of the base title handle, using a default icon unless
 * setBackIcon supplied another; setBackIcon also updates a view that has already been created.
 */
package com.synora.xinfadicommonlibrary.weiget.title.handle

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes

import cn.selrizo.commonlibrary.ext.dp2pxI

import com.synora.xinfadicommonlibrary.R

open class XFDTitleWithLeftBackHandle : XFDTitleHandle() {

    private var ivBack : ImageView? = null

    private var ivBackIcon : Int? = null

    override fun createLeftView(context: Context): View {
        val ivBack = ImageView(context)
        ivBack.setImageResource( if (ivBackIcon == null) R.mipmap.icon_xfd_title_back else ivBackIcon!!)
        ivBack.scaleType = ImageView.ScaleType.CENTER
        // Full parent height together with the CENTER scale type keeps the icon vertically centred
        // within the container.
        ivBack.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        // Right padding widens the view's bounds 30dp beyond the icon.
        ivBack.setPadding(0, 0, dp2pxI(30f), 0)
        this.ivBack = ivBack
        return ivBack
    }

    fun setBackIcon(@DrawableRes icon : Int){
        this.ivBackIcon = icon
        this.ivBack?.setImageResource(icon)
    }
}
