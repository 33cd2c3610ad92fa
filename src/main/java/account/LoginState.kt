package account

import com.norbelia.total.bean.TokenManager
import com.norbelia.total.utils.UserInfoStore

/** Signed in means a session token is stored (or, from an older sign-in, the user info). */
object LoginState {
    fun isLoggedIn(): Boolean = TokenManager.getToken().isNotEmpty() || UserInfoStore.hasUserInfo()
}
