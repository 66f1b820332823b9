/*
 * A single points bill line: type, date-time text and points amount.
 */
package com.synora.marketdata.response

data class PointsMallBillEntity(val pointsType: String, val dateTime: String, val points: Int)
