/*
 * One first-level store category, with JSON cateId and cateName mapped to id and label.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

/**
 * children is nullable, so a category with no subcategories may arrive as null.
 */
data class StoreClassificationOneClassEntity(
    @SerializedName("cateId")
    val id: Long,
    @SerializedName("cateName")
    val label: String,
    @SerializedName("children")
    val children: List<StoreClassificationTwoClassEntity>?
)
