/*
 * Adds day arithmetic to MyDate by going through a Calendar in the device zone, with months
 * 1-based on both sides.
 */
@file:JvmName("MyDateKt")

package com.norbelia.calculator.bean

import java.util.Calendar

fun MyDate.toCalendar(): Calendar {
    val calendar = Calendar.getInstance()
    calendar.set(this.year, this.month - 1, this.dayOfMonth)
    return calendar
}

fun MyDate.plusDays(days: Long): MyDate {
    val calendar = this.toCalendar()
    // Calendar.add rolls over month and year ends; days beyond Int range wrap in toInt.
    calendar.add(Calendar.DATE, days.toInt())
    return MyDate(
        year = calendar.get(Calendar.YEAR),
        month = calendar.get(Calendar.MONTH) + 1,
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
    )
}

fun MyDate.minusDays(days: Long): MyDate {
    return this.plusDays(-days)
}
