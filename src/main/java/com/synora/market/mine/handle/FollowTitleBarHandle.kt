/*
 * Builds the right side of a title bar from two stacked text buttons, 管理 and 完成, and switches
 * between them. createRightView creates both and keeps references to them, with the second created
 * hidden. Each click calls updateStatus, which hides both, shows the one for the new state and
 * passes that state to statusChangedListener.
 */
package com.synora.market.mine.handle

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import cn.selrizo.commonlibrary.ext.color
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.dp2pxI
import cn.selrizo.commonlibrary.ext.gone
import cn.selrizo.commonlibrary.ext.visibility

import com.synora.market.R
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class FollowTitleBarHandle : XFDTitleWithLeftBackHandle() {

    /**
     * Receives STATUS_NORMAL or STATUS_MANAGER on every updateStatus call with one of those
     * values, even when the state is unchanged.
     */
    var statusChangedListener: ((status: Int) -> Unit)? = null

    companion object {
        const val STATUS_NORMAL = 0
        const val STATUS_MANAGER = 1
    }

    override fun createRightView(context: Context): View? {
        return FrameLayout(context).apply {
            TextView(context).apply {
                text = "管理"
                setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(14f))
                setTextColor(color(R.color.color_FF4545))
                tvNormalView = this
                setOnClickListener {
                    updateStatus(STATUS_MANAGER)
                }
            }.apply {
                // Here this is the TextView, so addView resolves to the enclosing FrameLayout.
                addView(this)
            }
            TextView(context).apply {
                text = "完成"
                setTextColor(color(R.color.color_white))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(14f))
                setBackgroundResource(R.drawable.sel_default_btn_bg)
                setPadding(dp2pxI(8f), dp2pxI(2f), dp2pxI(8f), dp2pxI(2f))
                tvQuitManagerView = this
                setOnClickListener {
                    updateStatus(STATUS_NORMAL)
                }
            }.apply {
                gone()
                addView(this)
            }
        }
    }

    private var managerStatus = 0

    private var tvNormalView: View? = null
    private var tvQuitManagerView: View? = null

    /**
     * Any other status leaves both buttons hidden and skips the listener. Before createRightView
     * runs, both views are null, so only the status is stored and the listener is still called.
     */
    fun updateStatus(status: Int) {
        managerStatus = status

        tvNormalView?.gone()
        tvQuitManagerView?.gone()

        if (status == STATUS_NORMAL) {
            tvNormalView?.visibility()
            statusChangedListener?.invoke(status)
        }

        if (status == STATUS_MANAGER) {
            tvQuitManagerView?.visibility()
            statusChangedListener?.invoke(status)
        }
    }

}
