/*
 * Empty subclass of BaseLoadingStateModel that adds no state or behaviour.
 */
package com.synora.market.mine.model

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

class StoreCouponListModel : BaseLoadingStateModel() {

}
