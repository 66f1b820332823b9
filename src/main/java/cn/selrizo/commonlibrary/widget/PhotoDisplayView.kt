/*
 * Shows up to nine photos in a grid inside a ViewGroup, with the column count chosen from the
 * number of photos. setPhoto clears the old items and builds one FrameLayout item per photo. If
 * more than nine photos are given, the ninth item gets a text overlay. Each item is tagged with a
 * PhotoInfo, and its image is loaded through loadPhoto. onMeasure needs an exact width; it sizes
 * each tagged item and writes its bounds into the tag, and onLayout later places children from
 * those stored bounds.
 */
package cn.selrizo.commonlibrary.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.children
import cn.selrizo.commonlibrary.R
import cn.selrizo.commonlibrary.ext.color
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.dp2pxI
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.ext.string

/**
 * <pre>
 *     @desc      : 图片集显示控件
 * </pre>
 */
class PhotoDisplayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    /**
     * 图片间隙
     */
    private var mSpacing: Int = dp2pxI(10f)

    /**
     * Drawable id passed to the image loader as the placeholder; stays 0 when the attribute is not
     * set.
     */
    @DrawableRes
    private var mPlaceholderRes: Int = 0

    /**
     * Drawable id passed to the image loader for failed loads; stays 0 when the attribute is not
     * set.
     */
    @DrawableRes
    private var mErrorRes: Int = 0

    /**
     * Read at tap time, so it can be assigned before or after setPhoto; receives the photo's
     * position in the list given to setPhoto.
     */
    var itemClickListener: ((index: Int, photo: Photo) -> Unit)? = null


    init {

        val array = context.obtainStyledAttributes(attrs, R.styleable.PhotoDisplayView)

        // Falls back to 10dp when the attribute is absent; the float dimension is truncated to an
        // int.
        mSpacing = array.getDimension(R.styleable.PhotoDisplayView_spacing, dp2px(10f)).toInt()
        mPlaceholderRes = array.getResourceId(R.styleable.PhotoDisplayView_placeholder_res, 0)
        mErrorRes = array.getResourceId(R.styleable.PhotoDisplayView_error_res, 0)


        // Must come after all reads, since the TypedArray cannot be used once recycled.
        array.recycle()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The size set here is replaced by the setMeasuredDimension calls below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Column widths are derived from the width, so any non-EXACTLY mode, such as the AT_MOST
        // usually given for wrap_content, throws.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            throw RuntimeException("photo display width must explicit")
        }

        val availableWidth: Int =
            MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight

        // With no items, the height is only the vertical padding.
        if (childCount <= 0) {
            setMeasuredDimension(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(
                    paddingTop + paddingBottom,
                    MeasureSpec.EXACTLY
                )
            )
            return
        }

        var childWidth: Int = availableWidth
        var childHeight: Int = availableWidth
        /**
         * 列数
         */
        val columnCount: Int
        // With availableWidth 300 and spacing 10: one photo gives 300x225; two to four give
        // (300-10)/2 = 145 wide and 3*145/4 = 108 high; five or more give (300-20)/3 = 93 square.
        if (childCount == 1) {
            columnCount = 1
            childWidth = availableWidth
            childHeight = 3 * childWidth / 4
        } else if (childCount in 2..4) {
            columnCount = 2
            childWidth = (availableWidth - mSpacing) / columnCount
            childHeight = 3 * childWidth / 4
        } else {
            columnCount = 3
            // 三列图片之间有2个间隙
            childWidth = (availableWidth - mSpacing * 2) / columnCount
            childHeight = childWidth
        }

        // Children without a PhotoInfo tag are neither measured nor given bounds, but they still
        // use up a grid index.
        children.forEachIndexed { index, child ->
            val photoInfo = child.tag
            if (photoInfo is PhotoInfo) {
                val spec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY)
                child.measure(spec, MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY))


                // For example, index 4 with three columns is column 1, row 1, so left =
                // paddingLeft + (93+10)*1.
                val columnCur: Int = index % columnCount
                val rowCur: Int = index / columnCount

                val left: Int = paddingLeft + (childWidth + mSpacing) * columnCur
                val top: Int = paddingTop + (childHeight + mSpacing) * rowCur

                // These bounds are relative to this view and are read back in onLayout.
                photoInfo.l = left
                photoInfo.t = top
                photoInfo.r = left + childWidth
                photoInfo.b = top + childHeight
            }
        }

        // Ceiling division: seven items in three columns give three rows, so the height is 3*93 +
        // 2*10 plus padding.
        val rowCount: Int =
            if (childCount % columnCount == 0) childCount / columnCount else childCount / columnCount + 1
        val selfHeight: Int =
            rowCount * childHeight + (rowCount - 1) * mSpacing + paddingTop + paddingBottom

        setMeasuredDimension(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(selfHeight, MeasureSpec.EXACTLY)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount <= 0) return

        children.forEach { child ->
            val photoInfo = child.tag
            // Untagged children are skipped and keep whatever bounds they had.
            if (photoInfo !is PhotoInfo) return@forEach
            child.layout(photoInfo.l, photoInfo.t, photoInfo.r, photoInfo.b)
        }
    }

    /**
     * 设置图片集
     *
     *@param [photos] photos
     */
    fun setPhoto(photos: List<Photo>) {
        // Old items are dropped even for an empty list, which leaves a padding-only height.
        removeAllViews()
        if (photos.isEmpty()) return
        val photoSize = photos.size

        // Only indices 0 to 8 get views; the remaining photos are iterated but skipped.
        photos.forEachIndexed { index: Int, photo: Photo ->
            if (index >= 9) {
                return@forEachIndexed
            }
            val itemPhotoView = createPhotoView(index, photoSize)
            val itemHotoViewItemView = itemPhotoView.getItemView()
            // The zero bounds are placeholders until onMeasure fills them in.
            itemHotoViewItemView.tag = PhotoInfo(photo, itemPhotoView, 0, 0, 0, 0)
            addView(itemHotoViewItemView)

            // Each listener captures its own index and photo.
            itemHotoViewItemView.setOnClickListener {
                itemClickListener?.invoke(index, photo)
            }
            itemPhotoView.bindPhoto(photo)
        }
        // Triggers a new measure pass so that the tags get real bounds.
        requestLayout()
    }

    /**
     * 创建显示的图片视图
     *
     *@param [index] index
     *@param [photoSize] photoSize
     *@return IItemPhotoView
     */
    private fun createPhotoView(index: Int, photoSize: Int): IItemPhotoView {
        // For 12 photos, index 8 gets the overlay view; for exactly 9 photos, every item is a
        // plain PhotoView.
        return if (index >= 8 && photoSize > 9) PhotoWithMoreTipView(context) else PhotoView(
            context
        )
    }

    /**
     * 加载图片显示
     *
     *@param [imageView] 图片视图
     *@param [photo] 图片
     */
    private fun loadPhoto(imageView: ImageView, photo: Photo) {
        // Exhaustive over the sealed Photo class, so each new subtype needs its own branch here.
        val photoVal: Any = when (photo) {
            is Photo.NetUrlPhoto -> {
                photo.url
            }
            is Photo.FilePhoto -> {
                photo.path
            }
            is Photo.BitmapPhoto -> {
                photo.bitmap
            }
            is Photo.ResPhoto -> {
                photo.resId
            }
        }


        // The corner radius is 10dp converted to pixels.
        imageView.loadRoundedCornersImg(photoVal, dp2px(10f), mPlaceholderRes, mErrorRes)
    }

    /**
     * 图片
     *
     */
    sealed class Photo {
        class NetUrlPhoto(val url: String) : Photo()
        class FilePhoto(val path: String) : Photo()
        class BitmapPhoto(val bitmap: Bitmap) : Photo()
        class ResPhoto(@DrawableRes val resId: Int) : Photo()
    }

    /**
     * Links an item view to its photo and carries the l/t/r/b bounds from onMeasure to onLayout.
     */
    private data class PhotoInfo(
        val photo: Photo,
        val photoView: IItemPhotoView,
        var l: Int,
        var t: Int,
        var r: Int,
        var b: Int
    )

    /**
     * Lets setPhoto treat both item kinds alike: it gets the view to add and binds the photo.
     */
    private interface IItemPhotoView {
        fun bindPhoto(photo: Photo)

        fun getItemView(): View
    }

    /**
     * The image fills the item and the text overlay is stacked above it at full size.
     */
    private inner class PhotoWithMoreTipView(context: Context) : FrameLayout(context),
        IItemPhotoView {
        init {
            val ivPhotoView = ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            // Added first so that bindPhoto finds the image at child index 0.
            addView(ivPhotoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

            TextView(context).apply {
                gravity = Gravity.CENTER
                textSize = 20f
                text = string(R.string.cml_photo_view_move_tip)
                setTextColor(color(R.color.cml_write))
                setBackgroundResource(R.drawable.cml_photo_view_item_photo_move_tip_mantle_bg)
                typeface = Typeface.DEFAULT_BOLD
            }.also {
                addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            }

            setBackgroundResource(R.drawable.cml_photo_view_item_photo_bg)
        }

        override fun bindPhoto(photo: Photo) {
            // Child 0 is the ImageView added first in init; if it were anything else, nothing
            // would load.
            val photoView = getChildAt(0)
            if (photoView !is ImageView) return
            loadPhoto(photoView, photo)
        }

        override fun getItemView(): View {
            return this
        }


    }

    /**
     * A plain item: a single center-cropped image on the item background.
     */
    private inner class PhotoView(context: Context) : FrameLayout(context), IItemPhotoView {
        init {
            val ivPhotoView = ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            addView(ivPhotoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

            setBackgroundResource(R.drawable.cml_photo_view_item_photo_bg)
        }

        override fun bindPhoto(photo: Photo) {
            val photoView = getChildAt(0)
            // Skips loading if child 0 is not an ImageView.
            if (photoView !is ImageView) return
            loadPhoto(photoView, photo)
        }

        override fun getItemView(): View {
            return this
        }
    }
}
