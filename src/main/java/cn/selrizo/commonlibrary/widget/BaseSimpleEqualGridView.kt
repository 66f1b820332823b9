/*
 * Builds a vertical grid from a list: each row is a horizontal LinearLayout with `column`
 * equal-width cells, and subclasses supply every cell through createView and bindData. Each real
 * cell stores its entity as its tag. eachItemView finds cells by that tag, and clicks, select,
 * unSelect and getSelectedEntities all work through it. Layout attributes are read once in init,
 * so setData must be called to produce any cells.
 */
package cn.selrizo.commonlibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import cn.selrizo.commonlibrary.R
import cn.selrizo.commonlibrary.ext.dp2px

abstract class BaseSimpleEqualGridView<T> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var column: Int = 2
    private var lineSpace: Float = dp2px(10F)
    private var isSupportCancel = true

    /**
     * Decides which cells select and unSelect act on; subclasses may replace the default equality
     * check.
     */
    protected var equal: (T, T) -> Boolean = { t, t2 ->
        t == t2
    }
    private var columnSpace = 0F
    private var selectMode = MODE_SINGLE

    init {
        orientation = VERTICAL
        val obtainAttrs =
            context.obtainStyledAttributes(attrs, R.styleable.BaseSimpleEqualGridView)
        column = obtainAttrs.getInt(R.styleable.BaseSimpleEqualGridView_column, 2)
        lineSpace = obtainAttrs.getDimension(
            R.styleable.BaseSimpleEqualGridView_line_space, dp2px(
                (10F)
            )
        )
        columnSpace =
            obtainAttrs.getDimension(R.styleable.BaseSimpleEqualGridView_column_space, 0F)
        // Only 0 is treated as single mode; any other value leaves unmatched cells untouched, as
        // multiple mode does.
        selectMode = obtainAttrs.getInt(R.styleable.BaseSimpleEqualGridView_select_mode, 0)
        isSupportCancel =
            obtainAttrs.getBoolean(R.styleable.BaseSimpleEqualGridView_is_support_cancel, true)
        obtainAttrs.recycle()
    }

    fun setData(entities: List<T>) {
        // All previous rows and their selection state are discarded before rebuilding.
        removeAllViews()
        val size = entities.size
        if (size <= 0) {
            return
        }
        // 行数向上取整
        val lineSize = (size / column) + (if (size % column == 0) 0 else 1)
        var currLineSize = 0
        while (currLineSize < lineSize) {
            val mLineLayoutParams =
                LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            mLineLayoutParams.topMargin =
                if (currLineSize == 0) 0 else lineSpace.toInt()
            val lineLayout = LinearLayout(context).apply {
                orientation = HORIZONTAL
                layoutParams = mLineLayoutParams
            }

            val currLineColumnSize = column

            repeat(currLineColumnSize, action = {
                val index = (currLineColumnSize * currLineSize) + it
                val entity = if (index < size) entities[index] else null
                val item = if (entity == null) {
                    // Positions past the list get a blank view with a null tag, so the last row
                    // keeps equal-width cells and these views are skipped by eachItemView.
                    View(context)
                } else {
                    val currItem =
                        createView(currLineSize, it, index, size, entity)
                    // The tag is what eachItemView uses to tell real cells from spacers and
                    // blanks.
                    currItem.tag = entity
                    registerListener(currLineSize, it, index, size, entity, currItem)
                    bindData(currLineSize, it, index, size, entity, currItem)
                    currItem
                }

                lineLayout.addView(item, LayoutParams(0, if (item.tag == null) 1 else LayoutParams.WRAP_CONTENT).apply {
                    weight = 1f
                })

                if (index < (currLineColumnSize * currLineSize) + currLineColumnSize - 1) {
                    val columnSpaceView = View(context)
                    val columnLayerParams =
                        LayoutParams(if (columnSpace <= 0) 0 else View.MeasureSpec.makeMeasureSpec(columnSpace.toInt(), View.MeasureSpec.EXACTLY), 1).apply {
                            // With no columnSpace, each spacer also gets weight 1 and takes a
                            // share of the width like a cell.
                            if (columnSpace <= 0) {
                                weight = 1f
                            }
                        }
                    lineLayout.addView(columnSpaceView, columnLayerParams)
                }
            })
            addView(lineLayout)

            currLineSize++
        }
    }

    protected abstract fun bindData(
        line: Int,
        column: Int,
        index: Int,
        size: Int,
        entity: T,
        itemView: View
    )

    protected abstract fun createView(line: Int, column: Int, index: Int, size: Int, entity: T): View

    protected open fun registerListener(
        line: Int,
        column: Int,
        index: Int,
        size: Int,
        entity: T,
        itemView: View
    ) {
        itemView.setOnClickListener {
            // 已经选中了,且支持不再选择了 此时点击不做任何处理
            if (it.isSelected && !isSupportCancel) {
                return@setOnClickListener
            }
            // This passes the entity rather than the view, so with the default equality every cell
            // holding an equal entity changes too.
            selector(entity, !it.isSelected)
        }
    }

    protected open fun itemSelectedChanged(view: View, entity: T) {
    }

    protected open fun itemSelected(view: View, entity: T) {
    }

    /**
     * Results come in row-major order, the same order as the list given to setData.
     */
    fun getSelectedEntities(): List<T> {
        val resultList = mutableListOf<T>()
        eachItemView { itemView, entity ->
            if (itemView.isSelected) {
                resultList.add(entity)
            }
        }
        return resultList
    }

    fun select(t: T) {
        selector(t, true)
    }

    fun unSelect(t: T) {
        selector(t, false)
    }

    /**
     * Matching cells always get itemSelectedChanged, even if their state did not change.
     * itemSelected fires only when selecting.
     */
    private fun selector(t: T, isSelect: Boolean) {
        eachItemView { itemView, entity ->
            if (equal.invoke(t, entity)) {
                itemView.isSelected = isSelect
                if (isSelect) {
                    itemSelected(itemView, entity)
                }
                itemSelectedChanged(itemView, entity)
            } else {
                // In single mode, every non-matching cell is cleared. The change callback fires
                // only for cells that were actually selected.
                if (selectMode == MODE_SINGLE) {
                    val selected = itemView.isSelected
                    itemView.isSelected = false
                    if (selected) {
                        itemSelectedChanged(itemView, entity)
                    }
                }
            }
        }
    }

    private fun eachItemView(back: (itemView: View, item: T) -> Unit) {
        children.forEach {
            // This assumes every direct child is a row built by setData.
            val lineLayout = it as ViewGroup
            val childCount = lineLayout.childCount
            repeat(childCount, {
                val currItemView = lineLayout.getChildAt(it)
                // The cast is unchecked; spacers and blank cells have a null tag and are skipped.
                val currItem = currItemView.tag as T?
                if (currItem != null) {
                    back.invoke(currItemView, currItem)
                }
            })
        }
    }

    companion object {
        private const val MODE_SINGLE = 0
        private const val MODE_MULTIPLE = 1
    }
}
