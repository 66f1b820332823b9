/*
 * Builds the right side of a title bar that has a back button: a horizontal row with a share icon,
 * and a selectable collection icon 12 dp to its right. Clicks on either icon go to callbacks set
 * by the caller, and the handle never changes the follow state on its own. The follow flag is an
 * int where 1 means selected. updateFollowStoreState stores the flag and refreshes the icon, so
 * the icon only changes when the caller calls it.
 */
package com.synora.market.goods.handle

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import cn.selrizo.commonlibrary.ext.dp2pxI
import com.synora.market.R
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class GoodsDetailTitleHandle : XFDTitleWithLeftBackHandle() {

    /**
     * 1 means followed; any other value shows the icon as not selected.
     */
    private var isFollow = 0
    private var ivCollection: ImageView? = null
    private var ivShare: ImageView? = null

    var shareClickedListener: (() -> Unit)? = null
    var followStoreClickedCallback: ((isFollow: Int) -> Unit)? = null

    override fun createRightView(context: Context): View {
        val linearLayout = LinearLayout(context)
        linearLayout.apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.HORIZONTAL
        }

        // 分享按钮
        ivShare = ImageView(context).apply {
            setImageResource(R.mipmap.icon_share_flag)
            scaleType = ImageView.ScaleType.CENTER
            setOnClickListener {
                shareClickedListener?.invoke()
            }
        }

        linearLayout.addView(ivShare)

        // 收藏按钮
        ivCollection = ImageView(context).apply {
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.leftMargin = 12f.dp2pxI()
            this.layoutParams = layoutParams

            setImageResource(R.drawable.sel_collection_bg)
            // Uses whatever flag was stored before createRightView ran, so an earlier
            // updateFollowStoreState call shows up here.
            isSelected = isFollow == 1

            scaleType = ImageView.ScaleType.CENTER

            setOnClickListener {
                // Passes the current flag, not a toggled one. With isFollow 0, for example, the
                // callback receives 0 and decides what to do.
                followStoreClickedCallback?.invoke(isFollow)
            }
        }

        linearLayout.addView(ivCollection)

        return linearLayout

    }

    fun updateFollowStoreState(isFollow: Int) {
        this.isFollow = isFollow

        // Before createRightView has built the icon, only the flag is stored, and it is applied
        // when the icon is created.
        ivCollection?.isSelected = isFollow == 1
    }

}
