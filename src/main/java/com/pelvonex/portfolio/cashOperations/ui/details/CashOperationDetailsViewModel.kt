/*
 * Drives the cash operation details screen. On start it reads the operation stored in
 * ICashOperationDetailsHolder, converts it with MapToCashOperationDetailsState and replaces the
 * initial empty state with the result. Screen events reach onNewEvent, which either navigates back
 * or records the screen view through the analytics interface.
 */
package com.pelvonex.portfolio.cashOperations.ui.details

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.portfolio.cashOperations.ui.analytics.ICashOperationsAnalytics
import com.pelvonex.portfolio.cashOperations.ui.details.CashOperationDetailsEvent.OnBackClick
import com.pelvonex.portfolio.cashOperations.ui.details.CashOperationDetailsEvent.OnTrackScreen
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CashOperationDetailsViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val cashOperationDetailsHolder: ICashOperationDetailsHolder,
    private val mapToCashOperationDetailsState: MapToCashOperationDetailsState,
    private val cashOperationsAnalytics: ICashOperationsAnalytics
) : BaseMviFlowViewModel<CashOperationDetailsState, CashOperationDetailsEvent, CashOperationDetailsEffect>(
    dispatcherProvider,
    CashOperationDetailsState(),
    logger,
) {
    private fun navigateBack() = navigate(Back)

    private fun trackScreen() = cashOperationsAnalytics.trackOperationDetailsScreen()

    /**
     * A null from the holder skips both the mapping and the state update and ends in a
     * warning-level CashOperationNotFoundException log. The state then stays at its default, whose
     * null header makes the screen show only the top bar.
     */
    override fun onStarted() =
        cashOperationDetailsHolder.getCashOperation()
            ?.let { mapToCashOperationDetailsState.map(it) }
            ?.let { state -> updateState { state } }
            ?: logger.logWarningException(CashOperationNotFoundException())

    override fun onNewEvent(event: CashOperationDetailsEvent) {
        // Both event kinds are handled here: OnBackClick is matched by type, OnTrackScreen by
        // identity.
        when (event) {
            is OnBackClick -> navigateBack()
            OnTrackScreen -> trackScreen()
        }
    }
}
