/*
 * Lays out up to three optional child views, left, centre and right, in one FrameLayout row built
 * by a pluggable BaseItemHandle. setItemHandle clears old children and listeners, stores the
 * handle as a view tag, lets it configure itself, applies its padding and places each created view
 * at its gravity slot. Click listeners live on this view and are read at click time, so a later
 * setItemHandle drops them. onMeasure reads the same tag to apply a fixed height.
 */
package cn.selrizo.commonlibrary.widget.item

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import cn.selrizo.commonlibrary.R
import cn.selrizo.commonlibrary.ext.dp2pxI

/**
 * 样式:
 * |----------------------------|
 * | left ---- center ---- right|
 * |----------------------------|
 *
 *  ps : ( ----  指占位 )
 */
abstract class BaseItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var rightClickListener: ((View) -> Unit)? = null
    private var centreClickListener: ((View) -> Unit)? = null
    private var leftClickListener: ((View) -> Unit)? = null

    /**
     * A slot whose create method returns null stays empty.
     */
    abstract class BaseItemHandle {

        /**
         * ItemView的高度, <= 0表示自适应
         */
        var itemHeight: Int = -1

        /**
         * ItemView的距离左侧padding
         */
        var containerPaddingLeft: Int = dp2pxI(10)
        /**
         * ItemView的距离顶部padding
         */
        var containerPaddingTop: Int = 0
        /**
         * ItemView的距离右侧padding
         */
        var containerPaddingRight: Int = dp2pxI(10)
        /**
         * ItemView的距离底部padding
         */
        var containerPaddingBottom: Int = 0

        /**
         * 外部配置项(在createLeftView/createCentreView/createRightView方法调用前)
         */
        open fun initItemHandle() {}

        open fun createLeftView(context: Context): View? = null
        open fun createCentreView(context: Context): View? = null
        open fun createRightView(context: Context): View? = null
    }

    /**
     * 禁止外部调用,内部Handle处理逻辑.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Without a handle in the tag, the row measures as a plain FrameLayout.
        val itemHandle = getTag(R.id.key_tag_base_item_handle)
        if (itemHandle is BaseItemHandle) {
            // An EXACTLY parent spec wins, and an itemHeight of zero or less keeps the wrapped
            // size. Both branches return early, so only a positive itemHeight, e.g. 48 under an
            // AT_MOST spec, reaches setMeasuredDimension.
            val measuredHeight: Int = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
                // 精确高度数值, 不做任何处理.
                return
            } else if (itemHandle.itemHeight <= 0) {
                // 自适应处理
                return
            } else {
                MeasureSpec.makeMeasureSpec(itemHandle.itemHeight, MeasureSpec.EXACTLY)
            }
            setMeasuredDimension(widthMeasureSpec, measuredHeight)
        }
    }

    fun setItemHandle(handle: BaseItemHandle) {
        // Listeners from a previous handle are cleared, so callers must set them again after each
        // call.
        this.leftClickListener = null
        this.centreClickListener = null
        this.rightClickListener = null
        removeAllViews()
        setTag(R.id.key_tag_base_item_handle, handle)
        // Runs before the padding is read and the views are created, so fields set here take
        // effect, such as DefaultItemHandle's vertical padding.
        handle.initItemHandle()

        setPadding(
                handle.containerPaddingLeft,
                handle.containerPaddingTop,
                handle.containerPaddingRight,
                handle.containerPaddingBottom
        )

        val context = this@BaseItemView.context
        val leftView = handle.createLeftView(context)
        val centreView = handle.createCentreView(context)
        val rightView = handle.createRightView(context)

        // All three slots share the FrameLayout, so wide views can overlap.
        leftView?.let {
            val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            addView(it, params)
            // The lambda reads the field at click time, so a listener set after this call still
            // works.
            it.setOnClickListener { v -> leftClickListener?.invoke(v) }
        }

        centreView?.let {
            val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.CENTER
            addView(it, params)
            it.setOnClickListener { v -> centreClickListener?.invoke(v) }
        }

        rightView?.let {
            val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
            addView(it, params)
            it.setOnClickListener { v -> rightClickListener?.invoke(v) }
        }
    }

    /**
     * Null when no handle was set.
     */
    fun getItemHandle(): BaseItemHandle? {
        val handle = getTag(R.id.key_tag_base_item_handle)
        return if (handle is BaseItemHandle) {
            handle
        } else {
            null
        }
    }

    fun setLeftClickListener(listener: (View) -> Unit) {
        this.leftClickListener = listener
    }

    fun setCentreClickListener(listener: (View) -> Unit) {
        this.centreClickListener = listener
    }

    fun setRightClickListener(listener: (View) -> Unit) {
        this.rightClickListener = listener
    }
}
