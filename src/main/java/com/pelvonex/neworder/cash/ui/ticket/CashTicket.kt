/*
 * Renders the cash order ticket: an error view with a reload action when the view state reports an
 * error, otherwise a crossfade between a loading skeleton and the tabbed content. The tab content
 * appears only once both the market and stop-limit view states are present. A segmented control
 * shows the active tab and turns taps into tab-selection events, and the matching tab body renders
 * below it with the shared price-levels slot. getInteractions turns each user callback into an
 * event sent to the view model.
 */
package com.pelvonex.neworder.cash.ui.ticket

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.SegmentedControl
import com.pelvonex.designsystem.profit.utils.keyboard.rememberKeyboardState
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cash.domain.model.ticket.tab.TicketTab
import com.pelvonex.neworder.cash.ui.skeleton.CashTicketSkeleton
import com.pelvonex.neworder.common.components.ticket.error.TicketError
import com.pelvonex.neworder.common.components.ticket.keyboard.hideKeyboardEventFlowable
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun CashTicket(
    cashTicketState: CashTicketState,
    cashTicketInteractions: CashTicketInteractions,
    priceLevelsContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each event from hideKeyboardEventFlowable, which is built from this keyboard state, clears
    // focus from whichever input holds it.
    val keyboardState = rememberKeyboardState()
    val focusManager = LocalFocusManager.current
    // Keyed on Unit, so collection starts once when CashTicket enters composition and is cancelled
    // when it leaves; recompositions do not restart it.
    LaunchedEffect(Unit) {
        hideKeyboardEventFlowable(keyboardState).collect {
            focusManager.clearFocus()
        }
    }
    when {
        // Error takes priority: when isError is true, neither the skeleton nor the tabs are
        // composed, even if both view states are loaded.
        cashTicketState.cashTicketViewState.isError -> TicketError(cashTicketInteractions.onReload)

        else -> {
            // True while either sub-state is null; for example, a loaded market state with a null
            // stop-limit state still shows the skeleton.
            val isSkeletonVisible = cashTicketState.cashTicketViewState.marketViewState == null ||
                    cashTicketState.cashTicketViewState.stopLimitViewState == null
            // Branch on the lambda parameter rather than the outer value, because Crossfade
            // composes the outgoing target during the 200 ms fade.
            Crossfade(
                targetState = isSkeletonVisible,
                animationSpec = tween(200),
                label = "CashTicketCrossfade",
            ) { isSkeletonVisible ->
                when {
                    isSkeletonVisible -> CashTicketSkeleton()

                    else -> {
                        Column(
                            modifier = modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            val activeTab = cashTicketState.cashTicketViewState.activeTab
                            // The selected index is the enum ordinal, and taps map the index back
                            // through TicketTab.entries, so the tab order follows the enum
                            // declaration order; for example, index 1 resolves to STOP_LIMIT.
                            SegmentedControl(
                                selectedTabIndex = activeTab.ordinal,
                                tabs = TicketTab.entries.map {
                                    SegmentedControl.Type.Text(
                                        text = when (it) {
                                            // This when is exhaustive over TicketTab, so a new
                                            // entry will not compile until it gets a label here.
                                            TicketTab.MARKET -> lokaliseString(R.string.Rt)
                                            TicketTab.STOP_LIMIT -> lokaliseString(R.string.du)
                                        },
                                    )
                                }.toImmutableList(),
                                onTabSelected = {
                                    cashTicketInteractions.onTabSelected(TicketTab.entries[it])
                                },
                                size = SegmentedControl.Size.M,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(AppTheme.dimens.contentPadding),
                            )
                            when (activeTab) {
                                TicketTab.MARKET -> {
                                    MarketTab(
                                        marketViewState = cashTicketState.cashTicketViewState.marketViewState,
                                        marketTabInteractions = cashTicketInteractions.marketTabInteractions,
                                        modifier = Modifier.fillMaxWidth(),
                                        content = priceLevelsContent,
                                    )
                                }

                                TicketTab.STOP_LIMIT -> {
                                    StopLimitTab(
                                        viewState = cashTicketState.cashTicketViewState.stopLimitViewState,
                                        stopLimitTabInteractions = cashTicketInteractions.stopLimitTabInteractions,
                                        modifier = Modifier.fillMaxWidth(),
                                        slot = priceLevelsContent,
                                    )
                                }

                                else -> {
                                    // Do nothing
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Each callback only posts a CashTicketEvent through onNewEvent, and every call builds a new
 * CashTicketInteractions instance.
 */
internal fun CashTicketViewModel.getInteractions() =
    CashTicketInteractions(
        onReload = { onNewEvent(CashTicketEvent.Reload) },
        onTabSelected = {
            onNewEvent(
                CashTicketEvent.OnTabSelected(it),
            )
        },
        marketTabInteractions = getMarketInteractions(),
        stopLimitTabInteractions = getStopLimitInteractions(),
    )
