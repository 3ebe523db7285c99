/*
 * Drives the rebalance screen from a list of order candidates, an account currency and a portfolio
 * id passed in when the view model is created. The state starts as loading and is replaced once,
 * when the state LiveData is initialised, by either an error state or the built item list. UI
 * actions arrive through onNewEvent, which sends each to a private handler that records an
 * analytics call and then publishes a navigation direction.
 */
package com.pelvonex.savingsportfolio.ui.rebalance

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.IInstrumentInfoNavigation
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.savingsportfolio.domain.model.OrderCandidate
import com.pelvonex.savingsportfolio.ui.common.ordercandidateitem.IOrderCandidateItemsFactory
import com.pelvonex.savingsportfolio.ui.rebalance.analytics.IRebalanceAnalytics
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.rx3.rxSingle

/**
 * The first three constructor parameters are assisted and supplied through IFactory at creation
 * time, while the rest come from the dependency graph.
 */
class RebalanceViewModel @AssistedInject constructor(
    @Assisted private val orderCandidates: List<OrderCandidate>,
    @Assisted private val accountCurrency: String,
    @Assisted private val portfolioId: Int,
    private val rebalanceAnalytics: IRebalanceAnalytics,
    private val orderCandidateItemsFactory: IOrderCandidateItemsFactory,
    private val instrumentInfoNavigation: IInstrumentInfoNavigation,
    private val dispatcherProvider: DispatcherProvider,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
) : BaseMviViewModel<RebalanceState, RebalanceEvent, RebalanceEffect>(
    application = application,
    schedulersFacade = schedulersFacade,
    leakDetectorId = "RebalanceViewModel",
    initialState = RebalanceState(showLoading = true),
    logger = logger,
) {

    /**
     * The back action depends on where the screen was opened from: after an allocation change it
     * pops to the savings overview for this portfolio, otherwise it is a plain Back.
     */
    private fun navigateBack(isAfterChangingAllocation: Boolean) {
        rebalanceAnalytics.trackGoBack()
        if (isAfterChangingAllocation) {
            navigationEvent.value = RebalanceFragmentDirections.toPopUpToSavingsOverview(portfolioId = portfolioId)
        } else {
            navigationEvent.value = Back
        }
    }

    /**
     * Forwards the same order candidates to the confirmation sheet, converted to an array for the
     * navigation arguments.
     */
    private fun navigateToConfirm() {
        rebalanceAnalytics.trackContinue()
        navigationEvent.value =
            RebalanceFragmentDirections.toRebalanceConfirmationBottomSheet(
                portfolioId = portfolioId,
                orderCandidates = orderCandidates.toTypedArray()
            )
    }

    private fun trackInstrumentExtend() {
        rebalanceAnalytics.trackInstrumentExtend()
    }

    private fun onInstrumentInfoClick(instrumentId: String, category: String) {
        rebalanceAnalytics.trackInstrumentInfo(instrumentId, category)
        // The direction lookup runs on the IO dispatcher inside an Rx Single, and its result is
        // delivered with postValue rather than being set directly like the other navigation calls.
        rxSingle(dispatcherProvider.io) {
            instrumentInfoNavigation.getInstrumentInfoDirection(instrumentId)
        }.subscribeOnIo(onSuccess = navigationEvent::postValue)
    }

    private fun showVolumeInfo(description: String) {
        rebalanceAnalytics.trackOpenVolumeSheet()
        navigationEvent.value = RebalanceFragmentDirections.toVolumeBottomSheet(description)
    }

    override fun onStateLiveDataInit() {
        // An empty list cannot be shown, so the screen switches to the error state and logs a
        // warning instead of building items.
        if (orderCandidates.isEmpty()) {
            updateState { RebalanceState(showError = true) }
            logger.logWarningException(Throwable("InstrumentsToRebalanceList is empty"))
        } else {
            // Builds a new state rather than copying the current one, so the loading flag from the
            // initial state is not carried over.
            updateState {
                RebalanceState(
                    orderCandidateItemList = orderCandidateItemsFactory.createOrderCandidateItemList(
                        orderCandidates = orderCandidates,
                        accountCurrency = accountCurrency
                    )
                )
            }
        }
    }

    /**
     * The when branches cover the event types the screen sends, and each branch only delegates to
     * one private handler.
     */
    fun onNewEvent(event: RebalanceEvent) {
        when (event) {
            is RebalanceEvent.OnBackClick -> navigateBack(event.isAfterChangingAllocation)
            is RebalanceEvent.OnContinueClick -> navigateToConfirm()
            is RebalanceEvent.OnInstrumentInfoClick -> onInstrumentInfoClick(event.instrumentId, event.category)
            is RebalanceEvent.OnVolumeInfoClick -> showVolumeInfo(event.description)
            is RebalanceEvent.OnInstrumentExtend -> trackInstrumentExtend()
        }
    }

    /**
     * Creates the view model with the assisted values, given in the same order as the
     * constructor's assisted parameters.
     */
    @AssistedFactory
    interface IFactory {
        fun create(
            orderCandidates: List<OrderCandidate>,
            accountCurrency: String,
            portfolioInt: Int
        ): RebalanceViewModel
    }
}
