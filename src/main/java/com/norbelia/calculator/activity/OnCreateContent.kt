/*
 * Composable entry point that renders the activity's unit conversion screen from its data.
 */
package com.norbelia.calculator.activity

import androidx.compose.runtime.Composable

class OnCreateContent(private val activity: UnitConversionScreenActivity) {
    @Composable
    operator fun invoke() {

        activity.UnitConversionScreen(activity.data)
    }
}
