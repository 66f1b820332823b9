/*
 * Gson model of an id and name pair, read from JSON keys named like the properties.
 */
package com.synora.marketdata.response

data class CateAreaEntity(
    val id: Long,
    val name: String
)
