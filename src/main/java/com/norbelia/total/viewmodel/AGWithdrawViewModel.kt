/*
 * Holds the withdraw screen's state in three Compose MutableState fields and fills them from
 * AGWithdrawRepository. refresh starts three separate requests, and each writes only its own
 * field, so nothing depends on which one finishes first. bindPhone and changeAccount replace
 * withDrawCheck with what the server returns. apply calls refresh after a withdrawal is accepted,
 * so the check, method and history are fetched again. bindPhone builds its own dialog, and its SMS
 * code goes through AGBottomRepository. Composables read these fields' values, so each assignment
 * redraws the parts that read them.
 */
package com.norbelia.total.viewmodel

import android.app.Activity
import android.app.AlertDialog
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.norbelia.total.bean.IntegralHistory
import com.norbelia.total.bean.WithDrawCheck
import com.norbelia.total.bean.WithDrawMethod
import com.norbelia.total.repository.AGBottomRepository
import com.norbelia.total.repository.AGWithdrawRepository
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import toast.ToastHelper
import javax.inject.Inject

/**
 * Withdrawing points: what is bound (phone, account), the method, binding the phone with an SMS
 * code, binding or changing the account, and the requests made so far.
 */
class AGWithdrawViewModel @Inject constructor(
    val mRepository: AGWithdrawRepository,
    val mBottomRepository: AGBottomRepository,
) : BaseNetViewModel() {

    /**
     * null until a check, phone bind or account request succeeds, and then replaced by the latest
     * of them.
     */
    val withDrawCheck: MutableState<WithDrawCheck?> = mutableStateOf(null)
    /**
     * null until refresh's method request succeeds; WithdrawStatus shows the minimum line only
     * once this is set.
     */
    val withDrawMethod: MutableState<WithDrawMethod?> = mutableStateOf(null)
    /**
     * Starts empty, so the screen shows its empty-history text until refresh's history request
     * succeeds; a failed history request shows no toast and leaves the last list in place.
     */
    val history: MutableState<List<IntegralHistory>> = mutableStateOf(emptyList())

    fun refresh(activity: Activity) {
        launchNetRequest(
            request = { mRepository.check() },
            onSuccess = { withDrawCheck.value = it.data },
            onError = { _, msg -> ToastHelper.show(msg) },
        )
        launchNetRequest(
            request = { mRepository.method() },
            onSuccess = { withDrawMethod.value = it.data },
            onError = { _, msg -> ToastHelper.show(msg) },
        )
        launchNetRequest(
            request = { mRepository.history() },
            onSuccess = { history.value = it.data },
            onError = { _, _ -> },
        )
    }

    /** Asks for the phone, sends it an SMS code, then binds it with the code typed in. */
    fun bindPhone(activity: Activity) {
        val phone = EditText(activity).apply {
            hint = "手机号"
            inputType = InputType.TYPE_CLASS_PHONE
        }
        val code = EditText(activity).apply {
            hint = "验证码"
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        val form = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(phone)
            addView(code)
        }
        // The buttons get null listeners here and real ones once the dialog is shown. A builder
        // listener would let AlertDialog close the dialog on every click, while a listener set on
        // the shown button keeps it open, so a code can be asked for again and a failed bind
        // leaves the form filled.
        val dialog = AlertDialog.Builder(activity)
            .setTitle("绑定手机号")
            .setView(form)
            .setNeutralButton("获取验证码", null)
            .setNegativeButton("取消", null)
            .setPositiveButton("绑定", null)
            .create()
        // getButton returns the buttons only after the dialog is shown, which is why the listeners
        // are attached in this callback.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener {
                sendCode(activity, phone.text.toString().trim())
            }
            // Unlike the code button, this sends whatever is typed, trimmed, and leaves the checks
            // to the server, whose error message is toasted; the dialog closes only on success.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                launchNetRequest(
                    request = { mRepository.bindPhone(phone.text.toString().trim(), code.text.toString().trim()) },
                    onSuccess = {
                        withDrawCheck.value = it.data
                        dialog.dismiss()
                    },
                    onError = { _, msg -> ToastHelper.show(msg) },
                )
            }
        }
        dialog.show()
    }

    private fun sendCode(activity: Activity, phone: String) {
        // The caller has already trimmed the phone, so a field of only spaces also stops here with
        // a toast and sends no request.
        if (phone.isEmpty()) {
            ToastHelper.show("请输入手机号")
            return
        }
        // The package name comes from the activity; the other arguments are the same for every
        // withdraw SMS.
        launchNetRequest(
            request = { mBottomRepository.getSms(phone, activity.packageName, "", "86", "withdraw") },
            onSuccess = { ToastHelper.show("验证码已发送") },
            onError = { _, msg -> ToastHelper.show(msg) },
        )
    }

    /**
     * The same request as changeAccount, with nothing to run afterwards.
     */
    fun bindAccount(activity: Activity, account: String, name: String, methodId: Long, phoneId: Long) =
        changeAccount(activity, account, name, methodId, phoneId) {}

    fun changeAccount(
        activity: Activity, account: String, name: String, methodId: Long, phoneId: Long, onDone: () -> Unit,
    ) {
        // withDrawCheck is replaced before onDone runs, so onDone already sees the new binding; on
        // error only a toast appears and onDone is not called.
        launchNetRequest(
            request = { mRepository.bindAccount(account, name, methodId, phoneId) },
            onSuccess = {
                withDrawCheck.value = it.data
                onDone()
            },
            onError = { _, msg -> ToastHelper.show(msg) },
        )
    }

    /** Asks to withdraw fraction points to the bound account. */
    fun apply(activity: Activity, fraction: Long) {
        // fraction is sent as given, including the 0 that WithdrawStatus passes for an empty
        // field; refresh follows only when the request succeeds.
        launchNetRequest(
            request = { mRepository.apply(fraction) },
            onSuccess = {
                ToastHelper.show("提现申请已提交")
                refresh(activity)
            },
            onError = { _, msg -> ToastHelper.show(msg) },
        )
    }
}
