package com.synora.xinfadicommonlibrary.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.dp2pxI
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.ext.visibility
import com.synora.xinfadicommonlibrary.R

class XFDPhotoDisplayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {

    companion object {

        private const val SIZE_SPACING_DEFAULT_DP = 10F
        private const val SIZE_COLUMN_DEFAULT = 4
    }

    var photoItemClickedListener: ((Entity) -> Unit)? = null
    var photoAddMoreClickedListener: (() -> Unit)? = null
    private var column: Int = SIZE_COLUMN_DEFAULT
    private var spacing: Int = dp2pxI(SIZE_SPACING_DEFAULT_DP)
    private var itemSize = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The item size is worked out from the width, so a width that is not EXACTLY (wrap_content
        // or unspecified) throws.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            throw IllegalArgumentException()
        }

        // Example: 400 px wide, no padding, spacing 30, 4 columns gives (400 - 3*30) / 4 = 77.
        // Integer division leaves 2 px unused.
        itemSize = (MeasureSpec.getSize(widthMeasureSpec) - (column - 1) * spacing - paddingLeft - paddingRight) / column
        for (childView in children) {
            childView.measure(MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY))
        }

        // An exact height is kept as super.onMeasure set it.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) return

        // With no children, the height from super.onMeasure stays.
        if (childCount <= 0) return

        // This rounds the row count up: 5 children in 4 columns gives 2 rows.
        val rowN = (if (childCount % column == 0) 0 else 1) + childCount / column
        // Example: 2 rows of 77 with spacing 30 and no padding gives 30 + 154 = 184.
        setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(paddingTop + paddingBottom + (rowN - 1) * spacing + rowN * itemSize, MeasureSpec.EXACTLY))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for ((index, childrenView) in children.withIndex()) {
            // Example: index 5 with 4 columns lands in column 1 of row 1.
            val l = paddingLeft + index % column * (itemSize + spacing)
            val t = paddingTop + (index / column) * (itemSize + spacing)
            childrenView.layout(l, t, l + itemSize, t + itemSize)
        }
    }

    /**
     * Every child is rebuilt from entities. The add-more tile is added last, so it always sits
     * after the final photo.
     */
    fun setData(entities: MutableList<Entity>, isCanDelPhoto: Boolean = true, isCanAddMorePhoto: Boolean = true) {
        removeAllViews()

        entities.forEach { item ->
            val inflate = View.inflate(context, R.layout.view_xfd_item_photo, null)
            inflate.tag = item
            val photo = inflate.findViewById<ImageView>(R.id.ivPhoto)
            photo.loadRoundedCornersImg(item.url, dp2px(5F), placeholderResId = R.mipmap.icon_xfd_img_default_seat)
            inflate.findViewById<ImageView>(R.id.ivDel).setOnClickListener {
                deletePhoto(item)
            }
            inflate.findViewById<View>(R.id.ivDel).visibility(isCanDelPhoto)
            inflate.setOnClickListener {
                photoItemClickedListener?.invoke(item)
            }

            addView(inflate, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }

        if (isCanAddMorePhoto) {
            val addMorePhoto = View.inflate(context, R.layout.view_xfd_item_add_photo_more, null)
            // A null tag keeps this tile out of getPhoto.
            addMorePhoto.tag = null
            addMorePhoto.setOnClickListener {
                photoAddMoreClickedListener?.invoke()
            }

            addView(addMorePhoto, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }

        requestLayout()
    }

    /**
     * Photos come back in display order, read from the child tags. Children without an Entity tag
     * are skipped.
     */
    fun getPhoto(): MutableList<Entity> {
        val result = mutableListOf<Entity>()
        for (childView in children) {
            val tag = childView.tag
            if (tag !is Entity) continue
            result.add(tag)
        }

        return result
    }

    /**
     * New entities are appended after the photos already shown.
     */
    fun addPhoto(entities: MutableList<Entity>, isCanDelPhoto: Boolean = true, isCanAddMorePhoto: Boolean = true) {
        val result = mutableListOf<Entity>()
        result.addAll(getPhoto())
        result.addAll(entities)
        setData(result, isCanDelPhoto, isCanAddMorePhoto)
    }

    private fun deletePhoto(entity: Entity, isCanDelPhoto: Boolean = true, isCanAddMorePhoto: Boolean = true) {
        val photo = getPhoto()
        val result = mutableListOf<Entity>()

        for (p in photo) {
            // Entity is a data class, so this compares url and any. Every entry equal to the
            // tapped one is removed, including duplicates.
            if (p == entity) continue
            result.add(p)
        }

        setData(result, isCanDelPhoto, isCanAddMorePhoto)
    }

    data class Entity(
        val url: String,
        val any: Any? = null
    )
}
