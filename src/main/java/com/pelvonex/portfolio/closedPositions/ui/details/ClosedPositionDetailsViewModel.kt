/*
 * Drives the details screen. On start it reads the closed position left in a shared holder, maps
 * it to screen state and publishes it. Later events either navigate back or send a screen-view
 * analytics call. The holder has to be filled before the view model starts. Otherwise the state
 * stays at its empty default and a warning is logged.
 */
package com.pelvonex.portfolio.closedPositions.ui.details

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.portfolio.closedPositions.ui.analytics.IClosedPositionsAnalytics
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class ClosedPositionDetailsViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val closedPositionDetailsHolder: IClosedPositionDetailsHolder,
    private val mapToClosedPositionDetailsState: MapToClosedPositionDetailsState,
    private val closedPositionsAnalytics: IClosedPositionsAnalytics
) : BaseMviFlowViewModel<
        ClosedPositionDetailsState,
        ClosedPositionDetailsEvent,
        ClosedPositionDetailsEffect
        >(
    dispatcherProvider,
    ClosedPositionDetailsState(),
    logger
) {
    // A missing position is not thrown; a new ClosedPositionNotFoundException is only passed to
    // the logger as a warning, and the state is left unchanged.
    override fun onStarted() {
        closedPositionDetailsHolder.closedPosition?.let { closedPosition ->
            val detailsState = mapToClosedPositionDetailsState.toDetailsState(closedPosition)
            // The mapped state replaces the whole current state rather than merging into it.
            updateState {
                detailsState
            }
        } ?: run {
            logger.logWarningException(ClosedPositionNotFoundException())
        }
    }

    override fun onNewEvent(event: ClosedPositionDetailsEvent) {
        when (event) {
            is ClosedPositionDetailsEvent.OnBackClick -> navigateBack()
            ClosedPositionDetailsEvent.OnTrackScreen -> trackScreen()
        }
    }

    private fun navigateBack() {
        navigate(Back)
    }

    private fun trackScreen() {
        closedPositionsAnalytics.trackPositionDetailsView()
    }
}
