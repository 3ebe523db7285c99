/*
 * Exposes the interest payout history as a resource in state and turns screen events into
 * navigation or a reload. onStarted collects a resource flow that calls the history use case and
 * copies each emitted resource into state, which begins as Loading.
 */
package com.pelvonex.interest.ui.payoutHistory

import com.pelvonex.architecture.flow.base.resourceFlow
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.interest.domain.model.PayoutHistoryWithSummary
import com.pelvonex.interest.domain.useCase.GetInterestPayoutHistory
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.createRetrySharedFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Loads the payout history when first observed and again on each retry.
 */
@HiltViewModel
internal class PayoutHistoryViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val getInterestPayoutHistory: GetInterestPayoutHistory,
) : BaseMviFlowViewModel<PayoutHistoryState, PayoutHistoryEvent, PayoutHistoryEffect>(
    dispatcherProvider, PayoutHistoryState(Resource.Loading), logger,
) {

    /**
     * Shared by onStarted's flow and the retry event: calling retry() makes that flow call the use
     * case again within the same collection.
     */
    private val retryFlow = createRetrySharedFlow()

    override fun onStarted() {
        resourceFlow<PayoutHistoryWithSummary>(retryFlow) {
            getInterestPayoutHistory()
        }.collectOnBackgroundInViewModelScope { resource ->
            updateState { copy(payoutHistoryResource = resource) }
        }
    }

    override fun onNewEvent(event: PayoutHistoryEvent) {
        when (event) {
            PayoutHistoryEvent.BackClick -> navigate(Back)
            // This only signals the retry flow; the new result reaches state through the collector
            // set up in onStarted.
            PayoutHistoryEvent.RetryClick -> retryFlow.retry()
            is PayoutHistoryEvent.PayoutClick -> navigate(
                PayoutHistoryFragmentDirections.toPayoutDetailsFragment(interestDate = event.interestDate),
            )
        }
    }
}
