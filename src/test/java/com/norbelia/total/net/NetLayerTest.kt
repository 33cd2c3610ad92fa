/*
 * Exercises the network layer with no screen involved: repositories built by AGNetModule, the API
 * objects from BaseApi, BaseNetViewModel.launchNetRequest and the start-up sync in JustOneNet.
 * Server replies are checked by number: 20000 for success, 40000 for a refused request such as a
 * second check-in, 70001 for a stale token and 70003 for a blocked device. -9 is what
 * launchNetRequest reports when the server is stopped. The tests share state through TokenManager,
 * UserInfoStore, MMKV and the server's outbox, so each test sets what it relies on before calling.
 */
package com.norbelia.total.net

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.TokenManager
import com.norbelia.total.interfacee.net.AGIntegralApi
import com.norbelia.total.net.api.BaseApi
import com.norbelia.total.net.module.AGNetModule
import com.norbelia.total.repository.AGIntegralRepository
import com.norbelia.total.interfacee.net.AGUserApi
import com.norbelia.total.repository.AGUserRepository
import com.norbelia.total.utils.AdminParamsStore
import com.norbelia.total.utils.PackageMappingStore
import com.norbelia.total.utils.UserInfoStore
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import com.norbelia.total.vip.VipTestServer
import com.norbelia.total.vip.waitFor
import com.tencent.mmkv.MMKV
import hb.HeaderStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetLayerTest {
    @get:Rule
    val serverRule = VipTestServer()
    private val server get() = serverRule.server

    @Test
    fun checkInRoundTripThroughTheRepository() = runBlocking {
        val repository = AGIntegralRepository(AGNetModule.provideDefaultApiService<AGIntegralApi>())
        // The first addIntegral of 20 succeeds with a total of 20, and the identical call right
        // after gets 40000. The rank still reads 20, so the refused call added nothing.
        val first = repository.addIntegral(20, "", "签到", "", "")
        assertEquals(20000, first.code)
        assertEquals(20L, first.data.total_fraction)
        assertEquals(1, first.data.check_in_status)
        val again = repository.addIntegral(20, "", "签到", "", "")
        assertEquals(40000, again.code)
        assertEquals("今日已签到", again.message)
        assertEquals(20L, repository.integralRank().data.total_fraction)
    }

    @Test
    fun tokenInterceptorEndsAStaleSessionAndReportsABlockedDevice() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A token the server does not know, plus a cached user, set up the session the interceptor
        // is expected to end.
        TokenManager.setToken("stale")
        UserInfoStore.save(AGV2UserInfo(id = 1, nickname = "old"))
        // The 70001 reply must have cleared both the cached user and the token, and started
        // AGLoginActivity, by the time userInfo() returns, because the assertions follow with no
        // idling.
        assertEquals(70001, BaseApi.getV2UserApi().userInfo().code)
        assertFalse(UserInfoStore.hasUserInfo())
        assertEquals("", TokenManager.getToken())
        assertEquals("com.norbelia.total.activity.AGLoginActivity", shadowOf(app).nextStartedActivity.component?.className)

        // Adding this device's id to the server's blocked set makes the next call return 70003.
        // The toast is posted to the main looper, so the looper is idled before its text is read.
        server.blocked.add(HeaderStore.deviceId())
        assertEquals(70003, BaseApi.getAGIntegralApi().integralRank().code)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun launchNetRequestSendsEachCodeToItsBlock() {
        // An anonymous subclass is enough here because only launchNetRequest is used.
        val vm = object : BaseNetViewModel() {}
        val repository = AGIntegralRepository(AGNetModule.provideDefaultApiService<AGIntegralApi>())
        var total = -1L
        var failure: Pair<Int, String>? = null
        // total starts at -1, so the wait ends only once the success block has stored the
        // response's total.
        vm.launchNetRequest({ repository.addIntegral(20, "", "签到", "", "") }, { total = it.data.total_fraction })
        waitFor("the rank") { total >= 0 }
        assertEquals(20L, total)

        // The same call again is refused. onError receives code and message, which are stored as a
        // pair, and a toast with the same message is shown as well.
        vm.launchNetRequest(request = { repository.addIntegral(20, "", "签到", "", "") }, onError = { code, msg -> failure = code to msg })
        waitFor("the failure") { failure != null }
        assertEquals(40000 to "今日已签到", failure)
        assertEquals("今日已签到", ShadowToast.getTextOfLatestToast())

        // With the server stopped, launchNetRequest reports -9 to onError. onSuccess must not run,
        // so total stays at 20 instead of becoming 0.
        server.stop()
        failure = null
        vm.launchNetRequest(request = { repository.integralRank() }, onSuccess = { total = 0 }, onError = { code, msg -> failure = code to msg })
        waitFor("the failure") { failure != null }
        assertEquals(-9, failure!!.first)
        assertEquals(20L, total)
    }

    @Test
    fun startUpSyncStoresWhatTheServerHolds() = runBlocking {
        val points = AGIntegralRepository(AGNetModule.provideDefaultApiService<AGIntegralApi>())
        // Twenty points are earned before the account is registered; after the merge flag is set,
        // the server's total must still read 20.
        assertEquals(20L, points.addIntegral(20, "", "签到", "", "").data.total_fraction)
        val users = AGUserRepository(AGNetModule.provideDefaultApiService<AGUserApi>())
        assertEquals(20000, users.sendEmailCode("a@b.example", "register").code)
        // The email code is taken from the last message in the server's outbox, under the key
        // "code".
        val code = server.outbox.last()["code"]!!
        val login = users.registerByEmail("a@b.example", "secret1", code)
        TokenManager.setToken(login.data.token)
        // The cached user is given only an id and a nickname; the wait below needs an email, which
        // has to come from the server's copy.
        UserInfoStore.save(AGV2UserInfo(id = 0, nickname = "cached"))

        // The stores are polled after initAll rather than read at once, and each must be filled
        // before the values are checked.
        JustOneNet.initAll()
        waitFor("the start-up sync") { AdminParamsStore.get() != null && PackageMappingStore.getMapping().isNotEmpty() && UserInfoStore.getUserInfo()?.email != null }
        // MMKV's "v2MergeIntegral2" flag marks the points merge as done and is awaited separately
        // from the stores.
        waitFor("the points merge") { MMKV.defaultMMKV().decodeBool("v2MergeIntegral2", false) }
        assertEquals(20L, points.integralRank().data.total_fraction)
        assertEquals("计算器", AdminParamsStore.get()!!.name)
        assertEquals("计算器", PackageMappingStore.getMapping()["com.norbelia.calculator"])
        assertEquals("a@b.example", UserInfoStore.getUserInfo()!!.email)
    }
}
