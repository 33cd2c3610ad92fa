package com.norbelia.total.activity

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import app.helper.AccountHelper
import app.helper.AdminCache
import app.helper.LoginCache
import app.helper.VipCache
import app.helper.WebNavigator
import com.norbelia.calculator.R
import com.norbelia.total.bean.AdminParams
import com.norbelia.total.bean.LoginParams
import com.norbelia.total.viewmodel.AGLoginViewModel

// The VIP screen reaches these Kotlin objects as `X.instance` and calls members under names they
// don't have; each name here is the object itself or its existing member.

internal val WebNavigator.instance: WebNavigator get() = this
internal val AccountHelper.instance: AccountHelper get() = this
internal val VipCache.instance: VipCache get() = this
internal val AdminCache.instance: AdminCache get() = this
internal val LoginCache.instance: LoginCache get() = this

/** VIP was ever opened on this account: it is on now, or it has an expiry. */
internal fun VipCache.hasOpenedVip(): Boolean =
    getVipInfo()?.let { it.vip_status || it.permanent_vip || it.expire_time > 0 } ?: false

/** The plan's name: 1 one month, 2 three months, 3 one year, 4 permanent, 5 watching an ad. */
internal fun VipCache.getPlanName(context: Context, vipType: Int): String = context.getString(
    when (vipType) {
        1 -> R.string.one_month
        2 -> R.string.three_months
        3 -> R.string.one_year
        4 -> R.string.permanent
        else -> R.string.look_ad_get_vip
    }
)

/** What an order records: the plan, its VIP level name and what paid for it. */
internal fun VipCache.buildPayLog(context: Context, vipType: Int, what: String): String =
    getPlanName(context, vipType) + "-" + buildVipTips(context, vipType, what)

/** The signed-in account (an email account keeps its email where a phone account keeps the phone). */
internal fun LoginCache.getEmail(): String = getPhone()

internal fun AccountHelper.login(activity: FragmentActivity, onLogin: (LoginParams) -> Unit) =
    requireLogin(activity, onLogin)

/** Opens account and safety; done runs when the user comes back (signed out or not). */
internal fun AccountHelper.manageAccount(
    activity: FragmentActivity, loginViewModel: AGLoginViewModel, onDone: () -> Unit,
) {
    var launcher: androidx.activity.result.ActivityResultLauncher<Intent>? = null
    launcher = activity.activityResultRegistry.register(
        "manage_account_" + System.nanoTime(), ActivityResultContracts.StartActivityForResult(),
    ) {
        launcher?.unregister()
        onDone()
    }
    launcher.launch(Intent().setClassName(activity, "com.norbelia.total.activity.AGAccountAndSafeActivity"))
}
