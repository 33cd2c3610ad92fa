/*
 * Plays a video URI inside Compose by hosting a StyledPlayerView bound to one ExoPlayer kept
 * across recompositions. A lifecycle observer toggles playWhenReady, so playback stops while the
 * host is paused and restarts on resume. The DisposableEffect registers that observer and, when it
 * leaves, unregisters it and releases the player.
 */
package com.norbelia.total.activity.ui.activity

import android.net.Uri
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView

/**
 * @param videoUri 视频播放链接
 */
@Composable
fun VideoPlayerCompose(
    modifier: Modifier,
    videoUri: Uri,
) {
    val context = LocalContext.current
    // remember builds the player once when this composable enters composition, so recompositions
    // reuse the same instance.
    val exoPlayer = remember {
        ExoPlayer.Builder(context).build()
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    val observer = createLifecycleObserver(exoPlayer)

    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle
        lifecycle.addObserver(observer)

        // The observer is removed before release, so no pause or resume callback reaches a
        // released player.
        onDispose {
            lifecycle.removeObserver(observer)
            exoPlayer.release()
        }
    }

    // The factory runs once to create the view; update then replaces the media item with videoUri,
    // prepares it and asks to start as soon as it is ready.
    AndroidView(
        factory = { ctx ->
            val playerView = StyledPlayerView(ctx)
            playerView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            playerView.player = exoPlayer
            playerView
        },
        modifier = modifier,
        update = {
            val mediaItem = MediaItem.fromUri(videoUri)
            exoPlayer.setMediaItem(mediaItem)
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
        },
    )
}

@Composable
fun createLifecycleObserver(exoPlayer: ExoPlayer) =
    rememberUpdatedState(
        object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                exoPlayer.playWhenReady = false
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                exoPlayer.playWhenReady = true
            }
        },
    ).value
