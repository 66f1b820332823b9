/*
 * Maps each string key to a QueryPayEntity that holds one status string.
 */
package com.synora.marketdata.response

data class QueryWxPayEntity (
    val result: Map<String, QueryPayEntity>
)
