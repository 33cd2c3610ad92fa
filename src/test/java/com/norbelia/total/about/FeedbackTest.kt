/*
 * Drives the feedback form and the feedback list against the VipTestServer rule, reading what was
 * sent back through AGFeedBackApi. The main test runs a compose rule it creates itself, so the
 * list activity launches inside the test body. From the list, the form is started for result,
 * given two picked images and submitted. Its result then goes back to the list, which reloads and
 * shows the entry until it is deleted. The other tests build the form alone to check refused input
 * and a failed upload.
 */
package com.norbelia.total.about

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.base.BaseApplication
import backend.AppServer
import com.norbelia.calculator.R
import com.norbelia.total.activity.AGFeedBackActivity
import com.norbelia.total.activity.AGFeedbackListActivity
import com.norbelia.total.image.compat.extensions.callbacks.GalleryResultCallback
import com.norbelia.total.image.gallery.entity.ScanEntity
import com.norbelia.total.interfacee.net.AGFeedBackApi
import com.norbelia.total.net.module.AGNetModule
import com.norbelia.total.vip.VipTestServer
import com.norbelia.total.vip.waitFor
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Feedback: written with two images from the feedback list, listed, deleted; bad input refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class FeedbackTest {
    @get:Rule
    val serverRule = VipTestServer()
    /**
     * A getter, so each use builds the service afresh instead of holding one from an earlier
     * server.
     */
    private val api: AGFeedBackApi get() = AGNetModule.provideDefaultApiService()

    /**
     * Reads the server's first page of feedback through the same API the app uses.
     */
    private fun serverList() = runBlocking { api.getFeedbackList(1).data }

    @Test
    fun feedbackWithTwoImagesIsListedAndDeletingRemovesIt() {
        val rule = createAndroidComposeRule(AGFeedbackListActivity::class.java)
        // The rule is applied by hand with an empty Description, so its activity exists only while
        // this evaluate block runs.
        rule.apply(object : org.junit.runners.model.Statement() {
            override fun evaluate() = with(rule) {
                val list = activity
                // The list starts empty; the node tagged empty appears once loading ends.
                waitUntil(15_000) { onAllNodes(androidx.compose.ui.test.hasTestTag("empty")).fetchSemanticsNodes().isNotEmpty() }
                onNodeWithTag("new_feedback").performClick()
                val open = shadowOf(list).nextStartedActivityForResult.intent
                assertEquals(AGFeedBackActivity::class.java.name, open.component!!.className)

                val form = Robolectric.buildActivity(AGFeedBackActivity::class.java, open).setup().get()
                form.findViewById<EditText>(R.id.et_content).setText("计算结果显示不全")
                form.findViewById<EditText>(R.id.et_contact).setText("user@example.com")
                // Grants the image and camera permissions before the image slot is tapped.
                shadowOf(form.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
                form.findViewById<ImageView>(R.id.iv_afb_1).performClick()
                (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
                val pick = shadowOf(form).nextStartedActivityForResult.intent
                val images = (1..2).map { n ->
                    val f = File(form.cacheDir, "shot$n.png").apply { writeBytes(ByteArray(100 * n) { it.toByte() }) }
                    ScanEntity.fromUri(Uri.fromFile(f), "image/png")
                }
                // The picker's answer: both images in one ArrayList under RESULT_KEY.
                shadowOf(form).receiveResult(pick, Activity.RESULT_OK,
                    Intent().putParcelableArrayListExtra(GalleryResultCallback.RESULT_KEY, ArrayList(images)))
                // The wait ends when the second slot's delete icon is visible, which the test
                // takes as both uploads done.
                waitFor("two uploads", 15_000) { form.findViewById<View>(R.id.iv_delete_2).visibility == View.VISIBLE }

                form.findViewById<View>(R.id.btn_submit).performClick()
                // The success popup is a framework AlertDialog, not the AppCompat one the other
                // dialogs use, hence the different cast.
                waitFor("the success popup", 15_000) { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.isShowing == true }
                (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                assertTrue(form.isFinishing)
                assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
                val sent = serverList().single()
                assertEquals(2, sent.files.size)
                // Each file's key sits under feedback/ and keeps the .png extension.
                assertTrue(sent.files.all { it.qiniuKey.startsWith("feedback/") && it.qiniuKey.endsWith(".png") })

                // The form's result code and data are handed to the list by hand, which makes the
                // list reload.
                shadowOf(list).receiveResult(open, shadowOf(form).resultCode, shadowOf(form).resultIntent)
                waitUntil(15_000) { onAllNodes(androidx.compose.ui.test.hasText("计算结果显示不全")).fetchSemanticsNodes().isNotEmpty() }
                // The entry shows its attachment count, 2.
                onNodeWithText("附件 2", substring = true).assertExists()

                onNodeWithText("计算结果显示不全").performClick()
                onNodeWithTag("delete_feedback").performClick()
                (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                waitUntil(15_000) { onAllNodes(androidx.compose.ui.test.hasTestTag("empty")).fetchSemanticsNodes().isNotEmpty() }
                // The server's list is empty as well, so the deletion reached it.
                assertTrue(serverList().isEmpty())
            }
        }, org.junit.runner.Description.EMPTY).evaluate()
    }

    @Test
    fun emptyContentAndABadContactAreRefused() {
        val form = Robolectric.buildActivity(AGFeedBackActivity::class.java).setup().get()
        val submit = form.findViewById<View>(R.id.btn_submit)
        submit.performClick()
        // Empty content is refused first, before the contact is looked at.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())

        form.findViewById<EditText>(R.id.et_content).setText("好用")
        form.findViewById<EditText>(R.id.et_contact).setText("not-a-contact")
        submit.performClick()
        // A contact in the wrong form is refused even when content is present.
        assertEquals("联系方式格式不正确", ShadowToast.getTextOfLatestToast())

        form.findViewById<EditText>(R.id.et_content).setText("1".repeat(1000))
        form.findViewById<EditText>(R.id.et_contact).setText("")
        // 1000 characters of content with an empty contact are accepted, and the server keeps all
        // 1000.
        assertTrue(submit.isEnabled)
        submit.performClick()
        waitFor("the success popup", 15_000) { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.isShowing == true }
        assertEquals(1000, serverList().single().content.length)
    }

    @Test
    fun aBatchWhoseUploadsAllFailLeavesTheFormUsable() {
        val form = Robolectric.buildActivity(AGFeedBackActivity::class.java).setup().get()
        shadowOf(form.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        form.findViewById<ImageView>(R.id.iv_afb_1).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        val pick = shadowOf(form).nextStartedActivityForResult.intent
        val image = File(form.cacheDir, "shot.png").apply { writeBytes(ByteArray(100) { it.toByte() }) }
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        // The server answers nothing while the test holds it, so the upload token is fetched only once the
        // screen has settled; the network then drops before the upload starts.
        synchronized(serverRule.server) {
            // Inside the lock the picked image arrives and loading starts, but the server cannot
            // answer yet.
            shadowOf(form).receiveResult(pick, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(
                GalleryResultCallback.RESULT_KEY, arrayListOf(ScanEntity.fromUri(Uri.fromFile(image), "image/png"))))
            looper.idle()
            assertTrue(form.isLoading())
        }
        // Waits up to 10 seconds for work to reach the main looper, a sign that the server
        // answered once the lock was released.
        val end = System.currentTimeMillis() + 10_000
        while (looper.isIdle && System.currentTimeMillis() < end) Thread.sleep(10)
        // Stopping the server now makes the upload itself fail.
        serverRule.server.stop()
        waitFor("the failed upload") { ShadowToast.getTextOfLatestToast() == form.getString(R.string.upload_failed) }
        // After the failure toast, loading is off again, so the form stays usable.
        assertFalse(form.isLoading())
        // A new running server goes back into the rule.
        serverRule.server = AppServer.start()
    }
}
