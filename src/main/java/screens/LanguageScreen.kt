/*
 * Lists viewModel.languages as radio rows under a back button that finishes the activity. Which
 * radio is on comes only from each entry's isSelect, and a tap goes only to viewModel.select. The
 * radio therefore moves only when select changes isSelect in a way that makes this screen
 * recompose.
 */
package screens

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norbelia.total.viewmodel.AGLanguageViewModel

/** The language picker: one row per language, the kept one selected; a tap keeps and applies it. */
@Composable
fun LanguageScreen(viewModel: AGLanguageViewModel, activity: Activity) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { activity.finish() }) { Text("返回") }
            Text("语言", fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        // Each entry gets a tag built from its iso code. An entry with an empty code is tagged
        // "lang_system", so that tag must stay unique among entries.
        viewModel.languages.forEach { lang ->
            Row(
                Modifier.fillMaxWidth().selectable(lang.isSelect, role = Role.RadioButton) { viewModel.select(lang) }.padding(vertical = 8.dp)
                    .testTag("lang_${lang.langIsoCode.ifEmpty { "system" }}"),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(lang.showLangText, Modifier.weight(1f))
                // onClick is null, so the row's selectable modifier takes the whole tap and the
                // radio is announced as part of the row.
                RadioButton(selected = lang.isSelect, onClick = null)
            }
            HorizontalDivider()
        }
    }
}
