/*
 * A full-width popup holding a ClassificationClassOneExpandView grid. Taps on its items are
 * forwarded to itemSelectedListener, and the close icon dismisses the popup. The popup does not
 * dismiss itself after a selection, so the caller decides that. setData passes the entities and
 * the selected sign straight through to the inner view.
 */
package com.synora.market.classification.pop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow

import cn.selrizo.commonlibrary.widget.BaseCustomViewEnter

import com.synora.market.R
import com.synora.market.classification.weiget.ClassificationClassOneExpandView

class ClassOneExpandPopupWindow(context: Context) : PopupWindow() {
    /**
     * While this is null, item taps are ignored.
     */
    var itemSelectedListener: ((ClassificationClassOneExpandView.Entity) -> Unit)? = null

    private val viewClassOne: ClassificationClassOneExpandView

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        isOutsideTouchable = true

        contentView = View.inflate(context, R.layout.pw_class_one_expand, null)
        // Must run after contentView is inflated, because the view is looked up inside it.
        viewClassOne = contentView.findViewById(R.id.viewClassOne)
        viewClassOne.setCallback(object : BaseCustomViewEnter.OptCallback<ClassificationClassOneExpandView.Entity> {
            override fun opt(v: View, opt: Int, entity: ClassificationClassOneExpandView.Entity) {
                // The property is read at tap time, so a listener assigned after construction
                // still receives taps.
                itemSelectedListener?.invoke(entity)
            }
        })
        contentView.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
    }

    fun setData(entities: List<ClassificationClassOneExpandView.Entity>, selectedSign: Long) {
        viewClassOne.setData(entities, selectedSign)
    }
}
