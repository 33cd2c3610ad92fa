package com.norbelia.calculator.activity

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.norbelia.calculator.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts MainActivity, scrolls MainScreen's list to the tool button labelled [label], taps it and
 * returns the Intent the tap started ([afterTap] handles what the tap opens first, e.g. a dialog).
 */
fun ComposeTestRule.tapMainScreenButton(label: String, afterTap: (MainActivity) -> Unit = {}): Intent {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup()
    try {
        val button = hasText(label) and hasClickAction()
        // The button may lie outside the part of the list that has been composed; scrolling to it
        // first lets onNode find it.
        onNode(hasScrollToNodeAction()).performScrollToNode(button)
        onNode(button).performClick()
        waitForIdle()
        // Runs before the started intent is read, so a choice made in a dialog can be what starts
        // the activity.
        afterTap(main.get())
        return shadowOf(main.get()).nextStartedActivity
    } finally {
        // The finally destroys MainActivity even when the tap or afterTap throws, so it does not
        // stay alive under the next screen.
        main.pause().stop().destroy()
    }
}

/** Opens the screen of MainScreen's button [label], which must be [T], with the Intent it sends. */
inline fun <reified T : Activity> ComposeTestRule.openFromMainScreen(label: String): ActivityController<T> {
    val intent = tapMainScreenButton(label)
    // A button that opens some other screen fails here, before any setup of T.
    assertEquals(T::class.java.name, intent.component?.className)
    return Robolectric.buildActivity(T::class.java, intent).setup()
}
