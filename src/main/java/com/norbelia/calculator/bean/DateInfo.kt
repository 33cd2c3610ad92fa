/*
 * Plain immutable record of nine fields with generated equality, copy and toString.
 */
package com.norbelia.calculator.bean

data class DateInfo(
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
