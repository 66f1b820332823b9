/*
 * Declares a page for PageContainerLayout with id 3 and order 3, using the view_page_non_msg
 * layout.
 */
package com.synora.market.msg.page

import cn.selrizo.commonlibrary.widget.PageContainerLayout
import com.synora.market.R

class NonMsgPage : PageContainerLayout.AbsPage(ID_PAGE_NON_MSG, R.layout.view_page_non_msg, ORDER_PAGE_NON_MSG) {

    companion object {
        const val ID_PAGE_NON_MSG = 3
        private const val ORDER_PAGE_NON_MSG = 3
    }
}
