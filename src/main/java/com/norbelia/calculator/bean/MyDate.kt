package com.norbelia.calculator.bean

/**
 * A calendar date; [month] runs from 1 (January). The values are not checked, so an impossible
 * date such as 2023-2-29 can be held and tested (isValidDate). [toString] gives the unpadded
 * "y-M-d" form, the form the server reads and the screens show and share.
 */
data class MyDate(
    val year: Int,
    val month: Int,
    val dayOfMonth: Int
) {
    /**
     * Unpadded, so March 5, 2024 gives "2024-3-5". month is written as held, with no shift.
     */
    override fun toString(): String = "$year-$month-$dayOfMonth"
}
