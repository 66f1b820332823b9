/*
 * Wraps the records list of MessageEntity items, keeping their given order.
 */
package com.synora.marketdata.response

data class MessageData(
    val records: List<MessageEntity>,
)
