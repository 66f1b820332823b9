/*
 * Adds nothing to BaseLoadingStateModel; all its loading-state behavior is inherited.
 */
package com.synora.market.mine.model

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

class AboutMeModel: BaseLoadingStateModel() {
}
