/*
 * Binds coupon entries into list rows that show the amount, spending threshold, name, tag and end
 * date, and picks one action label per row from the coupon's state. The adapter creates a
 * ViewHolder for each row. bindData fills the views. registerListener wires the claim and use
 * labels to the two callback properties, which the host sets and which receive that row's
 * CouponEntity. If a callback is left null, tapping its label does nothing.
 */
package com.synora.market.mine.adapter

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.selrizo.commonlibrary.base.adapter.BaseAdapter
import cn.selrizo.commonlibrary.base.adapter.BaseSimpleAdapter
import cn.selrizo.commonlibrary.ext.gone
import cn.selrizo.commonlibrary.ext.size
import cn.selrizo.commonlibrary.ext.sp2pxI
import cn.selrizo.commonlibrary.ext.visibility

import com.synora.market.R
import com.synora.market.binding.ViewItemCouponBinding
import com.synora.marketdata.response.CouponEntity
import com.synora.xinfadicommonlibrary.ext.transFriendlyCouponMoney

class CouponListAdapter : BaseSimpleAdapter<CouponEntity>() {

    var claimCouponClickedListener: ((Data: CouponEntity) -> Unit)? = null

    var toUseCouponClickedListener: ((Data: CouponEntity) -> Unit)? = null

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.BaseViewHolder<Any> {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_coupon, parent, false)
        ) as BaseAdapter.BaseViewHolder<Any>
    }

    inner class ViewHolder(itemView: View) : BaseAdapter.BaseBindingViewHolder<CouponEntity, ViewItemCouponBinding>(itemView) {

        override fun bindData(position: Int, data: CouponEntity, itemPosition: Int) {
            super.bindData(position, data, itemPosition)
            // The currency sign keeps the view's default size and only the amount is drawn at
            // 24sp. The builder is copied into an immutable SpannedString before it is assigned.
            mBinding.tvCouponValue.text = SpannableStringBuilder().apply {
                append("¥")
                size(sp2pxI(24f)) {
                    append("${data.usedAmount.transFriendlyCouponMoney()}")
                }
            }.let {
                SpannedString(it)
            }
            mBinding.tvCouponUseConditions.text = "满${data.withAmount.transFriendlyCouponMoney()}元可用"
            mBinding.tvCouponName.text = data.name
            mBinding.tvCouponType.text = data.tag
            mBinding.tvEffectiveTime.text = "有效期至 ${data.effectiveEndTime}"

            // Any exception thrown while reading expire or used is turned into false, so the
            // coupon is then treated as neither expired nor used.
            val expire = try {
                data.expire
            } catch (e: Exception) {
                false
            }

            val used = try {
                data.used
            } catch (e: Exception) {
                false
            }

            // The value block and tag are marked selected, meaning active, only when the coupon is
            // neither expired nor used.
            mBinding.llCouponValueContainer.isSelected = !(expire || used)
            mBinding.tvCouponType.isSelected = !(expire || used)

            // All four labels are hidden first because a recycled holder keeps the visibility from
            // its previous row. Exactly one label is then shown below.
            mBinding.tvClaim.gone()
            mBinding.tvLoseEfficacy.gone()
            mBinding.tvToUse.gone()
            mBinding.tvAlreadyUsed.gone()

            // Branch order sets priority. An expired coupon shows the expired label even if it is
            // also used. Only a coupon that is neither shows "to use" or "claim", chosen by
            // received.
            when {
                expire -> mBinding.tvLoseEfficacy.visibility()
                used -> mBinding.tvAlreadyUsed.visibility()
                else -> if (data.received) {
                    mBinding.tvToUse.visibility()
                } else {
                    mBinding.tvClaim.visibility()
                }
            }
        }

        override fun registerListener(position: Int, data: CouponEntity, itemPosition: Int) {
            super.registerListener(position, data, itemPosition)

            mBinding.tvClaim.setOnClickListener {
                claimCouponClickedListener?.invoke(data)
            }

            mBinding.tvToUse.setOnClickListener {
                toUseCouponClickedListener?.invoke(data)
            }
        }
    }
}
