/*
 * Renders the market-order tab of the cash ticket and connects its user actions to the view model.
 * MarketTab reads a MarketViewState split into local state (size input settings, details
 * expansion) and remote state (secondary value text, errors, available funds, trade buttons,
 * details rows). It draws a size input, the available funds line, sell and buy buttons and an
 * expandable details section. Every callback it passes comes from a MarketTabInteractions.
 * getMarketInteractions builds one whose lambdas each turn a UI action into a CashTicketEvent sent
 * through onNewEvent.
 */
package com.pelvonex.neworder.cash.ui.ticket

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.neworder.cash.ui.ticket.mapper.common.toOperationState
import com.pelvonex.neworder.cash.ui.ticket.model.MarketViewState
import com.pelvonex.neworder.common.components.availablefunds.AvailableFunds
import com.pelvonex.neworder.common.components.input.DoubleValueInput
import com.pelvonex.neworder.common.components.input.interactions.SizeInputViewInteractions
import com.pelvonex.neworder.common.components.ticket.details.TicketDetails
import com.pelvonex.neworder.common.components.ticket.tradebuttons.TicketTradeButtons
import com.pelvonex.neworder.common.components.ticket.tradebuttons.TradeButtonViewState
import com.pelvonex.xui.compose.AppThemePreview

/**
 * When marketViewState is null, only the outer padded Column tagged "MarketTab" is emitted, with
 * no children, so the tab shows nothing. The optional content slot is not drawn here; it is
 * forwarded into TicketDetails.
 */
@Composable
internal fun MarketTab(
    marketViewState: MarketViewState?,
    marketTabInteractions: MarketTabInteractions,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .padding(horizontal = AppTheme.dimens.contentPadding)
            .testTag("MarketTab"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (marketViewState != null) {
            // The input, funds and trade buttons share one centered column spaced by itemSpacing.
            // The details section sits outside this column, left-aligned by the outer Column, with
            // its own vertical sectionSpacing padding.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Size settings come from local state, but the secondary text and error come from
                // remote state. A null secondaryValueText becomes an empty string. isEnabled and
                // isReadOnly are fixed to true and false, so this tab never locks the size field.
                DoubleValueInput(
                    decimal = marketViewState.localState.sizeInputLocalViewState.currentValue,
                    secondaryValue = marketViewState.remoteState.sizeInputRemoteViewState.secondaryValueText ?: "",
                    hasSwitch = marketViewState.localState.sizeInputLocalViewState.switchEnabled,
                    interpolator = marketViewState.localState.sizeInputLocalViewState.interpolator,
                    formatter = marketViewState.localState.sizeInputLocalViewState.formatter,
                    isEnabled = true,
                    isReadOnly = false,
                    primaryLabel = marketViewState.localState.sizeInputLocalViewState.primaryLabel,
                    secondaryLabel = marketViewState.localState.sizeInputLocalViewState.secondaryLabel,
                    digits = marketViewState.localState.sizeInputLocalViewState.maxDecimalDigits,
                    errorMessage = marketViewState.remoteState.sizeInputRemoteViewState.errorText,
                    onValueChanged = marketTabInteractions.sizeInputInteractions.onValueChanged,
                    onFocusChange = marketTabInteractions.sizeInputInteractions.onFocusChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize()
                        .testTag("MarketSizeInput"),
                    suffix = marketViewState.localState.sizeInputLocalViewState.valueSuffix,
                    onSwitchClick = remember(marketTabInteractions, marketViewState) {
                        {
                            // Reads the secondary value from the captured state at click time. The
                            // remember keys on both the interactions and the state, so each new
                            // state rebuilds the lambda instead of reusing a stale value.
                            marketTabInteractions.sizeInputInteractions.onLeadingClicked(
                                marketViewState.localState.sizeInputLocalViewState.secondaryValue,
                            )
                        }
                    },
                )
                // Funds value and currency come straight from remote state. The add-funds tap is
                // passed through unchanged.
                AvailableFunds(
                    value = marketViewState.remoteState.availableFunds.value,
                    currency = marketViewState.remoteState.availableFunds.currency,
                    onAddFunds = marketTabInteractions.onAddFundsClicked,
                )
                // apply lets sellButtonState and buyButtonState resolve against the remote state.
                // Each button's state is mapped through toOperationState, while title, price and
                // visibility pass through as they are. Sell is given onSellClicked and buy is
                // given onBuyClicked.
                marketViewState.remoteState.apply {
                    TicketTradeButtons(
                        sellButtonViewState = TradeButtonViewState(
                            topText = sellButtonState.title,
                            bottomText = sellButtonState.price,
                            state = sellButtonState.state.toOperationState(),
                            visible = sellButtonState.isVisible,
                            onClick = marketTabInteractions.onSellClicked,
                        ),
                        buyButtonViewState = TradeButtonViewState(
                            topText = buyButtonState.title,
                            bottomText = buyButtonState.price,
                            state = buyButtonState.state.toOperationState(),
                            visible = buyButtonState.isVisible,
                            onClick = marketTabInteractions.onBuyClicked,
                        ),
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
            // run gives access to both localState and remoteState. Whether the details are
            // expanded is kept locally, while the toggle title and rows come from remote state.
            marketViewState.run {
                TicketDetails(
                    expanded = localState.detailsExpanded,
                    toggleTitle = remoteState.details.toggleTitle,
                    detailsRows = remoteState.details.detailsRows,
                    onExpandedChange = marketTabInteractions.onDetailsExpandedChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = AppTheme.dimens.sectionSpacing),
                    content = content,
                )
            }
        }
    }
}

/**
 * Draws the tab inside AppThemePreview, using the generated dummy state and the dummy interactions
 * object.
 */
@Composable
private fun MarketTabPreview() {
    AppThemePreview {
        MarketTab(
            marketViewState = MarketViewState.Generator.dummyMarketViewState(),
            marketTabInteractions = MarketTabInteractions.DummyMarketTabInteractions,
        )
    }
}

/**
 * Every callback forwards to onNewEvent. Most send a MarketTabEvent, but the add-funds click sends
 * the ticket-level CashTicketEvent.OnAddFundsClicked. The size value, leading-click start value
 * and expanded flag are carried in the event as given.
 */
internal fun CashTicketViewModel.getMarketInteractions(): MarketTabInteractions = MarketTabInteractions(
    sizeInputInteractions = SizeInputViewInteractions(
        onValueChanged = {
            onNewEvent(CashTicketEvent.MarketTabEvent.SizeInputValueChanged(newValue = it))
        },
        onLeadingClicked = {
            onNewEvent(CashTicketEvent.MarketTabEvent.SizeInputLeadingClicked(startValue = it))
        },
        onFocusChange = {
            if (!it) {
                // Only losing focus (false) dispatches an event; gaining focus is dropped. The
                // event carries no value, so the view model must rely on the size already sent
                // through SizeInputValueChanged.
                onNewEvent(CashTicketEvent.MarketTabEvent.SizeInputOnFocusChanged)
            }
        },
    ),
    onBuyClicked = {
        onNewEvent(CashTicketEvent.MarketTabEvent.OnBuyClicked)
    },
    onSellClicked = {
        onNewEvent(CashTicketEvent.MarketTabEvent.OnSellClicked)
    },
    onDetailsExpandedChange = {
        onNewEvent(CashTicketEvent.MarketTabEvent.OnDetailsExpandedChange(expanded = it))
    },
    onAddFundsClicked = {
        onNewEvent(CashTicketEvent.OnAddFundsClicked)
    },
)
