package com.norbelia.calculator.activity

import com.norbelia.calculator.bean.UnitConversionBean

/** [UnitConversionScreenActivity.data] as OnCreateContent reads it. */
fun UnitConversionScreenActivity.getData(): UnitConversionBean = data
