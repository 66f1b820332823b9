/*
 * Displays system messages in a list adapter: each row shows the title, the time, the content
 * rendered from HTML and a "new" flag while read is 0, and passes row taps to itemClickedListener.
 * updateMsgAlreadyMsg marks one message as read by its id and refreshes only that row.
 */
package com.synora.market.msg.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.selrizo.commonlibrary.base.adapter.BaseAdapter
import cn.selrizo.commonlibrary.base.adapter.BaseSimpleAdapter
import cn.selrizo.commonlibrary.ext.loadCircleImg
import cn.selrizo.commonlibrary.ext.visibility

import com.synora.market.R
import com.synora.market.binding.ViewItemSystemMsgBinding
import com.synora.marketdata.response.MessageEntity

class SystemMsgAdapter : BaseSimpleAdapter<MessageEntity>() {

    private inner class ViewHolder(itemView: View) :
        BaseAdapter.BaseBindingViewHolder<MessageEntity, ViewItemSystemMsgBinding>(itemView) {

        override fun bindData(position: Int, data: MessageEntity, itemPosition: Int) {
            super.bindData(position, data, itemPosition)
            with(mBinding) {

                ivHead.loadCircleImg("http://assets.market.example/testbanner/quanbu.png")
                tvMsgTitle.text = data.msgName
                // The flag shows only when read is 0, so any other value hides it, including the 1
                // that updateMsgAlreadyMsg sets.
                tvMsgNewFlag.visibility(data.read == 0)

                tvTime.text = data.createTime
                // The content is parsed as HTML, so markup shows as styled text rather than raw
                // tags.
                tvMsg.text = Html.fromHtml(data.msgContent)
                ivHead.loadCircleImg(R.mipmap.icon_market_launcher)
            }
        }

        override fun registerListener(
            position: Int,
            data: MessageEntity,
            itemPosition: Int
        ) {
            super.registerListener(position, data, itemPosition)
            // The listener is read at tap time, so one assigned after binding still gets taps, and
            // a null listener ignores them.
            itemView.setOnClickListener {
                itemClickedListener?.invoke(data)
            }
        }
    }

    var itemClickedListener: ((entity: MessageEntity) -> Unit)? = null

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) :BaseAdapter.BaseViewHolder<Any> {
        // The base adapter works with BaseViewHolder<Any>, so the typed holder is cast. The layout
        // is inflated with attachToRoot false so that the list attaches it itself.
        return ViewHolder(
           LayoutInflater.from(parent.context)
               .inflate(R.layout.item_system_msg, parent, false)
        ) as BaseAdapter.BaseViewHolder<Any>
    }

    /**
     * This is a linear search by messageId. For example, with ids [5, 9, 12] and readSystemMsgId
     * 9, index 1 gets read = 1 and only row 1 is redrawn. An unknown id changes nothing.
     */
    fun updateMsgAlreadyMsg(readSystemMsgId: Long) {
        var readItemIndex = -1
        // The labelled run lets return@itemMsgLoop leave the whole forEachIndexed at the first
        // match. A plain lambda return would only skip one element.
        run itemMsgLoop@{
            mContentData.forEachIndexed { index, messageEntity ->
                if (messageEntity.messageId == readSystemMsgId) {
                    readItemIndex = index;
                    return@itemMsgLoop;
                }
            }
        }

        if (readItemIndex < 0) {
            return;
        }

        mContentData[readItemIndex].read = 1;
        notifyItemChanged(readItemIndex)

    }


}
