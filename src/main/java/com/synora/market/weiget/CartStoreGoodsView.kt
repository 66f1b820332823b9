/*
 * Shows one store's block in a shopping cart: a header with a store-wide selection toggle, logo,
 * name, a tag and a collect-coupons action, above a nested goods list. setData stores the
 * CartListEntity and passes its goods to that list. Every outward callback first reads the stored
 * entity, so clicks and list events before setData are dropped. The header toggle and the per-item
 * selections are kept in step in both directions. getSelectedGoodsInfo reports the store with only
 * its chosen goods.
 */
package com.synora.market.weiget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.databinding.DataBindingUtil
import cn.selrizo.commonlibrary.ext.loadCircleImg
import cn.selrizo.commonlibrary.ext.visibility
import com.synora.market.R
import com.synora.market.binding.ViewCartStoreGoodsBinding
import com.synora.marketdata.response.CartGoodsEntity
import com.synora.marketdata.response.CartListEntity

class CartStoreGoodsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding: ViewCartStoreGoodsBinding

    private var entity: CartListEntity? = null

    var valueChangedListener: ((CartListEntity, CartGoodsEntity, Int) -> Unit)? = null

    var reduceOrAddClickInterceptor: ((CartListEntity, CartGoodsEntity, Int) -> Boolean)? = null

    var goodsSelectorChangedByHandleListener: ((CartListEntity, CartGoodsEntity?) -> Unit)? = null

    var itemGoodsClickedListener: ((CartGoodsEntity) -> Unit)? = null

    var collectCouponsClickedListener: ((CartListEntity) -> Unit)? = null

    var storeLogoOrNameClickedListener: ((CartListEntity) -> Unit)? = null

    init {
        orientation = VERTICAL

        inflate(context, R.layout.view_cart_store_goods, this)

        // inflate attaches the layout root as child 0; the non-null assertion throws if that root
        // is not a data-binding layout.
        binding = DataBindingUtil.bind(getChildAt(0))!!

        // Must run after binding is assigned, because every handler it installs reads binding.
        registerListener()
    }

    private fun registerListener() {

        binding.viewGoodsList.valueChangedListener = setValueChangedListener@{ cartGoodsEntity, position ->

            val localEntity = entity ?: return@setValueChangedListener

            valueChangedListener?.invoke(localEntity, cartGoodsEntity, position)
        }

        binding.viewGoodsList.reduceOrAddClickInterceptor = setReduceOrAddClickInterceptor@{ cartGoodsEntity, position ->

            val localEntity = entity ?: return@setReduceOrAddClickInterceptor false

            // Yields false both when no entity is set yet and when no outer interceptor is
            // attached.
            reduceOrAddClickInterceptor?.invoke(localEntity, cartGoodsEntity, position) ?: false
        }

        binding.ivStoreSelection.setOnClickListener {

            val localEntity = entity ?: return@setOnClickListener

            // The click flips the toggle's own selected state and pushes it to all goods. The
            // outer listener then gets null goods to mark a store-wide change rather than a single
            // item.
            it.isSelected = !it.isSelected

            binding.viewGoodsList.changeAllGoodsSelectorState(it.isSelected)

            goodsSelectorChangedByHandleListener?.invoke(localEntity, null)
        }

        binding.viewGoodsList.goodsSelectorChangedByHandleListener = setGoodsSelectorChangedByHandleListener@{

            val localEntity = entity ?: return@setGoodsSelectorChangedByHandleListener

            // After a single item changes, the header toggle is recomputed from whether every item
            // is now selected.
            binding.ivStoreSelection.isSelected = binding.viewGoodsList.isSelectedAllGoods()

            goodsSelectorChangedByHandleListener?.invoke(localEntity, it)
        }

        binding.viewGoodsList.itemClickedListener = {
            itemGoodsClickedListener?.invoke(it)
        }

        binding.tvCollectCoupons.setOnClickListener {
            val localEntity = entity ?: return@setOnClickListener
            collectCouponsClickedListener?.invoke(localEntity)
        }

        binding.tvStoreName.setOnClickListener {
            val localEntity = entity ?: return@setOnClickListener
            storeLogoOrNameClickedListener?.invoke(localEntity)
        }

        binding.ivStoreLogo.setOnClickListener {
            val localEntity = entity ?: return@setOnClickListener
            storeLogoOrNameClickedListener?.invoke(localEntity)
        }
    }

    fun setData(entity: CartListEntity) {
        this.entity = entity

        binding.tvStoreName.text = entity.sellerName

        binding.ivStoreLogo.loadCircleImg(entity.picUrl)

        // The tag is visible only when xfd is exactly 1; any other value hides it.
        binding.ivTagXfd.visibility(entity.xfd == 1)

        binding.viewGoodsList.setData(entity.goodsSkuList)
    }

    fun getSelectedGoodsInfo(): CartListEntity? {

        // Returns null when no entity is set or nothing is selected, so callers can skip such
        // stores.
        val resultEntity = entity ?: return null

        val selectedGoodsList = binding.viewGoodsList.getSelectedGoodsEntity()

        if (selectedGoodsList.isEmpty()) {
            return null
        }

        // The data-class copy keeps the store fields and swaps in just the selected goods list.
        return resultEntity.copy(goodsSkuList = selectedGoodsList)
    }

    fun updateGoods(cartGoodsEntity: CartGoodsEntity, position: Int) {
        binding.viewGoodsList.updateGoods(cartGoodsEntity, position)
    }

    fun updateAllStoreGoodsSelectorState(selected: Boolean) {
        // Sets the toggle to the given value instead of flipping it as the header click does.
        binding.ivStoreSelection.isSelected = selected
        binding.viewGoodsList.changeAllGoodsSelectorState(selected)
    }

    fun isSelectedAll(): Boolean {
        // Reads only the goods list; the header toggle's state is not consulted.
        return binding.viewGoodsList.isSelectedAllGoods()
    }



}
