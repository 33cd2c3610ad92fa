/*
 * Launches WorkdayCalculationActivity under the real BaseApplication, with VipTestServer answering
 * its network calls. It then waits until exactly one node shows today's date. Afterwards it asks
 * the activity's ViewModelProvider for WorkDayViewModel, which returns the instance already held
 * for that activity, and compares that model's todayInfo date.
 */
package com.norbelia.common

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.base.BaseApplication
import com.norbelia.calculator.activity.date.WorkdayCalculationActivity
import com.norbelia.calculator.viewmodel.WorkDayViewModel
import com.norbelia.total.vip.VipTestServer
import com.norbelia.total.vip.waitFor
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The application's component through Hilt's own runtime: WorkdayCalculationActivity, started by
 * intent, gets WorkDayViewModel from its Hilt_ base's factory, built with the WorkDayRepository over
 * the singleton AGApi, and shows today's date as the server replacement answers it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HiltComponentTest {
    @get:Rule
    val serverRule = VipTestServer()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun workdayActivityShowsTodayFromItsInjectedViewModel() {
        val app = ApplicationProvider.getApplicationContext<BaseApplication>()
        val scenario = ActivityScenario.launch<WorkdayCalculationActivity>(Intent(app, WorkdayCalculationActivity::class.java))
        val today = "今天：${LocalDate.now()}"
        // waitFor keeps polling because the date only appears once the server answer has been
        // processed.
        waitFor("today") { compose.onAllNodesWithText(today).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(1, compose.onAllNodesWithText(today).fetchSemanticsNodes().size)

        scenario.onActivity {
            // A ViewModelProvider over the same activity returns the instance already in its
            // store, so this is the state the screen rendered.
            val viewModel = ViewModelProvider(it)[WorkDayViewModel::class.java]
            assertEquals(LocalDate.now().toString(), viewModel.todayInfo.value!!.date)
        }
    }
}
