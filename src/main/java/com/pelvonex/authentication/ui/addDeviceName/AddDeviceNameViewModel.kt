/*
 * A view model for a screen where the user names the current device and registers it as trusted.
 * It starts in Content with the full device name and re-validates the name on every edit.
 * Submitting needs a valid name and a ticked checkbox, then checks the network, exchanges the tgt
 * for a LoginResult and adds the trusted device using the two-factor fingerprint. Each outcome
 * becomes a state: success, maximum devices reached, or an error screen. Back and login events
 * then turn the stored LoginResult into navigation effects, or log the user out.
 */
package com.pelvonex.authentication.ui.addDeviceName

import androidx.lifecycle.viewModelScope
import com.pelvonex.appcoordinator.IAppCoordinator
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.authentication.domain.model.trustedDevice.AddTrustedDeviceParams
import com.pelvonex.authentication.domain.usecase.deviceName.GetDeviceName
import com.pelvonex.authentication.domain.usecase.trustedDevice.AddTrustedDevice
import com.pelvonex.authentication.exception.MaximumDeviceReachedException
import com.pelvonex.authentication.ui.statuses.StatusScreenType
import com.pelvonex.authenticationCommon.IGetTwoFAFingerprint
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.login.IAccountViewItemMapper
import com.pelvonex.login.ILoginUseCase
import com.pelvonex.login.domain.login.model.LoginResult
import com.pelvonex.login.domain.logindata.model.ServerType
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.INetworkConnectionUseCase
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.rx3.await

/**
 * The assisted factory supplies tgt at creation, and the initial Content state is built from it
 * with the device name from GetDeviceName and loading off.
 */
@HiltViewModel(assistedFactory = AddDeviceNameViewModel.IAddDeviceNameViewModelFactory::class)
@Suppress("LongParameterList")
class AddDeviceNameViewModel @AssistedInject constructor(
    @Assisted private val tgt: String,
    private val stringFormatter: IStringFormatter,
    private val addTrustedDevice: AddTrustedDevice,
    private val loginUseCase: ILoginUseCase,
    private val getTwoFAFingerprint: IGetTwoFAFingerprint,
    private val accountViewItemMapper: IAccountViewItemMapper,
    private val networkConnection: INetworkConnectionUseCase,
    private val appCoordinator: IAppCoordinator,
    getDeviceName: GetDeviceName,
    logger: ILogger,
    dispatcherProvider: DispatcherProvider
) : BaseMviFlowViewModel<AddDeviceNameState, AddDeviceNameEvent, AddDeviceNameEffect>(
    dispatcherProvider,
    AddDeviceNameState.Content(
        tgt = tgt,
        deviceName = getDeviceName.getFullDeviceName(),
        isAddDeviceNameLoading = false
    ),
    logger
) {

    @AssistedFactory
    interface IAddDeviceNameViewModelFactory {
        fun create(tgt: String): AddDeviceNameViewModel
    }

    override fun onNewEvent(event: AddDeviceNameEvent) {
        when (event) {
            is AddDeviceNameEvent.DeviceNameChange ->
                updateStateIf<AddDeviceNameState.Content> {
                    // The name is validated on every keystroke, so inputErrorText always matches
                    // the latest text, and canAddDeviceName later relies on it.
                    copy(
                        deviceName = event.deviceName,
                        inputErrorText = validateDeviceName(event.deviceName)
                    )
                }
            AddDeviceNameEvent.CheckboxClick -> onCheckboxClick()
            AddDeviceNameEvent.AddDeviceNameClick -> {
                // Loading is switched on before validation runs; if validation fails,
                // setCheckboxError switches it back off.
                changeButtonStateToLoading()
                tryAddDeviceName()
            }
            AddDeviceNameEvent.BackClick -> onBackClick()
            AddDeviceNameEvent.NavigateToLogin -> logout()
            is AddDeviceNameEvent.LogInUser -> handleLoginResult(event.loginResult)
        }
    }

    private fun onCheckboxClick() {
        // Any toggle clears the checkbox error, whether the box ends up ticked or not.
        updateStateIf<AddDeviceNameState.Content> {
            copy(
                isChecked = !isChecked,
                isCheckedError = false,
                checkboxErrorText = null
            )
        }
    }

    private fun tryAddDeviceName() {
        val deviceName = getContentState()

        // Only the checkbox error is set on failure, because a name error is already shown from
        // typing.
        if (canAddDeviceName(deviceName)) {
            viewModelScope.launchOnBackground {
                // When offline, no login is attempted and the screen moves to the
                // internet-connection error.
                networkConnection.checkConnection(
                    onConnectionSuccess = { login(deviceName.tgt) },
                    onConnectionError = {
                        updateState { AddDeviceNameState.Error(StatusScreenType.INTERNET_CONNECTION_ERROR) }
                    }
                )
            }
        } else {
            setCheckboxError()
        }
    }

    private fun login(target: String) {
        viewModelScope.launchOnBackgroundResulting(
            {
                // await suspends on the Rx result; a failure is logged as a warning and shows the
                // technical-difficulties screen.
                loginUseCase.exchangeTgt(target, ServerType.REAL).await()
            },
            {
                logger.logWarningException(it)
                updateState { AddDeviceNameState.Error(StatusScreenType.TECHNICAL_DIFFICULTIES_ERROR) }
            },
            {
                addDeviceName(loginResult = it)
            }
        )
    }

    private fun addDeviceName(loginResult: LoginResult) {
        // The name is read from state again at this point, so it reflects any edits made while the
        // login was running.
        val content = getContentState()
        viewModelScope.launchOnBackgroundResulting(
            {
                addTrustedDevice(
                    AddTrustedDeviceParams(getTwoFAFingerprint(), content.deviceName)
                )
            },
            { handleError(it, loginResult) },
            { updateState { AddDeviceNameState.SuccessfullyAddedTrustedDevice(loginResult) } }
        )
    }

    private fun handleError(error: Throwable, loginResult: LoginResult) {
        // The LoginResult is kept in the maximum-devices state so that later Back or login events
        // can still use it; any other failure gives the generic technical error.
        if (error is MaximumDeviceReachedException) {
            updateState { AddDeviceNameState.MaximumDeviceReachedError(loginResult) }
        } else {
            updateState { AddDeviceNameState.Error(StatusScreenType.TECHNICAL_DIFFICULTIES_ERROR) }
        }
    }

    private fun changeButtonStateToLoading() {
        updateStateIf<AddDeviceNameState.Content> { copy(isAddDeviceNameLoading = true) }
    }

    private fun onBackClick() {
        // Back depends on the screen: after success it continues with the stored login result, on
        // either error state it logs out, and otherwise it navigates back.
        when (stateFlow.value) {
            is AddDeviceNameState.SuccessfullyAddedTrustedDevice -> {
                // stateFlow.value is a property, so the smart cast from the when branch does not
                // carry over and an explicit cast is needed.
                handleLoginResult((stateFlow.value as AddDeviceNameState.SuccessfullyAddedTrustedDevice).loginResult)
            }
            is AddDeviceNameState.Error, is AddDeviceNameState.MaximumDeviceReachedError -> logout()
            else -> navigate(Back)
        }

    }

    private fun handleLoginResult(loginResult: LoginResult) {
        // Success goes to synchronization, ChooseAccount maps the accounts and passes a copy as an
        // ArrayList, and any other result shows the technical error.
        when (loginResult) {
            is LoginResult.Success -> {
                viewModelScope.launchOnBackground {
                    pushEffect(AddDeviceNameEffect.NavigateToSynchronization)
                }
            }
            is LoginResult.ChooseAccount -> {
                viewModelScope.launchOnBackground {
                    val accounts = accountViewItemMapper.mapAccounts(loginResult.accounts)
                    pushEffect(AddDeviceNameEffect.NavigateToOpenChooseAccount(ArrayList(accounts)))
                }
            }
            else -> updateState { AddDeviceNameState.Error(StatusScreenType.TECHNICAL_DIFFICULTIES_ERROR) }
        }
    }


    /**
     * Falls back to a Content with an empty tgt when the screen is in another state.
     */
    private fun getContentState(): AddDeviceNameState.Content {
        return currentState as? AddDeviceNameState.Content ?:
            AddDeviceNameState.Content(tgt = "", isAddDeviceNameLoading = false)
    }

    private fun canAddDeviceName(content: AddDeviceNameState.Content): Boolean {
        // Both conditions are needed: no validation message on the name and the checkbox ticked.
        return content.inputErrorText == null && content.isChecked
    }
    private fun logout() {
        // The session is cleared before the coordinator is told about the logout, because each
        // await finishes before the next call starts.
        viewModelScope.launchOnBackground {
            loginUseCase.clearSession().await()
            appCoordinator.onLoggedOut().await()
        }
    }

    private fun setCheckboxError() {
        updateStateIf<AddDeviceNameState.Content> {
            copy(
                isAddDeviceNameLoading = false,
                isCheckedError = !isChecked,
                checkboxErrorText = createCheckboxErrorText(!isChecked)
            )
        }
    }

    private fun createCheckboxErrorText(isError: Boolean): TextData? {
        return if (isError) TextData.Simple(stringFormatter.getString(R.string.r0)) else null
    }

    private fun validateDeviceName(text: String): TextData? {
        // For example, "  " is blank and gets the first message, "ab" has length 2 and gets the
        // second, and "abc" returns null. Length counts spaces, so " a " passes.
        return if (text.isBlank()) {
            TextData.Simple(stringFormatter.getString(R.string.n0))
        } else if (text.length < 3) {
            TextData.Simple(stringFormatter.getString(R.string.q0))
        } else {
            null
        }
    }
}
