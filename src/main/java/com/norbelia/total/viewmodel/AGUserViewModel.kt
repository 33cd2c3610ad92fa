package com.norbelia.total.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norbelia.total.bean.AGV2UserInfo
import com.norbelia.total.bean.TokenManager
import com.norbelia.total.repository.AGUserRepository
import com.norbelia.total.utils.UserInfoStore
import com.norbelia.total.viewmodel.base.BaseNetViewModel
import javax.inject.Inject

/**
 * The signed-in user: read from the server with the saved token, kept in [UserInfoStore] and
 * published on [userLiveData] (null while signed out).
 */
class AGUserViewModel @Inject constructor(
    private val repository: AGUserRepository
) : BaseNetViewModel() {

    /**
     * Written only inside this class; screens read it through userLiveData. It has no value until
     * the first publish, so observers get nothing before then.
     */
    private val mutableUser = MutableLiveData<AGV2UserInfo?>()
    val userLiveData: LiveData<AGV2UserInfo?> = mutableUser

    /** Publishes the user; signed out (no token) publishes null without asking the server. */
    fun getUserInfo() = if (TokenManager.getToken().isEmpty()) clearUser() else refreshUserInfo()

    /** Asks the server for the user of the saved token; a refused token publishes null. */
    fun refreshUserInfo() {
        // Checked again because refreshUserInfo can be called directly. Unlike clearUser, this
        // leaves UserInfoStore as it is.
        if (TokenManager.getToken().isEmpty()) {
            mutableUser.value = null
            return
        }
        // On failure, the user kept in UserInfoStore is published while a token is still held, and
        // null once the token is gone.
        launchNetRequest(
            request = { repository.userInfo() },
            onSuccess = { publish(it.data) },
            onError = { _, msg ->
                onNetRequestErr(0, msg)
                mutableUser.value = if (TokenManager.getToken().isEmpty()) null else UserInfoStore.getUserInfo()
            }
        )
    }

    /** Sets the uploaded file's key as the new avatar. */
    fun changeAvatar(key: String) {
        // The server answers with the updated user, which replaces the stored and published one.
        launchNetRequest(
            request = { repository.updateUserInfo("", key) },
            onSuccess = { publish(it.data) },
            onError = { _, msg -> onNetRequestErr(0, msg) }
        )
    }

    /** Forgets the user here (after a logout or a deleted account). */
    fun clearUser() {
        // The store is cleared before null is published, because setValue notifies observers at
        // once and one reading the store must not find the old user.
        UserInfoStore.clear()
        mutableUser.value = null
    }

    /**
     * Saving comes first for the same reason: an observer that reads UserInfoStore sees the user
     * it was just given.
     */
    private fun publish(user: AGV2UserInfo?) {
        UserInfoStore.save(user)
        mutableUser.value = user
    }
}
