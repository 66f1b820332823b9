/*
 * Serializable message record whose read field alone can change after construction.
 */
package com.synora.marketdata.response

import java.io.Serializable

data class MessageEntity(
    val messageId: Long,
    val msgName: String,
    val msgContent: String,
    val createTime: String,
    var read: Int,
) : Serializable
