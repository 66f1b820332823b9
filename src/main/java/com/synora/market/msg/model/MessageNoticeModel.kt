/*
 * Declares a view model that adds no members to BaseLoadingStateModel.
 */
package com.synora.market.msg.model

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

class MessageNoticeModel : BaseLoadingStateModel()
