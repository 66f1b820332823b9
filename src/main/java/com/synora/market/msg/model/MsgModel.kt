/*
 * Declares a model that adds no members to BaseInstanceStateModel.
 */
package com.synora.market.msg.model

import cn.selrizo.commonlibrary.base.model.BaseInstanceStateModel

class MsgModel : BaseInstanceStateModel()
