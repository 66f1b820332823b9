/*
 * Subclasses BaseLoadingStateModel without adding members, keeping only inherited loading-state
 * behaviour.
 */
package com.synora.market.store.model

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

class StoreIntroduceModel : BaseLoadingStateModel() {
}
