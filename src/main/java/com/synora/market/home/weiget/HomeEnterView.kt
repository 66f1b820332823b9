/*
 * Renders entry items, each one an inflated default entry layout with a rounded-corner icon and a
 * title taken from an EnterEntity. The base class drives creation, binding and listener setup for
 * each entity. Clicks go to an optional callback together with the view, its index and its entity.
 */
package com.synora.market.home.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.widget.BaseCustomViewEnter

import com.synora.market.R

class HomeEnterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0

) : BaseCustomViewEnter<HomeEnterView.EnterEntity>(context, attrs, defStyleAttr) {

    var enterClickListener: ((view: View, index: Int, entity: EnterEntity) -> Unit)? =
        null

    override fun createEnterView(
        entity: EnterEntity,
        index: Int,
        size: Int
    ): View =
        LayoutInflater.from(context).inflate(R.layout.cml_item_view_default_enter, this, false)

    override fun registerListener(view: View, index: Int, entity: EnterEntity) {
        super.registerListener(view, index, entity)
        // This replaces any click listener the super call may have set. With enterClickListener
        // null, taps do nothing.
        view.setOnClickListener { enterClickListener?.invoke(view, index, entity) }

    }

    override fun bindData(view: View, entity: EnterEntity) {
        super.bindData(view, entity)
        val ivEnterIcon: ImageView = view.findViewById(R.id.ivEnterIcon)
        // source is passed untyped to the loader, with corners rounded to 15dp.
        ivEnterIcon.loadRoundedCornersImg(entity.source, 15f.dp2px())

        val tvEnterTitle: TextView = view.findViewById(R.id.tvEnterTitle)
        tvEnterTitle.text = entity.title

    }

    data class EnterEntity(
        val id: Int,
        val source: Any,
        val title: String,
        val any: Any? = null
    )

}
