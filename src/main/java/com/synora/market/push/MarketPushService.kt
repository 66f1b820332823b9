/*
 * Declares a service that adds no members to JCommonService and uses only inherited behaviour.
 */
package com.synora.market.push

import cn.jpush.android.service.JCommonService

class MarketPushService : JCommonService()
