/*
 * Shows a unit conversion screen for one category, read from a serialized UnitConversionBean
 * passed in the intent under "data". Two dropdowns hold the source and target units, and an input
 * field holds the number. Choosing a unit or editing the input reruns performConversion, which
 * writes the remembered result state shown in a read-only field. Temperature goes through
 * UnitConverter, and other categories multiply by a ratio of unit rates.
 */
package com.norbelia.calculator.activity

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.norbelia.calculator.R
import com.norbelia.calculator.bean.UnitConversionBean
import com.norbelia.calculator.bean.UnitName
import com.norbelia.total.activity.base.AGBaseActivity
import appbar.AppTopBarScaffold
import theme.AppScaffold
import app.unit.UnitConverter

class UnitConversionScreenActivity : AGBaseActivity() {

    /**
     * Assigned in onCreate before setContent, so the composables can read it; any earlier access
     * throws because it is lateinit.
     */
    lateinit var data: UnitConversionBean

    @Composable
    fun DropdownSelector(
        label: String,
        list: List<UnitName>,
        selected: MutableState<UnitName>,
        onValueChange: (UnitName) -> Unit
    ) {
        // Each selector keeps its own open/closed flag, so the two dropdowns open independently.
        var expanded by remember { mutableStateOf(false) }
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.TopStart
        ) {
            TextButton(onClick = { expanded = true }) {
                Text(text = label + ":" + selected.value.name + "(" + selected.value.code + ")")
            }
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false }
            ) {
                // The caller's shared state is written before onValueChange runs, so
                // performConversion already sees the newly chosen unit.
                list.forEach { unit ->
                    DropdownMenuItem(onClick = {
                        selected.value = unit
                        onValueChange(unit)
                        expanded = false
                    }) {
                        Text(text = unit.name)
                    }
                }
            }
        }
    }

    @Composable
    fun UnitConversionScreen(data: UnitConversionBean) {

        val context = LocalContext.current

        val list = data.unitList

        val fromKeyUnit = remember {
            // Falls back to the first unit when no code matches, which requires unitList to be
            // non-empty.
            mutableStateOf(list.find { it.code == data.fromKeyCode } ?: list[0])
        }
        val toKeyUnit = remember {
            mutableStateOf(list.find { it.code == data.toKeyCode } ?: list[0])
        }

        val number = remember {
            mutableStateOf("")
        }
        val result = remember {
            mutableStateOf(0.0)
        }

        fun performConversion() {
            // The category is picked by comparing the title with the localized temperature string,
            // because temperature scales use offsets rather than a single factor.
            if (data.title == context.getString(R.string.temperature)) {
                // Temperature conversion
                val fromCode = fromKeyUnit.value.code
                val toCode = toKeyUnit.value.code
                // Empty or non-numeric input is converted as 0.0 here.
                val inputValue = number.value.toDoubleOrNull() ?: 0.0
                result.value = UnitConverter.convertTemperature(fromCode, toCode, inputValue)
            } else {
                // Factor conversion
                val fromRate = fromKeyUnit.value.rate
                val toRate = toKeyUnit.value.rate
                val inputValue = number.value.toDoubleOrNull()
                // Example: input 2.5 with fromRate 1000.0 and toRate 1.0 gives 2.5 * 1000.0 =
                // 2500.0. Non-numeric input shows 0.0.
                result.value = if (inputValue != null) inputValue * (fromRate / toRate) else 0.0
            }
        }

        AppTopBarScaffold(
            title = data.title,
        ) {

            Column(modifier = Modifier.padding(20.dp)) {

                Text(text = "${context.getString(R.string.from_unit)}:")
                DropdownSelector(
                    label = context.getString(R.string.from_unit),
                    list = list,
                    selected = fromKeyUnit,
                ) {
                    // This trailing lambda is onValueChange, which fires only when a menu item is
                    // picked.
                    performConversion()
                }

                Text(text = "${context.getString(R.string.to_unit)}:")
                DropdownSelector(
                    label = context.getString(R.string.to_unit),
                    list = list,
                    selected = toKeyUnit,
                ) {
                    performConversion()
                }

                // 输入数字
                AppOutlineTextField(
                    number.value,
                    {
                        // The raw text is stored so the field keeps exactly what was typed, and
                        // the result is then recomputed from it.
                        number.value = it
                        performConversion()
                    },
                    label = context.getString(R.string.input_number),
                )

                // Shows Double.toString, so a whole result such as 2500 appears as "2500.0". The
                // empty change handler and readonly keep the field display-only.
                AppOutlineTextField(
                    result.value.toString(),
                    {},
                    label = context.getString(R.string.result),
                    readonly = true,
                )

            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 adds the typed getSerializableExtra overload, and older versions use the untyped
        // call. In both branches the cast throws if the extra is absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data = intent.getSerializableExtra(
                "data",
                UnitConversionBean::class.java
            ) as UnitConversionBean

        } else {
            data = intent.getSerializableExtra("data") as UnitConversionBean
        }


        setContent {
            AppScaffold {
                UnitConversionScreen(data)
            }
        }

    }
}
