/*
 * Shows a message as formatted HTML in a data-bound dialog. When the acknowledge view is tapped,
 * it hands the dialog itself to a callback supplied by the caller. Each override does its own work
 * first and then defers to the base class.
 */
package com.synora.market.home.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import cn.selrizo.commonlibrary.base.dialog.BaseDataBindingDialog
import com.synora.market.R
import com.synora.market.binding.DialogLatestAnnouncementBinding

class LatestAnnouncementDialog(
    context: Context,
    private val msg: String,
    private val iKnowCallback: (Dialog) -> Unit,
) : BaseDataBindingDialog<DialogLatestAnnouncementBinding>(context, R.layout.dialog_latest_announcement) {

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // Html.fromHtml parses msg as markup, so tags in it format the text instead of appearing
        // literally.
        mBinding.tvMsg.text = Html.fromHtml(msg)
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.tvIKnow.setOnClickListener {
            // The dialog does not dismiss itself here; closing it is left to the callback, which
            // receives this dialog.
            iKnowCallback(this)
        }
        return super.registerListener()
    }
}
