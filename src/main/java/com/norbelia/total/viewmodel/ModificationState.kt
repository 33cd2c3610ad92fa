/*
 * Lists the possible states of a modification: Idle, Loading, CodeSent and Success as singletons,
 * and two errors holding an Int id or a string.
 */
package com.norbelia.total.viewmodel

sealed class ModificationState {
    object Idle : ModificationState()
    object Loading : ModificationState()
    object CodeSent : ModificationState()
    object Success : ModificationState()
    data class Error(val messageId: Int) : ModificationState()
    data class ErrorStrMsg(val message: String) : ModificationState()
}
