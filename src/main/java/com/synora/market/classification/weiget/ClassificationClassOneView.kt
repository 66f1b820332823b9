/*
 * A horizontal row of icon-and-title items on BaseHorizontalLayout, with single selection by sign.
 * A tap calls selected(t), which walks every child and sets or clears the selected flag on the
 * child and on its icon and title. It fires selectedListener for each match. If the direct parent
 * is a HorizontalScrollView, it also scrolls so the chosen item is centred. tryGetSelectedEntity
 * reads the selection back from the views' isSelected flags, so no separate selection field is
 * kept.
 */
package com.synora.market.classification.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.selrizo.commonlibrary.ext.dp2pxI
import cn.selrizo.commonlibrary.ext.loadCircleImg
import cn.selrizo.commonlibrary.widget.BaseHorizontalLayout

import com.synora.market.R

class ClassificationClassOneView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseHorizontalLayout<ClassificationClassOneView.Entity>(context, attrs, defStyleAttr) {

    /**
     * Fired from selected(sign) for every matching child, so it also fires for programmatic
     * selections, not only taps.
     */
    var selectedListener: ((Entity) -> Unit)? = null

    override fun createItemView(
        parent: ViewGroup,
        index: Int,
        t: Entity,
        size: Int
    ): View {
        val contentView = View.inflate(context, R.layout.item_classification_class_one, null)
        contentView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Only the last item gets no right margin. For example, with size 4, indexes 0 to 2
            // get 12dp and index 3 gets 0, so there is no trailing gap.
            rightMargin = if (index == size - 1) {
                0
            } else {
                dp2pxI(12f)
            }
        }
        return contentView
    }

    override fun registerItemListener(
        index: Int,
        t: Entity,
        size: Int,
        view: View
    ) {
        view.setOnClickListener {
            // Taps go through the same selected(sign) path as code-driven selection.
            selected(t)
        }
    }

    override fun bindItemData(
        index: Int,
        t: Entity,
        size: Int,
        view: View
    ) {
        super.bindItemData(index, t, size, view)
        view.apply {
            findViewById<ImageView>(R.id.ivIcon).loadCircleImg(t.icon)
            findViewById<TextView>(R.id.tvTitle).text = t.title
        }
    }

    fun selected(selectedEntity: Entity) {
        selected(selectedEntity.sign)
    }

    /**
     * Children whose data cannot be resolved are skipped and keep their current state. If no sign
     * matches, every resolved child is deselected and the listener is not called. With duplicate
     * signs, each match is selected and the listener fires once per match.
     */
    fun selected(sign: Long) {
        (0 until childCount).forEach { child ->
            val entity = tryGetDataByView(getChildAt(child)) ?: return@forEach
            selectorView(getChildAt(child), entity.sign == sign)
            if (entity.sign == sign) {
                selectedListener?.invoke(entity)
            }
        }
    }

    fun tryGetSelectedEntity(): Entity? {
        (0 until childCount).forEach { child ->
            val entity = tryGetDataByView(getChildAt(child)) ?: return@forEach
            // Returns the entity of the first selected child found.
            if (getChildAt(child).isSelected) {
                return entity
            }
        }
        return null
    }

    private fun selectorView(targetView: View, selected: Boolean) {
        targetView.isSelected = selected
        targetView.findViewById<ImageView>(R.id.ivIcon).isSelected = selected
        targetView.findViewById<TextView>(R.id.tvTitle).isSelected = selected

        // Scrolling happens only when this layout sits directly inside a HorizontalScrollView.
        if (selected && parent is HorizontalScrollView) {
            // This centres the child in the scroll view. For example, a child with left 300 and
            // width 100 has its centre at 350. With a scroll view 400 wide, midX is 350 - 200 =
            // 150.
            val midX = (targetView.left + targetView.width / 2) - (parent as HorizontalScrollView).width / 2
            (parent as HorizontalScrollView).smoothScrollTo(midX, 0)
        }
    }

    /**
     * Has the same fields as the expand view's Entity but is a separate type, so values must be
     * converted between the two.
     */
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
