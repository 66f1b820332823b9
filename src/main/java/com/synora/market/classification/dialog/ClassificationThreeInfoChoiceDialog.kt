/*
 * Shows a full-width, bottom-anchored dialog with a given title and a list of selectable entities.
 * show opens it and loads new entities while carrying the earlier selection over to them. The
 * confirm and close controls only dismiss. getSelectedInfo and resetSelectedInfo read or clear the
 * choice, and each turns any exception from the view into an empty result or no action.
 */
package com.synora.market.classification.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import cn.selrizo.commonlibrary.base.dialog.BaseDataBindingDialog
import com.synora.market.R
import com.synora.market.binding.DialogClassificationThreeInfoChoiceBinding
import com.synora.market.classification.weiget.ClassificationThreeItemChoiceView

class ClassificationThreeInfoChoiceDialog(context: Context, private val title: String) :
    BaseDataBindingDialog<DialogClassificationThreeInfoChoiceBinding>(
        context,
        R.layout.dialog_classification_three_info_choice
    ) {
    override fun initDialog(): Boolean {
        // The window fills the screen width, sizes its height to the content and is pinned to the
        // bottom edge.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setWindowAnimations(cn.selrizo.commonlibrary.R.style.DefaultDialogBottomEjectAnim)
        window?.setGravity(Gravity.BOTTOM)
        return false
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        mBinding.tvTitle.text = title
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.tvSure.setOnClickListener {
            dismiss()
        }


        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        return super.registerListener()
    }

    fun show(entities: List<ClassificationThreeItemChoiceView.Entity>) {
        super.show()
        // The selection is read before setData replaces the entities, and afterwards each of those
        // entities is passed to select on the new list. If nothing was selected, the loop does
        // nothing.
        val selectedInfo = getSelectedInfo()

        mBinding.viewItems.setData(entities)
        for (item in selectedInfo) {
            mBinding.viewItems.select(item)
        }
    }

    fun getSelectedInfo(): List<ClassificationThreeItemChoiceView.Entity> {
        return try {
            mBinding.viewItems.getSelectedEntities()
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun resetSelectedInfo() {
        try {
            mBinding.viewItems.setData(emptyList())
        } catch (e: Exception) {
        }
    }
}
