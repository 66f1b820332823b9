/*
 * Builds one comment form per ordered product, each showing the product image, name and
 * specification, a three-way rating choice, a text box, photos and an anonymous toggle. Rows are
 * inflated and filled through the overrides of the base layout, and click handlers keep the rating
 * and anonymous choices as the selected state of their views. getCommentInfo later reads that
 * state back, together with the typed text and photo URLs, into one CommentInfo per row. Photo
 * requests go out through the two listener properties, and the chosen photos return through
 * addPhotos, matched to the row by detailOrderId.
 */
package com.synora.market.order.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.dp2pxI
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.widget.BaseVerticalLayout
import com.synora.market.R
import com.synora.xinfadicommonlibrary.weiget.XFDPhotoDisplayView

class PostCommentsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseVerticalLayout<PostCommentsListView.Entity>(context, attrs, defStyleAttr) {

    /**
     * Rating values placed in CommentInfo.level.
     */
    companion object {
        private const val LEVEL_COMMENT_FAVOURABLE = 1
        private const val LEVEL_COMMENT_MEDIUM = 0
        private const val LEVEL_COMMENT_NEGATIVE = -1
    }

    /**
     * Receives the row's entity together with the photo entity that was tapped.
     */
    var photoItemClickedListener: ((bindData: Entity, data: XFDPhotoDisplayView.Entity) -> Unit)? =
        null


    /**
     * Receives the entity of the row whose photo area asked for more photos; callers answer
     * through addPhotos with that entity.
     */
    var photoAddMoreClickedListener: ((bindData: Entity) -> Unit)? = null

    override fun createItemView(
        parent: ViewGroup,
        index: Int,
        t: Entity,
        size: Int
    ): View {
        // The view is inflated without a parent, so the XML root layout params are lost and
        // full-width params are set here.
        return View.inflate(context, R.layout.item_post_comment, null).apply {
            this.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // A 16dp gap goes between rows but not above the first one.
                this.topMargin = if (index == 0) {
                    0
                } else {
                    16f.dp2pxI()
                }
            }
        }
    }

    override fun bindItemData(index: Int, t: Entity, size: Int, view: View) {
        super.bindItemData(index, t, size, view)
        view.findViewById<ImageView>(R.id.ivGoodsIcon).loadRoundedCornersImg(t.picUrl, 5f.dp2px())
        view.findViewById<TextView>(R.id.tvGoodsName).text = t.goodsName
        view.findViewById<TextView>(R.id.tvGoodsSpecifications).text =
            "规格：" + t.goodsSkuName

        // Binding empties the photo area, so any photos already added to a row are dropped when it
        // is bound again.
        view.findViewById<XFDPhotoDisplayView>(R.id.viewPhotoDisplay).setData(emptyList())
    }

    override fun registerItemListener(index: Int, t: Entity, size: Int, view: View) {
        super.registerItemListener(index, t, size, view)
        // The three rating views act as a radio group: each handler selects its own view and
        // clears the other two, so at most one stays selected.
        view.findViewById<TextView>(R.id.tvCommentFavourable).let { ftv ->
            ftv.setOnClickListener {
                ftv.isSelected = true
                view.findViewById<TextView>(R.id.tvCommentMedium).isSelected = false
                view.findViewById<TextView>(R.id.tvCommentNegative).isSelected = false
            }
        }
        view.findViewById<TextView>(R.id.tvCommentMedium).let { mtv ->
            mtv.setOnClickListener {
                view.findViewById<TextView>(R.id.tvCommentFavourable).isSelected = false
                mtv.isSelected = true
                view.findViewById<TextView>(R.id.tvCommentNegative).isSelected = false
            }
        }
        view.findViewById<TextView>(R.id.tvCommentNegative).let { ntv ->
            ntv.setOnClickListener {
                view.findViewById<TextView>(R.id.tvCommentFavourable).isSelected = false
                view.findViewById<TextView>(R.id.tvCommentMedium).isSelected = false
                ntv.isSelected = true
            }
        }

        // The row's entity is captured here, so the outer listeners learn which order line the
        // event came from.
        view.findViewById<XFDPhotoDisplayView>(R.id.viewPhotoDisplay).let { photoDisplay ->
            photoDisplay.photoAddMoreClickedListener = {
                photoAddMoreClickedListener?.invoke(t)
            }

            photoDisplay.photoItemClickedListener = {
                photoItemClickedListener?.invoke(t, it)
            }
        }

        view.findViewById<TextView>(R.id.tvAnonymous).let { tv ->
            tv.setOnClickListener {
                // Anonymous is a plain toggle kept only as the view's selected state.
                tv.isSelected = !tv.isSelected
            }
        }
    }


    /**
     * Reads the current form state of every row; rows for which tryGetDataByView returns null are
     * skipped.
     */
    fun getCommentInfo(): List<CommentInfo> {
        val list = arrayListOf<CommentInfo>()
        for (view in children) {
            val bindData = tryGetDataByView(view) ?: continue
            // Level stays null when no rating was tapped; if more than one were selected, the
            // later check (negative) would win.
            var level: Int? = null
            if (view.findViewById<TextView>(R.id.tvCommentFavourable).isSelected) {
                level = LEVEL_COMMENT_FAVOURABLE
            }
            if (view.findViewById<TextView>(R.id.tvCommentMedium).isSelected) {
                level = LEVEL_COMMENT_MEDIUM
            }
            if (view.findViewById<TextView>(R.id.tvCommentNegative).isSelected) {
                level = LEVEL_COMMENT_NEGATIVE
            }

            val goodsId = bindData.goodsId
            val detailOrderId = bindData.detailOrderId
            // The text is trimmed, so a comment of only spaces becomes an empty string.
            val info = view.findViewById<EditText>(R.id.etComment).text.toString().trim()

            val pics =
                view.findViewById<XFDPhotoDisplayView>(R.id.viewPhotoDisplay).getPhoto().map { it.url }


            // Sent as 1 when the toggle is selected and 0 otherwise.
            val anonymous = if (view.findViewById<TextView>(R.id.tvAnonymous).isSelected) {
                1
            } else {
                0
            }
            list.add(CommentInfo(goodsId, detailOrderId, level, info, pics, anonymous))
        }

        return list
    }

    /**
     * Matches rows by detailOrderId, so only the order line that asked for photos receives them.
     */
    fun addPhotos(it: Entity, strings: List<String>) {
        // Every row with a matching detailOrderId receives the photos.
        for (view in children) {
            val bindData = tryGetDataByView(view) ?: continue
            if (bindData.detailOrderId != it.detailOrderId) continue
            val photoDisplay = view.findViewById<XFDPhotoDisplayView>(R.id.viewPhotoDisplay)
            // The third argument is true only while the total stays under 5: with 3 photos, adding
            // 1 gives true, while adding 2 gives false.
            photoDisplay.addPhoto(
                strings.map { url -> XFDPhotoDisplayView.Entity(url, url) },
                true,
                photoDisplay.getPhoto().size + strings.size < 5
            )
        }
    }

    /**
     * Bound data for one row; goodsId and detailOrderId are copied into CommentInfo.
     */
    data class Entity(
        val goodsId: Long,
        val detailOrderId: Long,
        val picUrl: String,
        val goodsName: String,
        val goodsSkuName: String,
        val any: Any? = null
    )

    /**
     * Rating, text, photo URLs and anonymous flag for one order line, as read back by
     * getCommentInfo.
     */
    data class CommentInfo(
        val goodsId: Long,
        val detailOrderId: Long,
        val level: Int?,
        val info: String,
        val pics: List<String>,
        val anonymous: Int
    )
}
