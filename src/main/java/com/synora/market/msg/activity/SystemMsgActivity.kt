/*
 * Hosts a single SystemMsgFragment under a title bar with a back arrow. showActivity starts it
 * with no extras. initView adds the fragment on first creation only, and registerListener routes
 * the title bar's left click to back navigation.
 */
package com.synora.market.msg.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.synora.market.R
import com.synora.market.binding.ActivitySystemMsgBinding
import com.synora.market.msg.fragment.SystemMsgFragment
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDDataBindingActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class SystemMsgActivity :
    BaseXFDDataBindingActivity<ActivitySystemMsgBinding>(R.layout.activity_system_msg) {

    companion object {
        fun showActivity(context: Context) {
            Intent(context, SystemMsgActivity::class.java).apply {

                context.startActivity(this)
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())
        // The fragment is added only when savedInstanceState is null, because after recreation the
        // fragment manager restores the existing one and adding it again would stack a duplicate.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(
            R.id.flContainer,
            SystemMsgFragment.getInstance()
        ).commitAllowingStateLoss()
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        // The left title-bar click behaves the same as pressing back.
        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }
        return super.registerListener()
    }
}
