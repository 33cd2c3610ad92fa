/*
 * Collects feedback text and an optional contact email, checks their lengths, and submits them
 * through FeedbackRequest along with the package name, app name, key, value and version. initViews
 * fills the version, key and value views once at creation, and feedback_click later reads that
 * view text back as the submitted metadata. The request's subscription is held in a
 * CompositeDisposable that initViews creates and onDestroy disposes. On success, a dialog whose
 * only exit is its confirm button finishes the activity. On failure, the button is re-enabled and
 * an error message is shown.
 */
package com.norbelia.total.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.norbelia.total.view.MessageToaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.ConfirmPopupView
import common.library.core.R
import common.library.core.databinding.FeedbackBinding
import common.library.core.net.api.error.ErrorMessages
import common.library.core.net.api.feedback.FeedbackRequest
import common.library.core.utils.AppInfoHelper
import common.library.core.utils.AppNameUtils
import common.library.core.utils.StatusBarUtils
import toast.ToastHelper as ToastUtils
import common.library.core.utils.ViewUtils
import io.reactivex.disposables.CompositeDisposable

class FeedBackActivity : BaseActivity() {

    /**
     * Created in initViews during onCreate, so feedback_click and onDestroy can rely on it being
     * initialised.
     */
    lateinit var mDisposable: CompositeDisposable

    private lateinit var binding: FeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            FeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.setColor(this, false, R.color.color_primary)
        ViewUtils.initToolbar(R.string.feedback_title, binding.toolbar, this)
        binding.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.color_primary
            )
        )

        initViews()
    }

    private fun initViews() {
        mDisposable = CompositeDisposable()

        try {
            // If the package lookup fails, the fallback string resource shown here is what gets
            // submitted as appVersion.
            val versionName = packageManager.getPackageInfo(packageName, 0).versionName
            binding.tvVersion.text = versionName
        } catch (e: PackageManager.NameNotFoundException) {
            binding.tvVersion.setText(R.string.version_not_found)
            e.printStackTrace()
        }
        // These view texts are read back in feedback_click and sent with the request, so changing
        // what is displayed changes what is submitted.
        binding.btnAppKey.text = AppInfoHelper.getAppKey(this)
        binding.tvAppValue.text = AppInfoHelper.getAppValue()
    }

    private fun finishActivity() {
        finish()
    }

    private fun showSuccessDialog(o: Any?) {
        dismissLoading()
        // Back press and outside touch are disabled and the cancel button is hidden, so the
        // confirm button, which finishes the activity, is the only way to close the dialog.
        val popupView: ConfirmPopupView = XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asConfirm(
                getString(R.string.feedback_success_title),
                getString(R.string.feedback_success_content),
                "",
                getString(R.string.confirm), {
                    finishActivity()
                }, null, true,
            )
        popupView.isHideCancel = true
        popupView.show()
    }

    /**
     * The view is the button that feedback_click disabled; it is re-enabled here so the user can
     * retry.
     */
    private fun onFeedbackError(view: View, e: Throwable) {
        dismissLoading()
        view.isEnabled = true
        view.isClickable = true
        MessageToaster.show(
            this,
            ErrorMessages.getMessage(e)
        )
    }

    fun feedback_click(view: View) {
        val content: String = findViewById<EditText>(R.id.et_content).text.toString().trim()
        val email: String = findViewById<EditText>(R.id.et_email).text.toString().trim()

        // Both inputs are trimmed first, so whitespace-only content fails the emptiness check
        // below; 1000 or more characters is rejected before that check.
        if (content.length >= 1000) {
            ToastUtils.show(R.string.feedback_content_too_long)
            return
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showText(getString(R.string.feedback_content_empty))
            return
        }

        // An empty email passes; only 100 or more characters is rejected.
        if (email.length >= 100) {
            ToastUtils.showText(getString(R.string.feedback_contact_too_long))
            return
        }

        // Blocks duplicate submissions while the request is in flight; only the error path turns
        // the button back on.
        view.isEnabled = false
        view.isClickable = false

        // A non-empty "app_name" extra takes precedence; a missing or empty one falls back to
        // AppNameUtils.
        var appName = intent.getStringExtra("app_name")
        if (TextUtils.isEmpty(appName)) {
            appName = AppNameUtils.getRealAppName(this)
        }

        val appKey: String = binding.btnAppKey.text.toString().trim()
        val appValue: String = binding.tvAppValue.text.toString().trim()
        val appVersion: String = binding.tvVersion.text.toString().trim()

        showLoading()
        mDisposable.add(
            FeedbackRequest()
                .submit(
                    packageName,
                    content, email,
                    appName!!,
                    appKey, appVersion, appValue
                )
                .subscribe({ o -> showSuccessDialog(o) }
                ) { e ->
                    onFeedbackError(
                        view,
                        e
                    )
                }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops any pending callback from reaching the destroyed activity.
        mDisposable.dispose()
    }
}
