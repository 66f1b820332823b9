/*
 * Package record: id, title and verification code are non-null, while driver details, coordinates,
 * send time and logistics number may be null.
 */
package com.synora.marketdata.response

data class OrderReportPackageEntity(
    val logisticsOrderDetailId: Long,
    val title: String,
    val verificationCode: String,
    val driverName: String?,
    val driverMobile: String?,
    val driverCarNumber: String?,
    val latitude: Double?,
    val longitude: Double?,
    val sendTime: String?,
    val logisticsNo: String?
)
