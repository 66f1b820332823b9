/*
 * Declares a push receiver that inherits all its behaviour from JPushMessageReceiver.
 */
package com.synora.market.push

import cn.jpush.android.service.JPushMessageReceiver

class MarketPushReceiver : JPushMessageReceiver()
