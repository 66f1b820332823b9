/*
 * Defines a page with ID 100 that inflates its own layout and adds nothing to the base page's view
 * setup.
 */
package com.synora.market.home.page

import android.view.View

import cn.selrizo.commonlibrary.widget.PageContainerLayout

import com.synora.market.R

class NotJinRiTeJiaPage : PageContainerLayout.AbsPage(ID, R.layout.view_page_not_jin_ri_te_jia, 100) {

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
    }

    companion object {
        const val ID = 100
    }
}
