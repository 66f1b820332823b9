/*
 * Wraps a variety classification list in a full-width dialog pinned to the bottom of the screen.
 * Callers fill the list with setData and read the choice back with
 * getSelectedVarietyClassificationData. Both calls go straight to the list view, with no exception
 * handling here.
 */
package com.synora.market.classification.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import cn.selrizo.commonlibrary.base.dialog.BaseDataBindingDialog
import com.synora.market.R
import com.synora.market.binding.DialogVarietyClassificationBinding
import com.synora.market.classification.weiget.VarietyClassificationListView

class VarietyClassificationDialog(context: Context) :
    BaseDataBindingDialog<DialogVarietyClassificationBinding>(
        context,
        R.layout.dialog_variety_classification
    ) {


    /**
     * The window setup matches the three-info choice dialog: full width, height sized to the
     * content, and bottom gravity with the bottom eject animation.
     */
    override fun initDialog(): Boolean {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setWindowAnimations(cn.selrizo.commonlibrary.R.style.DefaultDialogBottomEjectAnim)
        window?.setGravity(Gravity.BOTTOM)
        return false
    }

    override fun registerListener(): Boolean {
        mBinding.tvSure.setOnClickListener {
        }
        return super.registerListener()
    }

    fun getSelectedVarietyClassificationData(): List<VarietyClassificationListView.Entity> {
        return mBinding.viewVarietyClassificationList.getSelectedVarietyClassificationData()
    }


    fun setData(entities: List<VarietyClassificationListView.Entity>) {
        mBinding.viewVarietyClassificationList.setData(entities)
    }
}
