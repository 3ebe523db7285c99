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
import com.pelvonex.designsystem.profit.componentsnew.Separator
import com.pelvonex.designsystem.profit.componentsnew.Toggle
import com.pelvonex.neworder.cash.domain.model.ticket.orderexpiration.OrderExpirationState
import com.pelvonex.neworder.cash.ui.ticket.CashTicketEvent.StopLimitTabEvent
import com.pelvonex.neworder.cash.ui.ticket.mapper.common.toTradeButtonState
import com.pelvonex.neworder.cash.ui.ticket.model.StopLimitViewState
import com.pelvonex.neworder.common.components.availablefunds.AvailableFunds
import com.pelvonex.neworder.common.components.input.DoubleValueInput
import com.pelvonex.neworder.common.components.input.SingleValueInput
import com.pelvonex.neworder.common.components.input.interactions.OrderExpirationViewInteractions
import com.pelvonex.neworder.common.components.input.interactions.PriceInputViewInteractions
import com.pelvonex.neworder.common.components.input.interactions.SizeInputViewInteractions
import com.pelvonex.neworder.common.components.orderexpiration.orderExpiration
import com.pelvonex.neworder.common.components.ticket.details.TicketDetails
import com.pelvonex.neworder.common.components.ticket.tradebuttons.TicketTradeButtons
import com.pelvonex.neworder.common.components.ticket.tradebuttons.TradeButtonViewState
import com.pelvonex.xui.compose.AppThemePreview

/**
 * Renders the stop-limit ticket: size, funds, price, trade buttons, details and expiration. A null
 * `viewState` is allowed and renders nothing inside the tagged container. `slot` is handed
 * unchanged to `TicketDetails`.
 */
@Composable
fun StopLimitTab(
    viewState: StopLimitViewState?,
    stopLimitTabInteractions: StopLimitTabInteractions,
    modifier: Modifier = Modifier,
    slot: @Composable (() -> Unit)? = null,
) {
    Column(
        modifier = modifier.testTag("StopLimitTab"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When there is no state yet, only the outer column with its "StopLimitTab" test tag is
        // emitted. No inputs, buttons or callbacks are shown, so no events can be dispatched.
        if (viewState != null) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.horizontalPadding),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.horizontalPadding),
                horizontalAlignment = Alignment.Start,
            ) {
                // The inputs are grouped with the smaller `spacing` gap. The outer column
                // separates the larger sections with `horizontalPadding` as its vertical gap.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    DoubleValueInput(
                        value = viewState.localState.sizeInput.value,
                        assets = viewState.remoteState.sizeInfo.assets.orEmpty(),
                        isInvalid = viewState.localState.sizeInput.isInvalid,
                        valueInterpolator = viewState.localState.sizeInput.valueInterpolator,
                        decimalFormatter = viewState.localState.sizeInput.decimalFormatter,
                        justStartedTyping = viewState.localState.sizeInput.justStartedTyping,
                        manuallyUpdated = viewState.localState.sizeInput.manuallyUpdated,
                        minSize = viewState.localState.sizeInput.minSize,
                        stepSize = viewState.localState.sizeInput.stepSize,
                        requestedSnapBackPriority = viewState.localState.sizeInput.requestedSnapBackPriority,
                        currencyProfit = viewState.remoteState.sizeInfo.currencyProfit,
                        sizeInputViewInteractions = stopLimitTabInteractions.sizeInputInteractions.stepperTicked,
                        onFocusChange = stopLimitTabInteractions.sizeInputInteractions.onFocusChange,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .animateContentSize()
                                .testTag("StopLimitSizeInput"),
                        currency = viewState.localState.sizeInput.currency,
                        onStepperClicked = {
                            stopLimitTabInteractions.sizeInputInteractions.onValueChanged.invoke(viewState.localState.sizeInput.steppedValue)
                        },
                    )
                    // Available funds sit between the size and price inputs. `onAddFundsClicked`
                    // is dispatched as a ticket-wide event rather than a stop-limit one.
                    AvailableFunds(viewState.remoteState.availableFundsViewState.label, viewState.remoteState.availableFundsViewState.balance, onAddFundsClicked = stopLimitTabInteractions.onAddFundsClicked)
                    SingleValueInput(
                        value = viewState.localState.priceInput.value,
                        currency = viewState.localState.priceInput.currency,
                        decimalFormatter = viewState.localState.priceInput.decimalFormatter,
                        justStartedTyping = viewState.localState.priceInput.justStartedTyping,
                        manuallyUpdated = viewState.localState.priceInput.manuallyUpdated,
                        minSize = viewState.localState.priceInput.minSize,
                        stepValue = viewState.localState.priceInput.stepValue,
                        onFocusChange = stopLimitTabInteractions.priceInputInteractions.onFocusChange,
                        assets = viewState.remoteState.priceInfo,
                        onValueChanged = stopLimitTabInteractions.priceInputInteractions.onValueChanged,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .animateContentSize()
                                .testTag("StopLimitOrderPriceInput"),
                    )
                }
                // Each button passes the `orderType` from its own button state, so buy and sell
                // can submit different order types without this screen choosing one.
                TicketTradeButtons(
                    sell =
                    with(viewState.remoteState.sellButtonState) {
                        TradeButtonViewState(
                            topText = title,
                            state = state.toTradeButtonState(),
                            visible = isVisible,
                            onClick = {
                                stopLimitTabInteractions.onSellClicked.invoke(orderType)
                            },
                        )
                    },
                    buy =
                    with(viewState.remoteState.buyButtonState) {
                        TradeButtonViewState(
                            topText = title,
                            state = state.toTradeButtonState(),
                            visible = isVisible,
                            onClick = {
                                stopLimitTabInteractions.onBuyClicked.invoke(orderType)
                            },
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
                // `isExpanded` is local state. A user toggle goes out as `OnDetailsExpandedChange`
                // and becomes visible only once local state is updated with it.
                TicketDetails(
                    isExpanded = viewState.localState.isExpanded,
                    expandedDetailsLabel = viewState.remoteState.detailsViewState.expandedDetailsLabel,
                    details = viewState.remoteState.detailsViewState.details,
                    onDetailsExpandedChange = stopLimitTabInteractions.onDetailsExpandedChange,
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppTheme.dimens.horizontalPadding, vertical = AppTheme.dimens.verticalPadding),
                    slot = slot,
                )
                // The separator above and the one below frame the expiration section. The padding
                // on each sits on the side facing that section.
                Separator(Modifier.padding(bottom = AppTheme.dimens.spacing))
                // Toggle state comes from the remote expiration state, while time, label and the
                // selected date come from local state. The two can therefore change independently.
                orderExpiration(
                    state = viewState.remoteState.expirationState.toToggleState(),
                    currentTime = viewState.localState.expirationInfo.currentTime,
                    label = viewState.localState.expirationInfo.label,
                    selectedDateTime = viewState.localState.expirationInfo.selectedDateTime,
                    onToggle = stopLimitTabInteractions.orderExpirationInputInteractions.onToggle,
                    onDateSelected = stopLimitTabInteractions.orderExpirationInputInteractions.onDateSelected,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.dimens.horizontalPadding, vertical = AppTheme.dimens.verticalPadding)
                )
                Separator(Modifier.padding(top = AppTheme.dimens.spacing))
            }
        }
    }
}

/**
 * The preview passes a null `viewState`, so it shows only the empty container. The no-op
 * interactions exist only to satisfy the required parameter.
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
                    stepperTicked = {},
                    onValueChanged = {},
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
 * Focus callbacks dispatch only when focus is lost (`it == false`). Gaining focus sends no event,
 * so any validation or snapping tied to these events runs after the user leaves the field.
 */
fun CashTicketViewModel.getStopLimitInteractions() =
    StopLimitTabInteractions(
        sizeInputInteractions =
        SizeInputViewInteractions(
            onValueChanged = {
                dispatchEvent(StopLimitTabEvent.SizeInputValueChanged(it))
            },
            stepperTicked = {
                dispatchEvent(StopLimitTabEvent.SizeInputLeadingClicked(it))
            },
            onFocusChange = {
                if (!it) dispatchEvent(StopLimitTabEvent.SizeInputOnFocusChanged)
            },
        ),
        onAddFundsClicked = { dispatchEvent(CashTicketEvent.OnAddFundsClicked) },
        priceInputInteractions =
        PriceInputViewInteractions(
            onValueChanged = { dispatchEvent(StopLimitTabEvent.PriceInputValueChanged(it)) },
            onFocusChange = {
                if (!it) {
                    // Same rule as the size input: this event is sent only on blur, never on focus
                    // gain.
                    dispatchEvent(StopLimitTabEvent.PriceInputOnFocusChanged)
                }
            },
        ),
        onBuyClicked = { dispatchEvent(StopLimitTabEvent.OnBuyClicked(it)) },
        onSellClicked = { dispatchEvent(StopLimitTabEvent.OnSellClicked(it)) },
        onDetailsExpandedChange = { dispatchEvent(StopLimitTabEvent.OnDetailsExpandedChange(it)) },
        orderExpirationInputInteractions = OrderExpirationViewInteractions(
            onToggle = { dispatchEvent(StopLimitTabEvent.ToggleOrderExpiration(enable = it)) },
            onDateSelected = { dispatchEvent(StopLimitTabEvent.OnDateSelected(it)) }
        )
    )

/**
 * The `when` is exhaustive with no `else`, so a new `OrderExpirationState` value fails compilation
 * here until it is mapped.
 */
private fun OrderExpirationState.toToggleState(): Toggle.State {
    return when (this) {
        OrderExpirationState.ENABLED -> Toggle.State.ENABLED
        OrderExpirationState.DISABLED -> Toggle.State.DISABLED
    }
}
