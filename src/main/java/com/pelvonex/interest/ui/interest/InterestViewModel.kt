/*
 * Turns a subscription that delivers either client interest details or free funds into screen
 * state, and turns user events into navigation, retries and analytics calls. The shared retryFlow
 * links the two: the subscription waits on it after a failure, and a RetryClick event releases
 * that wait. State changes happen as side effects of subscriptionFlow, which only runs while
 * something collects it.
 */
package com.pelvonex.interest.ui.interest

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.interest.domain.model.ClientInterestDetailsOrFreeFunds
import com.pelvonex.interest.domain.useCase.SubscribeClientInterestDetails
import com.pelvonex.interest.ui.interest.analytics.IInterestAnalytics
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.statusBarCommon.data.repository.IStatusBarRepo
import com.pelvonex.statusBarCommon.domain.ScreenState
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.createRetrySharedFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.shareIn

@HiltViewModel
internal class InterestViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val subscribeClientInterestDetails: SubscribeClientInterestDetails,
    private val analytics: IInterestAnalytics,
    private val statusBarRepo: IStatusBarRepo,
) : BaseMviFlowViewModel<InterestState, InterestEvent, InterestEffect>(
    dispatcherProvider = dispatcherProvider,
    logger = logger,
    initialState = InterestState(Resource.Loading, Resource.Loading, false),
) {

    /**
     * The subscription receives this flow too, and a failure suspends on it until RetryClick calls
     * retry().
     */
    private val retryFlow = createRetrySharedFlow()

    override fun onStarted() {
        statusBarRepo.setScreenState(ScreenState.Interest)
    }

    /**
     * The flow emits no values of its own: each result changes state through updateState.
     * WhileSubscribed(5_000) keeps the subscription alive for five seconds after the last
     * collector leaves, and replay 0 gives new collectors nothing.
     */
    val subscriptionFlow = flow<Unit> {
        subscribeClientInterestDetails
            .subscribe(retryFlow)
            // Emit the failure, then wait for a retry request before resubscribing.
            .retryWhen { cause, _ ->
                emit(Resource.Error(cause))
                retryFlow.awaitRetry()
                // Returning true resubscribes after each retry, with no limit on the number of
                // attempts.
                true
            }
            .collect { resource ->
                when {
                    // Details that already loaded stay on screen, while free funds always switch
                    // to the error. For example, Success details plus a failure gives Success
                    // details and Error free funds. Every failure is logged and tracked.
                    resource is Resource.Error -> {
                        updateState {
                            copy(
                                interestDetailsResource = interestDetailsResource.asSuccessOrDefault(resource),
                                freeFundsResource = Resource.Error(resource.error),
                            )
                        }
                        logger.logWarningException(t = resource.error)
                        analytics.trackUnknownError()
                    }

                    // Loading is compared by equality rather than by type check.
                    resource == Resource.Loading -> {
                        updateState {
                            copy(
                                interestDetailsResource = interestDetailsResource.asSuccessOrDefaultLoading(),
                                freeFundsResource = Resource.Loading,
                            )
                        }
                    }

                    // Each success updates only the field that matches its data type, and the
                    // other field keeps its current value.
                    resource is Resource.Success -> {
                        val data = resource.data
                        if (data is ClientInterestDetailsOrFreeFunds.ClientInterestDetails) {
                            updateState {
                                copy(interestDetailsResource = Resource.Success(data))
                            }
                        } else if (data is ClientInterestDetailsOrFreeFunds.FreeFunds) {
                            updateState {
                                copy(
                                    freeFundsResource = Resource.Success(data),
                                    freeFundsReceivedOnce = true,
                                )
                            }
                        }
                    }
                }
            }
    }.shareIn(viewModelScope, started = SharingStarted.WhileSubscribed(5_000), replay = 0)

    override fun onNewEvent(event: InterestEvent) {
        when (event) {
            InterestEvent.BackClick -> {
                navigate(Back)
            }
            InterestEvent.SeeMoreClick -> {
                navigate(InterestFragmentDirections.toSeeAll())
                analytics.trackSeeAllOpen()
            }
            // This releases the awaitRetry suspension in subscriptionFlow, which then
            // resubscribes.
            InterestEvent.RetryClick -> retryFlow.retry()
            is InterestEvent.PayoutClick -> navigate(
                InterestFragmentDirections.actionToPayoutDetails(
                    interestDate = event.interestDate
                )
            )
            InterestEvent.InfoClick -> {
                navigate(InterestFragmentDirections.toBasicInfo())
                analytics.trackBasicInfoHelpOpen()
            }
        }
    }
}

/**
 * Loaded details stay on screen through a later failure; otherwise the failure is shown.
 */
private fun <T> Resource<T>.asSuccessOrDefault(default: Resource<T>): Resource<T> =
    this as? Resource.Success ?: default

/**
 * Loaded details stay on screen while the subscription restarts; otherwise it shows loading.
 */
private fun <T> Resource<T>.asSuccessOrDefaultLoading(): Resource<T> =
    asSuccessOrDefault(Resource.Loading)
