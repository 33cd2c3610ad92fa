package com.norbelia.calculator.bean

import java.util.Calendar

// The MyDate extensions (MyDateExtensions.kt, class MyDateKt) in the plain-function form the date screens call them in.

fun toCalendar(date: MyDate): Calendar = date.toCalendar()

/**
 * days is widened to Long, as the extension takes it. The same applies to minusDays.
 */
fun plusDays(date: MyDate, days: Int): MyDate = date.plusDays(days.toLong())

fun minusDays(date: MyDate, days: Int): MyDate = date.minusDays(days.toLong())
