/*
 * Shows followed stores as a list whose rows can switch between browsing and an edit mode with a
 * selection icon on each row. The host changes mode through updateMode, which rebinds the visible
 * rows so the icon appears or hides. Each row's choice lives in its entity's isSelected flag,
 * which the bulk helpers read and write. A tap on the selection icon flips that flag and calls
 * selectedChangedListener, while a tap elsewhere on the row goes to enterStoreClickedListener.
 */
package com.synora.market.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.buildSpannedString
import androidx.core.text.color

import cn.selrizo.commonlibrary.base.adapter.BaseSimpleAdapter
import cn.selrizo.commonlibrary.ext.color
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.ext.visibility

import com.synora.market.R
import com.synora.market.binding.ViewItemFollowStoreBinding
import com.synora.market.mine.model.FollowStoreModel.FollowStoreSelectorEntity

class FollowStoreAdapter : BaseSimpleAdapter<FollowStoreSelectorEntity>() {

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<Any> {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_follow_store,
                parent,
                false
            )
        ) as BaseViewHolder<Any>
    }

    // 0 正常状态 1 编辑状态
    var mode: Int = 0
    // 修改状态 0:正常模式 1:编辑模式
    fun updateMode(mode: Int) {
        this@FollowStoreAdapter.mode = mode
        notifyDataSetChanged()
    }

    /**
     * Kotlin's all returns true for an empty list, so with no stores loaded this reports
     * everything as selected.
     */
    fun isSelectedAll(): Boolean{
        return mContentData.all {
            it.isSelected
        }
    }
    fun selectedCount(): Int{
        return mContentData.count {
            it.isSelected
        }
    }
    fun getSelectedData(): List<FollowStoreSelectorEntity>{
        return mContentData.filter {
            it.isSelected
        }
    }

    /**
     * Neither bulk method calls selectedChangedListener, so a caller that shows a selected count
     * must refresh it itself after calling them.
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

    /**
     * Takes no arguments, so the listener must re-read selectedCount, isSelectedAll or
     * getSelectedData to learn the new state.
     */
    var selectedChangedListener: (() -> Unit)? = null
    var enterStoreClickedListener: ((FollowStoreSelectorEntity) -> Unit)? = null

    private inner class ViewHolder(itemView: View) :
        BaseBindingViewHolder<FollowStoreSelectorEntity, ViewItemFollowStoreBinding>(itemView) {

        override fun bindData(position: Int, data: FollowStoreSelectorEntity, itemPosition: Int) {
            super.bindData(position, data, itemPosition)
            val entity = data.entity
            mBinding.ivStoreLogo.loadRoundedCornersImg(entity.sellerPicUrl, dp2px(5f))
            mBinding.tvStoreName.text = entity.sellerName
            mBinding.tvNewFlag.visibility(entity.isNew == 1)

            // Builds one line of three labels (product description, service attitude, shipping
            // speed), each followed by its star value in the app's main color.
            mBinding.tvStoreDesc.text = buildSpannedString {
                append("商品描述 ")
                color(color(R.color.market_app_main_color)) {
                    append(entity.descStar)
                }

                append(" 服务态度 ")
                color(color(R.color.market_app_main_color)) {
                    append(entity.attitudeStar)
                }

                append(" 发货速度 ")
                color(color(R.color.market_app_main_color)) {
                    append(entity.logisticsStar)
                }
            }

            // Evaluated again on every bind, which is why updateMode has to notify the whole data
            // set for a mode switch to show.
            mBinding.ivSelection.visibility(this@FollowStoreAdapter.mode == 1)
            mBinding.ivSelection.isSelected = data.isSelected
        }

        override fun registerListener(
            position: Int,
            data: FollowStoreSelectorEntity,
            itemPosition: Int
        ) {
            super.registerListener(position, data, itemPosition)
            mBinding.root.setOnClickListener {
                enterStoreClickedListener?.invoke(data)
            }
            mBinding.ivSelection.setOnClickListener {
                // The icon's own selected state is flipped first and then copied into the entity,
                // so view and data match; the entity's copy is what survives rebinding and view
                // recycling.
                mBinding.ivSelection.isSelected = !mBinding.ivSelection.isSelected
                data.isSelected = mBinding.ivSelection.isSelected
                selectedChangedListener?.invoke()
            }
        }
    }
}
