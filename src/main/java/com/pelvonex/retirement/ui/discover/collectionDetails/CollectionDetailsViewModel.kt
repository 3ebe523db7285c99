/*
 * Drives the screen that lists one collection's instruments, turning UI events into navigation.
 * The title and instrument array come in at creation through the assisted factory and become the
 * initial state, which no event here changes afterwards. An instrument click is tracked first;
 * then a coroutine fetches an executor and asks the order navigation for a direction. A back click
 * navigates back directly.
 */
package com.pelvonex.retirement.ui.discover.collectionDetails

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.INewOrderNavigation
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.retirement.domain.model.discover.DiscoverInstrument
import com.pelvonex.retirement.domain.usecase.common.GetRetirementIpaxExecutor
import com.pelvonex.retirement.ui.discover.analytics.IDiscoverAnalytics
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch

/**
 * The array is copied by toList before becoming a persistent list, so later writes to the caller's
 * array do not reach the state.
 */
class CollectionDetailsViewModel @AssistedInject constructor(
    @Assisted private val title: String,
    @Assisted private val instruments: Array<DiscoverInstrument>,
    private val newOrderNavigation: INewOrderNavigation,
    private val getExecutor: GetRetirementIpaxExecutor,
    private val discoverAnalytics: IDiscoverAnalytics,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<
    CollectionDetailsState,
    CollectionDetailsEvent,
    CollectionDetailsEffect,
    >(
    dispatcherProvider = dispatcherProvider,
    initialState = CollectionDetailsState(
        title = title,
        instruments = instruments.toList().toPersistentList(),
    ),
    logger = logger,
) {

    private fun onInstrumentClick(
        instrumentId: Int,
        instrumentName: String,
        collectionName: String,
    ) {
        // Analytics is recorded before the coroutine starts, so the click counts even when the
        // executor lookup fails or no direction comes back.
        discoverAnalytics.trackInstrument(
            source = Param.Source.Collection(collectionName),
            instrumentName = instrumentName,
        )
        viewModelScope.launch {
            // Only the executor lookup sits inside runCatching. getDirectionForIKE and navigate
            // run in onSuccess, outside it.
            runCatching {
                getExecutor.getIpaxExecutor()
            }.onSuccess { executor ->
                val direction = newOrderNavigation.getDirectionForIKE(
                    instrumentId = instrumentId,
                    executor = executor,
                )
                // A null direction leaves the user on this screen, with nothing logged.
                direction?.let { navigate(it) }
            }.onFailure {
                logger.logWarningException(it)
                // After logging, the screen still moves on, to the details action of this
                // fragment's directions, rather than staying put.
                navigate(CollectionDetailsFragmentDirections.actionToDetails())
            }
        }
    }

    private fun navigateBack() {
        navigate(Back)
    }

    override fun onNewEvent(event: CollectionDetailsEvent) {
        when (event) {
            is CollectionDetailsEvent.OnInstrumentClick ->
                onInstrumentClick(
                    instrumentId = event.instrumentId,
                    instrumentName = event.instrumentName,
                    collectionName = event.collectionName,
                )

            is CollectionDetailsEvent.OnBackClick ->
                navigateBack()
        }
    }

    /**
     * Supplies the runtime title and instruments, while Dagger fills the other constructor
     * dependencies.
     */
    @AssistedFactory
    interface IFactory {
        fun create(
            @Assisted title: String,
            @Assisted instruments: Array<DiscoverInstrument>,
        ): CollectionDetailsViewModel
    }
}
