/*
 * Declares a container page that shows view_page_non_ship_to_address and uses 399 as both its id
 * and its order.
 */
package com.synora.market.goods.page

import cn.selrizo.commonlibrary.widget.PageContainerLayout
import com.synora.market.R

class NonShipToAddressPage : PageContainerLayout.AbsPage(ID, R.layout.view_page_non_ship_to_address, ID) {

    companion object {
        const val ID = 399
    }
}
