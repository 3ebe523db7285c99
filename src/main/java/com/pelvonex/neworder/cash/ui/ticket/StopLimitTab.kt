/*
 * Draws the stop-limit order ticket tab in Compose and turns its user actions into view model
 * events. StopLimitTab reads a nullable StopLimitViewState that has two halves: localState holds
 * what the user is editing (input values, formatters, labels, the details and expiration
 * selections), and remoteState holds computed results (error texts, available funds, trade button
 * states, detail rows). Every user action leaves through a StopLimitTabInteractions lambda.
 * getStopLimitInteractions builds those lambdas so that each one posts a StopLimitTabEvent or
 * CashTicketEvent to CashTicketViewModel.onNewEvent. The screen keeps no state of its own, so any
 * change on screen must come back as a new view state.
 */
package com.pelvonex.neworder.cash.ui.ticket

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.componentsnew.Toggle
import com.pelvonex.neworder.cash.domain.model.ticket.orderexpiration.OrderExpirationState
import com.pelvonex.neworder.cash.ui.ticket.CashTicketEvent.StopLimitTabEvent
import com.pelvonex.neworder.cash.ui.ticket.mapper.common.toOperationState
import com.pelvonex.neworder.cash.ui.ticket.model.StopLimitViewState
import com.pelvonex.neworder.common.components.availablefunds.AvailableFunds
import com.pelvonex.neworder.common.components.input.DoubleValueInput
import com.pelvonex.neworder.common.components.input.SingleValueInput
import com.pelvonex.neworder.common.components.input.interactions.OrderExpirationViewInteractions
import com.pelvonex.neworder.common.components.input.interactions.PriceInputViewInteractions
import com.pelvonex.neworder.common.components.input.interactions.SizeInputViewInteractions
import com.pelvonex.neworder.common.components.orderexpiration.OrderExpiration
import com.pelvonex.neworder.common.components.ticket.details.TicketDetails
import com.pelvonex.neworder.common.components.ticket.tradebuttons.TicketTradeButtons
import com.pelvonex.neworder.common.components.ticket.tradebuttons.TradeButtonViewState
import com.pelvonex.xui.compose.AppThemePreview

/**
 * Stateless tab body: it only renders viewState and forwards callbacks, and slot is shown inside
 * the details section rather than at the end of the tab.
 */
@Composable
internal fun StopLimitTab(
    viewState: StopLimitViewState?,
    stopLimitTabInteractions: StopLimitTabInteractions,
    modifier: Modifier = Modifier,
    slot: @Composable (() -> Unit)? = null,
) {
    // The test tag sits on the outer Column, so tests can find the tab even while viewState is
    // null and the column is empty.
    Column(
        modifier = modifier.testTag("StopLimitTab"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Every child below reads from viewState, so a null state draws nothing beyond the tagged
        // outer column; there is no loading or placeholder content.
        if (viewState != null) {
            // Inner column that sets the horizontal padding and uses that same dimension as the
            // gap between the input group, buttons, details and expiration sections.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.horizontalPadding),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.horizontalPadding),
                horizontalAlignment = Alignment.Start,
            ) {
                // Tighter spacing groups the size input, available funds and price input into one
                // centred block.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Size input whose values, labels, digits and suffix come from local state,
                    // while the secondary text and error come from remote state; a null secondary
                    // text is shown as an empty string. The switch click passes the local
                    // secondaryValue, as read during this composition, to onLeadingClicked, so the
                    // event gets the value shown on screen at that moment.
                    DoubleValueInput(
                        decimal = viewState.localState.sizeInputLocalViewState.currentValue,
                        secondaryValue = viewState.remoteState.sizeInputRemoteViewState.secondaryValueText.orEmpty(),
                        hasSwitch = viewState.localState.sizeInputLocalViewState.switchEnabled,
                        interpolator = viewState.localState.sizeInputLocalViewState.interpolator,
                        formatter = viewState.localState.sizeInputLocalViewState.formatter,
                        isEnabled = true,
                        isReadOnly = false,
                        primaryLabel = viewState.localState.sizeInputLocalViewState.primaryLabel,
                        secondaryLabel = viewState.localState.sizeInputLocalViewState.secondaryLabel,
                        digits = viewState.localState.sizeInputLocalViewState.maxDecimalDigits,
                        errorMessage = viewState.remoteState.sizeInputRemoteViewState.errorText,
                        onValueChanged = stopLimitTabInteractions.sizeInputInteractions.onValueChanged,
                        onFocusChange = stopLimitTabInteractions.sizeInputInteractions.onFocusChange,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .animateContentSize()
                                .testTag("StopLimitSizeInput"),
                        suffix = viewState.localState.sizeInputLocalViewState.valueSuffix,
                        onSwitchClick = {
                            stopLimitTabInteractions.sizeInputInteractions.onLeadingClicked.invoke(viewState.localState.sizeInputLocalViewState.secondaryValue)
                        },
                    )
                    // Shows the remote available funds value and currency, and passes the
                    // add-funds tap straight to onAddFundsClicked.
                    AvailableFunds(viewState.remoteState.availableFunds.value, viewState.remoteState.availableFunds.currency, onAddFunds = stopLimitTabInteractions.onAddFundsClicked)
                    // Price input built like the size input but with a single value: there is no
                    // secondary value or switch, the digit limit is passed as defaultDigits, and
                    // the error text comes from remoteState.priceInputErrorText instead of a
                    // nested input state.
                    SingleValueInput(
                        decimal = viewState.localState.priceInputLocalViewState.currentValue,
                        interpolator = viewState.localState.priceInputLocalViewState.interpolator,
                        formatter = viewState.localState.priceInputLocalViewState.formatter,
                        isEnabled = true,
                        isReadOnly = false,
                        label = viewState.localState.priceInputLocalViewState.label,
                        defaultDigits = viewState.localState.priceInputLocalViewState.maxDecimalDigits,
                        errorText = viewState.remoteState.priceInputErrorText,
                        onValueChanged = stopLimitTabInteractions.priceInputInteractions.onValueChanged,
                        onFocusChange = stopLimitTabInteractions.priceInputInteractions.onFocusChange,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .animateContentSize()
                                .testTag("StopLimitOrderPriceInput"),
                    )
                }
                // Both button states are rebuilt on each composition from remote state. Each click
                // passes that button's orderType on, so the event names the order type the view
                // model chose for the button, not a value fixed in this tab.
                TicketTradeButtons(
                    sellButtonViewState =
                    with(viewState.remoteState.sellButtonState) {
                        // Inside with, title, state, isVisible and orderType resolve against
                        // sellButtonState; state goes through toOperationState to become the
                        // operation state the button component expects.
                        TradeButtonViewState(
                            topText = title,
                            state = state.toOperationState(),
                            visible = isVisible,
                            onClick = {
                                stopLimitTabInteractions.onSellClicked.invoke(orderType)
                            },
                        )
                    },
                    buyButtonViewState =
                    with(viewState.remoteState.buyButtonState) {
                        // Mirrors the sell button, but reads buyButtonState and sends
                        // onBuyClicked.
                        TradeButtonViewState(
                            topText = title,
                            state = state.toOperationState(),
                            visible = isVisible,
                            onClick = {
                                stopLimitTabInteractions.onBuyClicked.invoke(orderType)
                            },
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
                // Whether the section is expanded comes from local state, while the toggle title
                // and rows come from remote state; the expansion only changes when the view model
                // sends a new state after onDetailsExpandedChange.
                TicketDetails(
                    expanded = viewState.localState.detailsExpanded,
                    toggleTitle = viewState.remoteState.details.toggleTitle,
                    detailsRows = viewState.remoteState.details.detailsRows,
                    onExpandedChange = stopLimitTabInteractions.onDetailsExpandedChange,
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppTheme.dimens.horizontalPadding, vertical = AppTheme.dimens.verticalPadding),
                    content = slot,
                )
                // The separator's bottom padding keeps the gap above the expiration row.
                SeparatorNew(Modifier.padding(bottom = AppTheme.dimens.spacing))
                // Whether the toggle can be used comes from remote state, converted through
                // toToggleState, while the checked flag, chosen date and error text are all local
                // state, so a date error is shown from local data rather than remote validation.
                OrderExpiration(
                    state = viewState.remoteState.orderExpirationState.toToggleState(),
                    checked = viewState.localState.orderExpirationLocalViewState.selected,
                    selectedDate = viewState.localState.orderExpirationLocalViewState.selectedDate,
                    errorText = viewState.localState.orderExpirationLocalViewState.errorText,
                    onToggle = stopLimitTabInteractions.orderExpirationInputInteractions.onToggle,
                    onDateSelected = stopLimitTabInteractions.orderExpirationInputInteractions.onDateSelected,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.dimens.horizontalPadding, vertical = AppTheme.dimens.verticalPadding)
                )
                // Closing separator, padded on top, ends the tab below the expiration row.
                SeparatorNew(Modifier.padding(top = AppTheme.dimens.spacing))
            }
        }
    }
}

/**
 * The preview passes a null view state, so it renders only the empty tagged column, and every
 * interaction is a no-op lambda.
 */
@Preview(showBackground = true)
@Composable
private fun StopLimitTabPreview() {
    AppThemePreview {
        StopLimitTab(
            viewState = null,
            stopLimitTabInteractions =
            StopLimitTabInteractions(
                sizeInputInteractions =
                SizeInputViewInteractions(
                    onValueChanged = {},
                    onLeadingClicked = {},
                    onFocusChange = {},
                ),
                onAddFundsClicked = {},
                priceInputInteractions =
                PriceInputViewInteractions(
                    onValueChanged = {},
                    onFocusChange = {},
                ),
                onBuyClicked = {},
                onSellClicked = {},
                onDetailsExpandedChange = {},
                orderExpirationInputInteractions =
                OrderExpirationViewInteractions(onToggle = {}, onDateSelected = {}),
            ),
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * Wraps each UI callback so that it posts one event to onNewEvent. The focus callbacks post only
 * when focus is lost (the flag is false); gaining focus sends nothing. Add funds posts the
 * ticket-wide CashTicketEvent.OnAddFundsClicked, while all other actions use StopLimitTabEvent
 * types. Buy, sell, expansion, toggle and date values are passed through without change.
 */
internal fun CashTicketViewModel.getStopLimitInteractions() =
    StopLimitTabInteractions(
        sizeInputInteractions =
        SizeInputViewInteractions(
            onValueChanged = {
                onNewEvent(StopLimitTabEvent.SizeInputValueChanged(it))
            },
            onLeadingClicked = {
                onNewEvent(StopLimitTabEvent.SizeInputLeadingClicked(it))
            },
            onFocusChange = {
                if (!it) onNewEvent(StopLimitTabEvent.SizeInputOnFocusChanged)
            },
        ),
        onAddFundsClicked = { onNewEvent(CashTicketEvent.OnAddFundsClicked) },
        priceInputInteractions =
        PriceInputViewInteractions(
            onValueChanged = { onNewEvent(StopLimitTabEvent.PriceInputValueChanged(it)) },
            onFocusChange = {
                if (!it) {
                    // The focus-lost event has no payload; it only signals that price editing has
                    // ended, just as SizeInputOnFocusChanged does for size.
                    onNewEvent(StopLimitTabEvent.PriceInputOnFocusChanged)
                }
            },
        ),
        onBuyClicked = { onNewEvent(StopLimitTabEvent.OnBuyClicked(it)) },
        onSellClicked = { onNewEvent(StopLimitTabEvent.OnSellClicked(it)) },
        onDetailsExpandedChange = { onNewEvent(StopLimitTabEvent.OnDetailsExpandedChange(it)) },
        orderExpirationInputInteractions = OrderExpirationViewInteractions(
            onToggle = { onNewEvent(StopLimitTabEvent.ToggleOrderExpiration(selected = it)) },
            onDateSelected = { onNewEvent(StopLimitTabEvent.OnDateSelected(it)) }
        )
    )

/**
 * One-to-one mapping from the domain expiration state to the toggle component's state. The when
 * has no else branch, so a new OrderExpirationState value must be mapped here before this
 * compiles.
 */
private fun OrderExpirationState.toToggleState(): Toggle.State {
    return when (this) {
        OrderExpirationState.ENABLED -> Toggle.State.ENABLED
        OrderExpirationState.DISABLED -> Toggle.State.DISABLED
    }
}
