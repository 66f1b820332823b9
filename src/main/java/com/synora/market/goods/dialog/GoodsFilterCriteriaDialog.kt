/*
 * Shows a sheet anchored to the bottom of the screen that wraps a filter-criteria list view. A
 * clear button resets the selections, and a confirm button only closes the sheet. Callers load
 * entries with setData and read the user's choice with getSelectedFilterCriteria; confirming does
 * not report the selections by itself.
 */
package com.synora.market.goods.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import cn.selrizo.commonlibrary.base.dialog.BaseDataBindingDialog
import com.synora.market.R
import com.synora.market.binding.DialogGoodsFilterCriteriaBinding
import com.synora.marketdata.response.FilterCriteriaEntity

class GoodsFilterCriteriaDialog constructor(context: Context) :
    BaseDataBindingDialog<DialogGoodsFilterCriteriaBinding>(context, R.layout.dialog_goods_filter_criteria) {

    override fun initDialog(): Boolean {
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setWindowAnimations(cn.selrizo.commonlibrary.R.style.DefaultDialogBottomEjectAnim)
            setGravity(Gravity.BOTTOM)
        }

        return false
    }

    override fun registerListener(): Boolean {
        mBinding.apply {
            tvClean.setOnClickListener {
                // Clearing resets only the selection state; the loaded entries stay and the sheet
                // stays open.
                viewFilterCriteriaList.resetSelectedStatus()
            }

            tvSure.setOnClickListener {
                dismiss()
            }
        }

        return super.registerListener()
    }

    fun setData(entities: List<FilterCriteriaEntity>) {
        mBinding.viewFilterCriteriaList.apply {
            // The list view is reset before the new entities are set, so earlier entries and
            // selections do not carry over.
            reset()
            setData(entities)
        }
    }

    fun getSelectedFilterCriteria(): List<FilterCriteriaEntity> {
        // Copies the view's selection into a new mutable list. If reading the selection throws any
        // exception, an empty list is returned instead.
        return try {
            mutableListOf<FilterCriteriaEntity>().apply {
                addAll(mBinding.viewFilterCriteriaList.getSelectedFilterCriteria())
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

}
