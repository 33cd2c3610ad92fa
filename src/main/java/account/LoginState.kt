package account

import app.helper.LoginCache
import com.norbelia.total.bean.SignOut
import com.norbelia.total.bean.TokenManager
import com.norbelia.total.utils.UserInfoStore
import org.greenrobot.eventbus.EventBus

/** Signed in means a session token is stored (or, from an older sign-in, the user info). */
object LoginState {
    /**
     * Either check counts, so a sign-in that stored only the user info still reads as signed in.
     */
    fun isLoggedIn(): Boolean = TokenManager.getToken().isNotEmpty() || UserInfoStore.hasUserInfo()

    /** Forgets the token, the user and the cached login here, and tells the screens that show the user. */
    fun signOut(event: SignOut = SignOut()) {
        // Everything is cleared before the event is posted, so screens that react to it already
        // read a signed-out state.
        TokenManager.setToken(null)
        UserInfoStore.clear()
        LoginCache.clearLoginParams()
        EventBus.getDefault().post(event)
    }
}
