/*
 * Extends the back-button handle with a right-side ImageView whose icon can be chosen before or
 * after the view is created: setRightIconRes stores the resource and also updates the view if it
 * already exists.
 */
package com.synora.xinfadicommonlibrary.weiget.title.handle

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes

class XFDTitleWithLeftBackAndRightIconHandle : XFDTitleWithLeftBackHandle() {

    var rightIcon : ImageView? = null
        private set

    /**
     * Stays 0 until setRightIconRes is called.
     */
    private var rightRes : Int = 0

    override fun createRightView(context: Context): View {
        val imageView = ImageView(context)
        imageView.setImageResource(rightRes)
        imageView.scaleType =  ImageView.ScaleType.CENTER
        rightIcon = imageView
        return imageView
    }

    fun setRightIconRes(@DrawableRes iconRes : Int){
        this.rightRes = iconRes
        rightIcon?.setImageResource(iconRes)
    }


}
