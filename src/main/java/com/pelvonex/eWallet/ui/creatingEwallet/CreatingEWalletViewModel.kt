/*
 * Polls the customer status while refreshFlow is collected. Once the status reads ACTIVE, it
 * navigates to the dashboard, and the unlock setting picks which of two directions to use. The
 * single Back event pops the screen, and the state never changes.
 */
package com.pelvonex.eWallet.ui.creatingEwallet

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.domain.model.CustomerStatus
import com.pelvonex.eWallet.domain.usecase.GetCustomerStatus
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.settingscommon.IUnlockSettingsUseCase
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx3.await

@HiltViewModel
class CreatingEWalletViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val getCustomerStatus: GetCustomerStatus,
    private val unlockSettingsUseCase: IUnlockSettingsUseCase,
) : BaseMviFlowViewModel<CreatingEWalletState, CreatingEWalletEvent, CreatingEWalletEffect>(dispatcherProvider, CreatingEWalletState, logger) {

    /**
     * The polling loop runs only while this flow is collected. WhileSubscribed with no timeout
     * cancels it as soon as the last collector leaves, and the next subscription restarts it from
     * the first poll.
     */
    val refreshFlow: StateFlow<Unit> = refreshFlow()

    override fun onNewEvent(event: CreatingEWalletEvent) {
        when (event) {
            CreatingEWalletEvent.Back -> navigate(Back)
        }
    }

    private suspend fun navigateToDashboardOrTurnOnBiometrics() {
        // Only a true unlock status picks the dashboard action, which has no bottom sheet
        // argument. A false or null status takes the action without an entry.
        if (unlockSettingsUseCase.getUnlockStatus().await() == true) {
            val action = CreatingEWalletFragmentDirections.toDashboard()
            navigate(action)
        } else {
            val action = CreatingEWalletFragmentDirections.toDashboardWithoutEntry()
            navigate(action)
        }
    }

    // Polls the customer status and navigates on once the e-wallet is active.
    private fun refreshFlow() = flow {
        // The state already starts at Unit, so collectors see nothing new here. The loop exists
        // for its side effects.
        emit(Unit)

        val interval = refreshInterval

        while (true) {
            // Only success is handled, so a failed status call is skipped and polling goes on
            // after the next interval.
            runCatchingOnBackground { getCustomerStatus.getCustomerStatus() }
                .onSuccess {
                    if (it == CustomerStatus.ACTIVE) {
                        navigateToDashboardOrTurnOnBiometrics()
                    }
                }

            // This cancellable delay is where the endless loop ends once collection is cancelled.
            delay(interval)
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Unit)
}

/**
 * A fixed pause between status polls, read once each time the flow starts.
 */
private val refreshInterval: Duration = 10.seconds
