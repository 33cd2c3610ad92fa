/*
 * Calls WebNavigator from a bare host activity and takes the intent it started from the host's
 * shadow. It then launches the web page activity from that same intent, so its extras travel as
 * they do in the app.
 */
package com.norbelia.total.about

import android.app.Activity
import app.helper.WebNavigator
import com.norbelia.total.activity.WebViewAcitivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** WebNavigator opens the in-app web page, which shows the title and loads the URL. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    @Test
    fun webPageLoadsTheGivenUrl() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebNavigator.openWebPage(host, "https://doc.example/web/#/8/635", "帮助")
        // nextStartedActivity also removes the intent from the shadow's queue of started
        // activities.
        val intent = shadowOf(host).nextStartedActivity
        val page = Robolectric.buildActivity(WebViewAcitivity::class.java, intent).setup().get()
        assertEquals("帮助", page.title.toString())
        // The shadow WebView records the last URL passed to loadUrl, so no page is actually
        // fetched.
        assertEquals("https://doc.example/web/#/8/635", shadowOf(page.webView).lastLoadedUrl)
    }
}
