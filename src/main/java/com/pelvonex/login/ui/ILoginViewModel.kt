package com.pelvonex.login.ui

import androidx.lifecycle.LiveData
import com.pelvonex.alertPresenter.domain.model.AlertDuration
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.backend.xapi.maintenance.MaintenanceInfo

/**
 * Interface defining the contract between the LoginFragment (View) and its ViewModel.
 */
internal interface ILoginViewModel : IBaseViewModel {
    // LiveData properties for loading state
    val loading: LiveData<Boolean>

    // LiveData properties for dialog
    val showDialog: LiveData<Pair<AlertDuration, () -> Unit>?>
    val dialogMessage: LiveData<ErrorMessage?>

    // LiveData properties for version
    val version: LiveData<String>

    // LiveData properties for session management
    val isUserLoggedIn: LiveData<Boolean>

    // LiveData properties for login state
    val errorMessage: LiveData<ErrorMessage?>
    /**
     * The three flags are unnamed, so their position is the only contract. Producer and observers
     * must agree on the order.
     */
    val loginState: LiveData<Triple<Boolean, Boolean, Boolean>>
    val loginResult: LiveData<Boolean>
    /**
     * SingleLiveEvent, so a navigation target is consumed once and not replayed to an observer
     * that subscribes again.
     */
    val navigationEvent: SingleLiveEvent<String>
    /**
     * Null means there is no maintenance info to show.
     */
    val maintenanceInfo: LiveData<MaintenanceInfo?>

    // Properties for login validation
    val isLoginEnabled: Boolean
    val isPasswordVisible: Boolean
    val isFormValid: Boolean

    // Login/Authentication methods
    fun clearSession()
    fun attemptLogin(login: String, password: String)
    fun validateLogin(login: String)
    fun resetState()
    fun onLoginError(error: Throwable)
    fun handleLoginError(errorCode: String, userLogin: String)
}
