/*
 * Checks the video player in two ways, using the VipTestServer rule and an empty Compose rule. The
 * first test uploads a generated WAV tone to the server and takes the intent
 * MediaUtils.previewVideo starts. It launches AGVideoPlayerActivity with that intent and finds the
 * StyledPlayerView's Player in the window. The second test hosts VideoPlayerCompose in a bare
 * ComponentActivity and counts the host's lifecycle observers. Once media is loaded, both tests
 * drive the main looper by fixed steps instead of waiting for it to go idle.
 */
package com.norbelia.total.video

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.base.BaseApplication
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.norbelia.total.activity.ui.activity.AGVideoPlayerActivity
import com.norbelia.total.activity.ui.activity.VideoPlayerCompose
import com.norbelia.total.utils.MediaUtils
import com.norbelia.total.vip.VipTestServer
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration

/**
 * Job 37: the feedback list's video preview hands the player the file's URI on the server; it plays
 * it through ExoPlayer and pauses with the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class VideoPlayerTest {
    @get:Rule
    val serverRule = VipTestServer()

    @get:Rule
    val compose = createEmptyComposeRule()

    /** A one-second 8 kHz mono 16-bit PCM WAV file: a 440 Hz tone. */
    private fun toneFile(): File {
        val ctx = ApplicationProvider.getApplicationContext<android.app.Application>()
        val file = File(ctx.cacheDir, "tone.wav")
        val rate = 8000
        // Two bytes per sample on one channel: 8000 samples make 16000 bytes, which is one second.
        val data = ByteArray(rate * 2)
        for (i in 0 until rate) {
            // An amplitude of 8000 stays inside the signed 16-bit range; the low byte is stored
            // first because WAV data is little-endian.
            val v = (Math.sin(2 * Math.PI * 440 * i / rate) * 8000).toInt()
            data[2 * i] = v.toByte(); data[2 * i + 1] = (v shr 8).toByte()
        }
        RandomAccessFile(file, "rw").use { f ->
            fun int(v: Int) = f.write(byteArrayOf(v.toByte(), (v shr 8).toByte(), (v shr 16).toByte(), (v shr 24).toByte()))
            fun short(v: Int) = f.write(byteArrayOf(v.toByte(), (v shr 8).toByte()))
            // Opening in "rw" mode does not truncate an existing file, so setLength(0) clears any
            // tone.wav left by an earlier call.
            f.setLength(0)
            // The RIFF size counts everything after its own field: 4 bytes for WAVE, 24 for the
            // fmt chunk and 8 for the data header make 36, plus 16000 data bytes gives 16036.
            f.writeBytes("RIFF"); int(36 + data.size); f.writeBytes("WAVE")
            // The fmt fields in order are: chunk size 16, format 1 for PCM, 1 channel, 8000
            // samples per second, 16000 bytes per second, block align 2 and 16 bits per sample.
            f.writeBytes("fmt "); int(16); short(1); short(1); int(rate); int(rate * 2); short(2); short(16)
            f.writeBytes("data"); int(data.size); f.write(data)
        }
        return file
    }

    /**
     * Depth-first search of the view tree that returns the first StyledPlayerView found, or null
     * if there is none.
     */
    private fun playerView(view: View): StyledPlayerView? = when (view) {
        is StyledPlayerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { playerView(view.getChildAt(it)) }
        else -> null
    }

    /** Lets the main looper's clock run so the player's thread and its callbacks move on. */
    private fun runFor(done: () -> Boolean) {
        // At most 300 rounds, each giving 20 ms of looper time and a real 5 ms sleep so the
        // player's own thread gets wall-clock time. The loop returns early once done holds; if it
        // never does, it simply ends and leaves the caller's assertion to fail.
        repeat(300) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    @Test
    fun playsTheHandedUriAndPausesWithTheScreen() {
        val server = serverRule.server
        // The tone is stored under feedback/tone.wav, the same path later handed to previewVideo.
        val upload = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("path", "feedback/tone.wav")
            .addFormDataPart("file", "tone.wav", toneFile().asRequestBody()).build()
        OkHttpClient().newCall(Request.Builder().url(server.url() + "/api/files/upload").post(upload).build()).execute().close()

        val list = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        MediaUtils.previewVideo(list, "feedback/tone.wav")
        // The intent previewVideo started carries the server address in its "uri" extra, which is
        // compared with the player's media item below.
        val intent = shadowOf(list).nextStartedActivity
        val uri = intent.getStringExtra("uri")!!
        ActivityScenario.launch<AGVideoPlayerActivity>(intent).use { scenario ->
            compose.waitForIdle()
            lateinit var player: Player
            var played = false
            scenario.onActivity {
                player = playerView(it.window.decorView)!!.player!!
                // The tone may play to its end between two looks, so a listener records that it played.
                played = player.isPlaying || player.playbackState == Player.STATE_ENDED
                player.addListener(object : Player.Listener {
                    override fun onIsPlayingChanged(isPlaying: Boolean) { played = played || isPlaying }
                })
            }

            // The player's current media item must carry exactly the URI string from the intent,
            // parsed into a Uri.
            assertEquals(Uri.parse(uri), player.currentMediaItem!!.localConfiguration!!.uri)
            runFor { played }
            assertTrue(player.playWhenReady)
            assertTrue(played)

            // Going down from RESUMED to STARTED pauses the activity. The player must drop
            // playWhenReady then and regain it when the activity is resumed.
            scenario.moveToState(Lifecycle.State.STARTED)
            assertFalse(player.playWhenReady)
            scenario.moveToState(Lifecycle.State.RESUMED)
            assertTrue(player.playWhenReady)
        }
    }

    @Test
    fun aPlayerGivenANewVideoLeavesNoObserverBehind() {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The cast to LifecycleRegistry exposes observerCount, which is what this test measures.
        val lifecycle = host.lifecycle as LifecycleRegistry
        var shown by mutableStateOf(false)
        // Both values are Compose state, so changing them recomposes the content set on the next
        // line.
        var video by mutableStateOf(Uri.fromFile(toneFile()))
        host.setContent { if (shown) VideoPlayerCompose(Modifier, video) }
        // a few frames (the playing video keeps the main looper busy, so the screen never idles)
        val frames = { repeat(5) { compose.mainClock.advanceTimeByFrame(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) } }
        frames()
        // The count with no player shown is the baseline. Showing the player must add exactly one
        // observer.
        val before = lifecycle.observerCount

        shown = true
        frames()
        assertEquals(before + 1, lifecycle.observerCount)
        // The video is swapped while the player is shown and then hidden. The count must return to
        // the baseline, so no observer may be left from either video.
        video = Uri.parse(serverRule.server.url() + "/api/files/get?path=feedback/other.wav")
        frames()
        shown = false
        frames()
        assertEquals(before, lifecycle.observerCount)
    }
}
