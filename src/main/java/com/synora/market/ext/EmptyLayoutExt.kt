/*
 * Lets a loading state pick which page an XFDEmptyLayout shows.
 */
package com.synora.market.ext

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.baidu.lbs.net.error.EmptyError
import com.synora.xinfadicommonlibrary.weiget.XFDEmptyLayout

/**
 * 按加载失败的原因显示页面: 无数据显示空页面, 其它显示可重试的错误页面
 */
fun XFDEmptyLayout.showPage(state: BaseLoadingStateModel.LoadingState) {
    // Non-Error states also fall through to showError.
    if (state is BaseLoadingStateModel.LoadingState.Error && state.ex is EmptyError) showEmpty() else showError()
}
