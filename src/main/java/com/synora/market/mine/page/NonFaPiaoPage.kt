/*
 * Empty-state page for view_page_non_fa_piao under ID 100, and onViewCreated wires no views.
 */
package com.synora.market.mine.page

import android.view.View
import cn.selrizo.commonlibrary.widget.PageContainerLayout
import com.synora.market.R

class NonFaPiaoPage:PageContainerLayout.AbsPage(ID, R.layout.view_page_non_fa_piao, ID) {

    companion object {
       const val ID = 100
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

    }
}
