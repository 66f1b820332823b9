/*
 * Defines the page shown when a search returns nothing. It passes its id, layout and display order
 * to PageContainerLayout.AbsPage.
 */
package com.synora.market.common.page

import cn.selrizo.commonlibrary.widget.PageContainerLayout

import com.synora.market.R

class NonSearchResultPage: PageContainerLayout.AbsPage(
    ID_PAGE_NON_SEARCH_RESULT,
    R.layout.view_page_non_search_result,
    ORDER_PAGE_NON_SEARCH_RESULT
) {

    companion object {

        /**
         * 无搜索结果Page的id
         */
        const val ID_PAGE_NON_SEARCH_RESULT = 3

        /**
         * 无搜索结果Page的顺序
         */
        private const val ORDER_PAGE_NON_SEARCH_RESULT = 3

    }

}
