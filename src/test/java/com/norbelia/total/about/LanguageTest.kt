/*
 * Drives the language screen in Robolectric. It checks that the system option starts selected,
 * then picks English and recreates the activity through its scenario. It then checks that English
 * is still the selected row and is also the locale AppCompat applies to the whole app.
 */
package com.norbelia.total.about

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.base.BaseApplication
import com.norbelia.total.activity.AGLanguageComposeActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The language picked stays picked, and applied, when the screen is recreated. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LanguageTest {
    /**
     * Kotlin runs initializers in declaration order, so MMKV is set up in the constructor before
     * the rule below exists and before the screen that rule launches can touch its storage.
     */
    init {
        MMKV.initialize(ApplicationProvider.getApplicationContext())
    }

    @get:Rule
    val rule = createAndroidComposeRule(AGLanguageComposeActivity::class.java)

    @Test
    fun theChoiceSurvivesARecreate() {
        rule.onNodeWithTag("lang_system").assertIsSelected()
        rule.onNodeWithTag("lang_en").performClick()
        rule.waitForIdle()

        // Recreating tears the activity down and builds a new instance, so a selection kept only
        // in the old instance's memory would be lost here.
        rule.activityRule.scenario.recreate()
        rule.waitForIdle()

        rule.onNodeWithTag("lang_en").assertIsSelected()
        rule.onNodeWithTag("lang_system").assertIsNotSelected()
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }
}
