package com.norbelia.total.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.norbelia.total.activity.ui.activity.AGVideoPlayerActivity
import com.norbelia.total.net.retrofit.constant.ServerUrlConfig

/** Previews of files on the app's file server, by their key (a feedback's image or video). */
object MediaUtils {

    /** Where the file server serves key. */
    fun fileUrl(key: String): String =
        if (key.startsWith("http")) key else ServerUrlConfig.INSTANCE.getANGUO_BASE_URL() + "/api/files/get?path=" + Uri.encode(key)

    fun previewImage(activity: Activity, key: String) = view(activity, key, "image/*")

    /** Plays the video in the app's own player. */
    fun previewVideo(activity: Activity, key: String) =
        activity.startActivity(Intent(activity, AGVideoPlayerActivity::class.java).putExtra("uri", fileUrl(key)))

    private fun view(activity: Activity, key: String, type: String) {
        // A key that starts with "http" is used as it is. Other keys are encoded into the path
        // parameter, so "a b/c.png" is sent as "a%20b%2Fc.png".
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(fileUrl(key)), type)
        // startActivity throws when no app handles the type, and the failure becomes a toast
        // instead of a crash.
        runCatching { activity.startActivity(intent) }.onFailure { toast.ToastHelper.show("没有可打开该文件的应用") }
    }
}
