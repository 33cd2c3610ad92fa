/*
 * Compose building blocks shared by the account forms: a scrolling page with a back row,
 * full-width text fields and buttons that carry test tags, a code field whose send button stays
 * disabled while a countdown is positive, and the password rule the forms check. AccountPage runs
 * its children in a ColumnScope with 12dp gaps, so callers pass fields and buttons as its content.
 * observeAsStateCompat turns a LiveData into Compose state tied to the current lifecycle owner.
 */
package ui.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The account screens' page: a title row with a back action and a scrolling column. */
@Composable
fun AccountPage(title: String, onBack: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    // Scroll comes before padding in the chain, so the 16dp inset lies inside the scrolling area
    // and moves with the content.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The "back" test tag lets UI tests find the back action without relying on its label
            // text.
            TextButton(onClick = onBack, modifier = Modifier.testTag("back")) { Text("返回") }
            Text(title, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        // The caller's content runs in this inner column's scope, so each child is spaced 12dp
        // apart below the title row.
        Column(Modifier.fillMaxWidth().padding(top = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp), content = content)
    }
}

/** A labelled one-line field; [tag] is its test tag. */
@Composable
fun AccountField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    tag: String,
    password: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Text,
) {
    // A password field both masks its text and forces the Password keyboard, so any keyboardType
    // the caller passed is ignored in that case.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        singleLine = true,
        visualTransformation = if (password) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = if (password) KeyboardType.Password else keyboardType),
        modifier = Modifier.fillMaxWidth().testTag(tag),
    )
}

/** A code field with its send button, which shows the countdown while it runs. */
@Composable
fun CodeRow(code: String, onCode: (String) -> Unit, countdown: Int, tag: String = "code", onSend: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the field all the width the send button leaves.
        Column(Modifier.weight(1f)) { AccountField(code, onCode, "验证码", tag, keyboardType = KeyboardType.Number) }
        // Enabled only at zero or below: with countdown 60 the button reads "60s" and stays
        // disabled until the caller brings the value down to 0.
        TextButton(onClick = onSend, enabled = countdown <= 0, modifier = Modifier.testTag("send_code")) {
            Text(if (countdown > 0) "${countdown}s" else "获取验证码")
        }
    }
}

@Composable
fun AccountButton(text: String, tag: String, enabled: Boolean = true, onClick: () -> Unit) {
    Button(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth().testTag(tag)) { Text(text) }
}

/** The code's rules for the account forms. */
object AccountRules {
    /**
     * passwordError compares against this bound, and its message states the same number, so the
     * two change together.
     */
    const val MIN_PASSWORD = 6
    const val COUNTDOWN = 60

    /** Null when the new password is fine, else the reason. */
    fun passwordError(password: String, again: String): String? = when {
        // Length is checked first, so a 5-character password that also differs from the repeat
        // reports only the length error.
        password.length < MIN_PASSWORD -> "密码至少6位"
        password != again -> "两次输入的密码不一致"
        else -> null
    }
}

/** LiveData as Compose state (the runtime-livedata artifact's observeAsState). */
@Composable
fun <T> androidx.lifecycle.LiveData<T>.observeAsStateCompat(): androidx.compose.runtime.State<T?> {
    val owner = androidx.compose.ui.platform.LocalLifecycleOwner.current
    // Seeded with the LiveData's current value so the first composition shows it without waiting
    // for a callback; remember keeps this state across recompositions.
    val state = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf<T?>(value) }
    // Keyed on both the LiveData and the owner: when either changes, the old observer is removed
    // and a new one is registered.
    androidx.compose.runtime.DisposableEffect(this, owner) {
        val observer = androidx.lifecycle.Observer<T> { state.value = it }
        // LiveData delivers only while the owner is at least started, and hands the latest value
        // to a newly active observer.
        observe(owner, observer)
        onDispose { removeObserver(observer) }
    }
    return state
}
