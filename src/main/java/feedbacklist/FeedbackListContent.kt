/*
 * Renders the feedback list screen from the view model's list and loading flag. Opening and
 * closing the detail dialog go through a shared DialogState: a row tap stores its FeedbackDto
 * there, and the dialog below appears whenever the stored item is one. File previews, deletion and
 * the new-feedback form are passed up to the caller through callbacks. The test tags name the
 * list, the empty text, the rows, each file button and the delete button for UI tests.
 */
package feedbacklist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norbelia.total.bean.FeedbackDto
import com.norbelia.total.bean.FeedbackFiles
import com.norbelia.total.viewmodel.AGFeedBackViewModel
import dialogstate.DialogState

/**
 * The user's sent feedback: loads the list once, shows each feedback's text, time and reply; a
 * tap opens it in a dialog with its files (each opens a preview) and a delete button. The button
 * on top opens a new feedback form.
 */
@Composable
fun FeedbackListContent(
    feedbackViewModel: AGFeedBackViewModel,
    dialogState: DialogState,
    onOpenFeedback: () -> Unit,
    onOpenFile: (FeedbackFiles) -> Unit,
    onDeleteFeedback: (FeedbackDto) -> Unit,
) {
    // Keyed on Unit, so the refresh runs when the screen first enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) { feedbackViewModel.refreshFeedbackList() }
    val list = feedbackViewModel.feedbackList.value

    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("我的反馈", Modifier.weight(1f), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Button(onClick = onOpenFeedback, modifier = Modifier.testTag("new_feedback")) { Text("新建反馈") }
        }
        // Waiting for loading to end keeps the empty text from flashing while the first request is
        // still running.
        if (list.isEmpty() && !feedbackViewModel.loading.value) {
            Text("暂无反馈", Modifier.padding(top = 24.dp).testTag("empty"))
        }
        LazyColumn(Modifier.fillMaxWidth().padding(top = 12.dp).testTag("feedback_list")) {
            // Rows are keyed by id so Compose keeps each row's state when the list changes;
            // LazyColumn needs these keys to be unique.
            items(list, key = { it.id }) { feedback ->
                Column(
                    Modifier.fillMaxWidth().clickable { dialogState.open(feedback) }.padding(vertical = 10.dp)
                        .testTag("feedback_${feedback.id}"),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(feedback.content, maxLines = 3)
                    Text("${feedback.created_time}  附件 ${feedback.files.size}", fontSize = 12.sp)
                    // The reply line appears only when a reply is present and not empty.
                    feedback.reply?.takeIf { it.isNotEmpty() }?.let { Text("回复：$it", fontSize = 13.sp) }
                }
                HorizontalDivider()
            }
        }
    }

    // Any other kind of item in the state is ignored, so no dialog shows for it.
    val open = dialogState.item as? FeedbackDto
    if (open != null) {
        // Delete only calls onDeleteFeedback; the dialog stays open until the caller closes
        // dialogState.
        AlertDialog(
            onDismissRequest = { dialogState.close() },
            title = { Text("反馈详情") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(open.content)
                    if (open.contact.isNotEmpty()) Text("联系方式：${open.contact}", fontSize = 13.sp)
                    // The tag uses the 0-based index and the label counts from 1: the first file
                    // gets tag file_0 and label number 1.
                    open.files.forEachIndexed { i, file ->
                        TextButton(onClick = { onOpenFile(file) }, modifier = Modifier.testTag("file_$i")) {
                            // Only isVideo == 1 is labelled as video; any other value is labelled
                            // as a picture.
                            Text(if (file.isVideo == 1) "视频 ${i + 1}" else "图片 ${i + 1}")
                        }
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = { onDeleteFeedback(open) }, modifier = Modifier.testTag("delete_feedback")) { Text("删除") }
            },
            dismissButton = { TextButton(onClick = { dialogState.close() }) { Text("关闭") } },
        )
    }
}
