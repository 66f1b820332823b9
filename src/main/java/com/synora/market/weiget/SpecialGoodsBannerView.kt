/*
 * Shows at most two rounded images side by side, separated by a 12dp gap, and reports taps with
 * the item's index and entity. setData clears the row at once but builds the items in a posted
 * task, so sizes come from measuredWidth. A version counter makes a posted task quit if a newer
 * setData call has run since it was posted. Each image's height comes from its width and an
 * optional ratio, or falls back to 84dp.
 */
package com.synora.market.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space

import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.dp2pxI
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg

class SpecialGoodsBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val MAX_CHILDREN = 2
    }

    private var listener: ((Int, Entity, View) -> Unit)? = null

    /**
     * Incremented by each setData call; a posted build compares it with the value it captured.
     */
    private var dataVersion = 0

    init {
        orientation = HORIZONTAL
    }

    fun setData(entities: List<Entity>, viewRatio: Float? = null) {
        val version = ++dataVersion
        removeAllViews()

        // The version was already bumped, so an empty list also cancels any build still pending.
        if (entities.isEmpty()) {
            return
        }

        // Deferred so the width is read after the call rather than during it, when the view may
        // not have been measured yet.
        post {
            if (version != dataVersion) {
                return@post
            }
            val size = entities.size
            // Uses the full list size, so three entities still get half widths: 1000px wide with a
            // 36px gap gives (1000 - 36) / 2 = 482px each.
            val itemViewWidth =
                if (size == 1) measuredWidth.toFloat() else (measuredWidth - (MAX_CHILDREN - 1) * dp2px(
                    12f
                )) / MAX_CHILDREN
            entities.forEachIndexed { index, entity ->
                if (index >= MAX_CHILDREN) {
                    // Skips only this iteration, so entities past the second are ignored.
                    return@forEachIndexed
                }
                val view = createItemView(entity, itemViewWidth, viewRatio)
                registerItemListener(index, entity, view)
                bindItemData(index, entity, view)
                addView(view)
                addSpaceIfNeed(index, size)
            }
        }

    }

    private fun createItemView(entity: Entity, itemViewWidth: Float, viewRatio: Float?): View {
        val view = ImageView(context)
        // With viewRatio 2 and a width of 482px the height is 241px.
        view.layoutParams = LayoutParams(
            itemViewWidth.toInt(),
            if (viewRatio != null) (itemViewWidth / viewRatio).toInt() else dp2pxI(84f)
        )
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        return view
    }

    private fun addSpaceIfNeed(index: Int, size: Int) {
        // A gap is added only after the first item, and only when a second one follows.
        if (size <= 1 || index >= 1) {
            return
        }
        val space = Space(context)
        space.layoutParams = LayoutParams(
            dp2px(12f).toInt(), 1
        )
        addView(space)
    }

    /**
     * Can be set after setData, because each click handler reads this field when it fires.
     */
    fun setListener(listener: (index: Int, entity: Entity, view: View) -> Unit) {
        this.listener = listener
    }

    private fun registerItemListener(index: Int, entity: Entity, view: View) {
        view.setOnClickListener {
            listener?.invoke(index, entity, view)
        }
    }

    private fun bindItemData(index: Int, entity: Entity, view: View) {
        if (view !is ImageView) {
            return
        }
        view.loadRoundedCornersImg(entity.url, dp2px(10f))
    }

    data class Entity(val sign: Int, val url: String, val any: Any? = null)

}
