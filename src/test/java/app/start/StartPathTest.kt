/*
 * Robolectric tests of the first-run path: the launch intent resolves to SplashActivity, which
 * forwards to AGNewSplashActivity and finishes, and that start screen shows a consent dialog while
 * no consent is stored. Agreeing stores consent, installs CrashHandler as the default uncaught
 * exception handler and starts MainActivity; refusing finishes the screen without storing consent
 * or starting anything. Consent stored in one run carries into a second start screen within the
 * same test, which then shows no dialog.
 */
package app.start

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.bootstrap.NetworkUtils
import app.diagnostics.CrashHandler
import com.norbelia.calculator.MainActivity
import com.norbelia.calculator.SplashActivity
import com.norbelia.common.MyApplication
import com.norbelia.total.activity.base.AGNewSplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A fresh install: launcher splash -> privacy consent -> main screen. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Each test enters through the real manifest launcher via this helper, which asserts every hop
     * on the way and returns the created start screen.
     */
    private fun startScreenAfterLauncher(): AGNewSplashActivity {
        // The manifest's launcher hands MainActivity to the splash flow.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component?.className)
        // setup() drives create, start and resume, so the splash's forwarding has already happened
        // when nextStartedActivity is read.
        val launcher = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        val toStart = shadowOf(launcher).nextStartedActivity
        assertEquals(AGNewSplashActivity::class.java.name, toStart.component?.className)
        assertTrue(launcher.isFinishing)
        // The intent the splash started is reused, so the start screen receives whatever extras it
        // carries.
        return Robolectric.buildActivity(AGNewSplashActivity::class.java, toStart).setup().get()
    }

    @Test
    fun firstRunAsksForConsentThenOpensTheMainScreen() {
        assertTrue(app is MyApplication)
        // Checked first so the dialog that follows is known to be the consent request.
        assertFalse(NetworkUtils.isPrivacyAgreed())

        val start = startScreenAfterLauncher()
        val consent = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(consent.isShowing)
        // Nothing is started while the dialog waits for an answer.
        assertNull(shadowOf(start).nextStartedActivity)

        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs work posted by the click before the stored flag and the next activity are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(NetworkUtils.isPrivacyAgreed())
        // Agreeing starts the core services that initSdks held back (the crash handler is the last).
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is CrashHandler)
        val toMain = shadowOf(start).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component?.className)
        assertTrue(start.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        assertFalse(main.isFinishing)
    }

    @Test
    fun refusingConsentClosesTheStartScreenAndStoresNothing() {
        val start = startScreenAfterLauncher()
        val consent = ShadowDialog.getLatestDialog() as AlertDialog
        consent.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(NetworkUtils.isPrivacyAgreed())
        assertTrue(start.isFinishing)
        assertNull(shadowOf(start).nextStartedActivity)
    }

    @Test
    fun laterRunsSkipTheConsent() {
        startScreenAfterLauncher()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Clears the recorded dialogs, so getLatestDialog returning null proves the second start
        // screen showed none.
        ShadowDialog.reset()

        val again = startScreenAfterLauncher()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
    }
}
