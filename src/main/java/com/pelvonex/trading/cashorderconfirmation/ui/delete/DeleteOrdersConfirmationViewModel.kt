/*
 * Drives a screen that confirms deleting a set of orders. On start it subscribes to the repository
 * stream for the injected order ids and turns each emission into Content state through the mapper,
 * or into Error when the stream fails. Refresh cancels that subscription, resets to Loading and
 * subscribes again. Back events record analytics and then navigate back. A confirm click records
 * analytics and only proceeds when the state holds a Content view state; it confirms in the
 * background and then pushes the effect that leaves the screen.
 */
package com.pelvonex.trading.cashorderconfirmation.ui.delete

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.trading.cashorderconfirmation.data.repository.OrderConfirmationRepository
import com.pelvonex.trading.cashorderconfirmation.domain.usecase.confirm.ConfirmDeleteOrders
import com.pelvonex.trading.cashorderconfirmation.ui.analytics.CashOrderConfirmationAnalytics
import com.pelvonex.trading.cashorderconfirmation.ui.delete.mapper.MapDeleteOrdersConfirmationToViewState
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job

/**
 * The executor and the order ids are assisted arguments, so each screen instance gets them from
 * the factory below; everything else comes from injection.
 */
internal class DeleteOrdersConfirmationViewModel @AssistedInject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    @Assisted private val ipaxExecutor: IpaxExecutor,
    @Assisted private val orderIds: Set<Long>,
    private val analytics: CashOrderConfirmationAnalytics,
    private val orderConfirmationRepository: OrderConfirmationRepository,
    private val mapDeleteOrdersConfirmationToViewState: MapDeleteOrdersConfirmationToViewState,
    private val confirmDeleteOrders: ConfirmDeleteOrders,
) : BaseMviFlowViewModel<DeleteOrdersConfirmationState, DeleteOrdersConfirmationEvent, DeleteOrdersConfirmationEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = DeleteOrdersConfirmationState.Loading,
    logger = logger,
) {

    override fun onStarted() {
        // The data subscription starts here; refresh calls this again to resubscribe.
        observeData()
    }

    override fun onNewEvent(event: DeleteOrdersConfirmationEvent) {
        when (event) {
            is DeleteOrdersConfirmationEvent.OnArrowBackClick,
            is DeleteOrdersConfirmationEvent.OnBackButtonClick -> {
                analytics.trackGoBack()
                navigateBack()
            }

            is DeleteOrdersConfirmationEvent.OnHardwareBackClick -> {
                analytics.trackGoBackHardware()
                navigateBack()
            }

            is DeleteOrdersConfirmationEvent.OnConfirmClick -> {
                analytics.trackAcceptConfirmOrder()
                confirmDelete()
            }

            DeleteOrdersConfirmationEvent.OnRefreshClick -> refresh()
        }
    }

    /**
     * Loading and Error states, and a Content state whose view state is Empty, only log a warning
     * and send nothing.
     */
    private fun confirmDelete() {
        when (val state = currentState) {
            is DeleteOrdersConfirmationState.Loading, is DeleteOrdersConfirmationState.Error -> {
                logger.logWarningException(IllegalStateException("Cannot confirm delete, state is $state"))
            }

            is DeleteOrdersConfirmationState.Content -> {
                val viewState = state.viewState

                if (viewState is DeleteOrdersConfirmationViewState.Content) {
                    viewModelScope.launchOnBackground {
                        // Ids come from the orders currently displayed, not from the constructor
                        // ids. For example, if the screen shows orders 7 and 9, the call gets {7,
                        // 9}, and toSet collapses any repeated id.
                        confirmDeleteOrders.confirm(
                            orderIds = viewState.orders.map { it.id }.toSet(),
                            ipaxExecutor = ipaxExecutor,
                        )
                        // This effect is pushed only after the confirm call returns, so the screen
                        // stays open while deletion runs.
                        pushEffect(DeleteOrdersConfirmationEffect.LeaveConfirmation)
                    } ?: logger.logWarningException(IllegalStateException("Cannot confirm delete, view state is not content"))
                } else {
                    logger.logWarningException(IllegalStateException("Cannot confirm delete, view state is not content"))
                }
            }
        }
    }

    private fun navigateBack() {
        navigate(Back)
    }

    @AssistedFactory
    interface IDeleteOrderConfirmationViewModelFactory {
        fun create(
            ipaxExecutor: IpaxExecutor,
            orderIds: Set<Long>,
        ): DeleteOrdersConfirmationViewModel
    }

    /**
     * Holds the live subscription so refresh can cancel it; it is null before the first start.
     */
    private var dataJob: Job? = null

    private fun observeData() {
        dataJob = orderConfirmationRepository.subscribeDeleteOrdersConfirmation(
            ordersIds = orderIds,
            ipaxExecutor = ipaxExecutor,
        ).collectOnBackgroundInViewModelScope(
            onError = { error ->
                logger.logWarningException(error)
                updateState { DeleteOrdersConfirmationState.Error }
            },
            onNext = { deleteModel ->
                updateState {
                    // Each emission replaces the whole state. The mapper receives the requested
                    // ids together with the latest model.
                    DeleteOrdersConfirmationState.Content(
                        mapDeleteOrdersConfirmationToViewState.map(orderIds, deleteModel)
                    )
                }
            },
        )
    }

    private fun refresh() {
        // Cancelling first keeps the old stream from updating state alongside the new one.
        dataJob?.cancel()
        // Loading stays visible until the new subscription emits or fails.
        updateState { DeleteOrdersConfirmationState.Loading }
        onStarted()
    }
}
