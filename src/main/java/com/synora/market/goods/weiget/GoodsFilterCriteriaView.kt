/*
 * Renders one filter group: a title that opens and closes an item grid, and a more control that
 * switches the grid between the first six labels and all of them. setData stores the entity and
 * rebuilds the grid through updateData. Both click handlers read that stored entity, so the more
 * control does nothing before setData is called. Selections live in the child GoodsFilterItemsView
 * and are read back by getSelectedFilterCriteria.
 */
package com.synora.market.goods.weiget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import cn.selrizo.commonlibrary.ext.visibility
import com.synora.market.R
import com.synora.market.binding.ViewGoodsFilterCriteriaBinding
import com.synora.marketdata.response.FilterCriteriaEntity
import kotlin.math.min

/**
 * @Description 当个货物筛选条件入口
 */
class GoodsFilterCriteriaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewGoodsFilterCriteriaBinding
    private var entity: FilterCriteriaEntity? = null

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_goods_filter_criteria, this)
        // inflate attaches the layout under this view, so child 0 is the layout root that the
        // binding wraps. The non-null assertion throws if that root has no binding.
        binding = DataBindingUtil.bind(getChildAt(0))!!
        registerListener()
    }

    private fun registerListener() {
        binding.tvItemsTitle.setOnClickListener { itTitle ->
            itTitle.isSelected = !itTitle.isSelected
            binding.viewGoodsFilterItems.visibility(itTitle.isSelected)
            // Collapsing the group clears its selected items, so hidden choices are not counted as
            // a filter.
            if (!itTitle.isSelected) {
                resetSelectedStatus()
            }

            (entity?.secondLabelList?.size ?: 0).apply {
                // With six or fewer labels, the more control is left hidden, as updateData set it.
                if (this > 6) {
                    binding.tvMore.visibility(itTitle.isSelected)
                }
            }
        }

        binding.tvMore.setOnClickListener {
            entity?.let { itEntity ->
                binding.tvMore.isSelected = !binding.tvMore.isSelected
                updateData(itEntity)
            }
        }
    }

    fun setData(entity: FilterCriteriaEntity) {
        this.entity = entity
        updateData(entity)
    }

    /**
     * Leaves the stored entity and the more state untouched, so the grid stays empty until setData
     * is called again.
     */
    fun reset() {
        binding.tvItemsTitle.isSelected = false
        binding.viewGoodsFilterItems.visibility(false)
        binding.viewGoodsFilterItems.setData(emptyList())
    }

    fun resetSelectedStatus() {
        binding.viewGoodsFilterItems.resetSelectedStatus()
    }

    fun getSelectedFilterCriteria(): FilterCriteriaEntity? {
        return entity?.let {
            val selectedItems = binding.viewGoodsFilterItems.getSelectedItems()
            if (selectedItems.isEmpty()) {
                null
            } else {
                // Builds a new entity that keeps the group's code and label but holds only the
                // selected labels.
                FilterCriteriaEntity(it.code, it.label, selectedItems)
            }
        }
    }

    private fun updateData(entity: FilterCriteriaEntity) {
        binding.tvItemsTitle.text = entity.label
        // Show at most 6 items unless "more" is expanded
        val list = if (binding.tvMore.isSelected) {
            entity.secondLabelList
        } else {
            // For example, 10 labels while collapsed shows indices 0 to 5, and 4 labels shows all
            // 4.
            entity.secondLabelList.subList(0, min(6, entity.secondLabelList.size))
        }

        binding.viewGoodsFilterItems.setData(list)

        // This only hides the control. Showing it is left to the title click handler.
        if (entity.secondLabelList.size <= 6) {
            binding.tvMore.visibility(false)
        }
    }
}
