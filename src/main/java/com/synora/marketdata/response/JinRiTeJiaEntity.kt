/*
 * Holds a single picture URL string, with no other fields or behavior.
 */
package com.synora.marketdata.response

data class JinRiTeJiaEntity(
    val picUrl: String,
)
