/*
 * Extends the platform DatePickerDialog with helpers that bound the selectable range by Date,
 * preselect a day from epoch milliseconds and report the picked day as a Date.
 */
package com.synora.market.common.dialog

import android.app.DatePickerDialog
import android.content.Context
import java.util.Calendar
import java.util.Date

/**
 * Des: 年月日选择弹框
 */
class DateYMDChoiceDialog(context: Context) : DatePickerDialog(context) {

    fun setRangeDate(startDate: Date, endDate: Date) {
        datePicker.minDate = startDate.time
        datePicker.maxDate = endDate.time
    }

    fun setSelectedDate(timeMillis: Long) {
        val calendar = Calendar.getInstance().also { it.timeInMillis = timeMillis }
        updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    }

    fun setOnSingleDatePickListener(listener: (Date) -> Unit) {
        // Month is zero-based on both sides. getInstance keeps the current time of day, so the
        // Date carries the current hour and minute.
        setOnDateSetListener { _, year, month, dayOfMonth ->
            listener(Calendar.getInstance().also { it.set(year, month, dayOfMonth) }.time)
        }
    }
}
