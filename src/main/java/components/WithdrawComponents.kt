/*
 * Composables for the parts of the withdraw screen. RetryItem, InfoRow and MethodItem are plain
 * rows. WithdrawForm keeps the account and name as they are typed and hands them to its caller on
 * submit. WithdrawStatus reads AGWithdrawViewModel's method and history state during composition
 * and calls apply, so when refresh replaces that state, this part recomposes. The typed text lives
 * in remember, so it survives recomposition but not leaving composition.
 */
package components

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.norbelia.calculator.R
import com.norbelia.total.bean.WithDrawMethod
import com.norbelia.total.viewmodel.AGWithdrawViewModel

// The pieces of the withdraw screen (WithDrawActivity).

/** No phone bound yet: a row that starts binding one. */
@Composable
fun RetryItem(onClick: () -> Unit) {
    // padding comes after clickable, so the whole padded full-width row is the click target.
    Text(
        stringResource(R.string.withdraw_bind_phone),
        color = MaterialTheme.colorScheme.primary,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
    )
}

@Composable
fun InfoRow(label: String, value: String, onClick: () -> Unit) {
    // The label has weight 1f, so it fills the width left over after the value and pushes the
    // value to the end of the row.
    Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(label, modifier = Modifier.weight(1f))
        Text(value)
    }
    // Each row draws its own divider beneath it, so stacked rows are separated without extra code.
    HorizontalDivider()
}

@Composable
fun MethodItem(method: WithDrawMethod) {
    // The empty onClick leaves the row clickable but with no action.
    InfoRow(label = stringResource(R.string.withdraw_method), value = method.name, onClick = {})
}

/** The account and the name on it; submit hands both on. */
@Composable
fun WithdrawForm(onSubmit: (account: String, name: String) -> Unit) {
    // The text is trimmed only when submitted, so the fields show exactly what was typed, spaces
    // included.
    var account by remember { mutableStateOf("") }
    var name by remember { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        OutlinedTextField(
            value = account, onValueChange = { account = it },
            label = { Text(stringResource(R.string.withdraw_account_hint)) },
            modifier = Modifier.fillMaxWidth(),
        )
        OutlinedTextField(
            value = name, onValueChange = { name = it },
            label = { Text(stringResource(R.string.withdraw_name_hint)) },
            modifier = Modifier.fillMaxWidth(),
        )
        // Nothing is checked here; empty fields reach onSubmit as empty strings.
        Button(onClick = { onSubmit(account.trim(), name.trim()) }, modifier = Modifier.padding(top = 8.dp)) {
            Text(stringResource(R.string.withdraw_submit))
        }
    }
}

/** Asking for a withdrawal, and the ones made so far. */
@Composable
fun WithdrawStatus(viewModel: AGWithdrawViewModel) {
    // The cast holds only when LocalContext is the Activity itself; the activity is passed to
    // apply, which passes it on to refresh.
    val activity = LocalContext.current as Activity
    val method = viewModel.withDrawMethod.value
    var fraction by remember { mutableStateOf("") }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        if (method != null) {
            // The method name and min_fraction are formatted into the string resource together.
            Text(stringResource(R.string.withdraw_min_format, method.name, method.min_fraction))
        }
        OutlinedTextField(
            value = fraction, onValueChange = { fraction = it.filter(Char::isDigit) },
            label = { Text(stringResource(R.string.withdraw_fraction_hint)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            modifier = Modifier.fillMaxWidth(),
        )
        Button(
            onClick = { viewModel.apply(activity, fraction.toLongOrNull() ?: 0L) },
            modifier = Modifier.padding(top = 8.dp),
        ) {
            Text(stringResource(R.string.withdraw_apply))
        }
        Text(stringResource(R.string.withdraw_history_title), modifier = Modifier.padding(top = 16.dp))
        val history = viewModel.history.value
        // When the list is empty, the none text appears and the loop below draws nothing.
        if (history.isEmpty()) {
            Text(stringResource(R.string.withdraw_none))
        }
        history.forEach {
            // Each entry is one line: created time, content and fraction, separated by two spaces.
            Text("${it.created_time}  ${it.content}  ${it.fraction}")
        }
    }
}
