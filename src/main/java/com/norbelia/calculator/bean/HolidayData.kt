/*
 * Carries the same nine fields, in the same order, as DateInfo, but as a separate type.
 */
package com.norbelia.calculator.bean

data class HolidayData(
    val id: Int,
    val date: String,
    val holiday: Int,
    val name: String,
    val wage: Int,
    val rest: Int,
    val after: Int,
    val target: String,
    val year: Int
)
