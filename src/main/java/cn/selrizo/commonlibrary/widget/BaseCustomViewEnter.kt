/*
 * A ViewGroup that turns a list of data into child views through the abstract createEnterView and
 * places them in a grid with a fixed number of columns, with single selection. setData wraps each
 * item in an EnterEntity and stores it as the child's tag. onMeasure works out one shared item
 * width and the spacing, then writes each child's l/t/r/b into that tag; onLayout only applies the
 * stored bounds, so every child's tag must be an EnterEntity. The subclass hooks initView,
 * bindData and registerListener run in that order as views are added, and childrenMeasureComplete
 * runs after every measure pass.
 */
package cn.selrizo.commonlibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import cn.selrizo.commonlibrary.R
import cn.selrizo.commonlibrary.ext.dp2px
import kotlin.math.ceil

/**
 * desc:   自定义View的入口。在有些时候像单选、多选等等，需要在许多个类似的View中
 *         选择一个。这个类就是实现这个功能，并且自定义View的摆放方式，例如默认是
 *         4列。从横向起点开始摆放
 */
abstract class BaseCustomViewEnter<T> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Any other measure type behaves like MEASURE_AUTO, because the when in onMeasure has no else;
     * any display type other than DISPLAY_EQUALLY takes the DISPLAY_MIDDLE_EQUALLY formulas.
     */
    companion object {

        /**
         * 自动测量；显示例如最宽的作为所有测量的最宽值。
         */
        const val MEASURE_AUTO = 0

        /**
         * X Y 宽高相等，适用于方形或者圆形。
         */
        const val MEASURE_X_Y_EQUAL = 1

        /**
         * 均分，从横向起点开始摆放，均分左右空白
         */
        const val DISPLAY_EQUALLY = 0

        /**
         * 从横向起点开始摆放，均分中间空白
         */
        const val DISPLAY_MIDDLE_EQUALLY = 1
    }

    /**
     * 列数，默认四个
     */
    private var mColumns: Int

    /**
     * item的垂直间距。默认15
     */
    private var mVerticalSpacing: Float

    /**
     * item的水平强制间距。默认0.f
     */
    private var mHorizontalForceSpacing: Float

    /**
     * X Y测量的方式
     *
     * @see MEASURE_AUTO 自动测量；显示例如最宽的作为所有测量的最宽值。
     * @see MEASURE_X_Y_EQUAL x y宽高相等，适用于方形或者圆形。
     */
    private var mMeasureType: Int

    /**
     * 显示方式
     *
     * @see DISPLAY_EQUALLY 均分，从横向起点开始摆放，均分左右空白
     * @see DISPLAY_MIDDLE_EQUALLY 从横向起点开始摆放，均分中间空白
     */
    private var mDisplayType: Int

    /**
     * Reads the XML attributes with these defaults: 4 columns, 15dp vertical spacing, 0 forced
     * horizontal spacing, MEASURE_AUTO and DISPLAY_EQUALLY; the TypedArray is recycled once every
     * value has been read.
     */
    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.BaseCustomViewEnter)
        mColumns = typedArray.getInt(R.styleable.BaseCustomViewEnter_base_columns, 4)
        mVerticalSpacing = typedArray.getDimension(
            R.styleable.BaseCustomViewEnter_base_vertical_spacing, dp2px(15f)
        )
        mHorizontalForceSpacing =
            typedArray.getDimension(
                R.styleable.BaseCustomViewEnter_base_horizontal_force_spacing, 0f
            )
        mMeasureType =
            typedArray.getInt(R.styleable.BaseCustomViewEnter_base_size_measure_type, MEASURE_AUTO)
        mDisplayType = typedArray.getInt(
            R.styleable.BaseCustomViewEnter_base_display_type,
            DISPLAY_EQUALLY
        )
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The content width comes from the spec size whatever the spec mode is.
        val totalWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val cc = childCount
        // With no children, the height is just the vertical padding.
        if (cc <= 0) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), paddingTop + paddingBottom)
            return
        }

        var itemWidth = 0
        // With a forced gap, the item width is what remains after the gaps. Example with
        // totalWidth 1000, gap 20 and 4 columns: DISPLAY_EQUALLY counts 5 gaps, including both
        // edges, giving (1000-100)/4 = 225; the other mode counts 3 inner gaps, giving (1000-60)/4
        // = 235.
        if (mHorizontalForceSpacing > 0f) {
            if (mDisplayType == DISPLAY_EQUALLY) {
                itemWidth =
                    ((totalWidth - mHorizontalForceSpacing * (mColumns + 1)) / mColumns).toInt()
            } else {
                itemWidth =
                    ((totalWidth - mHorizontalForceSpacing * (mColumns - 1)) / mColumns).toInt()
            }

            for (index in 0 until cc) {
                val child = getChildAt(index)
                // A height spec of 0 is UNSPECIFIED with size 0, so each child picks its own
                // height.
                child.measure(
                    MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
                    0
                )
            }
        } else {
            // Without a forced gap, each child is measured against unspecified parent specs, and
            // the widest measured width becomes the shared item width.
            for (index in 0 until cc) {
                val child = getChildAt(index)
                measureChild(child, 0, 0)
                itemWidth = itemWidth.coerceAtLeast(child.measuredWidth)
            }
        }

        // MEASURE_X_Y_EQUAL measures every child again as an itemWidth square. MEASURE_AUTO keeps
        // the earlier measurements, but every child is still laid out itemWidth wide, because r =
        // l + itemWidth.
        when (mMeasureType) {
            MEASURE_AUTO -> {
                // Do nothing
            }
            MEASURE_X_Y_EQUAL -> {
                for (index in 0 until cc) {
                    val child = getChildAt(index)
                    child.measure(
                        MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY)
                    )
                }
            }
        }

        // Without a forced gap, the gap shares out the leftover width, with integer division.
        // Example with totalWidth 1000, itemWidth 200 and 4 columns: DISPLAY_EQUALLY gives 200/5 =
        // 40, counting both edges; the other mode gives 200/3 = 66, between columns only. Clamping
        // the divisor to at least 1 avoids dividing by zero with a single column.
        val horizontalSpace = if (mHorizontalForceSpacing > 0f)
            mHorizontalForceSpacing.toInt() else {
            if (mDisplayType == DISPLAY_EQUALLY) {
                (totalWidth - itemWidth * mColumns) / (mColumns + 1)
            } else {
                (totalWidth - itemWidth * mColumns) / (mColumns - 1).coerceAtLeast(1)
            }
        }

        // The vertical spacing is rounded up to whole pixels.
        val verticalSpace = ceil(mVerticalSpacing).toInt()

        var totalChangeHeight = 0
        // 当前行的顶部：上面各行的高度和间隔
        var rowTop = paddingTop
        // changeW is the 1-based column of the current child within its row, and it is reset at
        // each new row.
        var changeW = 1
        for (index in 0 until cc) {
            val child = getChildAt(index)
            val childH = child.measuredHeight
            // mColumns must be at least 1, because index % mColumns is taken here. Only the first
            // child of a row adds its height to totalChangeHeight, so the row height follows that
            // child. Example: row 1 starts at paddingTop + h0 + verticalSpace.
            if (index % mColumns == 0) {
                changeW = 1
                rowTop = paddingTop + totalChangeHeight
                totalChangeHeight += childH + verticalSpace
            }

            val entity = child.tag as EnterEntity<*>

            // 不管哪种显示方式，首先规整左右间隔为统一间隔，然后根据显示方式添加左右额外空格
            // 然后如果item有间隔则在这个基础上加item的间隔
            // 首先确定左右值
            if (mDisplayType == DISPLAY_EQUALLY) {
                // The left edge skips changeW gaps and changeW-1 items, so the first column
                // already sits one gap in. Example with gap 40 and item 200: column 2 starts at
                // paddingLeft + 280.
                entity.l = changeW * horizontalSpace + (changeW - 1) * itemWidth + paddingLeft
            } else {
                // The first column starts at paddingLeft with no leading gap. Example with gap 66
                // and item 200: column 2 starts at paddingLeft + 266.
                entity.l =
                    paddingLeft + (changeW - 1) * horizontalSpace + (changeW - 1) * itemWidth
            }
            entity.r = entity.l + itemWidth

            // 然后确定上下
            entity.t = rowTop
            // The bottom uses the child's own height, so children shorter than the row stay
            // aligned to the top.
            entity.b = entity.t + childH

            changeW++
        }

        // Removes the spacing that was added after the last row.
        totalChangeHeight -= verticalSpace

        // This runs on every measure pass, once the bounds are known, so childrenMeasureComplete
        // may be called many times for the same child. Children whose data reads back as null are
        // skipped.
        for (index in 0 until cc) {
            val child = getChildAt(index)
            val childW = getDataByView(child)
            if (null != childW) {
                childrenMeasureComplete(child, childW)
            }
        }

        setMeasuredDimension(widthMeasureSpec, totalChangeHeight + paddingTop + paddingBottom)
    }

    /**
     * Ignores the bounds passed in and uses the ones onMeasure stored in each tag, so it depends
     * on a measure pass having run first.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val cc = childCount
        for (index in 0 until cc) {
            val child = getChildAt(index)
            val entity = child.tag as EnterEntity<*>
            child.layout(entity.l, entity.t, entity.r, entity.b)
        }
    }

    /**
     * 设置数据
     */
    open fun setData(list: List<T>?) {
        // Every old child is discarded first; a null or empty list leaves the container empty.
        removeAllViews()
        if (null == list || list.isEmpty()) {
            return
        }

        val realList = ArrayList<EnterEntity<T>>()
        for (item in list) {
            realList.add(EnterEntity(item))
        }

        structureViewEnter(realList)
    }

    /**
     * 获取数据
     */
    fun getData(): List<T> {
        // Returns data in child order, leaving out children whose data reads back as null.
        val list = mutableListOf<T>()
        val cc = childCount
        if (cc <= 0) {
            return list
        }

        for (child in children) {
            val entity = getDataByView(child) ?: continue
            list.add(entity)
        }

        return list
    }

    /**
     * 自定义控制显示列数。默认4列
     */
    fun setCloumns(column: Int) {
        // requestLayout runs onMeasure again, so positions are recalculated while the existing
        // children are kept.
        this.mColumns = column
        requestLayout()
    }

    /**
     * 设置显示模式
     */
    fun setDisplayType(displayType: Int) {
        mDisplayType = displayType
        requestLayout()
    }

    /**
     * 设置自定义测量模式
     */
    fun setMeasureType(measureType: Int) {
        this.mMeasureType = measureType
        requestLayout()
    }

    /**
     * 设置水平方向强制间距
     */
    fun setHorizontalForceSpacing(horizontalForceSpacing: Float) {
        this.mHorizontalForceSpacing = horizontalForceSpacing
        requestLayout()
    }

    /**
     * 设置垂直方向间距
     */
    fun setVerticalSpacing(verticalSpacing: Float) {
        this.mVerticalSpacing = verticalSpacing
        requestLayout()
    }

    /**
     * 自定义的时候，只需要调用这个方法就可以给指定的View选中。在选中的时候
     * 会同时将选中的View的控件一并选中。
     */
    fun selected(position: Int) {
        // An out-of-range position is ignored. Otherwise exactly one child, with its whole
        // subtree, ends up selected and all the others are cleared. The callback then gets that
        // child with opt 0, even when the child was already selected.
        val cc = childCount
        if (position < 0 || position >= cc) {
            return
        }

        for (index in 0 until cc) {
            val child = getChildAt(index)
            setViewSelected(child, index == position)

            if (index == position) {
                mCallback?.let {
                    val entity = child.tag as EnterEntity<T>
                    it.opt(child, 0, entity.entity)
                }
            }
        }

    }

    /**
     * 取消所有选择状态
     */
    fun resetSelectedStatus() {
        // Clears selection without invoking mCallback.
        for (child in children) {
            setViewSelected(child, false)
        }
    }

    /**
     * 根据索引获取当前的绑定对象
     */
    fun getData(position: Int): T? {
        val cc = childCount
        if (position < 0 || position >= cc) {
            return null
        }

        val child = getChildAt(position)
        return getDataByView(child)
    }

    /**
     * 获取当前被选中的索引或者有时候需要遍历所有的选中状态
     */
    fun getSelectedData(): Pair<Int, T>? {
        val cc = childCount
        if (cc <= 0) {
            return null
        }

        // position counts every child, so the returned index is the child index; the first
        // selected child with non-null data wins.
        var position = 0
        for (child in children) {
            if (child.isSelected) {
                val data = getDataByView(child)
                if (null != data) {
                    return Pair(position, data)
                }
            }
            position++
        }

        return null
    }

    /**
     * 根据View获取绑定的对象数据
     */
    fun getDataByView(view: View): T? {
        // Because T is erased, the cast to T? does not check the element type. A null is returned
        // when the tag is missing or is not an EnterEntity.
        return try {
            val entity = view.tag as EnterEntity<*>
            entity.entity as T?
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 是否为空
     */
    fun isEmpty(): Boolean {
        return childCount <= 0
    }

    /**
     * 构建View入口
     */
    private fun structureViewEnter(dataList: List<EnterEntity<T>>) {
        // If createEnterView returns null, that item is skipped, and later child indices no longer
        // match list indices. The tag is set before addView and before the hooks, so the hooks and
        // the measure pass can read it. requestLayout runs once, after all views are added.
        val size = dataList.size
        for (index in 0 until size) {
            val entity = dataList[index]
            val data = entity.entity
            val v = createEnterView(data, index, size)
            if (null != v) {
                v.tag = entity
                addView(v)

                initView(v)
                bindData(v, data)
                registerListener(v, index, data)
            }
        }

        requestLayout()
    }

    /**
     * 初始化View
     * 例如初始化某某View的大小
     * 例如View初始化的时候就默认...
     */
    protected open fun initView(view: View) {
        // 初始化View详细属性，例如初始化一些如果作用于view
    }

    /**
     * 自定义绑定数据
     * 注意：该方法只用于简单的、不会改变View的大小和宽高的UI设置操作.
     * 复杂的，例如关联到具体某个View的大小，如果需要获取大小，稍微复杂点的
     * 请在[childrenMeasureComplete]中来处理。
     */
    protected open fun bindData(view: View, data: T) {
        // 绑定数据
    }

    /**
     * 当条目View测量完成后，复杂业务在这个方法中进行处理.简单的，例如简单的绑定数据请在
     * [bindData]中进行操作。
     *
     * 注意：该方法不同于[bindData].该方法是在所有的条目View测量完成后才会回调该方法！
     */
    protected open fun childrenMeasureComplete(child: View, data: T) {
        // 在所有的条目测量完成后最后的一步处理
    }

    /**
     * 注册点击事件
     */
    protected open fun registerListener(view: View, position: Int, data: T) {
        // Uses indexOfChild rather than position, so selection follows the child's real index even
        // when some items were skipped.
        view.setOnClickListener {
            selected(indexOfChild(view))
        }
    }

    /**
     * 创建View
     */
    protected abstract fun createEnterView(data: T, position: Int, total: Int): View?

    /**
     * 设置选择状态.递归调用，选中所有的子View。因为有些时候在设计自定义入口点的时候，根布局
     * 是一个LinearLayout，然后根View的childCount是2。其中一个ImageView、一个TextView。当自
     * 定义View的时候，例如单选示例A、B控件中选择其一的时候，根布局还是LinearLayout，childCout
     * 还是2.但是在这个时候，用户可能想选中的是B控件，而不是其中的ImageView或者TextView。那么
     * 这个时候调用这个方法，将所有的子子孙孙都设置选中状态。
     */
    private fun setViewSelected(view: View, selected: Boolean) {
        // Sets isSelected on the view and recursively on all its descendants, so state-based
        // drawables anywhere inside an item react.
        view.isSelected = selected
        if (view is ViewGroup) {
            val cc = view.childCount
            for (index in 0 until cc) {
                val child = view.getChildAt(index)
                setViewSelected(child, selected)
            }
        }
    }

    /**
     * Carries the bound data together with bounds that onMeasure fills in and onLayout reads; its
     * own T parameter shadows the outer one.
     */
    private inner class EnterEntity<T>(val entity: T) {
        var l: Int = 0
        var t: Int = 0
        var r: Int = 0
        var b: Int = 0
    }

    /**
     * Only one callback is held, and setCallback replaces it.
     */
    protected var mCallback: OptCallback<T>? = null
    fun setCallback(callback: OptCallback<T>) {
        this.mCallback = callback
    }

    /**
     * opt is the action code; selected passes 0.
     */
    interface OptCallback<T> {
        fun opt(v: View, opt: Int, entity: T)
    }

}
