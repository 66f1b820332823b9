/*
 * Gson model of a category id and name, read from the cateId and cateName keys.
 */
package com.synora.marketdata.response

data class CateEntity(
    val cateId: Long,
    val cateName: String
)
