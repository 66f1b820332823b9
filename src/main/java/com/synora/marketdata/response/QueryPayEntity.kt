/*
 * Wraps the status string of a payment query result.
 */
package com.synora.marketdata.response

data class QueryPayEntity (
    val status: String
)
