/*
 * Shows the name and rich-text content of one message. The screen is opened through showActivity,
 * which packs the MessageEntity and a title into the intent. initView reads the entity back and
 * sets up the title bar before calling the base initView. bindData then fills the header, title
 * and content from that entity, so it depends on initView having assigned messageEntity.
 */
package com.synora.market.msg.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import cn.selrizo.commonlibrary.ext.loadCircleImg
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.ActivityMessageNoticeBinding
import com.synora.market.msg.model.MessageNoticeModel
import com.synora.marketdata.response.MessageEntity
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class MessageNoticeActivity :
    BaseXFDBindingModelActivity<ActivityMessageNoticeBinding, MessageNoticeModel>(R.layout.activity_message_notice) {

    companion object {
        private const val PARAM_MESSAGE_ENTITY = "message_entity"
        private const val PARAM_TITLE = "title"

        /**
         * The entity is read back with getSerializableExtra, so it must travel in the intent as a
         * Serializable.
         */
        fun showActivity(context: Context, messageEntity: MessageEntity, title: String) {
            Intent(context, MessageNoticeActivity::class.java).apply {
                putExtra(PARAM_MESSAGE_ENTITY, messageEntity)
                putExtra(PARAM_TITLE, title)
                context.startActivity(this)
            }

        }
    }

    override val mModel: MessageNoticeModel by viewModels()


    /**
     * Read from the intent on first use; when the extra is missing, a fixed default label is used.
     */
    private val title: String by lazy { intent.getStringExtra(PARAM_TITLE) ?: "消息" }
    private lateinit var messageEntity: MessageEntity

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // A missing extra shows a short toast and returns true at once, so the title bar setup and
        // the base initView are both skipped.
        val item = intent.getSerializableExtra(PARAM_MESSAGE_ENTITY) as MessageEntity? ?: run {
            showShort("参数错误")
            return true
        }
        messageEntity = item
        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())
        mBinding.viewTitleBar.setTitle(title)
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        // The left title-bar button acts like the system back key.
        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }
        return super.registerListener()
    }

    override fun bindData(): Boolean {
        // The header always shows the app's launcher icon, cropped to a circle.
        mBinding.ivHead.loadCircleImg(R.mipmap.icon_market_launcher)
        mBinding.tvTitle.text = messageEntity.msgName
        // The message content goes to the rich-text view as is, not to a plain TextView.
        mBinding.viewRickText.setRickTextContent(messageEntity.msgContent)
        return super.bindData()
    }
}
