/*
 * Shows a vertical list of cart stores, one CartStoreGoodsView per CartListEntity, and exposes the
 * children's callbacks as its own. createItemView builds each store view, registerItemListener
 * wires that view's callbacks to the listener fields here, and bindItemData passes the entity to
 * the view. The forwarding lambdas read the fields each time a child fires, so listeners can be
 * set or replaced after the items exist. The query and update methods walk the current children
 * and skip any that are not store views.
 */
package com.synora.market.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import cn.selrizo.commonlibrary.ext.dp2pxI
import cn.selrizo.commonlibrary.widget.BaseVerticalLayout
import com.synora.marketdata.response.CartGoodsEntity
import com.synora.marketdata.response.CartListEntity

class CartStoreGoodsList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = 0) : BaseVerticalLayout<CartListEntity>(context, attrs,
    defStyleAttr
) {

    /**
     * Receives the store, the goods and the Int value passed up by a child store view, unchanged.
     */
    var valueChangedListener: ((CartListEntity, CartGoodsEntity, Int) -> Unit)? = null

    // Return true to intercept event
    var reduceOrAddClickInterceptor: ((CartListEntity, CartGoodsEntity, Int) -> Boolean)? = null

    var goodsSelectorChangedByHandleListener: ((CartListEntity, CartGoodsEntity?) -> Unit)? =
        null

    var collectCouponsClickedListener: ((CartListEntity) -> Unit)? = null

    var itemGoodsClickedListener: ((CartGoodsEntity) -> Unit)? = null

    var storeLogoOrNameClickedListener: ((CartListEntity) -> Unit)? = null

    override fun createItemView(parent: ViewGroup, index: Int,
                                t: CartListEntity, size: Int): View = CartStoreGoodsView(context).apply {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the 12dp bottom margin
        // separates consecutive stores.
        layoutParams = LinearLayout.LayoutParams(-1, -2)
            .also { it.bottomMargin = 12f.dp2pxI() }
    }

    override fun registerItemListener(index: Int, t: CartListEntity, size: Int, view: View) {
        super.registerItemListener(index, t, size, view)

        (view as CartStoreGoodsView).apply {

            valueChangedListener = { item, goods, value ->
                this@CartStoreGoodsList.valueChangedListener?.invoke(item, goods, value)
            }

            // The == true comparison maps a missing outer interceptor, or a null result, to false,
            // so the child goes on with its own handling unless an outer interceptor returns true.
            reduceOrAddClickInterceptor = { item, goods, value ->
                this@CartStoreGoodsList.reduceOrAddClickInterceptor?.invoke(item, goods, value) == true
            }

            // The goods argument may be null and is forwarded as is.
            goodsSelectorChangedByHandleListener = { item, goods ->
                this@CartStoreGoodsList.goodsSelectorChangedByHandleListener?.invoke(item, goods)
            }

            collectCouponsClickedListener = {
                this@CartStoreGoodsList.collectCouponsClickedListener?.invoke(it)
            }

            itemGoodsClickedListener = {
                this@CartStoreGoodsList.itemGoodsClickedListener?.invoke(it)
            }

            storeLogoOrNameClickedListener = {
                this@CartStoreGoodsList.storeLogoOrNameClickedListener?.invoke(it)
            }

        }
    }

    override fun bindItemData(index: Int, t: CartListEntity, size: Int, view: View) {
        super.bindItemData(index, t, size, view)
        if (view is CartStoreGoodsView) {
            view.setData(t)
        }
    }

    /**
     * Stores whose view returns null are left out, so the list follows child order and is empty
     * when no store has a selection.
     */
    fun getSelectedGoodsInfo(): List<CartListEntity> = arrayListOf<CartListEntity>().apply {
        for (item in children) {
            if (item !is CartStoreGoodsView) continue
            val selectedInfo = item.getSelectedGoodsInfo() ?: continue
            add(selectedInfo)
        }
    }

    /**
     * Matching is by sellerId, so every child bound to a store with that sellerId gets the update,
     * and children with no bound data are skipped.
     */
    fun updateGoods(cartListEntity: CartListEntity, cartGoodsEntity: CartGoodsEntity, value: Int) {
        for (itemView in children) {
            if (itemView !is CartStoreGoodsView) continue
            val currentItem = tryGetDataByView(itemView) ?: continue
            if (currentItem.sellerId == cartListEntity.sellerId) {
                itemView.updateGoods(cartGoodsEntity, value)
            }
        }
    }

    fun updateAllStoreGoodsSelectorState(selected: Boolean) {
        for (item in children) {
            if (item !is CartStoreGoodsView) continue
            item.updateAllStoreGoodsSelectorState(selected)
        }
    }

    /**
     * With no store views the loop never runs and the result is true; one unselected store makes
     * it false.
     */
    fun isSelectedAll(): Boolean {
        for (item in children) {
            if (item !is CartStoreGoodsView) continue
            if (!item.isSelectedAll()) return false
        }
        return true
    }

}
