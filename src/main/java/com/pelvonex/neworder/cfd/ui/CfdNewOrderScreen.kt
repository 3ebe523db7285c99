/*
 * Builds the CFD new-order screen, choosing among three views driven by the ticket state: an error
 * screen with reload, a loading skeleton, or the full order page. The full page puts a top bar
 * over a scrollable column that pairs a chart with a lazy list. The list holds the order ticket,
 * open positions, pending orders, price alerts, statistics and news for one instrument. Legacy
 * sections get their content from the passed-in providers, the instrument id and the host
 * fragment. Every user action is passed back up through the given callbacks, so this composable
 * keeps no state of its own beyond the list scroll state.
 */
package com.pelvonex.neworder.cfd.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelvonex.architecture.ui.fragment.compose.SingleActivityComposeFragment
import com.pelvonex.neworder.cfd.ui.skeleton.CfdNewOrderSkeletonScreen
import com.pelvonex.neworder.cfd.ui.ticket.CfdTicket
import com.pelvonex.neworder.cfd.ui.ticket.CfdTicketInteractions
import com.pelvonex.neworder.cfd.ui.ticket.CfdTicketState
import com.pelvonex.neworder.common.components.error.GeneralErrorScreen
import com.pelvonex.neworder.common.components.legacy.chart.Chart
import com.pelvonex.neworder.common.components.legacy.chart.IGetChartComposable
import com.pelvonex.neworder.common.components.legacy.news.News
import com.pelvonex.neworder.common.components.legacy.pricealerts.IPriceAlertsViewProvider
import com.pelvonex.neworder.common.components.legacy.pricealerts.PriceAlerts
import com.pelvonex.neworder.common.components.legacy.pricelevels.IPriceLevelsViewProvider
import com.pelvonex.neworder.common.components.legacy.pricelevels.PriceLevels
import com.pelvonex.neworder.common.components.legacy.statistics.IMinMaxViewProvider
import com.pelvonex.neworder.common.components.legacy.statistics.IStatisticsViewProvider
import com.pelvonex.neworder.common.components.legacy.statistics.Statistics
import com.pelvonex.neworder.common.components.scrollablechartcolumn.ScrollableChartColumn
import com.pelvonex.neworder.common.components.topbar.TopbarNewOrder
import com.pelvonex.news.INewsViewProvider
import com.pelvonex.portfolio.openPositions.ui.instrumentOpenPositions.InstrumentOpenPositionsData
import com.pelvonex.portfolio.openPositions.ui.instrumentOpenPositions.InstrumentOpenPositionsState
import com.pelvonex.portfolio.openPositions.ui.instrumentOpenPositions.instrumentOpenPositions
import com.pelvonex.portfolio.pendingOrders.ui.instrumentPendingOrders.InstrumentPendingOrdersData
import com.pelvonex.portfolio.pendingOrders.ui.instrumentPendingOrders.InstrumentPendingOrdersState
import com.pelvonex.portfolio.pendingOrders.ui.instrumentPendingOrders.instrumentPendingOrders

/**
 * Stateless entry point; the caller owns all the state and callbacks. The optional modifier is
 * applied only to the loaded-content column, not to the error or skeleton screens.
 */
@Composable
internal fun CfdNewOrderScreen(
    ticketState: CfdTicketState,
    cfdTicketInteractions: CfdTicketInteractions,
    openPositionsState: InstrumentOpenPositionsState,
    pendingOrdersState: InstrumentPendingOrdersState,
    openPositionsData: InstrumentOpenPositionsData,
    pendingOrdersData: InstrumentPendingOrdersData,
    statisticsViewProvider: IStatisticsViewProvider,
    minMaxViewProvider: IMinMaxViewProvider,
    priceLevelsViewProvider: IPriceLevelsViewProvider,
    newsViewProvider: INewsViewProvider,
    priceAlertsViewProvider: IPriceAlertsViewProvider,
    legacyInstrumentId: String,
    getChartComposable: IGetChartComposable,
    isChartExpanded: Boolean,
    onGeneralReload: () -> Unit,
    onChartCollapseClick: () -> Unit,
    onChartSettingsClick: () -> Unit,
    onInstrumentInfoClick: () -> Unit,
    onAddToGroupClick: () -> Unit,
    onBackClick: () -> Unit,
    fragment: SingleActivityComposeFragment,
    modifier: Modifier = Modifier,
) {
    // The list state is remembered outside the Crossfade, so the skeleton and the loaded column
    // share one instance. The scroll position therefore carries over when loading finishes,
    // instead of being created anew inside each crossfade branch.
    val lazyListState = rememberLazyListState()
    // A general error takes priority. It replaces the whole screen even if top bar data has
    // already arrived.
    when {
        ticketState.isGeneralError -> GeneralErrorScreen(
            onBackClick = onBackClick,
            onReload = onGeneralReload,
        )
        else -> {
            val topbarViewState = ticketState.topbarViewState
            // A null top bar state is the only loading signal here. Ticket, positions and other
            // sections stay hidden until the top bar state is non-null, whatever their own states
            // hold.
            val isTopbarLoading = topbarViewState == null
            // Fades over 200 ms between the skeleton (true) and the loaded content (false). A
            // change in the state only animates when the loading flag itself flips.
            Crossfade(targetState = isTopbarLoading, animationSpec = tween(200), label = "CashNewOrderCrossfade") { loading ->
                if (loading) {
                    // The skeleton gets the back callback, so the user can leave before data
                    // loads, and the shared list state.
                    CfdNewOrderSkeletonScreen(
                        onBackClick = onBackClick,
                        lazyListState = lazyListState,
                    )
                } else {
                    Column(modifier = modifier.fillMaxSize()) {
                        // Chart expand/collapse state, settings, instrument info, back and
                        // add-to-list actions all go straight to the caller's callbacks.
                        TopbarNewOrder(
                            state = ticketState.topbarViewState,
                            isChartExpanded = isChartExpanded,
                            onChartCollapseClick = onChartCollapseClick,
                            onChartSettingsClick = onChartSettingsClick,
                            onInstrumentInfoClick = onInstrumentInfoClick,
                            onBackClick = onBackClick,
                            onAddToListClick = onAddToGroupClick,
                        )
                        // The chart slot receives a height from ScrollableChartColumn. When the
                        // chart is expanded, that height is ignored and the chart fills the
                        // available height instead.
                        ScrollableChartColumn(
                            lazyListState = lazyListState,
                            chartContent = { detailsHeight ->
                                Chart(
                                    getChartComposable = getChartComposable,
                                    legacyInstrumentId = legacyInstrumentId,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .then(
                                            if (isChartExpanded) Modifier.fillMaxHeight()
                                            else Modifier.height(detailsHeight)
                                        ),
                                )
                            },
                            scrollableContent = {
                                item(key = "Ticket$legacyInstrumentId") {
                                    // Keyed by a fixed prefix plus the instrument id, e.g. id "42"
                                    // gives key "Ticket42". The prefixes keep this item's key
                                    // apart from the alert, statistics and news items for the same
                                    // instrument. The price-levels block is handed in as a slot so
                                    // the ticket decides where it sits.
                                    CfdTicket(
                                        cfdTicketState = ticketState,
                                        cfdTicketInteractions = cfdTicketInteractions,
                                        priceLevelsContent = {
                                            PriceLevels(
                                                priceLevelsViewProvider = priceLevelsViewProvider,
                                                legacyInstrumentId = legacyInstrumentId,
                                                fragment = fragment,
                                            )
                                        },
                                        modifier = Modifier.fillMaxWidth()
                                    )
                                }
                                instrumentOpenPositions(
                                    openPositionsState,
                                    openPositionsData,
                                )
                                instrumentPendingOrders(
                                    pendingOrdersState,
                                    pendingOrdersData,
                                )
                                item(key = "PriceAlerts$legacyInstrumentId") {
                                    // Each legacy section renders through its provider with the
                                    // instrument id and the host fragment.
                                    PriceAlerts(priceAlertsViewProvider, legacyInstrumentId, fragment)
                                }
                                item(key = "Statistics$legacyInstrumentId") {
                                    // Statistics takes two providers, one for general statistics
                                    // and one for min/max values, both bound to the same
                                    // instrument id.
                                    Statistics(statisticsViewProvider, minMaxViewProvider, legacyInstrumentId, fragment)
                                }
                                item(key = "News$legacyInstrumentId") {
                                    // News is the last item in the list, after positions, pending
                                    // orders, alerts and statistics.
                                    News(newsViewProvider, legacyInstrumentId, fragment)
                                }
                            },
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }
            }
        }
    }
}
