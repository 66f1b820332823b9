/*
 * Empty-state page registered with PageContainerLayout under ID 3, whose tvStroll button passes
 * each click on to an optional callback that the host sets.
 */
package com.synora.market.mine.page

import android.view.View
import android.widget.TextView
import cn.selrizo.commonlibrary.widget.PageContainerLayout
import com.synora.market.R

class NonCollectPage : PageContainerLayout.AbsPage(ID_PAGE_NON_ORDER, R.layout.view_page_non_collect, ID_PAGE_NON_ORDER) {

    /**
     * Stays null until the host assigns it, and clicks do nothing while it is null.
     */
    var strollListener: (() -> Unit)? = null

    companion object {
        const val ID_PAGE_NON_ORDER = 3
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        view.findViewById<TextView>(R.id.tvStroll).setOnClickListener {
            strollListener?.invoke()
        }

    }

}
