/*
 * Builds the unit-conversion form in Compose: a header, two unit dropdowns, a numeric input field,
 * a convert button and a bottom row that shows state3 next to a reset button. The four
 * MutableState holders are shared by reference with the handler objects created here, so the
 * handlers and the widgets see the same values, and any write to them triggers recomposition.
 * state holds the typed text, state1 and state2 the entries chosen from list, and state3 the text
 * in the bottom row. Drawing each dropdown is left to activity.DropdownSelector.
 */
package com.norbelia.calculator.activity

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.norbelia.calculator.R
import com.norbelia.calculator.bean.UnitConversionBean
import com.norbelia.calculator.R as TotalR
import ui.ScreenHeader

class UnitConversionScreenContent(
    private val state: MutableState<String>,
    private val activity: UnitConversionScreenActivity,
    private val list: List<String>,
    private val state1: MutableState<String>,
    private val state2: MutableState<String>,
    private val bean: UnitConversionBean,
    private val context: Context,
    private val state3: MutableState<String>
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        ScreenHeader()
        // The inner column pads the form 16dp on every side and stacks its children from the top,
        // aligned to the start edge.
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // SpaceBetween pushes the two selectors to opposite edges of the full-width row.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Both selectors get the same options list, and each handler receives bean plus
                // all four states, not just the selection it is bound to.
                activity.DropdownSelector(
                    stringResource(R.string.from_unit),
                    list,
                    state1,
                    FromSelection(
                        activity,
                        bean,
                        context,
                        state3,
                        state1,
                        state2,
                        state
                    )
                )

                activity.DropdownSelector(
                    stringResource(R.string.to_unit),
                    list,
                    state2,
                    ToSelection(
                        activity,
                        bean,
                        context,
                        state3,
                        state1,
                        state2,
                        state
                    )
                )
            }
            Spacer(modifier = Modifier.height(16.dp))

            // The field displays state.value, and edits come back through ValueChange. Wrapping it
            // in remember(state) keeps one handler instance across recompositions until a
            // different state object is passed. KeyboardType.Number only picks the on-screen
            // keyboard and does not filter the characters entered.
            OutlinedTextField(
                value = state.value,
                onValueChange = remember(state) { ValueChange(state) },
                modifier = Modifier.fillMaxWidth(),
                label = SuffixLabel(bean),
                keyboardOptions = KeyboardOptions(keyboardType =
                KeyboardType.Number)
            )
            Spacer(modifier = Modifier.height(16.dp))

            // This is read during composition, so the button's enabled flag follows the text as it
            // changes: "" gives false, "5" gives true.
            val enable = state.value.isNotEmpty()
            // ConvertClick is not remembered, so a new handler object is built on each
            // recomposition, holding the same state references.
            Button(
                onClick = ConvertClick(
                    activity,
                    bean,
                    context,
                    state3,
                    state1,
                    state2,
                    state
                ), enabled = enable
            ) {
                Text(stringResource(R.string.convert))
            }


            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth().padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top

            ) {
                // Joins the localized label, ": " and state3.value, so an empty state3 shows only
                // the label followed by the colon.
                Text(stringResource(TotalR.string.stringRest3) + ": " + state3.value)
                // ResetClick is given only state3, not the input text or the selections.
                TextButton(onClick = ResetClick(activity, state3)) {
                    Text(stringResource(R.string.reset))
                }
                // In a SpaceBetween row this spacer is the last child, so the reset button is laid
                // out between the text and it.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
