package com.pelvonex.login.ui

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.login.domain.login.model.AccountsResponse
import com.pelvonex.login.domain.model.AuthenticationModel

/**
 * Interface defining the contract between the LoginFragment (View) and its ViewModel.
 */
internal interface ILoginViewModel : IBaseViewModel {
    // LiveData properties for loading state
    val loading: LiveData<Unit>

    // LiveData properties for dialog
    val showDialog: LiveData<String>
    val dialogMessage: LiveData<Unit>

    // LiveData properties for version
    val version: LiveData<String>

    // Properties for session management
    val isUserLoggedIn: Boolean

    // LiveData properties for login state
    val errorMessage: LiveData<ErrorMessage>
    val loginState: LiveData<String>
    val loginResult: LiveData<AccountsResponse>
    val loadingState: LiveData<AuthenticationModel.TwoFactorModel>

    /**
     * False while a login request is in flight, true once it has finished.
     */
    val navigationEvent3: LiveData<Boolean>

    /**
     * Errors that put the app into maintenance mode.
     */
    val maintenanceInfo: LiveData<Throwable>

    // Properties for login validation
    val isLoginEnabled: Boolean
    val isPasswordVisible: Boolean

    // Login/Authentication methods
    fun clearSession()
    fun attemptLogin(login: String, password: String)
    fun validateLogin(login: String)
    fun resetState()
    fun onLoginError(throwable: Throwable)
    fun handleLoginError(errorCode: String?, lastLoginUsedForSignIn: String?)
}
