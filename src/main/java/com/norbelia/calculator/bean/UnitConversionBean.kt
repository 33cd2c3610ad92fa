/*
 * Serializable along with its list, since UnitName is Serializable; every field is reassignable.
 */
package com.norbelia.calculator.bean

import java.io.Serializable

data class UnitConversionBean(

    var unitList: List<UnitName>,
    var fromKeyCode: String,
    var toKeyCode: String,
    var title: String,
    var unitNameSimple: String
) : Serializable
