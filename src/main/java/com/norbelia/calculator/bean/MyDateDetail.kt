/*
 * Holds a date and time of day as six plain integers, with no zone.
 */
package com.norbelia.calculator.bean

data class MyDateDetail(
    val year: Int,
    val month: Int,
    val dayOfMonth: Int,
    val hour: Int,
    val minute: Int,
    val second: Int
) {
    /**
     * Prints fields unpadded, so month 3 shows as 3, not 03.
     */
    override fun toString(): String {
        return "$year-$month-$dayOfMonth $hour:$minute:$second"
    }
}
