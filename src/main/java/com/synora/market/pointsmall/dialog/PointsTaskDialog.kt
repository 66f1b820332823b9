/*
 * Shows a full-width dialog anchored to the bottom of the screen that lists points tasks and
 * passes a tapped task back to the caller. Callers fill the list through setPointsTask and set
 * optClickedListener. registerListener relays clicks from the embedded list view to that listener.
 * Each task is one of three PointsTaskEntity subtypes that share points, label and rule.
 */
package com.synora.market.pointsmall.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup

import cn.selrizo.commonlibrary.base.dialog.BaseDataBindingDialog

import com.synora.market.R
import com.synora.market.binding.DialogPointsTaskBinding

class PointsTaskDialog(
    context: Context
) : BaseDataBindingDialog<DialogPointsTaskBinding>(context, R.layout.dialog_points_task) {

    var optClickedListener: ((PointsTaskEntity) -> Unit)? = null

    override fun initDialog(): Boolean {
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setWindowAnimations(cn.selrizo.commonlibrary.R.style.DefaultDialogBottomEjectAnim)
        window?.setGravity(Gravity.BOTTOM)
        return false
    }

    override fun registerListener(): Boolean {
        // The lambda reads optClickedListener on every click, so the listener can be assigned
        // after registration; while it is null, clicks are dropped.
        mBinding.viewPointsTaskList.optClickedListener = {
            optClickedListener?.invoke(it)
        }
        return super.registerListener()
    }

    fun setPointsTask(entities: List<PointsTaskEntity>) {
        mBinding.viewPointsTaskList.setData(entities)
    }

    sealed class PointsTaskEntity(
        val points: Int,
        val label: String,
        val rule: String
    ) {

        /**
         * Only this variant carries an extra sign value beyond the shared fields.
         */
        class Sign(
            val sign: Int,
            points: Int,
            label: String,
            rule: String,
        ) : PointsTaskEntity(points, label, rule)

        class Appraise(
            points: Int,
            label: String,
            rule: String
        ) : PointsTaskEntity(points, label, rule)

        class Consume(
            points: Int,
            label: String,
            rule: String
        ) : PointsTaskEntity(points, label, rule)
    }

}
