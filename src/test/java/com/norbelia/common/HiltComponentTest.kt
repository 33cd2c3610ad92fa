package com.norbelia.common

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.base.BaseApplication
import androidx.test.core.app.ApplicationProvider
import backend.AppServer
import com.norbelia.calculator.viewmodel.WorkDayViewModel
import com.norbelia.total.net.retrofit.constant.ServerUrlConfig
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The application's component through Hilt's own runtime: an activity shaped like the Hilt_
 * bases gets WorkDayViewModel from the wrapped default factory, built with its WorkDayRepository
 * over the singleton AGApi, which reaches the server replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HiltComponentTest {
    private lateinit var server: AppServer

    /** What a Hilt_ base adds to an activity (no Hilt activity of the date tools is built yet). */
    class HostActivity : ComponentActivity(), GeneratedComponentManager<Any> {
        private val componentManager by lazy { ActivityComponentManager(this) }
        val viewModel: WorkDayViewModel by viewModels()

        override fun generatedComponent(): Any = componentManager.generatedComponent()

        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = hiltlifecycle.ViewModelFactories.wrap(this, super.defaultViewModelProviderFactory)
    }

    @Before
    fun start() {
        MMKV.initialize(ApplicationProvider.getApplicationContext())
        server = AppServer.start()
        ServerUrlConfig.INSTANCE.setOverrideBaseUrl(server.url())
    }

    @After
    fun stop() {
        server.stop()
        ServerUrlConfig.INSTANCE.setOverrideBaseUrl(null)
    }

    @Test
    fun workDayViewModelGetsItsRepositoryFromTheComponent() {
        val first = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val second = Robolectric.buildActivity(HostActivity::class.java).setup().get()

        val repository = first.viewModel.mRepository
        assertSame(first.viewModel, first.viewModel)
        assertNotSame(first.viewModel, second.viewModel)
        assertNotSame(repository, second.viewModel.mRepository)
        assertSame(repository.api, second.viewModel.mRepository.api)

        val today = runBlocking { repository.getToday() }
        assertEquals(20000, today.code)
    }
}
