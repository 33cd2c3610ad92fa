/*
 * Builds each listed activity by class name with Robolectric and lets the main looper run for half
 * a second. It then checks that the window's decor view is attached and takes the activity through
 * pause, stop and destroy. Failures are collected rather than thrown, so one run reports every
 * failing screen as "name: exception". The single assertion compares that list with an empty one.
 * Class.forName runs outside runCatching, so a class that cannot be loaded fails the test at once
 * instead of joining the list.
 */
package com.norbelia.total.screens

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.base.BaseApplication
import com.norbelia.total.vip.VipTestServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Job 39: the screens from other versions that nothing starts open by intent without failing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class OtherVersionScreensTest {
    @get:Rule
    val server = VipTestServer()

    private val screens = listOf(
        "com.norbelia.calculator.AboutActivity",
        "com.norbelia.calculator.BMIActivity",
        "com.norbelia.calculator.BigDecimalActivity",
        "com.norbelia.calculator.ResultsActivity",
        "com.norbelia.calculator.activity.ResultsActivity",
        "com.norbelia.calculator.activity.SplashActivity",
        "com.norbelia.total.activity.AGAboutActivity",
        "com.norbelia.total.activity.AboutActivity",
        "com.norbelia.total.activity.AGAboutComposeActivity",
        "com.norbelia.total.activity.FeedBackActivity",
        "com.norbelia.total.activity.AGAccountAndSafeActivity",
        "com.norbelia.total.activity.AGPersonalInformationActivity",
        "com.norbelia.total.activity.base.AGSplashActivity",
        "com.norbelia.total.activity.goods.NewGiftSuggestActivity",
        "com.norbelia.total.activity.integral.IntegralSystemActivity",
        "com.norbelia.total.activity.integral.WithDrawActivity",
    )

    @Test
    fun eachOpensByIntent() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val failed = screens.mapNotNull { name ->
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(name) as Class<Activity>
            runCatching {
                // setClassName with the application context gives the explicit component the
                // activity is started with.
                val controller = Robolectric.buildActivity(type, Intent().setClassName(context, name)).setup()
                // Half a second of main-looper time lets work posted with a delay at start-up run,
                // so its exceptions are caught inside runCatching.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                // check throws IllegalStateException with "no window", which runCatching turns
                // into a list entry like any other failure.
                check(controller.get().window.decorView.isAttachedToWindow) { "no window" }
                controller.pause().stop().destroy()
                // lets Compose apply what the screen left, so no queued task is dropped at the test's end
                shadowOf(Looper.getMainLooper()).idle()
            }.exceptionOrNull()?.let { "$name: $it" }
        }
        assertEquals(emptyList<String>(), failed)
    }
}
