/*
 * Root of a store's category tree, holding its first-level categories.
 */
package com.synora.marketdata.response

data class StoreClassificationData(
    val cateList: List<StoreClassificationOneClassEntity>
)
