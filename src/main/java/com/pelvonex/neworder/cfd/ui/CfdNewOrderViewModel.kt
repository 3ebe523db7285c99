/*
 * Drives the CFD new-order screen's header and chart: onNewEvent turns each click into analytics,
 * a chart call or a navigation. isChartExpanded follows the chart's full-screen stream, which is
 * subscribed from init, so collapsing the chart only asks chartProxy and then waits for the stream
 * to report back. The instrument is loaded at most once from legacyInstrumentId and shared by the
 * actions that need it. The chart communication object is created on the first request and then
 * reused.
 */
package com.pelvonex.neworder.cfd.ui

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.legacychart.IChartCommunication
import com.pelvonex.legacychart.IChartData
import com.pelvonex.legacychart.IChartProxy
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.IInstrumentInfoNavigation
import com.pelvonex.navigationCenter.navigation.ui.direction.AddToGroupDialogDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.neworder.common.analytics.INewOrderLegacyAnalytics
import com.pelvonex.neworder.common.components.legacy.chart.settings.IGetChartSettingsDirection
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.xui.header.HeaderAction
import com.pelvonex.xui.header.IHeaderAnalytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await

/**
 * Both ids are supplied per screen through ICfdNewOrderViewModelFactory. The string id is what
 * the chart, chart settings and instrument info use.
 */
internal class CfdNewOrderViewModel @AssistedInject constructor(
    @Assisted("instrumentId") private val instrumentId: Int,
    @Assisted("legacyInstrumentId") private val legacyInstrumentId: String,
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val chartProxy: IChartProxy,
    private val getChartSettingsDirection: IGetChartSettingsDirection,
    private val newOrderLegacyAnalytics: INewOrderLegacyAnalytics,
    private val instrumentRepository: IInstrumentRepository,
    private val headerAnalytics: IHeaderAnalytics,
    private val instrumentInfoNavigation: IInstrumentInfoNavigation,
) : BaseMviFlowViewModel<CfdNewOrderState, CfdNewOrderEvent, CfdNewOrderEffect>(
    dispatcherProvider,
    CfdNewOrderState.Content(),
    logger,
) {

    /**
     * firstOrError takes the first instrument the repository emits, or fails if the stream
     * completes without one. cache keeps that result, success or error, for every later
     * subscriber, so repeated clicks do not query again.
     */
    private val _instrumentSingle by lazy {
        instrumentRepository.observeInstrument(legacyInstrumentId).firstOrError().cache()
    }

    private val instrumentSingle: Single<Instrument>
        get() = _instrumentSingle

    init {
        observeChartExpand()
    }

    /**
     * This only asks the chart to leave full screen; the state changes when fullScreen emits
     * false.
     */
    private fun contractChart() {
        headerAnalytics.trackAction(HeaderAction.CONTRACT_CHART)
        chartProxy.setFullScreen(false)
    }

    private fun navigateAddToGroupDialog() {
        // The await suspends until the cached instrument is available. If the Single fails, it
        // throws there, so neither the analytics event nor the navigation happens.
        viewModelScope.launchOnBackground {
            val instrument = instrumentSingle.await()
            newOrderLegacyAnalytics.trackEvent(mapOf("Instrument" to instrument.name))
            // The instrument's code, not the numeric instrumentId, is passed as the direction's
            // instrumentId.
            navigate(
                AddToGroupDialogDirection(
                    instrumentName = instrument.name,
                    instrumentId = instrument.code,
                    location = Location.InstrumentScreen.Default.contentGroup
                )
            )
        }
    }

    private fun navigateBack() {
        headerAnalytics.trackAction(HeaderAction.BACK)
        navigate(Back)
    }

    private fun navigateChartSettings() {
        headerAnalytics.trackAction(HeaderAction.CHART_SETTINGS)
        navigate(getChartSettingsDirection.createSettingsDirection(legacyInstrumentId))
    }

    private fun navigateToInstrumentInfo() {
        viewModelScope.launchOnBackground {
            // The header and selection events are tracked only after the category is known, so a
            // failed load tracks nothing.
            val instrumentCategory = instrumentSingle.map { it.category }.await()
            headerAnalytics.trackAction(HeaderAction.INSTRUMENT_INFO)
            newOrderLegacyAnalytics.trackInstrumentSelected(legacyInstrumentId, instrumentCategory)
            navigate(instrumentInfoNavigation.getInstrumentInfoDirection(legacyInstrumentId))
        }
    }

    private fun observeChartExpand() {
        // fullScreen emits untyped values, and the cast throws inside the stream if one is not a
        // Boolean. Each value becomes isChartExpanded while the state is Content.
        chartProxy.fullScreen.map { it as Boolean }.asFlow().collectOnBackgroundInViewModelScope { isChartExpanded ->
            updateStateIfContent { it.copy(isChartExpanded = isChartExpanded) }
        }
    }

    // Applies the update only while the current state is Content.
    private fun updateStateIfContent(update: (CfdNewOrderState.Content) -> CfdNewOrderState) {
        // Any other state comes back unchanged, so an emission that arrives while the state is not
        // Content is dropped, not kept for later.
        updateState {
            (this as? CfdNewOrderState.Content)?.let { update(it) } ?: this
        }
    }

    private var chartCommunication: IChartCommunication? = null
    /**
     * The first call creates the object with createChartData and stores it; later calls return the
     * stored object without calling createChartData again.
     */
    fun getChartCommunication(legacyInstrumentId: String, chartData: IChartData) =
        (chartCommunication ?: chartProxy.createChartData(legacyInstrumentId, chartData).also { chartCommunication = it })

    override fun onNewEvent(event: CfdNewOrderEvent) {
        when (event) {
            CfdNewOrderEvent.OnChartCollapseClick -> contractChart()
            CfdNewOrderEvent.OnChartSettingsClick -> navigateChartSettings()
            CfdNewOrderEvent.OnBackClick -> navigateBack()
            CfdNewOrderEvent.OnInstrumentInfoClick -> navigateToInstrumentInfo()
            CfdNewOrderEvent.OnAddToGroupClick -> navigateAddToGroupDialog()
        }
    }

    @AssistedFactory
    interface ICfdNewOrderViewModelFactory {
        fun create(
            @Assisted("instrumentId") instrumentId: Int,
            @Assisted("legacyInstrumentId") legacyInstrumentId: String
        ): CfdNewOrderViewModel
    }
}
