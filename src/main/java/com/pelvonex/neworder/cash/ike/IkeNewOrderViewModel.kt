/*
 * Drives the IKE new-order screen and acts as the data source for the legacy chart. When the
 * screen starts, loadData fetches the instrument and registers this view model with chartProxy
 * under the instrument code. It then publishes that code in the state. A back event records
 * analytics and navigates back, while the info event reads the same instrument to build the
 * instrument-info direction. Both paths share instrumentSingle, so the repository stream is
 * subscribed at most once.
 */
package com.pelvonex.neworder.cash.ike

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.legacychart.IChartData
import com.pelvonex.legacychart.IChartProxy
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.IInstrumentInfoNavigation
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.neworder.cash.ike.chart.LegacyChartState
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.xui.header.HeaderAction
import com.pelvonex.xui.header.IHeaderAnalytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await

class IkeNewOrderViewModel @AssistedInject constructor(
    @Assisted private val instrumentId: Int,
    private val headerAnalytics: IHeaderAnalytics,
    val chartProxy: IChartProxy,
    private val instrumentRepository: IInstrumentRepository,
    private val instrumentInfoNavigation: IInstrumentInfoNavigation,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<IkeNewOrderState, IkeNewOrderEvent, IkeNewOrderEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = IkeNewOrderState.Content(),
    logger = logger,
), IChartData {

    /**
     * Each chart stream is Observable.empty, which completes at once without emitting anything.
     */
    private val quotesObservable: Observable<Any> = Observable.empty<Any>()
    private val candlesObservable: Observable<Any> = Observable.empty<Any>()
    private val servicesObservable: Observable<Any> = Observable.empty<Any>()
    private val allPositionsObservable: Observable<Any> = Observable.empty<Any>()

    /**
     * Takes only the first instrument emitted and fails if the stream ends empty; cache() then
     * replays that result to every later await.
     */
    private val instrumentSingle: Single<Instrument> by lazy {
        instrumentRepository.observeInstrumentById(instrumentId).firstOrError().cache()
    }

    override val services: Observable<Any> get() = servicesObservable
    override val quotes: Observable<Any> get() = quotesObservable
    override val candles: Observable<Any> get() = candlesObservable
    override val allPositions: Observable<Any> get() = allPositionsObservable

    private fun loadData() {
        viewModelScope.launchOnBackground {
            val instrument = instrumentSingle.await()

            val legacyId = instrument.code

            // Registration happens before the state update below, which moves the chart from
            // Loading to LegacyChartData with the same code.
            chartProxy.createChartData(legacyId, this@IkeNewOrderViewModel)

            updateState {
                IkeNewOrderState.Content(
                    legacyInstrumentId = legacyId,
                    legacyChartData = LegacyChartState.LegacyChartData(legacyId),
                )
            }
        }
    }

    override fun onNewEvent(event: IkeNewOrderEvent) {
        when (event) {
            is IkeNewOrderEvent.OnBackClick -> onBackClick()
            is IkeNewOrderEvent.OnInstrumentInfoClick -> navigateToInstrumentInfo()
        }
    }

    private fun onBackClick() {
        // The tap is recorded in analytics before the screen navigates away.
        headerAnalytics.trackAction(HeaderAction.BACK)
        navigate(Back)
    }
    private fun navigateToInstrumentInfo() {
        viewModelScope.launchOnBackground {
            // Awaits the cached instrument, so a tap made before loadData finishes needs no second
            // repository query.
            val legacyInstrumentId = instrumentSingle
                .map { it.code }
                .await()

            val direction = instrumentInfoNavigation.getInstrumentInfoDirection(legacyInstrumentId)
            navigate(direction)
        }
    }

    override fun onStarted() {
        loadData()
    }

    /**
     * Dagger supplies every other constructor dependency, so the caller passes only instrumentId.
     */
    @AssistedFactory
    interface IIkeNewOrderViewModelFactory {
        fun create(instrumentId: Int): IkeNewOrderViewModel
    }
}
