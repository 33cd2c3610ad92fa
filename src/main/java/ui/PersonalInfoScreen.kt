/*
 * Shows the current user from userLiveData as an avatar row, four read-only rows and a link to the
 * account and safety activity. Tapping the avatar only launches the gallery intent. The picked
 * image goes to whoever registered galleryLauncher, and this screen changes only when the user
 * live data does. avatarUrl keeps an empty avatar empty, so the image view falls back to a system
 * icon instead of loading.
 */
package ui

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.Glide
import com.norbelia.total.activity.AGAccountAndSafeActivity
import com.norbelia.total.utils.MediaUtils
import com.norbelia.total.viewmodel.AGUserViewModel
import ui.account.AccountPage
import ui.account.observeAsStateCompat

/** Where an avatar is shown from: a full url as it is, a key of the server's files by its path. */
fun avatarUrl(avatar: String): String = if (avatar.isEmpty()) "" else MediaUtils.fileUrl(avatar)

/**
 * The profile: avatar (tap to pick a new one from the gallery through [galleryLauncher]), nickname,
 * id, phone and email, and the way to account and safety.
 */
@Composable
fun PersonalInfoScreen(userViewModel: AGUserViewModel, galleryLauncher: ActivityResultLauncher<Intent>, activity: Activity) {
    val user by userViewModel.userLiveData.observeAsStateCompat()
    // Recomputed on each recomposition from the latest user; a null user gives an empty url.
    val url = avatarUrl(user?.avatar ?: "")
    AccountPage("个人信息", onBack = { activity.finish() }) {
        Row(
            Modifier.fillMaxWidth().clickable {
                // GET_CONTENT with CATEGORY_OPENABLE asks for an image that can be opened as a
                // stream through the content resolver.
                galleryLauncher.launch(
                    Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                )
            }.testTag("avatar_row"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("头像", Modifier.weight(1f))
            // The factory makes the ImageView once. update runs again when url changes, so Glide
            // reloads into the same view, while an empty url sets the gallery icon directly. The
            // url is also set as the view's content description.
            AndroidView(
                factory = { ImageView(it).apply { scaleType = ImageView.ScaleType.CENTER_CROP } },
                update = { view ->
                    if (url.isEmpty()) view.setImageResource(android.R.drawable.ic_menu_gallery)
                    else Glide.with(view).load(url).placeholder(android.R.drawable.ic_menu_gallery).into(view)
                },
                modifier = Modifier.size(56.dp).testTag("avatar").semantics { contentDescription = url }
            )
        }
        HorizontalDivider()
        // An empty nickname and a missing user both give the unset label.
        InfoRow("昵称", user?.nickname?.ifEmpty { null } ?: "未设置")
        // No user, or an id of 0 or below, shows an empty value.
        InfoRow("用户ID", user?.id?.takeIf { it > 0 }?.toString() ?: "")
        InfoRow("手机号", user?.phone?.ifEmpty { null } ?: "未绑定")
        InfoRow("邮箱", user?.email?.ifEmpty { null } ?: "未绑定")
        Row(
            Modifier.fillMaxWidth().clickable {
                // Opens account and safety as a new activity, and this screen stays below it.
                activity.startActivity(Intent(activity, AGAccountAndSafeActivity::class.java))
            }.padding(vertical = 8.dp).testTag("account_and_safe")
        ) { Text("账号与安全") }
    }
}

@Composable
private fun InfoRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(label, Modifier.weight(1f))
        Text(value)
    }
}
