/*
 * Lays out addresses as a vertical list of inflated rows and reports row taps, edit taps and
 * selection changes through optional callbacks. The base layout's per-item hooks build each row,
 * fill it and wire its clicks. Delete mode shows the selection icons. Tapping an icon toggles it
 * and copies the result onto its row, and getSelectedAddress reads the rows' flags back into
 * entries.
 */
package com.synora.market.common.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children

import cn.selrizo.commonlibrary.ext.dp2pxI
import cn.selrizo.commonlibrary.ext.gone
import cn.selrizo.commonlibrary.ext.setOnAntiShakingClickListener
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.widget.BaseVerticalLayout

import com.synora.market.R
import com.synora.marketdata.response.AddressEntity

class AddressListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseVerticalLayout<AddressEntity>(context, attrs, defStyleAttr) {

    /**
     * Each callback is optional; while one is unset, its event does nothing.
     */
    var itemClickedListener: ((AddressEntity) -> Unit)? = null
    var editAddressListener: ((AddressEntity) -> Unit)? = null
    var addressSelectedChangedListener: (() -> Unit)? = null

    override fun createItemView(
        parent: ViewGroup,
        index: Int,
        t: AddressEntity,
        size: Int
    ): View {
        return View.inflate(context, R.layout.item_address, null).also {
            it.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Rows are spaced 12dp apart with no gap above the first. The params are set here
                // because the row is inflated with a null parent.
                topMargin = if (index == 0) 0 else dp2pxI(12F)
            }
            // The divider shows under every row except the last: with 3 rows, only rows 0 and 1
            // get it.
            it.findViewById<View>(R.id.viewLine).visibility(index < size - 1)
        }
    }

    override fun bindItemData(index: Int, t: AddressEntity, size: Int, view: View) {
        super.bindItemData(index, t, size, view)
        view.findViewById<View>(R.id.tvDefaultAddressTag).visibility(t.isDefault == 1)
        view.findViewById<TextView>(R.id.tvAddresseeName).text = t.personName
        view.findViewById<TextView>(R.id.tvAddresseePhone).text = t.mobile
        view.findViewById<TextView>(R.id.tvAddress).text =
            t.provinceName + t.cityName + t.areaName + t.address
        // The default address (isDefault == 1) gets a disabled icon, so tapping that icon does not
        // toggle its selection.
        view.findViewById<ImageView>(R.id.ivSelection).isEnabled =
            !(t.isDefault == 1)
    }

    override fun registerItemListener(index: Int, t: AddressEntity, size: Int, view: View) {
        super.registerItemListener(index, t, size, view)
        view.setOnClickListener {
            itemClickedListener?.invoke(t)
        }
        view.findViewById<ImageView>(R.id.ivEdit).setOnAntiShakingClickListener {
            editAddressListener?.invoke(t)
        }
        view.findViewById<ImageView>(R.id.ivSelection).setOnClickListener {
            // The row's selected flag copies the icon's, because getSelectedAddress reads rows,
            // not icons.
            it.isSelected = !it.isSelected
            view.isSelected = it.isSelected
            addressSelectedChangedListener?.invoke()
        }
    }

    /**
     * Notifies once the view is attached, so the host sees the initial selection state.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addressSelectedChangedListener?.invoke()
    }

    /**
     * Clears every row's selection, shows the icons and then notifies; closeDelMode does the same
     * but hides the icons.
     */
    fun openDelMode() {
        children.forEach {
            it.isSelected = false
            it.findViewById<ImageView>(R.id.ivSelection).visibility()
        }
        addressSelectedChangedListener?.invoke()
    }

    fun closeDelMode() {
        children.forEach {
            it.isSelected = false
            it.findViewById<ImageView>(R.id.ivSelection).gone()
        }
        addressSelectedChangedListener?.invoke()
    }

    fun getSelectedAddress(): List<AddressEntity> {
        val result = mutableListOf<AddressEntity>()
        children.forEach {
            if (it.isSelected) {
                // Rows whose data lookup gives null are skipped, and the results keep child order.
                result.add(tryGetDataByView(it) ?: return@forEach)
            }
        }
        return result
    }
}
