/*
 * Runs registration as soon as the screen starts. It calls the register use case, and on success
 * it clears the stored registration data, resets the session and app state, and logs in with the
 * returned token before emitting the synchronization effect. Any failure or non-success result
 * ends in the error state. From there, a retry event resets to loading and repeats the call. State
 * starts as loading, to match the screen's first page.
 */
package com.pelvonex.registration.register.ui.register

import androidx.lifecycle.viewModelScope
import com.pelvonex.appcoordinator.IAppCoordinator
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.login.ILoginUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.onboardingCommon.onbUtils.extension.prefixOnboardingLog
import com.pelvonex.registration.register.domain.usecase.ClearRegistration
import com.pelvonex.registration.register.domain.usecase.RegisterUser
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.rx3.await
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegisterResponse

@HiltViewModel
internal class RegisterViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val registerUser: RegisterUser,
    private val clearRegistration: ClearRegistration,
    private val loginUseCase: ILoginUseCase,
    private val appCoordinator: IAppCoordinator,
) :
    BaseMviFlowViewModel<RegisterState, RegisterEvent, RegisterEffect>(
        dispatcherProvider = dispatcherProvider,
        initialState = RegisterState(isLoading = true),
        logger = logger,
    ) {

    /**
     * Starts its own coroutine from inside register's coroutine, so its failures go to its own
     * onFailure handler; clear() runs before that launch.
     */
    private fun autoLogin(token: String) {
        clearRegistration.clear()
        viewModelScope.launchOnBackground(onFailure = {
            updateState { copy(isLoading = false, isError = true) }
            logger.logWarningWithMessage(it, prefixOnboardingLog("Register problem"))
        }) {
            // Drop the current session, restart the app state, then log in with the ticket from registration
            loginUseCase.clearSession()
                .andThen(appCoordinator.onRestarted())
                .andThen(loginUseCase.loginWithTicket(token))
                .await()
            // Pushed only after the whole chained Completable completes, so navigation happens
            // only after a successful login.
            pushEffect(RegisterEffect.GoToSynchronization)
        }
    }

    private fun register() {
        viewModelScope.launchOnBackground(onFailure = {
            updateState { copy(isLoading = false, isError = true) }
            logger.logWarningWithMessage(it, prefixOnboardingLog("Register problem"))
        }) {
            val response = registerUser.register("")
            when (response.resultCase) {
                RegisterResponse.ResultCase.SUCCESS -> autoLogin(response.success.tgtToken)
                // FAILED, an unset result and a null case are all handled the same way, switching
                // to the error page without logging.
                RegisterResponse.ResultCase.FAILED, RegisterResponse.ResultCase.RESULT_NOT_SET, null -> updateState {
                    copy(
                        isLoading = false,
                        isError = true
                    )
                }
            }
        }
    }

    override fun onStarted() {
        super.onStarted()
        register()
    }

    override fun onNewEvent(event: RegisterEvent) {
        when (event) {
            RegisterEvent.OnCloseClick -> navigate(Back)
            RegisterEvent.OnTryAgainClick -> {
                // Resetting to loading first swaps the error page back to the loading page before
                // the new request runs.
                updateState { copy(isLoading = true, isError = false) }
                register()
            }
        }
    }
}
