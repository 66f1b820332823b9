/*
 * Renders a vertical list of points tasks, one row per PointsTaskDialog.PointsTaskEntity, through
 * the BaseVerticalLayout hooks. createItemView inflates a row, bindItemData fills its texts and
 * picks which of two action labels to show, and registerItemListener connects the enabled label to
 * optClickedListener. A Sign task shows the enabled or the disabled label depending on its sign
 * value, while Appraise and Consume tasks always show the enabled label. Taps on the enabled label
 * pass the row's entity to the host.
 */
package com.synora.market.pointsmall.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.selrizo.commonlibrary.ext.gone
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.widget.BaseVerticalLayout

import com.synora.market.R
import com.synora.market.pointsmall.dialog.PointsTaskDialog

class PointsTaskListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseVerticalLayout<PointsTaskDialog.PointsTaskEntity>(context, attrs, defStyleAttr) {

    /**
     * Set by the host to receive the entity whose enabled action label was tapped; while it is
     * null, taps do nothing.
     */
    var optClickedListener: ((data: PointsTaskDialog.PointsTaskEntity) -> Unit)? = null

    override fun createItemView(
        parent: ViewGroup,
        index: Int,
        t: PointsTaskDialog.PointsTaskEntity,
        size: Int
    ): View {
        // Inflated without a parent, so the row's layout params come from how BaseVerticalLayout
        // adds it, not from the XML root.
        return View.inflate(context, R.layout.item_points_task, null)
    }

    override fun bindItemData(
        index: Int,
        t: PointsTaskDialog.PointsTaskEntity,
        size: Int,
        view: View
    ) {
        super.bindItemData(index, t, size, view)

        view.findViewById<TextView>(R.id.tvTaskName).text = t.label
        view.findViewById<TextView>(R.id.tvRule).text = t.rule
        val tvEnable = view.findViewById<TextView>(R.id.tvEnableOpt)
        val tvDisEnable = view.findViewById<TextView>(R.id.tvDisEnableOpt)
        // Both labels are hidden first, so only the one chosen below is visible, whatever state
        // the row view had before.
        tvEnable.gone()
        tvDisEnable.gone()
        when (t) {
            is PointsTaskDialog.PointsTaskEntity.Sign -> {
                // A sign of 0 shows the enabled label; any other value, such as 1, shows the
                // disabled label, which gets no click listener.
                if (t.sign == 0) {
                    tvEnable.text = "去签到"
                    tvEnable.visibility()
                } else {
                    tvDisEnable.text = "已签到"
                    tvDisEnable.visibility()
                }
            }
            is PointsTaskDialog.PointsTaskEntity.Appraise -> {
                tvEnable.text = "去评价"
                tvEnable.visibility()
            }
            is PointsTaskDialog.PointsTaskEntity.Consume -> {
                tvEnable.text = "去购物"
                tvEnable.visibility()
            }
        }
    }

    override fun registerItemListener(
        index: Int,
        t: PointsTaskDialog.PointsTaskEntity,
        size: Int,
        view: View
    ) {
        super.registerItemListener(index, t, size, view)

        // Only the enabled label is clickable, and the lambda captures this row's entity t; a
        // hidden label receives no taps.
        view.findViewById<TextView>(R.id.tvEnableOpt).setOnClickListener {
            optClickedListener?.invoke(t)
        }
    }
}
