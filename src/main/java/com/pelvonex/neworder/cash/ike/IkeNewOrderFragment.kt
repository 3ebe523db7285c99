/*
 * Builds the trading screen for one instrument from four view models, each created through an
 * injected factory with the instrument id (and, for three of them, the executor) taken from the
 * navigation arguments. The main view model's state decides whether the screen is drawn at all,
 * and its chart proxy is handed to the chart through the provider interface. The ticket,
 * open-positions and pending-orders view models go straight into the screen composable. Navigation
 * events from the main and ticket view models are collected for as long as the fragment lives.
 */
package com.pelvonex.neworder.cash.ike

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.pelvonex.legacychart.IChartCommunication
import com.pelvonex.legacychart.IChartCommunicationProvider
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import com.pelvonex.neworder.cash.ike.ticket.IkeTicketViewModel
import com.pelvonex.neworder.common.components.legacy.chart.IGetChartComposable
import com.pelvonex.neworder.common.components.legacy.statistics.IMinMaxViewProvider
import com.pelvonex.neworder.common.components.legacy.statistics.IStatisticsViewProvider
import com.pelvonex.portfolio.openPositions.ui.instrumentOpenPositions.InstrumentOpenPositionsViewModel
import com.pelvonex.portfolio.pendingOrders.ui.instrumentPendingOrders.InstrumentPendingOrdersViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
internal class IkeNewOrderFragment :
    Hilt_IkeNewOrderFragment(),
    IChartCommunicationProvider {

    override val featureKey = FeatureKey.TRADING

    /**
     * These providers are not used by the fragment itself; they are passed through unchanged to
     * IkeNewOrderScreen.
     */
    @Inject lateinit var getChartComposable: IGetChartComposable
    @Inject lateinit var statisticsViewProvider: IStatisticsViewProvider
    @Inject lateinit var minMaxViewProvider: IMinMaxViewProvider

    /**
     * These factories are only called inside the viewModels blocks below, which run on first
     * access. By then, injection has already happened in onCreate.
     */
    @Inject lateinit var viewModelFactory: IkeNewOrderViewModel.IIkeNewOrderViewModelFactory
    @Inject lateinit var instrumentOpenPositionsFactory: InstrumentOpenPositionsViewModel.IInstrumentOpenPositionsViewModelFactory
    @Inject lateinit var instrumentPendingOrdersFactory: InstrumentPendingOrdersViewModel.IInstrumentPendingOrdersViewModelFactory
    @Inject lateinit var ikeTicketViewModelFactory: IkeTicketViewModel.Factory

    /**
     * This is read lazily from the fragment arguments, so it is only valid once the arguments are
     * set; the view model factories below read it when they are invoked.
     */
    private val navArgs: IkeNewOrderFragmentArgs by navArgs()

    /**
     * The SavedStateHandle and key are ignored, and the cast to T holds because this factory is
     * only asked for InstrumentOpenPositionsViewModel. Since viewModels caches per fragment,
     * create runs once and the navArgs values are fixed from then on.
     */
    private val instrumentOpenPositionsViewModel by viewModels<InstrumentOpenPositionsViewModel> {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T = instrumentOpenPositionsFactory.create(
                navArgs.instrumentId,
                ipaxExecutor = navArgs.executor,
            ) as T
        }
    }

    private val instrumentPendingOrdersViewModel by viewModels<InstrumentPendingOrdersViewModel> {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T = instrumentPendingOrdersFactory.create(
                navArgs.instrumentId,
                ipaxExecutor = navArgs.executor,
            ) as T
        }
    }

    /**
     * Unlike the two portfolio view models, this factory receives instrumentId and executor
     * positionally rather than as a named ipaxExecutor argument.
     */
    private val ikeTicketViewModel by viewModels<IkeTicketViewModel> {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T = ikeTicketViewModelFactory.create(
                navArgs.instrumentId,
                navArgs.executor,
            ) as T
        }
    }

    /**
     * Only the instrument id is passed here, so this view model gets no executor from the
     * arguments.
     */
    private val ikeNewOrderViewModel by viewModels<IkeNewOrderViewModel> {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T = viewModelFactory.create(
                navArgs.instrumentId,
            ) as T
        }
    }

    /**
     * Reading this property creates ikeNewOrderViewModel if it does not exist yet, so the chart
     * always gets the proxy from the same instance that drives the screen.
     */
    override val chartCommunication: IChartCommunication
        get() = ikeNewOrderViewModel.chartProxy

    override fun isPortraitLocked(): Boolean = true

    @Composable
    override fun FragmentView(): Unit = with(ikeNewOrderViewModel.stateFlow.collectAsStateWithLifecycle().value) {
        if (this is IkeNewOrderState.Content) {
            IkeNewOrderScreen(
                state = this,
                getChartComposable = getChartComposable,
                fragment = this@IkeNewOrderFragment,
                statisticsViewProvider = statisticsViewProvider,
                minMaxViewProvider = minMaxViewProvider,
                ikeTicketViewModel = ikeTicketViewModel,
                instrumentOpenPositionsViewModel = instrumentOpenPositionsViewModel,
                instrumentPendingOrdersViewModel = instrumentPendingOrdersViewModel,
                onInstrumentInfoClick = { ikeNewOrderViewModel.onNewEvent(IkeNewOrderEvent.OnInstrumentInfoClick) },
                onBackClick = { ikeNewOrderViewModel.onNewEvent(IkeNewOrderEvent.OnBackClick) },
                modifier = Modifier.fillMaxSize(),
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection is started once in onCreate, so there is one subscription per fragment
        // instance. It pauses below STARTED and restarts on returning to STARTED.
        ikeNewOrderViewModel.flow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(::handleNavigationEvent)
            .launchIn(lifecycleScope)

        // The ticket view model's flow goes to the same handleNavigationEvent, so both sources
        // share one navigation path.
        ikeTicketViewModel.flow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(::handleNavigationEvent)
            .launchIn(lifecycleScope)
    }
}
