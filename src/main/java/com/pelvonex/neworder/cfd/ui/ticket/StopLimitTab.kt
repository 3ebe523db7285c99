package com.pelvonex.neworder.cfd.ui.ticket

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.Toggle
import com.pelvonex.neworder.cfd.domain.model.ticket.orderexpiration.OrderExpirationState
import com.pelvonex.neworder.cfd.ui.ticket.mapper.common.toButtonState
import com.pelvonex.neworder.cfd.ui.ticket.model.StopLimitViewState
import com.pelvonex.neworder.common.components.additionalparams.AdditionalParams
import com.pelvonex.neworder.common.components.availablefunds.AvailableFunds
import com.pelvonex.neworder.common.components.input.DoubleValueInput
import com.pelvonex.neworder.common.components.input.SingleValueInput
import com.pelvonex.neworder.common.components.input.interactions.OrderExpirationViewInteractions
import com.pelvonex.neworder.common.components.input.interactions.PriceInputViewInteractions
import com.pelvonex.neworder.common.components.input.interactions.SizeInputViewInteractions
import com.pelvonex.neworder.common.components.input.interactions.StopLossInputViewInteractions
import com.pelvonex.neworder.common.components.input.interactions.TakeProfitInputViewInteractions
import com.pelvonex.neworder.common.components.orderexpiration.OrderExpiration
import com.pelvonex.neworder.common.components.spread.Spread
import com.pelvonex.neworder.common.components.stoploss.StopLoss
import com.pelvonex.neworder.common.components.takeprofit.TakeProfit
import com.pelvonex.neworder.common.components.ticket.details.TicketDetails
import com.pelvonex.neworder.common.components.ticket.tradebuttons.TicketTradeButtons
import com.pelvonex.neworder.common.components.ticket.tradebuttons.TradeButtonViewState
import com.pelvonex.xui.compose.AppThemePreview

/**
 * Renders the stop-limit order ticket top to bottom: size input, available funds, limit price
 * input, sell and buy buttons, spread, expandable details, then the take-profit, stop-loss and
 * expiration section. Values come from viewState.localState or viewState.remoteState, and every
 * user action goes to stopLimitTabInteractions.
 */
@Composable
fun StopLimitTab(
    state: StopLimitViewState?,
    stopLimitTabInteractions: StopLimitTabInteractions,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null
) {
    // The outer Column and its "StopLimitTab" test tag are always composed, even when state is
    // null, so tests can find the tab before data arrives.
    Column(
        modifier = modifier.testTag("StopLimitTab"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null state ends this Column's content here, leaving the tab empty; the preview relies
        // on this. Past this line the parameter state is smart-cast to non-null, which is why the
        // expiration block can read state.remoteState directly; viewState and state are the same
        // object.
        val viewState = state ?: return@Column

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimens.contentPadding),
            verticalArrangement =
                Arrangement.spacedBy(
                    AppTheme.dimens.itemSpacing,
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // onLeadingClicked reads leadingValue from the viewState this lambda was composed
            // with, not from anything the input holds itself.
            DoubleValueInput(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize()
                    .testTag("StopLimitSizeInput"),
                value = viewState.localState.sizeInput.value,
                initialValueDescriptionText = viewState.remoteState.sizeInputDescription.initialValue ?: "",
                isError = viewState.localState.sizeInput.isError,
                valueInterpolator = viewState.localState.sizeInput.valueInterpolator,
                textFormatter = viewState.localState.sizeInput.textFormatter,
                isLoading = viewState.localState.sizeInput.isLoading,
                isEnabled = viewState.localState.sizeInput.isEnabled,
                currency = viewState.localState.sizeInput.currency,
                currencyFormat = viewState.localState.sizeInput.currencyFormat,
                volumeIncrementInNotionalPrecision = viewState.localState.sizeInput.precision,
                indicativeValueDescriptionText = viewState.remoteState.sizeInputDescription.indicativeValue,
                trailingIcon = viewState.localState.sizeInput.trailingIcon,
                onValueChanged = stopLimitTabInteractions.sizeInput.onValueChanged,
                onFocusChange = stopLimitTabInteractions.sizeInput.onFocusChange,
                onLeadingClicked = {
                    stopLimitTabInteractions.sizeInput.onLeadingClicked(viewState.localState.sizeInput.leadingValue)
                },
            )

            AvailableFunds(
                availableFunds = viewState.remoteState.availableFunds.amount,
                currency = viewState.remoteState.availableFunds.currency,
                onClick = stopLimitTabInteractions.onAddFundsClicked,
            )

            SingleValueInput(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize()
                    .testTag("StopLimitOrderPriceInput"),
                value = viewState.localState.priceInput.value,
                minValueString = viewState.localState.priceInput.minValue,
                currencyFormat = viewState.localState.priceInput.currencyFormat,
                trailingIcon = viewState.localState.priceInput.trailingIcon,
                uiDecimalSeparator = viewState.localState.priceInput.decimalSeparator,
                valueInterpolator = viewState.localState.priceInput.valueInterpolator,
                textFormatter = viewState.localState.priceInput.textFormatter,
                label = viewState.remoteState.priceInputLabel,
                onValueChanged = stopLimitTabInteractions.priceInput.onValueChanged,
                onFocusChange = stopLimitTabInteractions.priceInput.onFocusChange,
            )

            // Each button reports the orderType from its own remote model, so sell and buy can
            // send different order types; the screen does not choose one.
            TicketTradeButtons(
                sellButtonViewState = viewState.remoteState.sellButton.let { model ->
                    TradeButtonViewState(
                        title = model.title,
                        state = model.state.toButtonState(),
                        isEnabled = model.isEnabled,
                        onButtonClick = {
                            stopLimitTabInteractions.onSellClicked(model.orderType)
                        },
                    )
                },
                buyButtonViewState = viewState.remoteState.buyButton.let { model ->
                    TradeButtonViewState(
                        title = model.title,
                        state = model.state.toButtonState(),
                        isEnabled = model.isEnabled,
                        onButtonClick = {
                            stopLimitTabInteractions.onBuyClicked(model.orderType)
                        },
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppTheme.dimens.contentPadding,
                        top = AppTheme.dimens.contentPadding,
                        end = AppTheme.dimens.contentPadding,
                        bottom = AppTheme.dimens.verticalPadding,
                    ),
            )

            Spread(
                spreadValue = viewState.remoteState.spread.value,
                spreadPips = viewState.remoteState.spread.pips,
                label = viewState.remoteState.spread.label,
                modifier =
                Modifier.padding(
                    horizontal = AppTheme.dimens.contentPadding,
                    vertical = AppTheme.dimens.itemSpacing,
                ),
            )

            // The optional content slot is handed to TicketDetails unchanged; a null slot stays
            // null.
            TicketDetails(
                isExpanded = viewState.localState.isDetailsExpanded,
                title = viewState.remoteState.details.title,
                details = viewState.remoteState.details.items,
                onExpandedChange = stopLimitTabInteractions.onDetailsExpandedChange,
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = AppTheme.dimens.contentPadding,
                        vertical = AppTheme.dimens.verticalPadding,
                    ),
                content = content
            )

            // Take profit and stop loss are both shown with isEditMode fixed to false, whatever
            // the state holds. Only stop loss gets the guaranteed and trailing options and a
            // trailing toggle callback.
            AdditionalParams(
                takeProfitContent = {
                    TakeProfit(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = AppTheme.dimens.contentPadding,
                                vertical = AppTheme.dimens.verticalPadding
                            ),
                        takeProfitLabel = viewState.remoteState.takeProfitLabel,
                        isEditMode = false,
                        isEnabled = viewState.localState.takeProfitInput.isEnabled,
                        value = viewState.localState.takeProfitInput.value,
                        isExpanded = viewState.localState.takeProfitInput.isExpanded,
                        valueInterpolator = viewState.localState.takeProfitInput.valueInterpolator,
                        textFormatter = viewState.localState.takeProfitInput.textFormatter,
                        isLoading = viewState.localState.takeProfitInput.isLoading,
                        isError = viewState.localState.takeProfitInput.isError,
                        currency = viewState.localState.takeProfitInput.currency,
                        currencyFormat = viewState.localState.takeProfitInput.currencyFormat,
                        volumeIncrementInNotionalPrecision = viewState.localState.takeProfitInput.precision,
                        suggested = viewState.localState.takeProfitInput.suggested,
                        onValueChanged = stopLimitTabInteractions.takeProfitInput.onValueChanged,
                        onFocusChange = stopLimitTabInteractions.takeProfitInput.onFocusChange,
                        onEnabledChanged = stopLimitTabInteractions.takeProfitInput.onToggle
                    )
                },
                stopLossContent = {
                    StopLoss(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = AppTheme.dimens.contentPadding,
                                vertical = AppTheme.dimens.verticalPadding
                            ),
                        stopLossLabel = viewState.remoteState.stopLossLabel,
                        isEditMode = false,
                        isEnabled = viewState.localState.stopLossInput.isEnabled,
                        value = viewState.localState.stopLossInput.value,
                        isExpanded = viewState.localState.stopLossInput.isExpanded,
                        valueInterpolator = viewState.localState.stopLossInput.valueInterpolator,
                        textFormatter = viewState.localState.stopLossInput.textFormatter,
                        isLoading = viewState.localState.stopLossInput.isLoading,
                        isError = viewState.localState.stopLossInput.isError,
                        currency = viewState.localState.stopLossInput.currency,
                        currencyFormat = viewState.localState.stopLossInput.currencyFormat,
                        volumeIncrementInNotionalPrecision = viewState.localState.stopLossInput.precision,
                        suggested = viewState.localState.stopLossInput.suggested,
                        guaranteed = viewState.localState.stopLossInput.options.isGuaranteed,
                        trailing = viewState.localState.stopLossInput.options.isTrailing,
                        onValueChanged = stopLimitTabInteractions.stopLossInput.onValueChanged,
                        onFocusChange = stopLimitTabInteractions.stopLossInput.onFocusChange,
                        onEnabledChanged = stopLimitTabInteractions.stopLossInput.onToggle,
                        onTrailingToggle = stopLimitTabInteractions.stopLossInput.onToggleTrailingStop
                    )
                },
                orderExpirationContent = {
                    OrderExpiration(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = AppTheme.dimens.contentPadding,
                                vertical = AppTheme.dimens.verticalPadding
                            ),
                        expirationState = state.remoteState.orderExpirationState.toToggleState(),
                        orderExpiration = state.localState.orderExpiration.isEnabled,
                        orderExpirationLabel = state.localState.orderExpiration.label,
                        orderExpirationIndicator = state.localState.orderExpiration.indicator,
                        onExpirationToggle = stopLimitTabInteractions.orderExpiration.onToggle,
                        onDateSelected = stopLimitTabInteractions.orderExpiration.onDateSelected
                    )
                }
            )
        }
    }
}

/**
 * The when has no else branch, so adding a value to OrderExpirationState stops this from compiling
 * until it is mapped to a Toggle.State.
 */
private fun OrderExpirationState.toToggleState(): Toggle.State {
    return when (this) {
        OrderExpirationState.ENABLED -> Toggle.State.ENABLED
        OrderExpirationState.DISABLED -> Toggle.State.DISABLED
    }
}

/**
 * Builds a fresh StopLimitTabInteractions on each call, turning every UI callback into a
 * CfdTicketEvent.StopLimitTabEvent passed to handleEvent. The add-funds click is the exception: it
 * sends the shared CfdTicketEvent.OnAddFundsClicked.
 */
fun CfdTicketViewModel.getStopLimitInteractions(): StopLimitTabInteractions {
    return StopLimitTabInteractions(
        sizeInput = SizeInputViewInteractions(
            onValueChanged = {
                handleEvent(CfdTicketEvent.StopLimitTabEvent.SizeInputValueChanged(it))
            },
            onLeadingClicked = {
                handleEvent(CfdTicketEvent.StopLimitTabEvent.SizeInputLeadingClicked(it))
            },
            onFocusChange = {
                if (!it) {
                    // Size focus changes raise an event only when focus is lost (it == false).
                    // Gaining focus sends nothing, so the edit is acted on once the user leaves
                    // the field.
                    handleEvent(CfdTicketEvent.StopLimitTabEvent.SizeInputOnFocusChanged)
                }
            }
        ),
        onAddFundsClicked = {
            handleEvent(CfdTicketEvent.OnAddFundsClicked)
        },
        priceInput = PriceInputViewInteractions(
            onValueChanged = {
                handleEvent(CfdTicketEvent.StopLimitTabEvent.PriceInputValueChanged(it))
            },
            onFocusChange = {
                if (!it) {
                    // As with size, the price event fires only on focus loss. The take-profit and
                    // stop-loss handlers below fire on every focus change, both gaining and
                    // losing.
                    handleEvent(CfdTicketEvent.StopLimitTabEvent.PriceInputOnFocusChanged)
                }
            }
        ),
        onBuyClicked = { stopLimitOrderType ->
            handleEvent(CfdTicketEvent.StopLimitTabEvent.OnBuyClicked(stopLimitOrderType))
        },
        onSellClicked = { stopLimitOrderType ->
            handleEvent(CfdTicketEvent.StopLimitTabEvent.OnSellClicked(stopLimitOrderType))
        },
        onDetailsExpandedChange = { isExpanded ->
            handleEvent(
                CfdTicketEvent.StopLimitTabEvent.OnDetailsExpandedChange(
                    isExpanded
                )
            )
        },
        takeProfitInput = TakeProfitInputViewInteractions(
            onValueChanged = {
                handleEvent(CfdTicketEvent.StopLimitTabEvent.TpInputValueChanged(it))
            },
            onFocusChange = {
                handleEvent(CfdTicketEvent.StopLimitTabEvent.TpInputOnFocusChanged)
            },
            onToggle = {
                handleEvent(
                    CfdTicketEvent.StopLimitTabEvent.ToggleTakeProfit(
                        it
                    )
                )
            }
        ),
        stopLossInput = StopLossInputViewInteractions(
            onValueChanged = {
                handleEvent(CfdTicketEvent.StopLimitTabEvent.SlInputValueChanged(it))
            },
            onFocusChange = {
                handleEvent(CfdTicketEvent.StopLimitTabEvent.SlInputOnFocusChanged)
            },
            onToggle = {
                handleEvent(
                    CfdTicketEvent.StopLimitTabEvent.ToggleStopLoss(
                        it
                    )
                )
            }
        ),
        orderExpiration = OrderExpirationViewInteractions(
            onToggle = {
                handleEvent(
                    CfdTicketEvent.StopLimitTabEvent.ToggleOrderExpiration(
                        it
                    )
                )
            },
            onDateSelected = {
                handleEvent(CfdTicketEvent.StopLimitTabEvent.OnDateSelected(it))
            }

        )
    )
}

/**
 * The preview passes a null state, so it shows only the empty outer column.
 */
@Preview
@Composable
private fun StopLimitTabPreview() {
    AppThemePreview {
        // DEFAULT_INTERACTIONS stands in for the view-model callbacks so the preview needs no
        // CfdTicketViewModel.
        StopLimitTab(
            state = null,
            stopLimitTabInteractions = StopLimitTabInteractions.DEFAULT_INTERACTIONS,
            content = {}
        )
    }
}
