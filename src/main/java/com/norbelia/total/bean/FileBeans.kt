package com.norbelia.total.bean

/** The file server's domains: "uploads" takes uploads, "others" serves and deletes files. */
data class FileDomainsBean(val others: String = "", val uploads: String = "")

/**
 * The file server's answer to a delete. delete defaults to false, so an answer that leaves the
 * field out reads as not deleted.
 */
data class FileDeleteResponse(val delete: Boolean = false)

/** A file of a feedback being written: its kind and its key on the file server. */
data class FeedbackFilesType(val isVideo: Boolean = false, val qiniuKey: String = "")

/** A file of a sent feedback; isVideo 1 is a video. */
data class FeedbackFiles(val isVideo: Int = 0, val qiniuKey: String = "")

/** A sent feedback. */
data class FeedbackDto(
    val id: Long = 0,
    val content: String = "",
    val contact: String = "",
    val files: List<FeedbackFiles> = emptyList(),
    val reply: String? = null,
    val created_time: String = "",
)
