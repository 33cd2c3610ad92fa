/*
 * Wraps AGFeedBackRepository calls in BaseNetViewModel's launchNetRequest and hands results either
 * to caller callbacks or to compose state. The form calls fetchToken and deleteFile for its
 * attachments, then submit with the files' keys. The list screen calls refreshFeedbackList and
 * deleteFeedback, which update feedbackList and loading. Errors of the form calls reach onError as
 * the message only, while list errors go to onNetRequestErr.
 */
package com.norbelia.total.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.norbelia.total.bean.FeedbackDto
import com.norbelia.total.bean.FeedbackFilesType
import com.norbelia.total.repository.AGFeedBackRepository
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import javax.inject.Inject

/** The feedback form's server work (upload token, file delete, submit) and the user's feedback list. */
class AGFeedBackViewModel @Inject constructor(val repository: AGFeedBackRepository) : BaseNetViewModel() {

    /** The user's sent feedback, newest first as the server lists it. */
    val feedbackList: MutableState<List<FeedbackDto>> = mutableStateOf(emptyList())
    /**
     * Set to true when refreshFeedbackList starts and back to false in both of its callbacks.
     * deleteFeedback never changes it.
     */
    val loading: MutableState<Boolean> = mutableStateOf(false)

    fun fetchToken(bucket: String, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        // A null token arrives as an empty string, so onSuccess has to test for emptiness, not
        // null.
        launchNetRequest({ repository.fetchToken(bucket) }, { onSuccess(it.data ?: "") }, { _, msg -> onError(msg) })
    }

    fun deleteFile(bucket: String, objectKey: String, onSuccess: () -> Unit, onError: (String) -> Unit) {
        launchNetRequest({ repository.deleteFile(bucket, objectKey) }, { onSuccess() }, { _, msg -> onError(msg) })
    }

    fun submit(
        packageName: String,
        content: String,
        contact: String,
        appName: String,
        deviceModel: String,
        appVersion: String,
        osVersion: String,
        channel: String,
        category: String,
        files: ArrayList<FeedbackFilesType>,
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
    ) {
        // Each file is sent as a map of only isVideo and qiniuKey. An empty list sends an empty
        // files array.
        val body = hashMapOf<String, Any>(
            "package_name" to packageName, "content" to content, "contact" to contact, "app_name" to appName,
            "device" to deviceModel, "version" to appVersion, "os" to osVersion, "channel" to channel,
            "category" to category, "files" to files.map { mapOf("isVideo" to it.isVideo, "qiniuKey" to it.qiniuKey) },
        )
        launchNetRequest({ repository.submitFeedback(body) }, { onSuccess() }, { _, msg -> onError(msg) })
    }

    fun refreshFeedbackList() {
        loading.value = true
        // Only page 1 is requested, and toList copies the answer's items into the state.
        launchNetRequest({ repository.getFeedbackList(1) }, {
            loading.value = false
            feedbackList.value = it.data.toList()
        }, { code, msg ->
            loading.value = false
            onNetRequestErr(code, msg)
        })
    }

    /** Deletes one feedback on the server, then drops it from the list; onDone runs either way. */
    fun deleteFeedback(id: Long, onDone: () -> Unit) {
        launchNetRequest({ repository.deleteFeedback(id) }, {
            // filter builds a new list, so the state changes even when nothing is removed. With an
            // id not in the list, the content stays the same.
            feedbackList.value = feedbackList.value.filter { it.id != id }
            onDone()
        }, { code, msg ->
            onNetRequestErr(code, msg)
            onDone()
        })
    }
}
