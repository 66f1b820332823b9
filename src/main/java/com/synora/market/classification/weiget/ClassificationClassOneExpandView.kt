/*
 * A five-column grid of icon-and-title items built on BaseCustomViewEnter, with 12dp spacing in
 * both directions. createEnterView inflates each item from the same layout that
 * ClassificationClassOneView uses, and bindData fills in the icon and title. setData(entities,
 * selectedSign) loads the items first and then marks the item whose sign matches.
 */
package com.synora.market.classification.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.loadCircleImg
import cn.selrizo.commonlibrary.widget.BaseCustomViewEnter

import com.synora.market.R

class ClassificationClassOneExpandView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCustomViewEnter<ClassificationClassOneExpandView.Entity>(context, attrs, defStyleAttr) {

    init {
        setCloumns(5)
        setVerticalSpacing(dp2px(12f))
        setHorizontalForceSpacing(dp2px(12f))
    }

    override fun createEnterView(entity: Entity, index: Int, size: Int): View? {
        val contentView = View.inflate(context, R.layout.item_classification_class_one, null)
        contentView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        return contentView
    }

    override fun bindData(view: View, entity: Entity) {
        // The base binding runs before the icon and title are filled in.
        super.bindData(view, entity)
        view.apply {
            findViewById<ImageView>(R.id.ivIcon).loadCircleImg(entity.icon)
            findViewById<TextView>(R.id.tvTitle).text = entity.title
        }
    }

    fun setData(entities: List<Entity>, selectedSign: Long) {
        // Loading comes before selected so that the index refers to the new list.
        setData(entities)
        // indexOfFirst picks the first match, so with duplicate signs only the earliest item is
        // selected. When no sign matches, -1 is passed on.
        selected(entities.indexOfFirst { it.sign == selectedSign })
    }

    data class Entity(
        /**
         * 业务唯一标识
         */
        val sign: Long,

        /**
         * 图标
         */
        val icon: String,

        /**
         * 标题
         */
        val title: String,

        /**
         * 自定义扩展字段
         */
        val any: Any? = null
    )
}
