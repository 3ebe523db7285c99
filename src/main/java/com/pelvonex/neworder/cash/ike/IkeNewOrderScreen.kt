/*
 * Builds an order screen for one instrument from three view models plus a content state. The
 * ticket view model's state flow picks one of three views: a general error screen, a loading
 * skeleton, or the full content. The full content is a top bar over a scrollable column that holds
 * a chart, the order ticket, the instrument's open positions, its pending orders and, when an
 * instrument id is present, statistics. User actions on the ticket go back to the ticket view
 * model as IkeTicketEvent values, wired up by getInteractions.
 */
package com.pelvonex.neworder.cash.ike

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelvonex.architecture.ui.fragment.compose.SingleActivityComposeFragment
import com.pelvonex.neworder.cash.ike.chart.IkeChart
import com.pelvonex.neworder.cash.ike.skeleton.IkeNewOrderSkeletonScreen
import com.pelvonex.neworder.cash.ike.ticket.IkeTicket
import com.pelvonex.neworder.cash.ike.ticket.IkeTicketEvent
import com.pelvonex.neworder.cash.ike.ticket.IkeTicketViewModel
import com.pelvonex.neworder.cash.ui.ticket.MarketTabInteractions
import com.pelvonex.neworder.common.components.error.GeneralErrorScreen
import com.pelvonex.neworder.common.components.input.interactions.SizeInputViewInteractions
import com.pelvonex.neworder.common.components.legacy.chart.IGetChartComposable
import com.pelvonex.neworder.common.components.legacy.statistics.IMinMaxViewProvider
import com.pelvonex.neworder.common.components.legacy.statistics.IStatisticsViewProvider
import com.pelvonex.neworder.common.components.legacy.statistics.Statistics
import com.pelvonex.neworder.common.components.scrollablechartcolumn.ScrollableChartColumn
import com.pelvonex.neworder.common.components.topbar.TopbarNewOrder
import com.pelvonex.portfolio.openPositions.ui.instrumentOpenPositions.InstrumentOpenPositionsViewModel
import com.pelvonex.portfolio.openPositions.ui.instrumentOpenPositions.instrumentOpenPositions
import com.pelvonex.portfolio.openPositions.ui.instrumentOpenPositions.toInstrumentOpenPositionsData
import com.pelvonex.portfolio.pendingOrders.ui.instrumentPendingOrders.InstrumentPendingOrdersViewModel
import com.pelvonex.portfolio.pendingOrders.ui.instrumentPendingOrders.instrumentPendingOrders
import com.pelvonex.portfolio.pendingOrders.ui.instrumentPendingOrders.toInstrumentPendingOrdersData

/**
 * Takes the chart data and legacy instrument id from state. It reads ticket, position and order
 * data from the view models, so it redraws when any of those emit. Back and info clicks are passed
 * through to the top bar, and back also goes to the error and skeleton views.
 */
@Composable
internal fun IkeNewOrderScreen(
    state: IkeNewOrderState.Content,
    getChartComposable: IGetChartComposable,
    fragment: SingleActivityComposeFragment,
    statisticsViewProvider: IStatisticsViewProvider,
    minMaxViewProvider: IMinMaxViewProvider,
    ikeTicketViewModel: IkeTicketViewModel,
    instrumentOpenPositionsViewModel: InstrumentOpenPositionsViewModel,
    instrumentPendingOrdersViewModel: InstrumentPendingOrdersViewModel,
    onInstrumentInfoClick: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // observeAsState needs a starting value, so initialState is shown until the LiveData first
    // emits.
    val instrumentOpenPositionsState by instrumentOpenPositionsViewModel.stateLiveData.observeAsState(
        instrumentOpenPositionsViewModel.initialState
    )
    val instrumentPendingOrdersState by instrumentPendingOrdersViewModel.stateLiveData.observeAsState(
        instrumentPendingOrdersViewModel.initialState
    )
    // Collected with collectAsStateWithLifecycle, so ticket updates are only gathered while the
    // lifecycle is at least started.
    val ticketState by ikeTicketViewModel.stateFlow.collectAsStateWithLifecycle()

    // Created outside the Crossfade and given to both the skeleton and the content column, so one
    // scroll state is shared across the switch between them.
    val listState = rememberLazyListState()

    // A general error replaces the whole screen, skeleton and chart included, until a reload
    // clears the flag.
    if (ticketState.isGeneralError) {
        // Reload here sends GeneralReload. The ticket's own retry button sends the separate Reload
        // event.
        GeneralErrorScreen(onBackClick, onReload = { ikeTicketViewModel.onNewEvent(IkeTicketEvent.GeneralReload) })
    } else {
        // A null topbarViewState means the ticket has not loaded yet. For example, null shows the
        // skeleton, and the first non-null value fades over to the content.
        val showSkeleton = ticketState.topbarViewState == null
        // The fade lasts 200 ms and starts with no delay. The lambda gets the target value, so
        // each branch is drawn from the state it was made for.
        Crossfade(
            targetState = showSkeleton,
            animationSpec = tween(durationMillis = 200, delayMillis = 0),
            label = "IkeNewOrderScreenCrossfade"
        ) { skeleton ->
            if (skeleton) {
                IkeNewOrderSkeletonScreen(onBackClick, listState)
            }
            else {
                // The caller's modifier is applied only to the content column, not to the skeleton
                // or error views.
                Column(modifier = modifier.fillMaxSize()) {
                    // The chart is never expanded here and its collapse and settings actions do
                    // nothing, so only the info and back clicks have effect.
                    TopbarNewOrder(
                        state = ticketState.topbarViewState,
                        isChartExpanded = false,
                        onChartCollapseClick = {},
                        onChartSettingsClick = {},
                        onInstrumentInfoClick = onInstrumentInfoClick,
                        onBackClick = onBackClick
                    )
                    // The column passes a height into chartContent, and the chart is sized to
                    // exactly that height.
                    ScrollableChartColumn(
                        lazyListState = listState,
                        chartContent = { height ->
                            IkeChart(
                                state = state.legacyChartData,
                                getChartComposable = getChartComposable,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(height)
                            )
                        },
                        scrollableContent = {
                            item(key = "IkeTicket") {
                                // The ticket is keyed "IkeTicket", so the list keeps its item
                                // identity across recompositions.
                                IkeTicket(
                                    ikeTicketViewState = ticketState.ikeTicketViewState,
                                    interactions = getInteractions(ikeTicketViewModel),
                                    onReload = { ikeTicketViewModel.onNewEvent(IkeTicketEvent.Reload) }
                                )
                            }

                            instrumentOpenPositions(
                                state = instrumentOpenPositionsState,
                                instrumentOpenPositionsData = instrumentOpenPositionsViewModel.toInstrumentOpenPositionsData()
                                    .copy(onPositionClick = null)
                            )

                            instrumentPendingOrders(
                                state = instrumentPendingOrdersState,
                                instrumentPendingOrdersData = instrumentPendingOrdersViewModel.toInstrumentPendingOrdersData()
                                    .copy(onOrderClick = null)
                            )

                            if (state.legacyInstrumentId.isNotBlank()) {
                                item(key = "Statistics" + state.legacyInstrumentId) {
                                    Statistics(
                                        statisticsViewProvider = statisticsViewProvider,
                                        minMaxViewProvider = minMaxViewProvider,
                                        legacyInstrumentId = state.legacyInstrumentId,
                                        fragment = fragment
                                    )
                                }
                            }
                        },
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    }
}

/**
 * Maps each ticket control to exactly one IkeTicketEvent sent through onNewEvent. A size focus
 * change sends an event only when focus is lost and does nothing when focus is gained. The expand
 * toggle passes its new value through unchanged.
 */
private fun getInteractions(
    ikeTicketViewModel: IkeTicketViewModel,
) = MarketTabInteractions(
    sizeInputInteractions = SizeInputViewInteractions(
        onValueChanged = { ikeTicketViewModel.onNewEvent(IkeTicketEvent.SizeInputValueChanged(it)) },
        onLeadingClicked = { ikeTicketViewModel.onNewEvent(IkeTicketEvent.SizeInputLeadingClicked(it)) },
        onFocusChange =
            { isFocused -> if(!isFocused) ikeTicketViewModel.onNewEvent(IkeTicketEvent.SizeInputOnFocusChanged) }
    ),
    onBuyClicked = { ikeTicketViewModel.onNewEvent(IkeTicketEvent.OnBuyClicked) },
    onSellClicked = { ikeTicketViewModel.onNewEvent(IkeTicketEvent.OnSellClicked) },
    onDetailsExpandedChange =
        { isExpanded -> ikeTicketViewModel.onNewEvent(IkeTicketEvent.OnDetailsExpandedChange(isExpanded)) }
)
