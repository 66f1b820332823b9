/*
 * Shows the same empty-state layout as NonCollectPage under ID 100, and forwards tvStroll clicks
 * to strollListener.
 */
package com.synora.market.mine.page

import android.view.View
import android.widget.TextView
import cn.selrizo.commonlibrary.widget.PageContainerLayout
import com.synora.market.R

class NonCollectStorePage : PageContainerLayout.AbsPage(ID, R.layout.view_page_non_collect, ID) {

    /**
     * The click lambda reads this field when the click happens, so the host may assign it after
     * the view is created.
     */
    var strollListener: (() -> Unit)? = null

    companion object {
        const val ID = 100
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        view.findViewById<TextView>(R.id.tvStroll).setOnClickListener {
            strollListener?.invoke()
        }
    }

}
