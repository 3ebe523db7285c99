/*
 * Drives the add-device intro screen, which starts in Content built from the injected tgt and
 * reacts to three events. The trusted-devices click navigates to device naming with tgt, and the
 * login event hands off to the login activity starter. The one-time-access click sets the loading
 * flag, checks connectivity, then logs in with tgt against ServerType.REAL. A successful call
 * clears the flag and pushes a synchronization or choose-account effect, while a connection error,
 * a login failure or any other result replaces the state with an Error.
 */
package com.pelvonex.authentication.ui.addDeviceIntro

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.authentication.ui.statuses.StatusScreenType
import com.pelvonex.login.IAccountViewItemMapper
import com.pelvonex.login.ILoginUseCase
import com.pelvonex.login.domain.login.model.LoginResult
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.login.ui.ILoginActivityStarter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.INetworkConnectionUseCase
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.rx3.await

/**
 * The tgt value is supplied at creation through the assisted factory below, keyed by the "target"
 * qualifier, which must match on both sides.
 */
@HiltViewModel(assistedFactory = AddDeviceIntroViewModel.IAddDeviceIntroViewModelFactory::class)
class AddDeviceIntroViewModel @AssistedInject constructor(
    @Assisted("target") private val tgt: String,
    private val accountViewItemMapper: IAccountViewItemMapper,
    private val loginUseCase: ILoginUseCase,
    private val loginActivityStarter: ILoginActivityStarter,
    private val networkConnection: INetworkConnectionUseCase,
    logger: ILogger,
    dispatcherProvider: DispatcherProvider
) :
    BaseMviFlowViewModel<AddDeviceIntroState, AddDeviceIntroEvent, AddDeviceIntroEffect>(
        dispatcherProvider,
        AddDeviceIntroState.Content(tgt),
        logger
    ) {

    private fun startDeviceIntegration() = navigate(
        AddDeviceIntroFragmentDirections.toAddDeviceNameFragment(tgt)
    )

    private fun handleLoginResult(loginResult: LoginResult) {
        when (loginResult) {
            is LoginResult.Success -> viewModelScope.launchOnBackground {
                pushEffect(
                    AddDeviceIntroEffect.NavigateToSynchronization
                )
            }

            is LoginResult.ChooseAccount -> viewModelScope.launchOnBackground {
                // The accounts are mapped to view items and copied into an ArrayList before being
                // passed to the choose-account effect.
                pushEffect(
                    AddDeviceIntroEffect.NavigateToOpenChooseAccount(
                        accounts = ArrayList(
                            accountViewItemMapper.mapAccounts(loginResult.accounts)
                        )
                    )
                )
            }

            else -> updateState {
                // This branch is reached for every LoginResult other than Success and
                // ChooseAccount.
                AddDeviceIntroState.Error(StatusScreenType.TECHNICAL_DIFFICULTIES_ERROR)
            }
        }
    }

    /**
     * Falls back to a Content with an empty tgt when the state is already Error, so callers always
     * get a Content to read from.
     */
    private fun getCurrentContent() = currentState as? AddDeviceIntroState.Content
        ?: AddDeviceIntroState.Content(tgt = "")

    /**
     * Clearing the loading flag changes only Content; an Error state is kept as it is. On failure,
     * the throwable is logged as a warning before the state switches to the technical-difficulties
     * error.
     */
    private fun login(tgt: String) = viewModelScope.launchOnBackgroundResulting(
        action = {
            loginUseCase.loginWithTgt(tgt, ServerType.REAL).await()
        },
        onFailure = { throwable ->
            logger.logWarningException(throwable)
            updateState {
                AddDeviceIntroState.Error(StatusScreenType.TECHNICAL_DIFFICULTIES_ERROR)
            }
        },
        onSuccess = { loginResult ->
            updateState {
                (this as? AddDeviceIntroState.Content)?.copy(
                    isOneTimeAccessLoading = false
                ) ?: this
            }
            handleLoginResult(loginResult)
        }
    )

    override fun onNewEvent(event: AddDeviceIntroEvent) {
        when (event) {
            AddDeviceIntroEvent.AddToTrustedDevicesClick -> startDeviceIntegration()
            AddDeviceIntroEvent.OneTimeAccessClick -> viewModelScope.launchOnBackground {
                updateState {
                    (this as? AddDeviceIntroState.Content)?.copy(
                        isOneTimeAccessLoading = true
                    ) ?: this
                }
                // The loading flag is set before the connectivity check, so an offline result
                // replaces the loading Content with the internet-connection error.
                networkConnection.checkConnection(
                    onConnectionSuccess = { login(getCurrentContent().tgt) },
                    onConnectionError = {
                        updateState {
                            AddDeviceIntroState.Error(StatusScreenType.INTERNET_CONNECTION_ERROR)
                        }
                    }
                )
            }

            AddDeviceIntroEvent.NavigateToLogin -> loginActivityStarter.startLoginActivity()
        }
    }

    @AssistedFactory
    interface IAddDeviceIntroViewModelFactory {
        fun create(
            @Assisted("target") tgt: String
        ): AddDeviceIntroViewModel
    }
}
