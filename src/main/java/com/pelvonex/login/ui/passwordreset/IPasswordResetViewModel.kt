/*
 * Contract the reset-password screen binds to: observable email, button state, error text, loading
 * and close events, plus the handlers the view calls on user input.
 */
package com.pelvonex.login.ui.passwordreset

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent

interface IPasswordResetViewModel : IBaseViewModel {
    val emailLiveData: LiveData<String>
    val resetEnabled: LiveData<Boolean>
    val errorMessage: LiveData<String>
    val loading: LiveData<Boolean>
    val successEvent: LiveData<Unit>
    val closeEvent: SingleLiveEvent<Unit>

    fun onEmailChanged(email: String)
    fun onBackClicked()
    fun onResetClicked()
    fun onHelpChatClicked()
    fun start()

}
