package utils

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** Asks where an attachment comes from: a video or an image. */
object ImageSourceDialog {
    /**
     * Item 0 calls onImage and every other index calls onVideo. The cancel button calls neither.
     */
    fun show(activity: Activity, onVideo: () -> Unit, onImage: () -> Unit): AlertDialog =
        AlertDialog.Builder(activity)
            .setTitle("添加附件")
            .setItems(arrayOf("图片", "视频")) { _, which -> if (which == 0) onImage() else onVideo() }
            .setNegativeButton("取消", null)
            .show()
}
