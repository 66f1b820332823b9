/*
 * Renders cart goods as a vertical stack of inflated item rows, each bound to a CartGoodsEntity
 * through the base layout's createItemView, registerItemListener and bindItemData steps. Selection
 * state lives only in each row's ivSelection isSelected flag, so the selection queries and the
 * bulk setter read and write those views rather than the entities. Row events are forwarded to the
 * four nullable listener properties at the end of the class, and each does nothing until a host
 * assigns it. Rows whose putOn is not 1 are shown as invalid: their checkbox is disabled and
 * cleared, and their quantity and price are hidden.
 */
package com.synora.market.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.buildSpannedString
import androidx.core.view.children
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.dp2pxI
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.ext.size
import cn.selrizo.commonlibrary.ext.sp2pxI
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.showShort
import cn.selrizo.commonlibrary.widget.BaseVerticalLayout
import com.synora.market.R
import com.synora.marketdata.response.CartGoodsEntity
import com.synora.xinfadicommonlibrary.ext.keepTwoDecimalPlacesStr

/*
 * <p>Title: CartGoodsListView</p>
 * <p>Description: 购物车商品列表</p>
 */
class CartGoodsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseVerticalLayout<CartGoodsEntity>(context, attrs, defStyleAttr) {

    override fun createItemView(
        parent: ViewGroup,
        index: Int,
        t: CartGoodsEntity,
        size: Int
    ): View {

        return View.inflate(context, R.layout.item_cart_goods, null).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Rows after the first get an 8dp top margin, so the first row sits flush with the
                // top and later rows are spaced apart.
                topMargin = if (index == 0) {
                    0
                } else {
                    dp2pxI(8f)
                }
            }
        }
    }

    /**
     * Returns false if any row lacks ivSelection or has it unselected, and returns true when there
     * are no rows. Because invalid rows are forced unselected when bound, any invalid row makes
     * this false.
     */
    fun isSelectedAllGoods(): Boolean {
        children.forEach {
            it.findViewById<ImageView>(R.id.ivSelection)?.let { selectView ->
                if (!selectView.isSelected) {
                    return false
                }
            } ?: return false
        }
        return true
    }

    /**
     * The handlers capture the entity t at registration, so callbacks report that entity even
     * after updateGoodsEntity refreshes the row's views.
     */
    override fun registerItemListener(index: Int, t: CartGoodsEntity, size: Int, view: View) {
        super.registerItemListener(index, t, size, view)
        view.findViewById<ImageView>(R.id.ivSelection).setOnClickListener { selectionView ->
            if (t.putOn != 1) {
                showShort("当前商品已失效")
                return@setOnClickListener
            }
            selectionView.isSelected = !selectionView.isSelected
            goodsSelectorChangedByHandleListener?.invoke(t)
        }
        view.findViewById<GoodsQuantitySelectionStyle2View>(R.id.viewQuantitySelection)
            .also { selectionView ->
                selectionView.valueChangedListener = { value, _ ->
                    valueChangedListener?.invoke(t, value)
                }
                // With no list-level interceptor set, the row's interceptor returns false.
                selectionView.reduceOrAddClickInterceptor = { value ->
                    reduceOrAddClickInterceptor?.invoke(t, value) ?: false
                }
            }
        view.setOnClickListener {
            itemClickedListener?.invoke(t)
        }
    }

    override fun bindItemData(index: Int, t: CartGoodsEntity, size: Int, view: View) {
        super.bindItemData(index, t, size, view)
        updateGoodsEntity(view, t)
    }

    /**
     * A row matches only when pickUp, distribution, goodsId and skuId are all equal. The same
     * goods and sku under different delivery flags therefore count as separate rows, and every
     * matching row is rebound.
     */
    fun updateGoodsEntity(entity: CartGoodsEntity) {
        children.forEach { v ->
            tryGetDataByView(v)?.let { itemData ->
                if (entity.pickUp == itemData.pickUp && entity.distribution == itemData.distribution && entity.goodsId == itemData.goodsId && entity.skuId == itemData.skuId) {
                    updateGoodsEntity(v, entity)
                }
            }
        }
    }

    /**
     * Collects entities in child order from rows whose ivSelection is selected, and skips rows
     * that have no bound data.
     */
    fun getSelectedGoodsEntity(): List<CartGoodsEntity> {
        return mutableListOf<CartGoodsEntity>().also { mList ->
            children.forEach {
                it.findViewById<ImageView>(R.id.ivSelection)?.also { cView ->
                    if (cView.isSelected) {
                        tryGetDataByView(it)?.also { cData ->
                            mList.add(cData)
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebinds every widget from t without touching listeners. The price is a yuan sign at default
     * size followed by the formatted amount enlarged to 20sp.
     */
    private fun updateGoodsEntity(view: View, t: CartGoodsEntity) {
        updateTag(view, t)
        view.findViewById<ImageView>(R.id.ivGoodsIcon).also {
            it.loadRoundedCornersImg(t.picUrl, dp2px(10f))
        }
        view.findViewById<TextView>(R.id.tvGoodsName).text = t.goodsName
        view.findViewById<TextView>(R.id.tvPrice).also { v ->
            v.text = buildSpannedString {
                append("¥")
                size(sp2pxI(20f)) {
                    append(t.price.keepTwoDecimalPlacesStr().toString())
                }
            }
        }
        view.findViewById<TextView>(R.id.tvSkuName).text = t.skuName

        // onSale is nullable, so the tag shows only when it is exactly 1.
        view.findViewById<ImageView>(R.id.ivTeJiaTag).visibility(t.onSale != null && t.onSale == 1)

        view.findViewById<ImageView>(R.id.ivTagXfd).visibility(t.xfd == 1)

        view.findViewById<ImageView>(R.id.ivTagLogistics).visibility(t.distribution == 1)

        view.findViewById<ImageView>(R.id.ivTagPicUp).visibility(t.pickUp == 1)

        // Quantity bounds come from miniQuantity and stock. When stock is 0 or less, forceShowV is
        // also called with the cart num.
        view.findViewById<GoodsQuantitySelectionStyle2View>(R.id.viewQuantitySelection)
            .also { qView ->
                qView.minValue = t.miniQuantity
                qView.maxValue = t.stock
                qView.value = t.num
                if (t.stock <= 0) {
                    qView.forceShowV(t.num)
                }
            }
        // Disabling and forcibly clearing the checkbox keeps invalid rows out of
        // getSelectedGoodsEntity and leaves them unselected in isSelectedAllGoods.
        view.findViewById<ImageView>(R.id.ivSelection).isEnabled = t.putOn == 1
        if (t.putOn != 1) {
            view.findViewById<ImageView>(R.id.ivSelection).isSelected = false
        }
        view.findViewById<TextView>(R.id.tvGoodsShiXiaoFlag).visibility(t.putOn != 1)
        view.findViewById<TextView>(R.id.tvGoodsShixiaoDesc).visibility(t.putOn != 1)
        view.findViewById<GoodsQuantitySelectionStyle2View>(R.id.viewQuantitySelection)
            .visibility(t.putOn == 1)
        view.findViewById<TextView>(R.id.tvPrice).visibility(t.putOn == 1)
    }


    /**
     * Delegates to the public updateGoodsEntity, which rebinds every row matching the entity.
     */
    fun updateGoods(cartGoodsEntity: CartGoodsEntity, v: Int) {
        updateGoodsEntity(cartGoodsEntity)
    }

    /**
     * Only rows with putOn equal to 1 change, so select-all never checks invalid goods.
     */
    fun changeAllGoodsSelectorState(selected: Boolean) {
        children.forEach {
            it.findViewById<ImageView>(R.id.ivSelection)?.also { cView ->
                tryGetDataByView(it)?.also { cData ->
                    if (cData.putOn == 1) {
                        cView.isSelected = selected
                    }
                }
            }
        }
    }

    /**
     * Called with the row's entity and the new quantity whenever the quantity view reports a
     * change.
     */
    var valueChangedListener: ((cartGoods: CartGoodsEntity, value: Int) -> Unit)? = null

    /**
     * Receives the row's entity and value on a reduce or add click in the quantity view, and its
     * Boolean result is passed back to that view.
     */
    var reduceOrAddClickInterceptor: ((cartGoods: CartGoodsEntity, value: Int) -> Boolean)? = null

    /**
     * Fires after a user tap toggles a row's checkbox, but not on changes made by
     * changeAllGoodsSelectorState.
     */
    var goodsSelectorChangedByHandleListener: ((cartGoods: CartGoodsEntity) -> Unit)? = null

    var itemClickedListener: ((data: CartGoodsEntity) -> Unit)? = null
}
