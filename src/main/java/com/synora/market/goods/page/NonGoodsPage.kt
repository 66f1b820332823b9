/*
 * Declares a container page with id 3 and order 3 that shows view_page_non_goods.
 */
package com.synora.market.goods.page

import cn.selrizo.commonlibrary.widget.PageContainerLayout
import com.synora.market.R

class NonGoodsPage : PageContainerLayout.AbsPage(ID_PAGE_NON_GOODS, R.layout.view_page_non_goods, ORDER_PAGE_NON_GOODS) {

    companion object {
        const val ID_PAGE_NON_GOODS = 3
        private const val ORDER_PAGE_NON_GOODS = 3
    }
}
