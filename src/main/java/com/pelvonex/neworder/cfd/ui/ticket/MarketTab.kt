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
import com.pelvonex.neworder.cfd.ui.ticket.mapper.common.toButtonState
import com.pelvonex.neworder.cfd.ui.ticket.model.MarketViewState
import com.pelvonex.neworder.common.components.additionalparams.AdditionalParams
import com.pelvonex.neworder.common.components.availablefunds.AvailableFunds
import com.pelvonex.neworder.common.components.input.DoubleValueInput
import com.pelvonex.neworder.common.components.input.interactions.SizeInputViewInteractions
import com.pelvonex.neworder.common.components.input.interactions.StopLossInputViewInteractions
import com.pelvonex.neworder.common.components.input.interactions.TakeProfitInputViewInteractions
import com.pelvonex.neworder.common.components.spread.spread
import com.pelvonex.neworder.common.components.stoploss.stopLoss
import com.pelvonex.neworder.common.components.takeprofit.TakeProfit
import com.pelvonex.neworder.common.components.ticket.details.TicketDetails
import com.pelvonex.neworder.common.components.ticket.tradebuttons.TradeButtonViewState
import com.pelvonex.neworder.common.components.ticket.tradebuttons.ticketTradeButtons
import com.pelvonex.xui.compose.AppThemePreview

/**
 * Renders the market order tab from a nullable state. With a null state only the tagged outer
 * column is drawn, so the "MarketTab" test tag is there even before any state arrives. The footer
 * is handed to TicketDetails as its content, not drawn at the bottom of the tab.
 */
@Composable
fun MarketTab(
    state: MarketViewState?,
    marketTabInteractions: MarketTabInteractions,
    modifier: Modifier = Modifier,
    footer: @Composable (() -> Unit)? = null
) {
    Column(
        modifier = modifier
            .testTag("MarketTab"),
    ) {
        // Everything below reads from the non-null state as `it`, so one state object drives every
        // control for a single composition.
        state?.also {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.spacingXl),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingM),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val sizeInputState = it.inputs.sizeInput
                // A null label becomes an empty string. The hint, however, is passed through
                // unchanged and may be null.
                DoubleValueInput(
                    value = sizeInputState.value,
                    label = it.content.sizeInputTexts.label ?: "",
                    showPrefix = sizeInputState.showPrefix,
                    interpolator = sizeInputState.interpolator,
                    formatter = sizeInputState.formatter,
                    stepsEnabled = sizeInputState.stepsEnabled,
                    decimalError = sizeInputState.hasDecimalError,
                    decimalErrorText = sizeInputState.decimalErrorText,
                    rangeErrorText = sizeInputState.rangeErrorText,
                    maxDecimalPlaces = sizeInputState.maxDecimalPlaces,
                    placeholder = it.content.sizeInputTexts.hint,
                    onValueChanged = marketTabInteractions.sizeInputInteractions.onValueChanged,
                    onFocusChange = marketTabInteractions.sizeInputInteractions.onFocusChange,
                    leadingText = sizeInputState.leadingText,
                    onLeadingClicked = {
                        marketTabInteractions.sizeInputInteractions.onLeadingClicked.invoke(it.inputs.sizeInput.leadingValue)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize()
                        .testTag("MarketSizeInput")
                )
                AvailableFunds(
                    availableFunds = it.content.availableFunds.value,
                    currency = it.content.availableFunds.currency,
                    onAddFundsClick = marketTabInteractions.onAddFundsClicked
                )
                // Subtitle is passed by position as the fourth argument. Kotlin only allows that
                // because the named arguments before it match their declared order. Moving title,
                // isEnabled or state would stop this compiling.
                ticketTradeButtons(
                    sellButtonViewState = TradeButtonViewState(
                        title = it.content.sellButton.title,
                        isEnabled = it.content.sellButton.isEnabled,
                        state = it.content.sellButton.state.toButtonState(),
                        it.content.sellButton.subtitle,
                        onClicked = marketTabInteractions.onSellClicked
                    ),
                    buyButtonViewState = TradeButtonViewState(
                        title = it.content.buyButton.title,
                        isEnabled = it.content.buyButton.isEnabled,
                        state = it.content.buyButton.state.toButtonState(),
                        it.content.buyButton.subtitle,
                        onClicked = marketTabInteractions.onBuyClicked
                    ),
                    modifier = Modifier.fillMaxWidth()
                )
                // This padding is added on top of the column's spacingM gap between children.
                spread(
                    titleCaption = it.content.spread.title,
                    percent = it.content.spread.percent,
                    value = it.content.spread.value,
                    modifier = Modifier
                        .padding(
                            top = AppTheme.dimens.spacingS,
                            bottom = AppTheme.dimens.spacingM
                        ),
                )
            }
            // This sits outside the padded inner column, so it repeats the spacingXl horizontal
            // padding to line up with the inputs above.
            TicketDetails(
                expanded = it.inputs.isDetailsExpanded,
                title = it.content.details.title,
                items = it.content.details.items,
                onExpandedChanged = marketTabInteractions.onDetailsExpandedChange,
                modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingXl, vertical = AppTheme.dimens.spacingS),
                content = footer
            )
            // The positional `false` and the two stop-loss selection flags depend on the same
            // rule. The named arguments ahead of each one must stay in declared order, or the call
            // no longer compiles.
            AdditionalParams(
                takeProfit = {
                    TakeProfit(
                        hasPosition = it.inputs.takeProfitInput.hasPosition,
                        initValue = it.inputs.takeProfitInput.value,
                        titleCaption = it.content.takeProfitTitle,
                        false,
                        interpolator = it.inputs.takeProfitInput.interpolator,
                        formatter = it.inputs.takeProfitInput.formatter,
                        stepsEnabled = it.inputs.takeProfitInput.stepsEnabled,
                        textError = it.inputs.takeProfitInput.hasTextError,
                        rangeError = it.inputs.takeProfitInput.hasRangeError,
                        decimalErrorText = it.inputs.takeProfitInput.decimalErrorText,
                        rangeErrorText = it.inputs.takeProfitInput.rangeErrorText,
                        maxDecimalPlaces = it.inputs.takeProfitInput.maxDecimalPlaces,
                        placeholder = it.inputs.takeProfitInput.placeholder,

                        onValueChange = marketTabInteractions.takeProfitInputInteractions.onValueChange,
                        onFocusChange = marketTabInteractions.takeProfitInputInteractions.onFocusChange,
                        onToggleTakeProfit = marketTabInteractions.takeProfitInputInteractions.onToggleTakeProfit,

                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AppTheme.dimens.spacingXl, vertical = AppTheme.dimens.spacingS)
                    )
                },
                stopLoss = {
                    stopLoss(
                        hasPosition = it.inputs.stopLossInput.hasPosition,
                        initValue = it.inputs.stopLossInput.value,
                        titleCaption = it.content.stopLossTitle,
                        false,
                        interpolator = it.inputs.stopLossInput.interpolator,
                        formatter = it.inputs.stopLossInput.formatter,
                        stepsEnabled = it.inputs.stopLossInput.stepsEnabled,
                        textError = it.inputs.stopLossInput.hasTextError,
                        rangeError = it.inputs.stopLossInput.hasRangeError,
                        decimalErrorText = it.inputs.stopLossInput.decimalErrorText,
                        rangeErrorText = it.inputs.stopLossInput.rangeErrorText,
                        maxDecimalPlaces = it.inputs.stopLossInput.maxDecimalPlaces,
                        placeholder = it.inputs.stopLossInput.placeholder,

                        it.inputs.stopLossInput.limitSelection.isStopLossSelected,
                        it.inputs.stopLossInput.limitSelection.isTrailingStopSelected,

                        onValueChange = marketTabInteractions.stopLossInputInteractions.onValueChange,
                        onFocusChange = marketTabInteractions.stopLossInputInteractions.onFocusChange,
                        onToggleStopLoss = marketTabInteractions.stopLossInputInteractions.onToggleStopLoss,
                        onToggleTrailingStop = marketTabInteractions.stopLossInputInteractions.onToggleTrailingStop,

                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AppTheme.dimens.spacingXl, vertical = AppTheme.dimens.spacingS)
                    )
                }
            )
        }
    }
}

@Preview(showSystemUi = true)
@Composable
private fun MarketTabPreview() {
    AppThemePreview {

    }
}

/**
 * Builds the tab's callbacks. Each one wraps its argument, if any, in a CfdTicketEvent and sends
 * it through handleEvent. Each call creates a new set of lambdas.
 */
fun CfdTicketViewModel.getMarketInteractions(): MarketTabInteractions {
    return MarketTabInteractions(
        sizeInputInteractions = SizeInputViewInteractions(
            onValueChanged = { size ->
                handleEvent(CfdTicketEvent.MarketTabEvent.SizeInputValueChanged(size))
            },
            onLeadingClicked = { size ->
                handleEvent(CfdTicketEvent.MarketTabEvent.SizeInputLeadingClicked(size))
            },
            onFocusChange = { hasFocus ->
                if (!hasFocus) {
                    // Size reports only focus loss, and gaining focus sends nothing. The take
                    // profit and stop loss handlers below ignore the flag and send their event on
                    // every focus change.
                    handleEvent(CfdTicketEvent.MarketTabEvent.SizeInputOnFocusChanged)
                }
            },
        ),
        onAddFundsClicked = { handleEvent(CfdTicketEvent.OnAddFundsClicked) },
        onBuyClicked = { handleEvent(CfdTicketEvent.MarketTabEvent.OnBuyClicked) },
        onSellClicked = { handleEvent(CfdTicketEvent.MarketTabEvent.OnSellClicked) },
        onDetailsExpandedChange = { expanded ->
            handleEvent(CfdTicketEvent.MarketTabEvent.OnDetailsExpandedChange(expanded))
        },
        takeProfitInputInteractions = TakeProfitInputViewInteractions(
            onValueChange = { newValue ->
                handleEvent(CfdTicketEvent.MarketTabEvent.TpInputValueChanged(newValue))
            },
            onFocusChange = {
                handleEvent(CfdTicketEvent.MarketTabEvent.TpInputOnFocusChanged)
            },
            onToggleTakeProfit = { toggled ->
                handleEvent(CfdTicketEvent.MarketTabEvent.ToggleTakeProfit(toggled))
            }
        ),
        stopLossInputInteractions = StopLossInputViewInteractions(
            onValueChange = { newValue ->
                handleEvent(CfdTicketEvent.MarketTabEvent.SlInputValueChanged(newValue))
            },
            onFocusChange = {
                handleEvent(CfdTicketEvent.MarketTabEvent.SlInputOnFocusChanged)
            },
            onToggleStopLoss = { toggled ->
                handleEvent(CfdTicketEvent.MarketTabEvent.ToggleStopLoss(toggled))
            },
            onToggleTrailingStop = { toggled ->
                handleEvent(CfdTicketEvent.MarketTabEvent.ToggleTrailingStop(toggled))
            }
        ),
    )
}
