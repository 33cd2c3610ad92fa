/*
 * Covers the avatar flow of the personal information screen. Picking an image through a
 * content-picker result uploads it. The new key then appears in the cached user, on the avatar
 * node, in the server's user record and as a served file. avatarUploadTo drives the file view
 * model directly with an upload host of the test's choosing, so the failure tests can point it at
 * a closed port or at a host that sends no body.
 */
package com.norbelia.total.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onNodeWithTag
import app.base.BaseApplication
import com.norbelia.total.activity.AGPersonalInformationActivity
import com.norbelia.total.bean.FileDomainsBean
import com.norbelia.total.bean.NetDataResponse
import com.norbelia.total.interfacee.net.AGDomainApi
import com.norbelia.total.net.module.AGNetModule
import com.norbelia.total.repository.AGFileRepository
import com.norbelia.total.viewmodel.AGFileViewModel
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.ServerSocket
import com.norbelia.total.utils.UserInfoStore
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PersonalInformationTest : AccountScreenTest() {

    @Test
    fun aPickedAvatarIsUploadedAndShown() {
        signedUpUser("face@example.com", "secret1")
        run(AGPersonalInformationActivity::class.java) {
            val screen = activity
            await("the profile") { UserInfoStore.getUserInfo()?.email == "face@example.com" }
            click("avatar_row")
            // The click starts a picker for a result, and taking it from the shadow gives the
            // exact intent receiveResult must answer.
            val pick = shadowOf(screen).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_GET_CONTENT, pick.action)

            // The file holds 64 bytes valued 0 to 63, so the file served back can be checked by
            // its size.
            val image = File(screen.cacheDir, "face.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
            shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
            await("the new avatar") { UserInfoStore.getUserInfo()?.avatar?.startsWith("image/avatar_user/") == true }

            val key = UserInfoStore.getUserInfo()!!.avatar
            assertTrue(key.endsWith(".png"))
            // The avatar node's content description must contain the URI-encoded key, which ties
            // the shown image to the new upload.
            onNodeWithTag("avatar").assert(hasContentDescription(Uri.encode(key), substring = true))
            runBlocking {
                assertEquals(key, userApi.userInfo().data.avatar)
            }
            // Fetching the stored file by its encoded path proves the upload reached the server
            // with all 64 bytes.
            val served = java.net.URL(server.url() + "/api/files/get?path=" + Uri.encode(key)).readBytes()
            assertEquals(64, served.size)
        }
    }

    /** Uploads an avatar as the screen does, to the upload host [uploads]: how the upload ended. */
    private fun avatarUploadTo(uploads: String): String {
        signedUpUser("face@example.com", "secret1")
        var end: String? = null
        run(AGPersonalInformationActivity::class.java) {
            val screen = activity
            // This fake domain API answers with success and an uploads host set to the given
            // address, so the upload goes there instead of to the server replacement.
            val domains = object : AGDomainApi {
                override suspend fun getFileDomain() =
                    NetDataResponse<FileDomainsBean>().apply { code = 20000; data = FileDomainsBean(uploads = uploads) }
            }
            val image = File(screen.cacheDir, "face.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
            // Each end callback records which outcome fired, and await below polls until one of
            // them has.
            AGFileViewModel(AGFileRepository(AGNetModule.provideDefaultApiService()), domains).uploadFileByBig(
                screen, screen, image, "image/avatar_user/face.png", { end = "uploaded" }, { end = "failed" }, {})
            await("the upload's end") { end != null }
        }
        return end!!
    }

    @Test
    fun anUploadThatCannotReachItsHostIsReportedFailed() {
        // Port 0 gets a free port and use closes the socket at once, so nothing listens there and
        // the connection is refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        assertEquals("failed", avatarUploadTo("http://localhost:$closedPort"))
    }

    @Test
    fun anUploadAnsweredWithAnEmptyBodyIsReportedFailed() {
        val host = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        // Every request gets status 200 with length -1, which tells HttpServer to send no body.
        host.createContext("/") { it.sendResponseHeaders(200, -1); it.close() }
        host.start()
        try {
            assertEquals("failed", avatarUploadTo("http://localhost:${host.address.port}"))
        } finally {
            // The server is stopped in finally so the port is freed even when the assertion fails.
            host.stop(0)
        }
    }
}
