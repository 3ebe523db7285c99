/*
 * Decides where the e-wallet entry screen sends the user, starting from the Loading state. When
 * the screen starts, the view model reads the entry point given at creation. ENTRY fetches the
 * customer status and maps it to the Error state or to a status, dashboard or biometrics screen.
 * Every other entry point navigates at once, either to a fixed destination or Back. The status
 * fetch runs only for ENTRY and for the Retry event, which repeats it after an error.
 */
package com.pelvonex.eWallet.ui.entry

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.domain.model.CustomerStatus
import com.pelvonex.eWallet.domain.usecase.GetCustomerStatus
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.EWalletEntryPoint
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.settingscommon.IUnlockSettingsUseCase
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * Hilt supplies the logger, dispatcher and use cases, while the entry point is passed in at
 * creation through Factory.
 */
@HiltViewModel(assistedFactory = EWalletEntryViewModel.Factory::class)
internal class EWalletEntryViewModel @AssistedInject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val getCustomerStatusUseCase: GetCustomerStatus,
    private val unlockSettingsUseCase: IUnlockSettingsUseCase,
    @Assisted private val entryPoint: EWalletEntryPoint,
) : BaseMviFlowViewModel<EWalletEntryState, EWalletEntryEvent, EWalletEntryEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = EWalletEntryState.Loading,
    logger = logger,
) {

    @AssistedFactory
    interface Factory {
        fun create(entryPoint: EWalletEntryPoint): EWalletEntryViewModel
    }

    override fun onStarted() {
        // Each entry point leads to exactly one action here, and only ENTRY loads anything.
        when (entryPoint) {
            EWalletEntryPoint.ENTRY -> fetchCustomerStatus()
            EWalletEntryPoint.DASHBOARD -> navigate(EWalletEntryFragmentDirections.toDashboard())
            EWalletEntryPoint.SHOW_PIN -> navigate(EWalletEntryFragmentDirections.toShowPin())
            EWalletEntryPoint.SHOW_EPIN -> navigate(EWalletEntryFragmentDirections.toShowEpin())
            EWalletEntryPoint.CHANGE_PIN -> navigate(EWalletEntryFragmentDirections.toChangePin())
            EWalletEntryPoint.CHANGE_EPIN -> navigate(EWalletEntryFragmentDirections.toChangeEpin())
            // These entry points have no destination from this screen, so it navigates Back
            // instead of showing content.
            EWalletEntryPoint.CARD_DETAILS,
            EWalletEntryPoint.CARD_DELETE,
            EWalletEntryPoint.SETTINGS,
            EWalletEntryPoint.EXTERNAL_TRANSFER_CONFIRMATION,
            EWalletEntryPoint.OWN_TRANSFER_CONFIRMATION,
            EWalletEntryPoint.CHANGE_LIMITS,
            -> navigate(Back)
        }
    }

    private fun fetchCustomerStatus() {
        viewModelScope.launch {
            // The block's outcome is split below: a status goes to onSuccess, and a thrown failure
            // goes to onFailure, which sets Error.
            runCatchingOnBackground {
                // Resetting to Loading inside the block matters for Retry, which arrives after the
                // state was set to Error.
                updateState { EWalletEntryState.Loading }
                getCustomerStatusUseCase.getCustomerStatus()
            }.onSuccess { status ->
                when (status) {
                    // NOT_SET is treated like a failed fetch, so the user sees the same Error
                    // state and can retry.
                    CustomerStatus.NOT_SET -> updateState { EWalletEntryState.Error }

                    CustomerStatus.NOT_STARTED ->
                        navigate(EWalletEntryFragmentDirections.toStatusNotStarted())

                    CustomerStatus.IN_PROGRESS ->
                        navigate(EWalletEntryFragmentDirections.toStatusInProgress())

                    CustomerStatus.ACTIVE -> navigateToDashboardOrTurnOnBiometrics()
                }
            }.onFailure { updateState { EWalletEntryState.Error } }
        }
    }

    private suspend fun navigateToDashboardOrTurnOnBiometrics() {
        // Only a true unlock status opens the dashboard, and any other value leads to the
        // biometrics prompt.
        if (unlockSettingsUseCase.getUnlockStatus().await() == true) {
            navigate(EWalletEntryFragmentDirections.toDashboard())
        } else {
            navigate(EWalletEntryFragmentDirections.toTurnOnBiometrics())
        }
    }

    override fun onNewEvent(event: EWalletEntryEvent) {
        when (event) {
            EWalletEntryEvent.Back -> navigate(Back)
            // Retry repeats the whole fetch, including the reset to Loading.
            EWalletEntryEvent.Retry -> fetchCustomerStatus()
        }
    }
}
