/*
 * Shows a three-level area picker whose data is fetched once from the common API and then kept in
 * memory. tryShowAddressPicker loads the area tree in a main-scope coroutine on first use and
 * turns it into per-level lists indexed by parent position. It then shows the picker and
 * preselects entries by code; later calls reuse the cached lists. The user's choice arrives
 * through the builder callback, which records the three indices and passes the matching entities
 * to optionsSelectListener, while the getSelectedOpt accessors read those same indices. On
 * lifecycle destroy the coroutine scope is cancelled and the picker dismissed.
 */
package com.synora.market.common.proxy

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.contrarywind.interfaces.IPickerViewData
import com.synora.marketdata.api.ICommonApi
import com.synora.marketdata.api.impl.CommonApiImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AddressPickerProxy(context: Context, lifecycle: Lifecycle) {
    private val pickerView: OptionsPickerView<Entity>
    var optionsSelectListener: ((Entity?, Entity?, Entity?) -> Unit)? = null
    private val mainSpace = MainScope()
    /**
     * opt2[i] holds the children of opt1[i], and opt3[i][j] the children of opt2[i][j]; all three
     * are assigned together after a successful load.
     */
    private var opt1: List<Entity>? = null
    private var opt2: List<List<Entity>>? = null
    private var opt3: List<List<List<Entity>>>? = null
    private val commonApi: ICommonApi = CommonApiImpl()

    /**
     * Indices into the lists above, set by a user pick or by preselection; they stay null until
     * either happens.
     */
    private var selectedOpt1: Int? = null
    private var selectedOpt2: Int? = null
    private var selectedOpt3: Int? = null

    init {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) onCreate()
                if (event == Lifecycle.Event.ON_DESTROY) onDestroy()
            }
        })

        pickerView = OptionsPickerBuilder(context) { options1, options2, options3, _ ->
            onOptionSelected(options1, options2, options3)
        }.build()
    }

    private fun onCreate() {

    }

    private fun onOptionSelected(options1: Int, options2: Int, options3: Int) {
        // Until every level is loaded, a pick is ignored and no indices are recorded.
        val opt1 = opt1 ?: return
        val opt2 = opt2 ?: return
        val opt3 = opt3 ?: return
        selectedOpt1 = options1
        selectedOpt2 = options2
        selectedOpt3 = options3
        try {
            optionsSelectListener?.invoke(
                opt1[options1], opt2[options1][options2], opt3[options1][options2][options3]
            )
        } catch (_: Exception) {
        }
    }

    private fun onDestroy() {
        mainSpace.cancel()
        pickerView.dismiss()
    }


    fun tryShowAddressPicker(
        selectedOpt1Code: Long? = null,
        selectedOpt2Code: Long? = null,
        selectedOpt3Code: Long? = null,
        isOnlyFirstSelected: Boolean = true
    ) {
        // If any level is missing, the whole tree is reloaded; otherwise the cached lists are
        // shown at once.
        if (opt1 == null || opt2 == null || opt3 == null) {
            mainSpace.launch {
                val result = commonApi.getAreaTree()
                // On a failed or empty response nothing is shown and the lists stay null, so the
                // next call tries again.
                if (!result.isSuccess()) return@launch
                val successData = result.successData ?: return@launch
                val areaList = successData.areaList

                val o1 = areaList.map { Entity(it.areaId, it.areaName) }
                // A top-level area without children yields an empty list, so positions stay
                // aligned with o1: areaList [A(children [B, C]), D(no children)] gives o1 [A, D]
                // and o2 [[B, C], []].
                val o2 = areaList.map { areaItem ->
                    areaItem.children?.map { Entity(it.areaId, it.areaName) }
                        ?: emptyList()
                }
                val o3 = areaList.map { areaItem ->
                    areaItem.children?.map { area1Item ->
                        area1Item.children?.map {
                            Entity(it.areaId, it.areaName)
                        } ?: emptyList()
                    } ?: emptyList()
                }
                opt1 = o1
                opt2 = o2
                opt3 = o3
                // The lists are set before show, and preselection runs after it, in the same order
                // as the cached branch.
                pickerView.setPicker(o1, o2, o3)
                pickerView.show()
                trySelectedAddress(
                    selectedOpt1Code,
                    selectedOpt2Code,
                    selectedOpt3Code,
                    isOnlyFirstSelected
                )
            }
        } else {
            pickerView.show()
            trySelectedAddress(
                selectedOpt1Code,
                selectedOpt2Code,
                selectedOpt3Code,
                isOnlyFirstSelected
            )
        }
    }


    private fun trySelectedAddress(
        selectedOpt1Code: Long?,
        selectedOpt2Code: Long?,
        selectedOpt3Code: Long?,
        isOnlyFirstSelected: Boolean?
    ) {
        // Preselection runs only when all three codes are given.
        if (selectedOpt1Code != null && selectedOpt2Code != null && selectedOpt3Code != null) {
            // With isOnlyFirstSelected, any existing selection, whether picked or preselected,
            // wins over the passed codes, so the codes apply only while nothing is selected.
            if (isOnlyFirstSelected == true && selectedOpt1 != null && selectedOpt2 != null && selectedOpt3 != null) return

            // This returns when the level-one list is not loaded or holds no matching code. For the
            // lower levels, a missing list or code falls back to index 0.
            val index1 = opt1?.indexOfFirst {
                it.code == selectedOpt1Code
            }?.takeIf { it >= 0 } ?: return
            val index2 = opt2?.getOrNull(index1)?.indexOfFirst {
                it.code == selectedOpt2Code
            }?.takeIf { it >= 0 } ?: 0
            val index3 = opt3?.getOrNull(index1)?.getOrNull(index2)?.indexOfFirst {
                it.code == selectedOpt3Code
            }?.takeIf { it >= 0 } ?: 0

            // Skips setSelectOptions when the picker already sits at these indices.
            if (selectedOpt1 == index1 && selectedOpt2 == index2 && selectedOpt3 == index3) return

            try {
                pickerView.setSelectOptions(index1, index2, index3)
                // Indices are recorded only after setSelectOptions returns without throwing.
                selectedOpt1 = index1
                selectedOpt2 = index2
                selectedOpt3 = index3
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Returns null when nothing is selected or the lists are not loaded.
     */
    fun getSelectedOpt1(): Entity? {
        if (selectedOpt1 == null) return null
        return opt1?.get(selectedOpt1!!)
    }

    fun getSelectedOpt2(): Entity? {
        if (selectedOpt1 == null || selectedOpt2 == null) return null
        return opt2?.get(selectedOpt1!!)?.get(selectedOpt2!!)
    }

    fun getSelectedOpt3(): Entity? {
        if (selectedOpt1 == null || selectedOpt2 == null || selectedOpt3 == null) return null
        return opt3?.get(selectedOpt1!!)?.get(selectedOpt2!!)?.get(selectedOpt3!!)
    }

    /**
     * code is compared with the area ids during preselection; title is the text shown on the
     * wheel.
     */
    data class Entity(val code: Long, val title: String) : IPickerViewData {
        override fun getPickerViewText(): String {
            return title
        }
    }

}
