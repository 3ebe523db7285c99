/*
 * Drives the cash-stocks summary screen as an MVI view model. The state starts as loading,
 * onStarted opens one collection of the summary stream held in subscription, and each emission or
 * failure becomes a new viewState with the loader cleared. Screen events navigate back, track and
 * open a real account, resubscribe, or toggle one account header. Toggles apply only to a success
 * state, and matching header names carries them into the next emission.
 */
package com.pelvonex.cashstockssummary.ui

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.cashstockssummary.domain.model.CashStocksSummaryExpandableAccount
import com.pelvonex.cashstockssummary.domain.model.CashStocksSummaryResult
import com.pelvonex.cashstockssummary.domain.usecase.SubscribeToCashStocksSummary
import com.pelvonex.cashstockssummary.ui.analytics.CashStocksSummaryAnalytics
import com.pelvonex.cashstockssummary.ui.mapper.MapAccountTypeToString
import com.pelvonex.cashstockssummary.ui.viewstate.CashStocksSummaryViewState
import com.pelvonex.cashstockssummary.ui.viewstate.CreateInternalCashStocksSummaryErrorViewState
import com.pelvonex.cashstockssummary.ui.viewstate.MapCashStocksSummaryResultErrorToViewState
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.status.OpenRealAccountDirections
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Follows the summary stream: each summary replaces the accounts shown, each keeping whether the
 * user had it open (a new account starts open); a demo account gets its own error, any other
 * failure the generic one, whose Refresh subscribes again.
 */
@HiltViewModel
internal class CashStocksSummaryViewModel @Inject constructor(
    private val subscribeToCashStocksSummary: SubscribeToCashStocksSummary,
    private val mapAccountTypeToString: MapAccountTypeToString,
    private val mapResultErrorToViewState: MapCashStocksSummaryResultErrorToViewState,
    private val createInternalErrorViewState: CreateInternalCashStocksSummaryErrorViewState,
    private val analytics: CashStocksSummaryAnalytics,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<CashStocksSummaryState, CashStocksSummaryEvent, CashStocksSummaryEffect>(
    dispatcherProvider,
    CashStocksSummaryState(isLoading = true),
    logger,
) {

    /**
     * The one live collection. It is kept so that a later subscribe cancels it before starting
     * another; otherwise two collectors would race to overwrite the state.
     */
    private var subscription: Job? = null

    /**
     * The first collection starts here, not in the constructor, so the state stays loading until
     * the screen starts.
     */
    override fun onStarted() = subscribe()

    private fun subscribe() {
        subscription?.cancel()
        // Only isLoading changes here. The previous viewState stays, so toViewState can still read
        // which accounts were expanded when the new result arrives.
        updateState { copy(isLoading = true) }
        subscription = viewModelScope.launch {
            // Exceptions in the stream go to onError and show the internal error state. Failures
            // reported as a CashStocksSummaryResult.Error arrive as normal results and go through
            // toViewState.
            subscribeToCashStocksSummary.subscribe().collectOnBackground(
                onError = {
                    logger.logWarningException(it)
                    updateState { copy(viewState = createInternalErrorViewState.createErrorState(), isLoading = false) }
                }
            ) { result ->
                updateState { copy(viewState = toViewState(result), isLoading = false) }
            }
        }
    }

    /**
     * Written on the current state so it can read the accounts on screen before they are replaced.
     */
    private fun CashStocksSummaryState.toViewState(result: CashStocksSummaryResult): CashStocksSummaryViewState =
        when (result) {
            is CashStocksSummaryResult.Success -> {
                // Empty when the screen shows an error or no result yet, so after an error every
                // account comes back expanded.
                val shown = (viewState as? CashStocksSummaryViewState.Success)?.headerWithInstruments.orEmpty()
                CashStocksSummaryViewState.Success(
                    result.accounts.map { account ->
                        // The account id keeps two accounts of one type apart, as the header is
                        // also the key that expanding goes by.
                        val name = "${mapAccountTypeToString.map(account.accountType)} #${account.accountId}"
                        // Example: "<bond label> #12" is collapsed on screen and the next result
                        // holds that account plus IKE account 7. "<bond label> #12" stays
                        // collapsed, and "<IKE label> #7" opens because no header of that name was
                        // shown. With firstOrNull, accounts sharing a name all take the first
                        // match's flag.
                        CashStocksSummaryExpandableAccount(
                            name = name,
                            instruments = account.summaries,
                            isExpanded = shown.firstOrNull { it.name == name }?.isExpanded ?: true,
                        )
                    }
                )
            }
            is CashStocksSummaryResult.Error -> mapResultErrorToViewState.mapError(result)
        }

    /**
     * The base class hands events here; onEvent is public so a caller can dispatch an event
     * directly.
     */
    override fun onNewEvent(event: CashStocksSummaryEvent) = onEvent(event)

    fun onEvent(event: CashStocksSummaryEvent) {
        when (event) {
            CashStocksSummaryEvent.OnBackClicked -> navigate(Back)
            is CashStocksSummaryEvent.OnErrorActionClick -> when (event.cashStocksSummaryErrorActionType) {
                CashStocksSummaryErrorActionType.Refresh -> subscribe()
                CashStocksSummaryErrorActionType.OpenReal -> {
                    // Only the OpenReal path reports analytics; Back and Refresh send nothing.
                    analytics.trackOpenRealAccount()
                    navigate(OpenRealAccountDirections)
                }
            }
            is CashStocksSummaryEvent.OnAccountExpandClick -> updateState {
                // A click while viewState is not a success returns the same state object, so
                // nothing changes.
                val success = viewState as? CashStocksSummaryViewState.Success ?: return@updateState this
                copy(
                    viewState = success.copy(
                        headerWithInstruments = success.headerWithInstruments.map {
                            // Matches by header name, so every account with that name flips, and a
                            // header not on screen leaves all flags as they are. Example: clicking
                            // "X #3" while it is expanded collapses it and leaves the rest
                            // untouched.
                            if (it.name == event.header) it.copy(isExpanded = !it.isExpanded) else it
                        }
                    )
                )
            }
        }
    }
}
