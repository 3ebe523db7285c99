/*
 * Renders the cash new-order screen for one instrument, choosing between a general error screen, a
 * loading skeleton and the full content based on the ticket state. The full content is a top bar
 * above a scrollable column that pairs a chart with a lazy list of sections: the ticket, open
 * positions, pending orders, price alerts, statistics and news. All data and callbacks come in as
 * parameters. The only state the function holds itself is the list scroll state, which the
 * skeleton and the content both receive. The legacy sections are built from view providers, take
 * the legacy instrument id, and need the host fragment.
 */
package com.pelvonex.neworder.cash.ui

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
import com.pelvonex.neworder.cash.ui.skeleton.CashNewOrderSkeletonScreen
import com.pelvonex.neworder.cash.ui.ticket.CashTicket
import com.pelvonex.neworder.cash.ui.ticket.CashTicketInteractions
import com.pelvonex.neworder.cash.ui.ticket.CashTicketState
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
 * Stateless entry point: the caller owns every state object and callback. isChartExpanded switches
 * the chart between full height and the height the scrollable column offers. legacyInstrumentId
 * both identifies the instrument for the chart and legacy sections and builds the lazy item keys.
 */
@Composable
internal fun CashNewOrderScreen(
    ticketState: CashTicketState,
    cashTicketInteractions: CashTicketInteractions,
    openPositionsState: InstrumentOpenPositionsState,
    pendingOrdersState: InstrumentPendingOrdersState,
    instrumentOpenPositionsData: InstrumentOpenPositionsData,
    instrumentPendingOrdersData: InstrumentPendingOrdersData,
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
    // Remembered above the error and skeleton branches, so the same list state lives for as long
    // as this screen stays in composition, whichever branch is showing.
    val listState = rememberLazyListState()
    // The error check comes first, so a general error replaces the skeleton and the content even
    // when the top bar state is already present.
    if (ticketState.isGeneralError) {
        // The error screen gets the back callback plus onGeneralReload, which gives the user a way
        // to retry from this state.
        GeneralErrorScreen(onBackClick, onGeneralReload)
    } else {
        // The skeleton is shown until the top bar state is available
        Crossfade(
            targetState = ticketState.topbarViewState == null,
            animationSpec = tween(durationMillis = 200),
            label = "CashNewOrderCrossfade"
        ) { showSkeleton ->
            if (showSkeleton) {
                // The skeleton gets the same list state as the real content, so both are driven by
                // one scroll state object.
                CashNewOrderSkeletonScreen(
                    onBackClick = onBackClick,
                    lazyListState = listState
                )
            } else {
                // The caller's modifier is applied only here, to the loaded content, and not to
                // the error screen or the skeleton.
                Column(
                    modifier = modifier.fillMaxSize()
                ) {
                    // Reached only when topbarViewState was non-null at the time of the crossfade
                    // decision. onAddToGroupClick is passed through under the top bar's
                    // onAddToListClick name.
                    TopbarNewOrder(
                        state = ticketState.topbarViewState,
                        isChartExpanded = isChartExpanded,
                        onChartCollapseClick = onChartCollapseClick,
                        onChartSettingsClick = onChartSettingsClick,
                        onInstrumentInfoClick = onInstrumentInfoClick,
                        onBackClick = onBackClick,
                        onAddToListClick = onAddToGroupClick
                    )
                    // chartContent receives a height from the scrollable column. When the chart is
                    // collapsed it uses that height. When isChartExpanded is true it ignores the
                    // height and fills the maximum height instead. For example, with chartHeight
                    // 240.dp and the chart collapsed, the chart is exactly 240.dp tall.
                    ScrollableChartColumn(
                        lazyListState = listState,
                        chartContent = { chartHeight ->
                            Chart(
                                getChartComposable = getChartComposable,
                                legacyInstrumentId = legacyInstrumentId,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .then(
                                        if (isChartExpanded) Modifier.fillMaxHeight()
                                        else Modifier.height(chartHeight)
                                    )
                            )
                        },
                        scrollableContent = {
                            item(key = "Ticket" + legacyInstrumentId) {
                                // Item keys join a section name with the instrument id. For
                                // example, id "123" gives "Ticket123". This keeps keys distinct
                                // between sections and makes them change when the instrument
                                // changes. Price levels are not a separate list item; they are
                                // handed to the ticket as a content slot.
                                CashTicket(
                                    cashTicketState = ticketState,
                                    cashTicketInteractions = cashTicketInteractions,
                                    priceLevelsContent = {
                                        PriceLevels(
                                            priceLevelsViewProvider = priceLevelsViewProvider,
                                            legacyInstrumentId = legacyInstrumentId,
                                            fragment = fragment
                                        )
                                    },
                                    modifier = Modifier.fillMaxWidth(),
                                )
                            }
                            instrumentOpenPositions(
                                openPositionsState,
                                instrumentOpenPositionsData
                            )
                            instrumentPendingOrders(
                                pendingOrdersState,
                                instrumentPendingOrdersData
                            )
                            item(key = "PriceAlerts" + legacyInstrumentId) {
                                // The open positions and pending orders calls above run directly
                                // in the list scope rather than inside an item block, so they add
                                // their own items between the ticket and the price alerts.
                                PriceAlerts(
                                    priceAlertsViewProvider = priceAlertsViewProvider,
                                    legacyInstrumentId = legacyInstrumentId,
                                    fragment = fragment
                                )
                            }
                            item(key = "Statistics" + legacyInstrumentId) {
                                // Statistics is the only section built from two providers: one for
                                // general statistics and one for the min/max values.
                                Statistics(
                                    statisticsViewProvider = statisticsViewProvider,
                                    minMaxViewProvider = minMaxViewProvider,
                                    legacyInstrumentId = legacyInstrumentId,
                                    fragment = fragment
                                )
                            }
                            item(key = "News" + legacyInstrumentId) {
                                // News names its parameter instrumentId, but it receives the same
                                // legacy instrument id that every other section uses.
                                News(
                                    newsViewProvider = newsViewProvider,
                                    instrumentId = legacyInstrumentId,
                                    fragment = fragment
                                )
                            }
                        },
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    }
}
