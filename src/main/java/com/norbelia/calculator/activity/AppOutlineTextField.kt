/*
 * Wraps the material OutlinedTextField as a single-line field with a decimal keyboard and fixed
 * padding. The text is hoisted: the field shows only value, so the caller must store each string
 * onValueChange gives it, or typing has no visible effect.
 */
package com.norbelia.calculator.activity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/** A full-width outlined number field with a label; [readonly] for results. */
@Composable
fun AppOutlineTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    readonly: Boolean = false,
) {
    // The decimal keyboard type only chooses the soft keyboard; it does not filter pasted or typed
    // text, so callers still have to parse what arrives.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        readOnly = readonly,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
    )
}
