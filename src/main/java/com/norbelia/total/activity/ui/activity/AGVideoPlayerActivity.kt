/*
 * Shows a full-screen video from the URI string in the intent extra "uri", with a round back
 * button over the player that closes the screen. A transparent BackgroundSurface sits under a Box
 * that holds VideoPlayerCompose and the button layered above it.
 */
package com.norbelia.total.activity.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import android.net.Uri
import com.norbelia.total.activity.base.AGBaseActivity
import com.norbelia.total.bean.ActionBarAndStatusBar
import background.BackgroundSurface
import androidx.compose.material.Surface

class AGVideoPlayerActivity : AGBaseActivity() {

    /**
     * Overrides the base class hook with the FullScreen ActionBarAndStatusBar value.
     */
    override fun Q(): ActionBarAndStatusBar {
        return ActionBarAndStatusBar.FullScreen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val videoUri = intent.getStringExtra("uri")

        setContent {

            // The composition's context is this activity, so the cast gives the handle the back
            // button uses to finish it.
            val activity = LocalContext.current as AGBaseActivity

            Surface {

                BackgroundSurface(Color.Transparent, true)


                Box(modifier = Modifier.fillMaxSize()) {

                    // Declared first in the Box, so the icon after it is painted on top, at the
                    // Box's default top-start corner.
                    VideoPlayerCompose(
                        modifier = Modifier.fillMaxSize(),
                        videoUri = Uri.parse(videoUri)
                    )

                    // Modifier order matters: the first 16dp padding is an outer margin, then a
                    // 48dp circle gets the translucent background and click area, and the last
                    // 10dp padding insets the arrow to 48 - 2×10 = 28dp.
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(16.dp)
                            .size(48.dp)
                            .clip(CircleShape)
                            .background(
                                MaterialTheme.colors.background.copy(alpha = 0.3f)
                            )
                            .clickable {
                                activity.finish()
                            }
                            .padding(10.dp),
                        tint = MaterialTheme.colors.onBackground
                    )
                }
            }


        }
    }

}
