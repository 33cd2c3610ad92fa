/*
 * Shows the app's Compose UI: once the base activity's onCreate has run, the window content is set
 * to the composable stored in MainComposables.content.
 */
package com.norbelia.calculator

import android.os.Bundle
import androidx.activity.compose.setContent
import com.norbelia.total.activity.base.AGMainActivity
import ui.MainComposables

class MainActivity : AGMainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = MainComposables.content)
    }

}
