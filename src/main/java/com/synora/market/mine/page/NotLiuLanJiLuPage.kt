/*
 * Empty-state page for view_page_non_liu_lan_ji_lu, registered under ID 3 like NonCollectPage,
 * whose tvStroll click calls strollListener if the host has set it.
 */
package com.synora.market.mine.page

import android.view.View
import android.widget.TextView
import cn.selrizo.commonlibrary.widget.PageContainerLayout
import com.synora.market.R

class NotLiuLanJiLuPage : PageContainerLayout.AbsPage(ID, R.layout.view_page_non_liu_lan_ji_lu, ID) {

    companion object {
        const val ID = 3
    }

    var strollListener: (() -> Unit)? = null

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        view.findViewById<TextView>(R.id.tvStroll).setOnClickListener {
            strollListener?.invoke()
        }

    }

}
