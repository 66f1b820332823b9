/*
 * Holds an observable count, starting at zero, that data-binding layouts can watch.
 */
package com.synora.market.mine.model

import androidx.databinding.ObservableInt

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

// 评价数量统计model
class MyCommentContainMode : BaseLoadingStateModel() {

    val toBeCommentCount = ObservableInt(0)

}
