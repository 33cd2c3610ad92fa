/*
 * Renders a scrollable, centred column from AdminParams and the user view model's live user. From
 * top to bottom it shows a title, the version text, an account line, an optional description, five
 * tappable rows and finally a registration number chosen from the params and AdminCache. The rows
 * hand the activity to AgreementDialog or PolicyDialog helpers. The user is read through
 * observeAsStateCompat, so a change to userLiveData recomposes the page. The private Row helper
 * gives every action the same full-width tap target, and a test tag equal to its title.
 */
package screen

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.helper.AdminCache
import app.helper.AgreementDialog
import app.helper.AppInfo
import app.helper.PolicyDialog
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.viewmodel.AGUserViewModel
import ui.account.observeAsStateCompat

/**
 * The about page's body from the server's admin params: name, "version (code)", the signed-in
 * user, the registration number (the alias where the channel matches it) and the rows.
 */
@Composable
fun AdminInfo(params: AdminParams, userViewModel: AGUserViewModel) {
    // The cast throws if the composable is hosted by a context that is not an Activity, and every
    // helper below is given this activity.
    val activity = LocalContext.current as Activity
    val user by userViewModel.userLiveData.observeAsStateCompat()
    // The alias wins when it is non-empty and either the plain number is missing or AdminCache
    // reports a match. For example, alias "A" with number "" gives "A", while alias "A" with
    // number "N" gives "N" unless isAliasMatched() is true. When both fields are null or empty,
    // the bottom text is skipped.
    val number = if (!params.registration_number_alias.isNullOrEmpty() &&
        (params.registration_number.isNullOrEmpty() || AdminCache.isAliasMatched())
    ) params.registration_number_alias else params.registration_number

    Column(
        Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // An empty server name falls back to the installed app's name.
        Text(params.name.ifEmpty { AppInfo.getAppName(activity) }, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Text("${AppInfo.getVersionName(activity)} (${AppInfo.getVersionCode(activity)})", Modifier.testTag("version"))
        // Shown only while a user is present. The label prefers a non-empty nickname, then phone,
        // then email, and uses the numeric id when both phone and email are null.
        user?.let { Text("当前账号：" + it.nickname.ifEmpty { it.phone ?: it.email ?: it.id.toString() }) }
        if (params.app_desc.isNotEmpty()) Text(params.app_desc)
        HorizontalDivider()
        Row("意见反馈") { AgreementDialog.openFeedback(activity) }
        Row("用户协议") { AgreementDialog.openTerms(activity) }
        Row("关于我们") { PolicyDialog.showAboutUs(activity) }
        Row("分享应用") { AgreementDialog.shareApp(activity) }
        Row("检查更新") { AgreementDialog.checkUpdate(activity, params) }
        if (!number.isNullOrEmpty()) Text(number, Modifier.testTag("registration_number"), fontSize = 12.sp)
    }
}

@Composable
private fun Row(title: String, onClick: () -> Unit) {
    // The tag equals the title, so tests find each row by its visible text.
    Text(title, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp).testTag(title))
}
