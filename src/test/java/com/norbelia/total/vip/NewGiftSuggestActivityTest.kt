/*
 * Launches NewGiftSuggestActivity with ActivityScenario after the server rule has signed a user in
 * and bought a set number of points. The Compose screen is read through an empty Compose rule.
 * With 300 points, the screen shows the current points against the 1000 needed, and its button
 * starts IntegralActivity. With exactly 1000, the points notice goes away and the second node with
 * the suggestion text opens a dialog. Each test closes its scenario so nothing queued on the main
 * looper carries into the next test.
 */
package com.norbelia.total.vip

import android.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.base.BaseApplication
import com.norbelia.total.activity.goods.NewGiftSuggestActivity
import com.norbelia.total.activity.integral.IntegralActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 33: below 1000 points the gift suggestion sends the user to earn points; from 1000 on it asks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class NewGiftSuggestActivityTest {
    private val server = VipTestServer().also { it.signInOnStart = true }
    private val compose = createEmptyComposeRule()

    /**
     * The rules are plain fields joined by RuleChain, which fixes their order: the server rule is
     * outer and wraps the Compose rule.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun belowTheLimitItSendsTheUserToEarnPoints() {
        // 300 is below the 1000 limit shown in the expected text, so the screen must send the user
        // to earn points.
        server.buyPoints(300)
        val scenario = ActivityScenario.launch(NewGiftSuggestActivity::class.java)
        compose.waitFor("当前积分 300")
        compose.onNodeWithText("当前积分 300，需要 1000 积分才能提交建议").assertExists()
        compose.onNodeWithText("去赚积分").performClick()
        scenario.onActivity {
            assertEquals(IntegralActivity::class.java.name, shadowOf(it).nextStartedActivity.component?.className)
        }
        scenario.close() // destroyed and idle: no Compose dispatch is left on the main looper for the next class
    }

    @Test
    fun fromTheLimitOnItOpensTheSuggestionDialog() {
        server.buyPoints(1000)
        val scenario = ActivityScenario.launch(NewGiftSuggestActivity::class.java)
        compose.waitFor("想要什么礼品")
        // The notice can linger while the points load, so up to 40 rounds of settle and idle are
        // tried before the final check.
        for (i in 0 until 40) {
            settle(2)
            compose.waitForIdle()
            if (compose.onAllNodesWithText("当前积分", substring = true).fetchSemanticsNodes().isEmpty()) break
        }
        assertTrue(compose.onAllNodesWithText("当前积分", substring = true).fetchSemanticsNodes().isEmpty())
        // The text matches more than one node, and index 1 picks the second one, which is the one
        // that opens the dialog.
        compose.onAllNodesWithText("礼品建议")[1].performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        scenario.close()
    }
}
