/*
 * Renders the CFD order ticket: an error view with a reload action when the view state reports an
 * error, otherwise a crossfade between a loading skeleton and a tab bar above the selected tab's
 * content. Data flows in through CfdTicketState and user actions flow out through
 * CfdTicketInteractions, which getInteractions builds from the view model so that each callback
 * becomes an event. Tab selection is never held locally; the shown tab changes only after the view
 * model updates activeTab. The caller's price-levels slot is handed to whichever tab is shown.
 */
package com.pelvonex.neworder.cfd.ui.ticket

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.SegmentedControl
import com.pelvonex.designsystem.profit.utils.keyboard.rememberKeyboardState
import com.pelvonex.localizations.R
import com.pelvonex.neworder.cfd.domain.model.ticket.tab.TicketTab
import com.pelvonex.neworder.cfd.ui.skeleton.CfdTicketSkeleton
import com.pelvonex.neworder.common.components.ticket.error.TicketError
import com.pelvonex.neworder.common.components.ticket.keyboard.hideKeyboardEventFlowable
import com.pelvonex.xui.compose.lokaliseString

import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun CfdTicket(
    cfdTicketState: CfdTicketState,
    cfdTicketInteractions: CfdTicketInteractions,
    priceLevelsContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    val keyboardState = rememberKeyboardState()
    val focusManager = LocalFocusManager.current

    // Keyed on Unit, the collection starts once when the ticket enters composition and is
    // cancelled when it leaves; recomposition does not restart it, so it keeps the keyboardState
    // and focusManager captured on first composition.
    LaunchedEffect(key1 = Unit) {
        hideKeyboardEventFlowable(keyboardState)
            .collect {
                focusManager.clearFocus()
            }
    }

    // The error branch wins over everything else, so neither the skeleton nor any tab renders
    // while hasError is true, even if tab states are present.
    if (cfdTicketState.cfdTicketViewState.hasError) {
        TicketError(
            onReload = cfdTicketInteractions.onReload,
        )
    } else {
        // The skeleton stays until both tab states are available.
        val showSkeleton =
            cfdTicketState.cfdTicketViewState.marketViewState == null ||
                cfdTicketState.cfdTicketViewState.stopLimitViewState == null

        // Fades for 200 ms when showSkeleton flips; the content lambda reads isSkeleton rather
        // than showSkeleton so the outgoing layer keeps drawing its own branch during the fade.
        Crossfade(
            targetState = showSkeleton,
            animationSpec = tween(durationMillis = 200),
            label = "CfdTicketCrossfade",
        ) { isSkeleton ->
            if (isSkeleton) {
                CfdTicketSkeleton()
            } else {
                Column(modifier = modifier) {
                    val selectedTab = cfdTicketState.cfdTicketViewState.activeTab
                    // Labels follow TicketTab.entries order, which keeps list indexes equal to
                    // enum ordinals; selectedTab.ordinal and TicketTab.entries[index] below depend
                    // on that match. The exhaustive when means a new TicketTab entry will not
                    // compile until it gets a label.
                    val tabs = TicketTab.entries.map { tab ->
                        SegmentedControl.Type.Text(
                            text = lokaliseString(
                                when (tab) {
                                    TicketTab.MARKET -> R.string.Rt
                                    TicketTab.STOP_LIMIT -> R.string.du
                                },
                            ),
                        )
                    }.toImmutableList()

                    // Tapping a tab only sends onTabSelected; the highlighted index stays at
                    // selectedTab.ordinal until new state arrives with a different activeTab.
                    SegmentedControl(
                        selectedTabIndex = selectedTab.ordinal,
                        tabs = tabs,
                        size = SegmentedControl.Size.M,
                        onTabSelected = { index ->
                            cfdTicketInteractions.onTabSelected(TicketTab.entries[index])
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(AppTheme.dimens.screenPadding),
                    )

                    when (selectedTab) {
                        TicketTab.MARKET -> {
                            // The market tab gets the price-levels slot as its footer, while the
                            // stop-limit tab below receives the same slot as content.
                            MarketTab(
                                state = cfdTicketState.cfdTicketViewState.marketViewState,
                                marketTabInteractions = cfdTicketInteractions.marketTabInteractions,
                                modifier = Modifier.fillMaxWidth(),
                                footer = priceLevelsContent,
                            )
                        }

                        TicketTab.STOP_LIMIT -> {
                            StopLimitTab(
                                state = cfdTicketState.cfdTicketViewState.stopLimitViewState,
                                stopLimitTabInteractions = cfdTicketInteractions.stopLimitTabInteractions,
                                modifier = Modifier.fillMaxWidth(),
                                content = priceLevelsContent,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds fresh lambdas on each call. Every callback sends its event through onNewEvent rather
 * than changing state directly.
 */
internal fun CfdTicketViewModel.getInteractions(): CfdTicketInteractions {
    // The nested market and stop-limit interaction objects are built on each call, just like the
    // top-level lambdas.
    return CfdTicketInteractions(
        onReload = { onNewEvent(CfdTicketEvent.Reload) },
        onTabSelected = { tab -> onNewEvent(CfdTicketEvent.OnTabSelected(tab)) },
        marketTabInteractions = getMarketInteractions(),
        stopLimitTabInteractions = getStopLimitInteractions(),
    )
}
