/*
 * Renders a vertical list of product comments, one inflated row per Entity, through two overrides
 * of the base layout's item hooks. createItemView inflates a row and sets its spacing.
 * bindItemData fills the avatar, name, time, text, photos and seller reply. Photos and the reply
 * are hidden when absent, and tapping a photo opens a full-screen viewer with the comment's whole
 * photo list.
 */
package com.synora.market.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.selrizo.commonlibrary.ext.dp2pxI
import cn.selrizo.commonlibrary.ext.loadCircleImg
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.widget.BaseVerticalLayout

import com.synora.market.R
import com.synora.xinfadicommonlibrary.common.DefaultPhotoDisplayActivity
import com.synora.xinfadicommonlibrary.weiget.XFDPhotoDisplayView

class GoodsCommentListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseVerticalLayout<GoodsCommentListView.Entity>(context, attrs, defStyleAttr) {

    override fun createItemView(
        parent: ViewGroup,
        index: Int,
        t: Entity,
        size: Int
    ): View {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_goods_comment_style1, parent, false)
        val layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The first row gets no top margin so the list starts flush; every later row, e.g. index
        // 2, is pushed 12dp below the one above it.
        layoutParams.topMargin = if (index == 0) 0 else 12f.dp2pxI()
        itemView.layoutParams = layoutParams
        return itemView
    }

    /**
     * Fills a row built by createItemView; the super call runs first so whatever the base class
     * does for each row still happens.
     */
    override fun bindItemData(index: Int, t: Entity, size: Int, view: View) {
        super.bindItemData(index, t, size, view)
        view.findViewById<ImageView>(R.id.ivUserHead).loadCircleImg(
            t.userHead,
            placeholderResId = R.mipmap.icon_default_user_head
        )
        // An empty name falls back to a fixed placeholder string; a non-empty name is shown
        // unchanged.
        view.findViewById<TextView>(R.id.tvUserName).text =
            t.userName.ifEmpty { "示例市场用户" }
        view.findViewById<TextView>(R.id.tvCommentTime).text = t.time
        view.findViewById<TextView>(R.id.tvCommentContent).text = t.comment

        // A null photo list is treated as empty, so the photo view is hidden instead of failing on
        // null.
        val pics = t.pics ?: emptyList<String>()
        view.findViewById<XFDPhotoDisplayView>(R.id.viewPhotoDisplay).run {
            visibility(pics.isNotEmpty())
            // Each URL is passed as both fields of the display entity.
            val picList = pics.map { XFDPhotoDisplayView.Entity(it, it) }
            setData(picList, false, false)
            // The handler ignores which photo was tapped and opens the viewer with the full list,
            // using this list view's context.
            photoItemClickedListener = {
                DefaultPhotoDisplayActivity.showActivity(this@GoodsCommentListView.context, pics)
            }
        }

        view.findViewById<TextView>(R.id.tvMerchantReply).run {
            // A null reply becomes empty text, and the view is hidden for both null and empty
            // replies.
            text = t.sellerReply ?: ""
            visibility((t.sellerReply?.length ?: 0) > 0)
        }
    }

    /**
     * Row model; GoodsDetailCommentView fills sign with the comment id.
     */
    data class Entity(
        val sign: Long,
        val userHead: String,
        val userName: String,
        val time: String,
        val comment: String,
        val pics: List<String>?,
        val sellerReply: String?,
        // source object this item was built from
        val any: Any? = null
    )
}
