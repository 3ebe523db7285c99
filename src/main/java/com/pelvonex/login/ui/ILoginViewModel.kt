package com.pelvonex.login.ui

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.login.domain.login.model.AccountsResponse
import com.pelvonex.login.domain.model.AuthenticationModel

/**
 * Interface defining the contract between the LoginFragment (View) and its ViewModel.
 */
internal interface ILoginViewModel : IBaseViewModel {
    // LiveData properties for leaving the login screen
    val loginCancelled: LiveData<Unit>

    // LiveData properties for the login field and a successful login
    val lastLogin: LiveData<String>
    val loginSucceeded: LiveData<Unit>

    // LiveData properties for version
    val version: LiveData<String>

    // Whether the forgot-password button shows
    val isForgotPasswordVisible: Boolean

    // LiveData properties for login state
    val errorMessage: LiveData<ErrorMessage>
    val passwordResetEmail: LiveData<String>
    val loginResult: LiveData<AccountsResponse>
    val twoFactorRequired: LiveData<AuthenticationModel.TwoFactorModel>

    /**
     * False while a login request is in flight, true once it has finished.
     */
    val loginRequestFinished: LiveData<Boolean>

    /**
     * Errors that put the app into maintenance mode.
     */
    val maintenanceInfo: LiveData<Throwable>

    // Whether the create-account and help chat buttons show
    val isCreateAccountVisible: Boolean
    val isHelpChatVisible: Boolean

    // Login/Authentication methods
    fun openWelcome()
    fun attemptLogin(login: String, password: String)
    fun requestPasswordReset(login: String)
    fun openHelp()
    fun onLoginError(throwable: Throwable)
    fun handleLoginError(errorCode: String?, lastLoginUsedForSignIn: String?)
}
