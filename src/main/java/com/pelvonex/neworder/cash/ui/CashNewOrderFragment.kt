/*
 * Hosts the new-order screen for cash instruments in a fragment that builds four view models from
 * the navigation arguments and draws them with Compose. All four view models send navigation
 * events to handleNavigationEvent. The main and ticket view models are collected through
 * lifecycle-bound coroutines started in onCreate. The open-positions and pending-orders view
 * models are observed through LiveData tied to the view lifecycle. FragmentView reads each model's
 * state and shows either the chart alone in landscape or the full screen, whose callbacks turn
 * user actions into events sent back to the main or ticket view model.
 */
package com.pelvonex.neworder.cash.ui

import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.fragment.ext.setSoftInputMode
import com.pelvonex.instruments.domain.instrumenttype.model.InstrumentType
import com.pelvonex.legacychart.IChartCommunication
import com.pelvonex.legacychart.IChartCommunicationProvider
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.neworder.cash.ui.ticket.CashTicketEvent
import com.pelvonex.neworder.cash.ui.ticket.CashTicketViewModel
import com.pelvonex.neworder.cash.ui.ticket.getInteractions
import com.pelvonex.neworder.common.analytics.INewOrderLegacyAnalytics
import com.pelvonex.neworder.common.components.legacy.chart.Chart
import com.pelvonex.neworder.common.components.legacy.chart.IGetChartComposable
import com.pelvonex.neworder.common.components.legacy.pricealerts.IPriceAlertsViewProvider
import com.pelvonex.neworder.common.components.legacy.pricelevels.IPriceLevelsViewProvider
import com.pelvonex.neworder.common.components.legacy.statistics.IMinMaxViewProvider
import com.pelvonex.neworder.common.components.legacy.statistics.IStatisticsViewProvider
import com.pelvonex.neworder.common.performance.INewOrderPerformanceMonitor
import com.pelvonex.news.INewsViewProvider
import com.pelvonex.portfolio.openPositions.ui.instrumentOpenPositions.InstrumentOpenPositionsViewModel
import com.pelvonex.portfolio.openPositions.ui.instrumentOpenPositions.toInstrumentOpenPositionsData
import com.pelvonex.portfolio.pendingOrders.ui.instrumentPendingOrders.InstrumentPendingOrdersViewModel
import com.pelvonex.portfolio.pendingOrders.ui.instrumentPendingOrders.toInstrumentPendingOrdersData
import com.pelvonex.utils.android.extensions.isPortrait
import com.pelvonex.xui.SoftInputMode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class CashNewOrderFragment :
    Hilt_CashNewOrderFragment(),
    IChartCommunicationProvider {
    @Inject
    lateinit var statisticsViewProvider: IStatisticsViewProvider

    @Inject
    lateinit var minMaxViewProvider: IMinMaxViewProvider

    @Inject
    lateinit var priceLevelsViewProvider: IPriceLevelsViewProvider

    @Inject
    lateinit var newsViewProvider: INewsViewProvider

    @Inject
    lateinit var priceAlertsViewProvider: IPriceAlertsViewProvider

    @Inject
    lateinit var getChartComposable: IGetChartComposable

    @Inject
    lateinit var analytics: INewOrderLegacyAnalytics

    @Inject
    lateinit var performanceMonitor: INewOrderPerformanceMonitor

    @Inject
    lateinit var viewModelFactory: CashNewOrderViewModel.ICashNewOrderViewModelFactory

    @Inject
    lateinit var cashTicketViewModelFactory: CashTicketViewModel.ITicketViewModelFactory

    @Inject
    lateinit var instrumentOpenPositionsFactory: InstrumentOpenPositionsViewModel.IInstrumentOpenPositionsViewModelFactory

    @Inject
    lateinit var instrumentPendingOrdersFactory: InstrumentPendingOrdersViewModel.IInstrumentPendingOrdersViewModelFactory

    /**
     * Resolved lazily from the fragment arguments, so the view model factories below read it only
     * when their create runs, on first access of each model.
     */
    private val navArgs by navArgs<CashNewOrderFragmentArgs>()

    /**
     * Builds the model only from the two navigation ids. The key, modelClass and SavedStateHandle
     * passed to create are not consulted. The unchecked cast relies on this delegate's declared
     * type matching what the factory returns.
     */
    private val viewModel: CashNewOrderViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T {
                val newModel =
                    viewModelFactory.create(
                        navArgs.instrumentId,
                        navArgs.legacyInstrumentId,
                    )
                return newModel as T
            }
        }
    }

    /**
     * Scoped to this fragment like the main model, so FragmentView, the onCreate collector and the
     * chart bridge all get the same ticket instance for the fragment's lifetime.
     */
    private val cashTicketViewModel: CashTicketViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T {
                val model =
                    cashTicketViewModelFactory.create(
                        navArgs.instrumentId,
                        navArgs.legacyInstrumentId,
                    )
                return model as T
            }
        }
    }

    /**
     * Unlike the two models above, the portfolio models are built from instrumentId alone and
     * never see legacyInstrumentId.
     */
    private val instrumentOpenPositionsViewModel: InstrumentOpenPositionsViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T {
                val model = instrumentOpenPositionsFactory.create(navArgs.instrumentId)
                return model as T
            }
        }
    }

    private val instrumentPendingOrdersViewModel: InstrumentPendingOrdersViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T {
                val model = instrumentPendingOrdersFactory.create(navArgs.instrumentId)
                return model as T
            }
        }
    }

    override val featureKey: FeatureKey = FeatureKey.TRADING

    override fun isPortraitLocked() = false

    /**
     * A getter rather than a stored value, so every read calls getChartCommunication again with
     * the legacy id and the current ticket view model.
     */
    override val chartCommunication: IChartCommunication
        get() = viewModel.getChartCommunication(navArgs.legacyInstrumentId, cashTicketViewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tracing begins here and is cancelled in onDestroy, so a fragment destroyed before
        // tracing ends elsewhere does not leave it running.
        performanceMonitor.startTracing(InstrumentType.CASH)

        val newOrderEventsStream = viewModel.flow
        // Launched in lifecycleScope during onCreate, so this collector outlives view recreation.
        // flowWithLifecycle stops collecting below STARTED and resubscribes on the next start, so
        // no navigation is handled while the fragment is stopped.
        lifecycleScope.launch {
            newOrderEventsStream
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleNavigationEvent(it) }
        }

        // The ticket events go to the same handler, so navigation from either stream is treated
        // identically.
        val cashTicketEventsStream = cashTicketViewModel.flow
        lifecycleScope.launch {
            cashTicketEventsStream
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { handleNavigationEvent(it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        performanceMonitor.cancelTracing()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only after rotation, and reports the activity's orientation at
        // that moment together with the legacy id.
        analytics.trackOrientationChanged(requireActivity().isPortrait, navArgs.legacyInstrumentId)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties these observers to the view. They are removed
        // when the view is destroyed and added again in the next onViewCreated, so handlers never
        // stack up.
        instrumentOpenPositionsViewModel.navigationEvent.observe(viewLifecycleOwner) {
            handleNavigationEvent(it)
        }

        instrumentPendingOrdersViewModel.navigationEvent.observe(viewLifecycleOwner) {
            handleNavigationEvent(it)
        }

        // Applied once the view exists, so the fragment's view has the resize soft-input mode
        // before the screen is shown.
        setSoftInputMode(SoftInputMode.ADJUST_RESIZE)
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    @Composable
    override fun FragmentView() {
        // Both flows are collected only while the lifecycle is at least STARTED, so recomposition
        // from them pauses when the fragment is stopped.
        val state = viewModel.stateFlow.collectAsStateWithLifecycle()
        val ticketState =
            cashTicketViewModel.stateFlow.collectAsStateWithLifecycle()
        // The portfolio models expose LiveData, so observeAsState is seeded with each model's
        // initialState to give the first composition a value before the LiveData emits.
        val openPositionsState =
            instrumentOpenPositionsViewModel.stateLiveData.observeAsState(initial = instrumentOpenPositionsViewModel.initialState)
        val pendingOrdersState =
            instrumentPendingOrdersViewModel.stateLiveData.observeAsState(initial = instrumentPendingOrdersViewModel.initialState)

        // Keyed on the view model instance, so the interactions object is built once and survives
        // recomposition. It is rebuilt only if a different ticket model is supplied.
        val ticketInteractions =
            remember(cashTicketViewModel) { cashTicketViewModel.getInteractions() }

        // Keyed the same way, so the positions and orders data objects keep their identity across
        // recompositions.
        val instrumentOpenPositionsData =
            remember(instrumentOpenPositionsViewModel) { instrumentOpenPositionsViewModel.toInstrumentOpenPositionsData() }

        val pendingOrdersData =
            remember(instrumentPendingOrdersViewModel) { instrumentPendingOrdersViewModel.toInstrumentPendingOrdersData() }

        // Reading LocalConfiguration makes this function recompose when the orientation changes,
        // which switches between the two branches below.
        val configuration = LocalConfiguration.current
        val orientation = configuration.orientation
        // Only the Content state produces UI. For any other state this composable emits nothing.
        when (val currentState = state.value) {
            is CashNewOrderState.Content -> {
                // In landscape only the full-width chart is composed. The ticket, positions and
                // orders states above are still collected but not drawn.
                if (orientation == ORIENTATION_LANDSCAPE) {
                    Chart(
                        getChartComposable,
                        navArgs.legacyInstrumentId,
                        Modifier.fillMaxWidth(),
                    )
                } else {
                    // GeneralReload is sent to the ticket view model. The chart, info, group and
                    // back clicks are sent to the main view model as CashNewOrderEvent values. The
                    // fragment itself is passed along as the fragment argument.
                    CashNewOrderScreen(
                        ticketState = ticketState.value,
                        cashTicketInteractions = ticketInteractions,
                        openPositionsState = openPositionsState.value,
                        pendingOrdersState = pendingOrdersState.value,
                        instrumentOpenPositionsData = instrumentOpenPositionsData,
                        instrumentPendingOrdersData = pendingOrdersData,
                        statisticsViewProvider = statisticsViewProvider,
                        minMaxViewProvider = minMaxViewProvider,
                        priceLevelsViewProvider = priceLevelsViewProvider,
                        newsViewProvider = newsViewProvider,
                        priceAlertsViewProvider = priceAlertsViewProvider,
                        legacyInstrumentId = navArgs.legacyInstrumentId,
                        getChartComposable = getChartComposable,
                        isChartExpanded = currentState.isChartExpanded,
                        onGeneralReload = { cashTicketViewModel.onNewEvent(CashTicketEvent.GeneralReload) },
                        onChartCollapseClick = { viewModel.onNewEvent(CashNewOrderEvent.OnChartCollapseClick) },
                        onChartSettingsClick = { viewModel.onNewEvent(CashNewOrderEvent.OnChartSettingsClick) },
                        onInstrumentInfoClick = { viewModel.onNewEvent(CashNewOrderEvent.OnInstrumentInfoClick) },
                        onAddToGroupClick = { viewModel.onNewEvent(CashNewOrderEvent.OnAddToGroupClick) },
                        onBackClick = { viewModel.onNewEvent(CashNewOrderEvent.OnBackClick) },
                        fragment = this,
                    )
                }
            }
        }
    }
}
