/*
 * Hosts the CFD new-order screen in Compose and builds four view models from the navigation
 * arguments. Each view model gets its own inline factory that passes the instrument ids.
 * FragmentView collects their state and draws either a chart alone (landscape) or the full order
 * screen (portrait), and only once the main view model reports Content. Navigation directions from
 * all four view models go to handleNavigationEvent: the two flows are collected from onCreate, and
 * the two LiveData streams are observed from onViewCreated. A performance trace covers the span
 * from onCreate to onDestroy.
 */
package com.pelvonex.neworder.cfd.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.pelvonex.architecture.ui.fragment.ext.setSoftInputMode
import com.pelvonex.instruments.domain.instrumenttype.model.InstrumentType
import com.pelvonex.legacychart.IChartCommunication
import com.pelvonex.legacychart.IChartCommunicationProvider
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.neworder.cfd.ui.ticket.CfdTicketEvent
import com.pelvonex.neworder.cfd.ui.ticket.CfdTicketViewModel
import com.pelvonex.neworder.cfd.ui.ticket.getInteractions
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
internal class CfdNewOrderFragment : Hilt_CfdNewOrderFragment(), IChartCommunicationProvider {

    override val featureKey: FeatureKey = FeatureKey.TRADING

    private val args by navArgs<CfdNewOrderFragmentArgs>()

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
    lateinit var viewModelFactory: CfdNewOrderViewModel.ICfdNewOrderViewModelFactory

    @Inject
    lateinit var performanceMonitor: INewOrderPerformanceMonitor

    @Inject
    lateinit var instrumentOpenPositionsFactory: InstrumentOpenPositionsViewModel.IInstrumentOpenPositionsViewModelFactory

    @Inject
    lateinit var instrumentPendingOrdersFactory: InstrumentPendingOrdersViewModel.IInstrumentPendingOrdersViewModelFactory

    @Inject
    lateinit var ticketViewModelFactory: CfdTicketViewModel.ITicketViewModelFactory

    /**
     * The factory ignores key, modelClass and the SavedStateHandle and calls the injected factory
     * with both ids from the nav args. Because viewModels caches the result in the fragment's
     * ViewModelStore, create runs only once, and the instance survives configuration changes. The
     * args are also read only at that first access.
     */
    private val cfdNewOrderViewModel: CfdNewOrderViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The unchecked cast holds because this delegate only ever asks for
                // CfdNewOrderViewModel.
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(args.instrumentId, args.legacyInstrumentId) as T
            }
        }
    }

    /**
     * Same pattern as above. Only the instrument id is passed here, not the legacy id.
     */
    private val instrumentOpenPositionsViewModel: InstrumentOpenPositionsViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                @Suppress("UNCHECKED_CAST")
                return instrumentOpenPositionsFactory.create(args.instrumentId) as T
            }
        }
    }

    /**
     * Built the same way as the open-positions view model, keyed only by instrumentId, so the
     * pending orders follow the same instrument as the rest of the screen.
     */
    private val instrumentPendingOrdersViewModel: InstrumentPendingOrdersViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                @Suppress("UNCHECKED_CAST")
                return instrumentPendingOrdersFactory.create(args.instrumentId) as T
            }
        }
    }

    /**
     * Gets both the instrument id and the legacy id, like the main view model. The same instance
     * is also passed into chartCommunication, so the chart and the ticket share one ticket view
     * model.
     */
    private val ticketViewModel: CfdTicketViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                @Suppress("UNCHECKED_CAST")
                return ticketViewModelFactory.create(args.instrumentId, args.legacyInstrumentId) as T
            }
        }
    }

    /**
     * This is a getter with no backing field, so each read calls getChartCommunication again with
     * the legacy id and the ticket view model. Any reuse of the result is decided inside that
     * method.
     */
    override val chartCommunication: IChartCommunication
        get() = cfdNewOrderViewModel.getChartCommunication(args.legacyInstrumentId, ticketViewModel)

    /**
     * Returning false leaves the screen free to rotate, and FragmentView's landscape branch
     * depends on that.
     */
    override fun isPortraitLocked() = false

    @Composable
    override fun FragmentView() {
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
        // resumes on restart, so both state flows are only read while the screen is visible.
        val contentState by cfdNewOrderViewModel.stateFlow.collectAsStateWithLifecycle()
        val ticketContentState by ticketViewModel.stateFlow.collectAsStateWithLifecycle()
        // LiveData may not hold a value yet, so each view model's initialState is passed in as the
        // starting value. Without it the first frame would see null.
        val openPositionsState by instrumentOpenPositionsViewModel
            .stateLiveData
            .observeAsState(instrumentOpenPositionsViewModel.initialState)
        val pendingOrdersState by instrumentPendingOrdersViewModel
            .stateLiveData
            .observeAsState(instrumentPendingOrdersViewModel.initialState)
        // remember is keyed on the view model instance, so the interactions and data adapters are
        // built once per view model, not on every recomposition. That keeps the objects passed to
        // the child composables the same.
        val ticketInteractions = remember(ticketViewModel) { ticketViewModel.getInteractions() }
        val openPositionsData = remember(instrumentOpenPositionsViewModel) {
            instrumentOpenPositionsViewModel.toInstrumentOpenPositionsData()
        }
        val pendingOrdersData = remember(instrumentPendingOrdersViewModel) {
            instrumentPendingOrdersViewModel.toInstrumentPendingOrdersData()
        }
        // Reading LocalConfiguration inside composition makes an orientation change trigger
        // recomposition, which switches between the chart-only branch and the full screen.
        val configuration = LocalConfiguration.current

        // Any state other than Content draws nothing, so the screen stays blank until the main
        // view model emits Content.
        when (val state = contentState) {
            is CfdNewOrderState.Content -> {
                // In landscape only the chart is shown
                if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    Chart(
                        getChartComposable = getChartComposable,
                        legacyInstrumentId = args.legacyInstrumentId,
                        modifier = Modifier.fillMaxSize()
                    )
                } else {
                    // General reload goes to the ticket view model as an event. The chart
                    // collapse, chart settings, instrument info, add-to-group and back clicks go
                    // to the main view model as events. The fragment itself is passed to the
                    // screen as well.
                    CfdNewOrderScreen(
                        ticketState = ticketContentState,
                        cfdTicketInteractions = ticketInteractions,
                        openPositionsState = openPositionsState,
                        pendingOrdersState = pendingOrdersState,
                        openPositionsData = openPositionsData,
                        pendingOrdersData = pendingOrdersData,
                        statisticsViewProvider = statisticsViewProvider,
                        minMaxViewProvider = minMaxViewProvider,
                        priceLevelsViewProvider = priceLevelsViewProvider,
                        newsViewProvider = newsViewProvider,
                        priceAlertsViewProvider = priceAlertsViewProvider,
                        legacyInstrumentId = args.legacyInstrumentId,
                        getChartComposable = getChartComposable,
                        isChartExpanded = state.isChartExpanded,
                        onGeneralReload = { ticketViewModel.onNewEvent(CfdTicketEvent.GeneralReload) },
                        onChartCollapseClick = {
                            cfdNewOrderViewModel.onNewEvent(CfdNewOrderEvent.OnChartCollapseClick)
                        },
                        onChartSettingsClick = {
                            cfdNewOrderViewModel.onNewEvent(CfdNewOrderEvent.OnChartSettingsClick)
                        },
                        onInstrumentInfoClick = {
                            cfdNewOrderViewModel.onNewEvent(CfdNewOrderEvent.OnInstrumentInfoClick)
                        },
                        onAddToGroupClick = {
                            cfdNewOrderViewModel.onNewEvent(CfdNewOrderEvent.OnAddToGroupClick)
                        },
                        onBackClick = {
                            cfdNewOrderViewModel.onNewEvent(CfdNewOrderEvent.OnBackClick)
                        },
                        fragment = this
                    )
                }
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first, so Hilt has injected performanceMonitor before startTracing
        // uses it.
        super.onCreate(savedInstanceState)
        // Paired with cancelTracing in onDestroy, so one monitoring session spans the whole
        // fragment lifetime.
        performanceMonitor.startTracing(InstrumentType.CFD)

        // Both collectors are launched once in onCreate on lifecycleScope, so they live as long as
        // the fragment, not its view. flowWithLifecycle pauses collection below STARTED, so
        // handleNavigationEvent is only called while the fragment is at least started.
        lifecycleScope.launch {
            cfdNewOrderViewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { direction -> handleNavigationEvent(direction) }
        }
        // The ticket view model emits its own navigation directions, and they go to the same
        // handler as the main view model's.
        lifecycleScope.launch {
            ticketViewModel.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { direction -> handleNavigationEvent(direction) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the trace begun in onCreate, which ends the monitoring session when the fragment
        // is destroyed.
        performanceMonitor.cancelTracing()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after a rotation recreates the fragment, and reports the
        // current orientation together with the legacy instrument id.
        analytics.trackOrientationChanged(requireActivity().isPortrait, args.legacyInstrumentId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These two streams are LiveData observed with viewLifecycleOwner, so their observers are
        // removed when the view is destroyed and registered again when it is recreated, and each
        // navigation event is handled once per view.
        instrumentOpenPositionsViewModel.navigationEvent.observe(viewLifecycleOwner) { direction ->
            handleNavigationEvent(direction)
        }
        instrumentPendingOrdersViewModel.navigationEvent.observe(viewLifecycleOwner) { direction ->
            handleNavigationEvent(direction)
        }
        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so the ticket's input
        // fields stay visible above it.
        setSoftInputMode(SoftInputMode.ADJUST_RESIZE)
    }
}
