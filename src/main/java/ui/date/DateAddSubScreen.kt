/*
 * Shifts a chosen start date forward or back by a typed number of days and offers the result for
 * sharing. The start date comes from DateStateHolder.dateState(), while the day count and
 * direction live in state remembered by DateAddSubScreen. NumberInputField and ToggleButton only
 * show the values passed in and report edits through callbacks that write back to that state. Each
 * recomposition recomputes the result with plusDays or minusDays, so no separate update step is
 * needed.
 */
package ui.date

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import app.helper.ShareLauncher
import app.state.DateStateHolder
import app.widget.AGBack
import app.widget.AppDivider

import com.norbelia.calculator.R
import com.norbelia.calculator.bean.minusDays
import com.norbelia.calculator.bean.plusDays

@Composable
fun DateAddSubScreen() {
    val context = LocalContext.current
    AGBack(
        title = R.string.D,
    ) {
        val startDate = DateStateHolder.dateState()
        // The offset starts at 0, so on first display the result equals the start date and the
        // result row stays hidden.
        val timeOffset = remember { mutableStateOf(0) }
        val add = remember { mutableStateOf(true) }
        AppDivider()
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DatePicker(startDate.value) {
                startDate.value = it
            }
            Spacer(modifier = Modifier.height(16.dp))
            NumberInputField(timeOffset.value) {
                timeOffset.value = it
            }
            Spacer(modifier = Modifier.height(16.dp))
            ToggleButton(add.value) { it ->
                add.value = it
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Recomputed on every recomposition from the current date, offset and direction rather
            // than stored.
            val result = if (add.value) {
                plusDays(startDate.value, timeOffset.value)
            } else {
                minusDays(startDate.value, timeOffset.value)
            }
            // The row appears only when the date changed; an offset of 0 in either direction
            // returns the start date, so nothing is shown.
            if (result != startDate.value) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The result is appended in its string form, the same text the share button
                    // sends.
                    Text(text = stringResource(R.string.F0) + result)
                    TextButton(onClick = {
                        ShareLauncher.share(context, result.toString())
                    }) {
                        Text(stringResource(R.string.share))
                    }
                }
            }
        }
    }
}

@Composable
fun NumberInputField(number: Int, onValueChanged: (Int) -> Unit) {
    // The text is seeded from number only on first composition; after that the field keeps its own
    // text and changes only through the callback below.
    val numberField =
        remember { mutableStateOf(TextFieldValue(number.toString(), TextRange(number.toString().length))) }
    TextField(
        value = numberField.value,
        onValueChange = { newValue: TextFieldValue ->
            // Only digit-only input is accepted; an empty field counts as 0.
            val digitsOnly = newValue.text.all { it.isDigit() }
            if (digitsOnly || newValue.text.isEmpty()) {
                // toIntOrNull gives null both for an empty field and for digit strings beyond Int
                // range, and both become 0; for example "007" becomes 7 and the field is rewritten
                // as "7" with the cursor at the end.
                val newNumber = newValue.text.toIntOrNull() ?: 0
                numberField.value =
                    TextFieldValue(newNumber.toString(), TextRange(newNumber.toString().length))
                // Reached only for accepted input; text with any non-digit is dropped, leaving the
                // field and the parent's value unchanged.
                onValueChanged(newNumber)
            }
        },
        label = { Text(text = "Days") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
    )
}

@Composable
fun ToggleButton(add: Boolean, onCheckedChanged: (Boolean) -> Unit) {
    // Exactly one button is selected because the two use add and its negation; each click reports
    // a fixed value and the parent owns the state.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = add,
                onClick = { onCheckedChanged(true) }
            )
            Text(text = stringResource(R.string.date_add))
        }
        Spacer(modifier = Modifier.width(8.dp))
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = !add,
                onClick = { onCheckedChanged(false) }
            )
            Text(text = stringResource(R.string.P0))
        }
    }
}
