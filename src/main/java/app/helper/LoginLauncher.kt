package app.helper

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.LoginParams
import com.norbelia.total.bean.TokenManager
import java.util.concurrent.atomic.AtomicInteger

/**
 * Opens AGLoginActivity for a result. The user it returns ("user_info") is cached as the login
 * (LoginCache) and handed on as [LoginParams]; a closed login screen hands on nothing.
 */
object LoginLauncher {
    private const val LOGIN_ACTIVITY = "com.norbelia.total.activity.AGLoginActivity"
    private val next = AtomicInteger()

    fun launch(activity: FragmentActivity, onLoginSuccess: (LoginParams) -> Unit) {
        // Each launch gets its own registry key, so two launches in a row do not replace each
        // other.
        val key = "login_launcher_${next.incrementAndGet()}"
        var launcher: androidx.activity.result.ActivityResultLauncher<Intent>? = null
        // The launcher is registered without a lifecycle owner, so it must unregister itself. It
        // is declared first because the callback refers to it.
        launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.StartActivityForResult()) { result ->
            launcher?.unregister()
            val user = result.data?.getSerializableExtra("user_info") as? AGV2UserInfo
            // Only RESULT_OK with a user attached counts. A cancelled or empty result hands on
            // nothing.
            if (result.resultCode == Activity.RESULT_OK && user != null) {
                onLoginSuccess(toLoginParams(user))
            }
        }
        launcher.launch(Intent().setClassName(activity, LOGIN_ACTIVITY))
    }

    /** The cached login of a returned user: phone (or email, for an email account) and token. */
    fun toLoginParams(user: AGV2UserInfo): LoginParams {
        val params = LoginParams(
            phone = user.phone?.takeIf { it.isNotEmpty() } ?: user.email,
            areaCode = user.area_code,
            token = TokenManager.getToken()
        )
        // Building the params also saves them as the cached login, and the token is read at that
        // moment.
        LoginCache.saveLoginParams(params)
        return params
    }
}
