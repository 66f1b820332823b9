/*
 * Empty-state page that inflates view_page_non_comment under ID 100, with no click handling in
 * onViewCreated.
 */
package com.synora.market.mine.page

import android.view.View
import cn.selrizo.commonlibrary.widget.PageContainerLayout
import com.synora.market.R

class NonCommentPage: PageContainerLayout.AbsPage(ID, R.layout.view_page_non_comment, ID) {

    companion object {
       const val ID = 100
    }


    override fun onViewCreated(view: View) {
        super.onViewCreated(view)


    }





}
