package pay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.helper.LogUtils
import app.helper.VipCache
import com.alipay.sdk.app.PayTask
import com.norbelia.total.bean.CourseSkuCodeDetail
import com.norbelia.total.utils.AdminParamsStore
import com.norbelia.total.utils.DeviceUtils
import com.norbelia.total.viewmodel.AGVipViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import toast.ToastHelper

/**
 * Pays an order the server created (VIP plan or points) with Alipay (payType 1) or WeChat Pay
 * (payType 2), then asks the server for the order's state. The pay ids come from the admin params.
 */
object PayHelper {
    /**
     * Returns the object itself, for callers written against a singleton accessor.
     */
    val instance: PayHelper get() = this

    private const val TAG = "PayHelper"
    /**
     * Alipay answers arrive on a worker thread; toasts and view model calls are posted back here.
     */
    private val main = Handler(Looper.getMainLooper())

    /** The last order handed to a pay SDK and its answer ("paid", "unpaid"), for the screens. */
    @Volatile
    var lastResult: String = ""
        private set

    /**
     * Null until the admin params store holds params, or when the field is absent.
     */
    fun getAlipayId(): String? = AdminParamsStore.get()?.pay_alipay_app_id

    fun getWechatPayId(): String? = AdminParamsStore.get()?.pay_wechat_app_id

    /** The products an order for Alipay names: its app id. */
    fun getFirstTypeProducts(): String? = getAlipayId()

    /** The products an order for WeChat Pay names: its app id. */
    fun getSecondTypeProducts(): String? = getWechatPayId()

    /** Paying is offered when the server names at least one pay app id. */
    fun isPayEnabled(): Boolean = !getAlipayId().isNullOrEmpty() || !getWechatPayId().isNullOrEmpty()

    fun pay(activity: Activity, order: CourseSkuCodeDetail, payType: Int, vipViewModel: AGVipViewModel) {
        LogUtils.logInfo(TAG, "pay ${order.out_trade_no} type $payType")
        // Any payType other than 1 takes the WeChat path, not only 2.
        if (payType == 1) {
            // PayTask.payV2 blocks until the user is done, so it runs off the main thread.
            Thread {
                // true lets the Alipay SDK show its own loading dialog while it works.
                val result = PayTask(activity).payV2(orderInfo(order), true)
                // Only resultStatus "9000" counts as paid; any other or missing status is unpaid.
                val paid = result["resultStatus"] == "9000"
                main.post { onPayAnswer(activity, order, paid, result["memo"], vipViewModel) }
            }.start()
        } else {
            val api = WXAPIFactory.createWXAPI(activity, getWechatPayId())
            api.registerApp(getWechatPayId())
            val req = PayReq().apply {
                appId = getWechatPayId()
                prepayId = order.out_trade_no
                extData = order.out_trade_no
            }
            // false means the request never reached WeChat, so the server is not asked about the
            // order.
            if (!api.sendReq(req)) {
                ToastHelper.show("微信支付不可用")
                return
            }
            // The server is asked right after sending, before WeChat reports back, so a status
            // other than 1 is common here.
            checkOrder(activity, order, vipViewModel)
        }
    }

    /**
     * With app id A and trade no 42 this is "app_id=A&out_trade_no=42&subject=…&products=…", with
     * values not escaped.
     */
    private fun orderInfo(order: CourseSkuCodeDetail): String =
        "app_id=${getAlipayId()}&out_trade_no=${order.out_trade_no}&subject=${order.describe}&products=${order.products}"

    private fun onPayAnswer(
        activity: Activity, order: CourseSkuCodeDetail, paid: Boolean, memo: String?, vipViewModel: AGVipViewModel,
    ) {
        // Only the Alipay path sets lastResult; a WeChat payment leaves it as it was.
        lastResult = if (paid) "paid" else "unpaid"
        // When unpaid, the SDK's memo is shown if present, otherwise a default; the server is not
        // asked.
        if (!paid) {
            ToastHelper.show(if (memo.isNullOrEmpty()) "支付未完成" else memo)
            return
        }
        checkOrder(activity, order, vipViewModel)
    }

    /** The server learns of the payment from the pay service; the app asks it and refreshes VIP. */
    private fun checkOrder(activity: Activity, order: CourseSkuCodeDetail, vipViewModel: AGVipViewModel) {
        // Only status 1 counts as paid, but VIP info is refreshed and cached either way; a failed
        // refresh stays silent.
        vipViewModel.queryOrder(order.out_trade_no, { state ->
            ToastHelper.show(if (state.status == 1) "支付成功" else "支付结果确认中")
            vipViewModel.getVipInfo(DeviceUtils.getDeviceId(activity), activity.packageName, {
                VipCache.saveVipInfo(it)
            }, {})
        }, { ToastHelper.show(it) })
    }

    /** A reward video was skipped: no reward. */
    fun onRewardSkipped(activity: Activity) {
        ToastHelper.show("视频未看完，无法获得奖励")
    }

    /**
     * Another name for onRewardSkipped.
     */
    fun onAdSkipped(activity: Activity) = onRewardSkipped(activity)
}
