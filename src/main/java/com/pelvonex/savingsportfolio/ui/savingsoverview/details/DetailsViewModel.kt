/*
 * Loads fund details for the portfolio's ETFs and exposes them as DetailsState, and routes
 * info-icon taps to navigation. Each event enters through onNewEvent. An info-icon tap tracks
 * analytics and then navigates. A load turns each instrument's percentage text into a
 * ticker-to-allocation map, fetches details for those tickers, and passes both to the mapper to
 * build the state. Failures other than cancellation are logged and shown as Error.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.details

import androidx.lifecycle.viewModelScope

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.bigdecimal.domain.ext.parseDecimalOrZero
import com.pelvonex.instruments.domain.ext.getInstrumentNameOf
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.savingsportfolio.domain.usecase.details.GetFundsDetailsByTickers
import com.pelvonex.savingsportfolio.ui.savingsoverview.SavingsOverviewFragmentDirections
import com.pelvonex.savingsportfolio.ui.savingsoverview.analytics.ISavingsOverviewAnalytics
import com.pelvonex.savingsportfolio.ui.savingsoverview.overviewpage.SavingsPortfolioEtfState
import com.pelvonex.utils.coroutines.DispatcherProvider

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import java.math.BigDecimal

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@HiltViewModel
class DetailsViewModel @Inject constructor(
    private val getFundsDetailsByTickers: GetFundsDetailsByTickers,
    private val detailsViewMapper: IDetailsViewMapper,
    private val analytics: ISavingsOverviewAnalytics,
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
) : BaseMviFlowViewModel<DetailsState, DetailsEvent, DetailsEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = DetailsState.Loading,
    logger = logger,
) {
    /**
     * Shared by the first load and by reload. Only a reload resets the state to Loading first,
     * because the initial state is already Loading.
     */
    private fun onDetailsClick(
        instruments: List<SavingsPortfolioEtfState>,
        isReload: Boolean,
    ) {
        if (isReload) {
            updateState { DetailsState.Loading }
            analytics.trackDetailsReloadClick()
        } else {
            analytics.trackDetailsClick()
        }
        // Each load starts a new coroutine and does not cancel an earlier load that is still
        // running, so whichever load finishes last sets the state.
        viewModelScope.launch {
            runCatching {
                // Ticker of each instrument mapped to its absolute allocation percentage
                val tickerAllocations: Map<String, BigDecimal> = instruments
                    .associate {
                        // Example: allocation text "-12.5%" loses its suffix, parses to -12.5 and
                        // is stored as 12.5. Instruments that resolve to the same name keep only
                        // the last allocation, because associate overwrites duplicate keys.
                        getInstrumentNameOf()(it.id) to
                                it.allocationValue.removeSuffix("%")
                                    .parseDecimalOrZero().abs()
                    }

                // The tickers come from the map's keys, so the fetch gets each ticker once.
                detailsViewMapper.map(
                    getFundsDetailsByTickers(tickerAllocations.keys.toList()),
                    tickerAllocations,
                )
            }.onSuccess { state ->
                updateState { state }
            }.onFailure { throwable ->
                // Lets cancellation propagate instead of showing an error state
                ensureActive()
                logger.logWarningException(throwable)
                updateState { DetailsState.Error }
            }
        }
    }

    private fun navigateToEsgPillarsInfo() {
        analytics.trackEsgPillarsInfoClick()
        navigate(SavingsOverviewFragmentDirections.actionToEsgPillarsInfo())
    }

    private fun navigateToSustainabilityInfo() {
        analytics.trackSustainabilityInfoClick()
        navigate(SavingsOverviewFragmentDirections.actionToSustainabilityInfo())
    }

    override fun onNewEvent(event: DetailsEvent) {
        when (event) {
            is DetailsEvent.OnDetailsClick -> onDetailsClick(event.instruments, isReload = false)
            DetailsEvent.OnSustainabilityInfoIconClick -> navigateToSustainabilityInfo()
            DetailsEvent.OnESGPillarsInfoIconClick -> navigateToEsgPillarsInfo()
            is DetailsEvent.OnReloadClick -> onDetailsClick(event.instruments, isReload = true)
        }
    }
}
