/*
 * Describes a shipped package with its verification code, optional driver details, coordinates and
 * send time. Only logisticsNo can be reassigned after construction.
 */
package com.synora.marketdata.response

data class PointsOrderReportPackageEntity(
    val logisticsOrderDetailId: Long,
    val title: String,
    val verificationCode: String,
    val driverName: String?,
    val driverMobile: String?,
    val driverCarNumber: String?,
    var logisticsNo: String?,
    val latitude: Double?,
    val longitude: Double?,
    val sendTime: String?
)
