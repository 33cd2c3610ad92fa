/*
 * One unit with an id, name, code and a Double rate.
 */
package com.norbelia.calculator.bean

import java.io.Serializable

data class UnitName(
    val id: Int,
    val name: String,
    val code: String,
    val rate: Double
) : Serializable
