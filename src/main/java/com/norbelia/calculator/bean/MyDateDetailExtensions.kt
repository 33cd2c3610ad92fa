/*
 * Turns a MyDateDetail into a zero-padded string, a UTC millisecond timestamp or a Calendar in the
 * device zone; each reads month as 1-based.
 */
@file:JvmName("MyDateDetailKt")

package com.norbelia.calculator.bean

import java.util.Calendar
import java.util.TimeZone

fun MyDateDetail.toFormattedString(): String {
    // Pads each field, so month 3 becomes 03 and year 5 becomes 0005.
    return String.format(
        "%04d-%02d-%02d %02d:%02d:%02d",
        this.year, this.month, this.dayOfMonth, this.hour, this.minute, this.second
    )
}

/**
 * Reads the fields as UTC, not the device zone, with zero milliseconds.
 */
fun MyDateDetail.toTimestamp(): Long {
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    // Calendar months start at 0, hence month - 1.
    calendar.set(this.year, this.month - 1, this.dayOfMonth, this.hour, this.minute, this.second)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.timeInMillis
}

fun MyDateDetail.toCalendar(): Calendar {
    // Uses the device zone and keeps the current milliseconds, unlike toTimestamp.
    val calendar = Calendar.getInstance()
    calendar.set(this.year, this.month - 1, this.dayOfMonth, this.hour, this.minute, this.second)
    return calendar
}
