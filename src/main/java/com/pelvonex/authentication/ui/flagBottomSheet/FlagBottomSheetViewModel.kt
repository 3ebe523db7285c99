/*
 * Drives a bottom sheet that shows the user's multi-factor authentication (MFA) status and lets
 * them switch it on or off. On start it checks connectivity and reads the current MFA state. It
 * then branches: enabled loads a switch-off type to choose the description, disabled loads the
 * phone number to fill the description, and lead shows fixed text. Each branch writes a Content
 * state, while a failed lookup or a lost connection writes Error. A switch click marks the main
 * button as loading, checks connectivity, sets the MFA flag, clears the loading flag and logs the
 * user out.
 */
package com.pelvonex.authentication.ui.flagBottomSheet

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.pelvonex.appcoordinator.IAppCoordinator
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.authentication.domain.model.trustedDevice.SwitchOffType
import com.pelvonex.authentication.domain.usecase.phoneNumber.GetPhoneNumber
import com.pelvonex.authentication.domain.usecase.trustedDevice.GetSwitchOffType
import com.pelvonex.authenticationCommon.IMfaStateUseCase
import com.pelvonex.authenticationCommon.domain.model.mfaCurrentStatus.MfaState
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.login.ILoginUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.INetworkConnectionUseCase
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.extensions.replaceSpacesWithNbsp
import com.pelvonex.utils.extensions.wrapInBidiIsolate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

@HiltViewModel
class FlagBottomSheetViewModel @Inject constructor(
    private val mfaState: IMfaStateUseCase,
    private val getPhoneNumber: GetPhoneNumber,
    private val getSwitchOffType: GetSwitchOffType,
    private val networkConnection: INetworkConnectionUseCase,
    private val loginUseCase: ILoginUseCase,
    private val appCoordinator: IAppCoordinator,
    private val stringFormatter: IStringFormatter,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<FlagBottomSheetState, FlagBottomSheetEvent, FlagBottomSheetEffect>(
    dispatcherProvider,
    FlagBottomSheetState.Loading,
    logger
) {

    /**
     * The three calls are awaited one after another, so each starts only after the previous one
     * completes. An error from any of them stops the ones after it.
     */
    private fun logout() {
        viewModelScope.launchOnBackground {
            loginUseCase.logout().await()
            appCoordinator.onLoggedIn().await()
            appCoordinator.onLoggedOut().await()
        }
    }

    /**
     * Before the phone number goes into the u1 format string, it passes through
     * replaceSpacesWithNbsp and then wrapInBidiIsolate.
     */
    private fun setDisabledState() = viewModelScope.launchOnBackgroundResulting(
        action = {
            getPhoneNumber()
        },
        onFailure = {
            logger.logWarningException(it)
            updateState {
                FlagBottomSheetState.Error
            }
        },
        onSuccess = { phone ->
            updateState {
                FlagBottomSheetState.Content(
                    mfaState = MfaState.DISABLED,
                    bottomSheetTitle = stringFormatter.getString(R.string.v1),
                    bottomSheetDescription = stringFormatter.getFormattedString(
                        R.string.u1,
                        phone.replaceSpacesWithNbsp().wrapInBidiIsolate()
                    ),
                    isMainButtonLoading = false,
                )
            }
        }
    )

    private fun setEnabledState() = viewModelScope.launchOnBackgroundResulting(
        action = {
            getSwitchOffType()
        },
        onFailure = {
            logger.logWarningException(it)
            updateState {
                FlagBottomSheetState.Error
            }
        },
        onSuccess = { switchOffType ->
            when (switchOffType) {
                SwitchOffType.MOBILE_AND_WEB -> setSwitchOffTypeContent(R.string.k1)
                SwitchOffType.MULTIPLE_MOBILE -> setSwitchOffTypeContent(R.string.l1)
                SwitchOffType.MULTIPLE_WEB -> setSwitchOffTypeContent(R.string.m1)
                SwitchOffType.SINGLE_MOBILE -> setSwitchOffTypeContent(R.string.o1)
                SwitchOffType.SINGLE_WEB -> setSwitchOffTypeContent(R.string.p1)
                SwitchOffType.NO_DEVICES -> setSwitchOffTypeContent(R.string.n1)
                else -> {} // no-op
            }
        }
    )

    /**
     * Unlike the other two branches, this one needs no lookup, so it updates the state at once
     * without launching work.
     */
    private fun setLeadState() {
        updateState {
            FlagBottomSheetState.Content(
                mfaState = MfaState.LEAD,
                bottomSheetTitle = stringFormatter.getString(R.string.e1),
                bottomSheetDescription = stringFormatter.getString(R.string.d1),
                isMainButtonLoading = false,
            )
        }
    }

    /**
     * This is narrowed to Content because only Content carries isMainButtonLoading, which copy
     * changes while keeping the title and description.
     */
    private fun setMainButtonLoading(isLoading: Boolean) {
        updateStateIf<FlagBottomSheetState.Content> {
            copy(isMainButtonLoading = isLoading)
        }
    }

    /**
     * On failure, Error replaces the whole Content, so the loading flag goes away with it. On
     * success, the flag is cleared before logout starts.
     */
    private fun setMfaState(enabled: Boolean) = viewModelScope.launchOnBackgroundResulting(
        action = {
            mfaState.setMfaEnabled(enabled)
        },
        onFailure = {
            logger.logWarningException(it)
            updateState {
                FlagBottomSheetState.Error
            }
        },
        onSuccess = {
            setMainButtonLoading(false)
            logout()
        }
    )

    /**
     * All enabled variants share the q1 title and differ only in their description. For example,
     * SINGLE_WEB produces title q1 with description p1.
     */
    private fun setSwitchOffTypeContent(@StringRes subTitleId: Int) {
        updateState {
            FlagBottomSheetState.Content(
                mfaState = MfaState.ENABLED,
                bottomSheetTitle = stringFormatter.getString(R.string.q1),
                bottomSheetDescription = stringFormatter.getString(subTitleId),
                isMainButtonLoading = false,
            )
        }
    }

    /**
     * Only ENABLED and DISABLED trigger a second background lookup. Any other MFA value leaves the
     * state at Loading.
     */
    private fun updateUIForMfaState() = viewModelScope.launchOnBackgroundResulting(
        action = {
            mfaState.getMfaState()
        },
        onFailure = {
            logger.logWarningException(it)
            updateState {
                FlagBottomSheetState.Error
            }
        },
        onSuccess = { state ->
            when (state) {
                MfaState.ENABLED -> setEnabledState()
                MfaState.DISABLED -> setDisabledState()
                MfaState.LEAD -> setLeadState()
                else -> {} // no-op
            }
        },
    )

    /**
     * The connection check runs first, so no MFA request is made while offline; in that case the
     * sheet goes straight to Error.
     */
    override fun onStarted() {
        viewModelScope.launchOnBackground {
            networkConnection.checkConnection(
                onConnectionSuccess = { updateUIForMfaState() },
                onConnectionError = { updateState { FlagBottomSheetState.Error } }
            )
        }
    }

    override fun onNewEvent(event: FlagBottomSheetEvent) {
        when (event) {
            is FlagBottomSheetEvent.SwitchOnOrOffClick -> {
                viewModelScope.launchOnBackground {
                    // The loading flag is set before the connection check, so the button shows
                    // progress during the check as well. If the connection fails, Error replaces
                    // the Content.
                    setMainButtonLoading(true)
                    networkConnection.checkConnection(
                        onConnectionSuccess = { setMfaState(event.enabled) },
                        onConnectionError = { updateState { FlagBottomSheetState.Error } }
                    )
                }
            }
        }
    }
}
