/*
 * Backs a store's goods screen by loading its filter criteria, a first page of goods and further
 * pages, each on viewModelScope. Results go out through shared flows that replay their latest
 * list. Progress is reported under loading-state signs: 10 for criteria, 0 for the first page and
 * 1 for later pages. searchGoods resets pageNum to 1, and searchMoreGoods builds on that page
 * count.
 */
package com.synora.market.store.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.baidu.lbs.net.error.EmptyError
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IGoodsApi
import com.synora.marketdata.api.impl.GoodsApiImpl
import com.synora.marketdata.response.FilterCriteriaEntity
import com.synora.marketdata.response.GoodsEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class StoreAllGoodsModel : BaseLoadingStateModel() {

  /**
   * 查询店铺所有商品筛选条件的状态标识
   */
  companion object {
    private const val SIGN_LOAD_GOODS_FILTER_CRITERIA = 10
  }

  private val api: IGoodsApi = GoodsApiImpl()

  private val _goodsFilterCriteriaDataFlow = MutableSharedFlow<List<FilterCriteriaEntity>>(1)
  val goodsFilterCriteriaDataFlow = _goodsFilterCriteriaDataFlow.asSharedFlow()

  private val _refreshGoodsFlow = MutableSharedFlow<List<GoodsEntity>>(1)
  val refreshGoodsFlow = _refreshGoodsFlow.asSharedFlow()

  private val _loadMoreGoodsFlow = MutableSharedFlow<List<GoodsEntity>>(1)
  val loadMoreGoodsFlow = _loadMoreGoodsFlow.asSharedFlow()

  /**
   * Last page loaded successfully. It is set to 1 by searchGoods and advanced only by a successful
   * searchMoreGoods.
   */
  private var pageNum = 1

  /**
   * 查询商品筛选条件
   */
  fun getGoodsFilterCriteria(storeId: Long) {
    viewModelScope.launch {
      moveToLoading(SIGN_LOAD_GOODS_FILTER_CRITERIA)
      val result = api.getGoodsFilterCriteria(sellerId = storeId)

      if (result.isSuccess) {
        // A success with null data emits an empty list. A failure emits nothing and only updates
        // the loading state.
        _goodsFilterCriteriaDataFlow.tryEmit(
          result.successData ?: emptyList()
        )
      }

      autoMoveTargetLoadingState(result, SIGN_LOAD_GOODS_FILTER_CRITERIA)
    }
  }


  /**
   * 搜索商品
   */
  fun searchGoods(
    sellerId: Long,
    sortType: Int,
    sort: Int = 1,
    searchScreenings: List<FilterCriteriaEntity>,
  ) {
    viewModelScope.launch {
      moveToLoading(0)

      val result = api.getStoreAllGoodsList(
        sellerId,
        sortType,
        sort,
        searchScreenings,
        1
      )

      if (result.isSuccess) {
        val listData = result.successData?.records ?: emptyList()
        _refreshGoodsFlow.emit(listData)
        pageNum = 1

        if (listData.isEmpty()) {
          // An empty first page ends in the EmptyError state under sign 0, skipping the normal
          // result-based update.
          moveToError(EmptyError(), 0)
          return@launch
        }
      }

      autoMoveTargetLoadingState(result, 0)
    }
  }


  /**
   * 加载下一页商品
   */
  fun searchMoreGoods(
    sellerId: Long,
    sortType: Int,
    sort: Int = 1,
    searchScreenings: List<FilterCriteriaEntity>,
  ) {
    viewModelScope.launch {
      moveToLoading(1)

      // After a search, pageNum is 1, so page 2 is requested. If that call fails, pageNum stays 1
      // and the next call asks for page 2 again.
      val loadPageNum = pageNum + 1
      val result = api.getStoreAllGoodsList(
        sellerId,
        sortType,
        sort,
        searchScreenings,
        loadPageNum
      )

      if (result.isSuccess) {
        val listData = result.successData?.records ?: emptyList()
        _loadMoreGoodsFlow.emit(listData)
        pageNum = loadPageNum

        // An empty later page counts as empty only when the last refresh list replayed is also
        // empty. Otherwise it falls through to the result-based update.
        if (listData.isEmpty() &&
          _refreshGoodsFlow.replayCache.firstOrNull()?.isEmpty() == true
        ) {
          moveToError(EmptyError(), 1)
          return@launch
        }
      }

      autoMoveTargetLoadingState(result, 1)
    }
  }

}
