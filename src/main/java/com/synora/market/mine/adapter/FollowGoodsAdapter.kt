/*
 * Lists followed goods with image, name, store, delivery tags and price, and supports a selection
 * mode in which each row shows a toggle. Selection is stored in each FollowGoodsSelectorEntity's
 * isSelected flag inside mContentData. The bulk helpers read or rewrite that flag and then refresh
 * the whole list. A row toggle updates only its own flag and calls selectedChangedListener so the
 * host can re-read counts through selectedCount or isSelectedAll. updateMode changes toggle
 * visibility for every row at once by rebinding the list.
 */
package com.synora.market.mine.adapter

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.selrizo.commonlibrary.base.adapter.BaseAdapter
import cn.selrizo.commonlibrary.base.adapter.BaseSimpleAdapter
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.ext.size
import cn.selrizo.commonlibrary.ext.sp2pxI
import cn.selrizo.commonlibrary.ext.visibility

import com.synora.market.R
import com.synora.market.binding.ViewItemFollowGoodsBinding
import com.synora.market.mine.model.FollowGoodsModel

class FollowGoodsAdapter : BaseSimpleAdapter<FollowGoodsModel.FollowGoodsSelectorEntity>() {

    /**
     * Only the value 1 shows the selection toggle in rows; any other value hides it.
     */
    var mode: Int = 0

    var itemClickedListener: ((Data: FollowGoodsModel.FollowGoodsSelectorEntity) -> Unit)? = null

    var selectedChangedListener: (() -> Unit)? = null

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.BaseViewHolder<Any> {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_follow_goods, parent, false)
        ) as BaseAdapter.BaseViewHolder<Any>
    }

    fun updateMode(mode: Int) {
        this.mode = mode
        notifyDataSetChanged()
    }

    /**
     * Returns true for an empty list, because the loop never finds an unselected entry.
     */
    fun isSelectedAll(): Boolean {
        mContentData.forEach {
            if (!it.isSelected) {
                return false
            }
        }
        return true
    }

    fun selectedCount(): Int {
        var count = 0
        mContentData.forEach {
            if (it.isSelected) {
                count++
            }
        }
        return count
    }

    fun getSelectedData() = mContentData.filter { it.isSelected }

    /**
     * Both bulk helpers change the flags on the entities themselves and then rebind every row, so
     * each toggle picks up the new state in bindData.
     */
    fun selectedAll() {
        mContentData.forEach {
            it.isSelected = true
        }
        notifyDataSetChanged()
    }

    fun unSelectedAll() {
        mContentData.forEach {
            it.isSelected = false
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) :
        BaseAdapter.BaseBindingViewHolder<FollowGoodsModel.FollowGoodsSelectorEntity, ViewItemFollowGoodsBinding>(itemView) {

        override fun bindData(position: Int, data: FollowGoodsModel.FollowGoodsSelectorEntity, itemPosition: Int) {
            super.bindData(position, data, itemPosition)
            data.entity.apply {

                // Each flag is compared with 1, so 0 or any other value counts as off.
                val isMultipleRetail = xfd == 1
                val isSelfTake = pickUp == 1
                val isDistribution = distribution == 1
                mBinding.ivGoodsIcon.loadRoundedCornersImg(
                    picUrl,
                    dp2px(10f)
                )
                mBinding.tvGoodsName.text = goodsName

                mBinding.tvXfdTag.visibility(isMultipleRetail)
                mBinding.tvStoreName.text = sellerName

                mBinding.tvOtherTag.visibility(isSelfTake || isDistribution)
                // The tag text combines the two delivery flags. For example, distribution 1 with
                // pickUp 1 gives both labels joined by a separator. When neither flag is 1, the
                // view is hidden and its text is set to empty.
                mBinding.tvOtherTag.text = if (!isDistribution && isSelfTake) {
                    "支持自提"
                } else if (isDistribution && !isSelfTake) {
                    "支持物流"
                } else if (isDistribution && isSelfTake) {
                    "支持物流｜支持自提"
                } else {
                    ""
                }
                mBinding.tvGoodsPriceInfo.text = SpannableStringBuilder().apply {
                    append("¥")
                    size(sp2pxI(16f)) {
                        append("${price}")
                    }
                }.let {
                    SpannedString(it)
                }
                // The toggle state is read from the entity on every bind, so a recycled row never
                // keeps another item's selection.
                mBinding.ivSelection.visibility(mode == 1)
                mBinding.ivSelection.isSelected = data.isSelected

                // When isDel is 1, the invalid flag and its description show. The price shows only
                // when isDel is 0, so any other value hides all three views.
                mBinding.tvGoodsShiXiaoFlag.visibility(this.isDel == 1)
                mBinding.tvGoodsShixiaoDesc.visibility(this.isDel == 1)
                mBinding.tvGoodsPriceInfo.visibility(this.isDel == 0)


            }
        }

        override fun registerListener(position: Int, data: FollowGoodsModel.FollowGoodsSelectorEntity, itemPosition: Int) {
            super.registerListener(position, data, itemPosition)
            itemView.setOnClickListener {
                itemClickedListener?.invoke(data)
            }
            mBinding.ivSelection.setOnClickListener {
                // The view's state is flipped first and then copied into the entity, so the stored
                // flag always matches what the row shows. No notify call follows, so totals held
                // elsewhere change only through selectedChangedListener.
                mBinding.ivSelection.isSelected = !mBinding.ivSelection.isSelected
                data.isSelected = mBinding.ivSelection.isSelected
                selectedChangedListener?.invoke()
            }

        }
    }

}
