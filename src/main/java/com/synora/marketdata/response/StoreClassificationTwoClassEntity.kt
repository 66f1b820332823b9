/*
 * Leaf of the two-level category tree, renaming cateId and cateName.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class StoreClassificationTwoClassEntity(
    @SerializedName("cateId")
    val id: Long,
    @SerializedName("cateName")
    val label: String

)
