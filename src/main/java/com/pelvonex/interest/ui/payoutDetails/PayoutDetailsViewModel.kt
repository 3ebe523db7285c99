/*
 * Drives the payout details screen for one interest date. The assisted factory supplies the date,
 * onStarted puts each emitted resource into state, and back and retry events become navigation or
 * a retry trigger. Error resources are also reported to analytics.
 */
package com.pelvonex.interest.ui.payoutDetails

import com.pelvonex.architecture.flow.base.resourceFlow
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.interest.domain.model.PayoutDetails
import com.pelvonex.interest.domain.useCase.GetInterestPayoutDetails
import com.pelvonex.interest.ui.payoutDetails.analytics.IPayoutDetailsAnalytics
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.createRetrySharedFlow

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel(
    assistedFactory = PayoutDetailsViewModel.Factory::class,
)
internal class PayoutDetailsViewModel @AssistedInject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    @Assisted private val interestDate: Long,
    private val getInterestPayoutDetails: GetInterestPayoutDetails,
    private val analytics: IPayoutDetailsAnalytics,
) : BaseMviFlowViewModel<PayoutDetailsState, PayoutDetailsEvent, PayoutDetailsEffect>(
    dispatcherProvider, PayoutDetailsState(Resource.Loading), logger,
) {

    /**
     * Shared between two methods: onStarted passes it to resourceFlow as its trigger, and
     * RetryClick in onNewEvent calls retry() on it.
     */
    private val retryFlow = createRetrySharedFlow()

    override fun onStarted() {
        // Loads the payout details again each time a retry is requested.
        resourceFlow<PayoutDetails>(retryFlow) {
            getInterestPayoutDetails(interestDate)
        }.collectOnBackgroundInViewModelScope { resource ->
            updateState { copy(payoutDetails = resource) }

            // Loading and Success only update state. Each collected Error, including one that
            // follows a retry, sends one error event.
            if (resource is Resource.Error) {
                analytics.trackError()
            }
        }
    }

    override fun onNewEvent(event: PayoutDetailsEvent) {
        when (event) {
            is PayoutDetailsEvent.BackClick -> navigate(Back)
            PayoutDetailsEvent.RetryClick -> retryFlow.retry()
        }
    }

    /**
     * Hilt uses this factory, named in the annotation, to pass in the interest date at runtime,
     * since the dependency graph cannot supply it.
     */
    @AssistedFactory
    internal interface Factory {
        fun create(interestDate: Long): PayoutDetailsViewModel
    }
}
