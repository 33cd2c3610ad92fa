/*
 * Lists the user's feedback and connects the list actions to activity code. Adding feedback
 * launches a feedback screen for a result, and tapping a file previews it as a video or an image.
 * Deleting asks for confirmation before the view model removes the item, then closes the dialog
 * state created in composition. A successful result from the feedback screen refreshes the list
 * through the extension at the end.
 */
package com.norbelia.total.activity

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.norbelia.total.bean.FeedbackDto
import com.norbelia.total.bean.FeedbackFiles
import com.norbelia.total.utils.MediaUtils
import com.norbelia.total.utils.NavigationUtils
import com.norbelia.total.viewmodel.AGFeedBackViewModel
import confirm.ConfirmUtils
import dialogcompose.rememberDialogState
import dialogstate.DialogState
import feedbacklist.FeedbackListContent

class AGFeedbackListActivity : BaseFeedbackListActivity() {

    val feedbackViewModel: AGFeedBackViewModel by viewModels()
    /**
     * The launcher is registered as a field initializer so that it exists before the activity
     * starts, which the Activity Result API requires.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleActivityResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides and clears the action bar so that only the Compose content shows.
        supportActionBar?.hide()
        setSupportActionBar(null)

        setContent {
            val dialogState = rememberDialogState()

            FeedbackListContent(
                feedbackViewModel = feedbackViewModel,
                dialogState = dialogState,
                onOpenFeedback = { startFeedback() },
                onOpenFile = { openFile(it) },
                onDeleteFeedback = { confirmDelete(dialogState, it) }
            )
        }
    }

    private fun startFeedback() {
        NavigationUtils.feedbackIntent(
            this,
            "",
            "",
            "",
            "",
            "意见反馈",
            false
        ).also { resultLauncher.launch(it) }
    }

    private fun openFile(file: FeedbackFiles) {
        // Only an isVideo value of 1 counts as a video. Any other value is previewed as an image.
        if (file.isVideo == 1) {
            MediaUtils.previewVideo(this, file.qiniuKey)
        } else {
            MediaUtils.previewImage(this, file.qiniuKey)
        }
    }

    private fun confirmDelete(dialogState: DialogState, feedback: FeedbackDto) {
        ConfirmUtils.showConfirm(this) {
            deleteFeedback(dialogState, feedback)
        }
    }

    private fun deleteFeedback(dialogState: DialogState, feedback: FeedbackDto) {
        // The dialog closes only when deleteFeedback invokes this callback.
        feedbackViewModel.deleteFeedback(feedback.id) {
            dialogState.close()
        }
    }
}

private fun AGFeedbackListActivity.handleActivityResult(result: ActivityResult) {
    // Cancelled results, or any code other than RESULT_OK, leave the list as it is.
    if (result.resultCode == Activity.RESULT_OK){
        feedbackViewModel.refreshFeedbackList()
    }
}
