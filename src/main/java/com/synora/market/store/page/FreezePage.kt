/*
 * Hands AbsPage the page_freeze layout together with the constant ID 10000, given twice.
 */
package com.synora.market.store.page

import cn.selrizo.commonlibrary.widget.PageContainerLayout
import com.synora.market.R

class FreezePage : PageContainerLayout.AbsPage(ID, R.layout.page_freeze, ID) {
    companion object {
        const val ID = 10000
    }
}
