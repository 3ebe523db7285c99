/*
 * Renders the market-order tab of a CFD ticket in Compose and builds the callbacks that tab sends
 * its user actions through. MarketTab reads a MarketViewState split in two: localState holds what
 * the user is editing (size, take-profit, stop-loss, whether details are expanded), and
 * remoteState holds texts, prices, errors, spread and funds. From these it draws the size input,
 * available funds, sell and buy buttons, spread, details and the take-profit and stop-loss params.
 * Every user action goes out through MarketTabInteractions. getMarketInteractions, on
 * CfdTicketViewModel, turns each action into a CfdTicketEvent passed to onNewEvent. The composable
 * never writes to the state it shows, so each change appears only when a new MarketViewState is
 * passed in.
 */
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
import com.pelvonex.neworder.common.components.spread.Spread
import com.pelvonex.neworder.common.components.stoploss.StopLoss
import com.pelvonex.neworder.common.components.takeprofit.TakeProfit
import com.pelvonex.neworder.common.components.ticket.details.TicketDetails
import com.pelvonex.neworder.common.components.ticket.tradebuttons.TradeButtonViewState
import com.pelvonex.neworder.common.components.ticket.tradebuttons.TicketTradeButtons
import com.pelvonex.xui.compose.AppThemePreview

/**
 * When state is null, the outer column is still laid out with its modifier and test tag but holds
 * no children. footer is not drawn here; it goes to TicketDetails as its content.
 */
@Composable
internal fun MarketTab(
    state: MarketViewState?,
    marketTabInteractions: MarketTabInteractions,
    modifier: Modifier = Modifier,
    footer: @Composable (() -> Unit)? = null
) {
    // The caller's modifier comes first and the "MarketTab" test tag is added after it, so UI
    // tests can find the tab whether or not state is present.
    Column(
        modifier = modifier
            .testTag("MarketTab"),
    ) {
        // Inside this block `it` is the non-null state, and every child reads from it. Stop-loss
        // validity is not a separate field: it is derived from sl.errorText being null, so any
        // error text marks the value invalid.
        state?.also {
            // This column holds the size input, funds, trade buttons and spread, centred, with
            // spacingXl side padding and spacingM gaps. TicketDetails and AdditionalParams sit
            // outside it, so they carry their own horizontal spacingXl padding to line up with it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.spacingXl),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingM),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The typed value, labels, formatter, interpolator and digits come from
                // localState, while the secondary value text and error text come from remoteState.
                // isEnabled and isReadOnly are fixed, so this input is always editable.
                // onSwitchClick passes sizeInputState.secondaryValue as read at this composition
                // to onLeadingClicked, which sends it in a SizeInputLeadingClicked event.
                val sizeInputState = it.localState.sizeInputLocalViewState
                // A null secondary value text becomes an empty string.
                DoubleValueInput(
                    decimal = sizeInputState.currentValue,
                    secondaryValue = it.remoteState.sizeInputRemoteViewState.secondaryValueText ?: "",
                    hasSwitch = sizeInputState.switchEnabled,
                    interpolator = sizeInputState.interpolator,
                    formatter = sizeInputState.formatter,
                    isEnabled = true,
                    isReadOnly = false,
                    primaryLabel = sizeInputState.primaryLabel,
                    secondaryLabel = sizeInputState.secondaryLabel,
                    digits = sizeInputState.maxDecimalDigits,
                    errorMessage = it.remoteState.sizeInputRemoteViewState.errorText,
                    onValueChanged = marketTabInteractions.sizeInputInteractions.onValueChanged,
                    onFocusChange = marketTabInteractions.sizeInputInteractions.onFocusChange,
                    suffix = sizeInputState.valueSuffix,
                    onSwitchClick = {
                        marketTabInteractions.sizeInputInteractions.onLeadingClicked.invoke(sizeInputState.secondaryValue)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize()
                        .testTag("MarketSizeInput")
                )
                // Funds value and currency are taken from remoteState only. The add-funds tap
                // sends CfdTicketEvent.OnAddFundsClicked, the one event built in this file that is
                // not a MarketTabEvent.
                AvailableFunds(
                    value = it.remoteState.availableFunds.value,
                    currency = it.remoteState.availableFunds.currency,
                    onAddFunds = marketTabInteractions.onAddFundsClicked
                )
                // The price goes under the title; the button is shown while it is enabled.
                TicketTradeButtons(
                    sellButtonViewState = TradeButtonViewState(
                        topText = it.remoteState.sellButtonState.title,
                        bottomText = it.remoteState.sellButtonState.price,
                        state = it.remoteState.sellButtonState.state.toButtonState(),
                        visible = it.remoteState.sellButtonState.isEnabled,
                        onClick = marketTabInteractions.onSellClicked
                    ),
                    buyButtonViewState = TradeButtonViewState(
                        topText = it.remoteState.buyButtonState.title,
                        bottomText = it.remoteState.buyButtonState.price,
                        state = it.remoteState.buyButtonState.state.toButtonState(),
                        visible = it.remoteState.buyButtonState.isEnabled,
                        onClick = marketTabInteractions.onBuyClicked
                    ),
                    modifier = Modifier.fillMaxWidth()
                )
                // The spread gets spacingS extra on top and spacingM below, added to the column's
                // own spacingM gap. As a result it sits further from the trade buttons than the
                // other rows are from one another.
                Spread(
                    valueInCurrency = it.remoteState.spread.valueInCurrency,
                    accountCurrency = it.remoteState.spread.accountCurrency,
                    valueInPips = it.remoteState.spread.valueInPips,
                    modifier = Modifier
                        .padding(
                            top = AppTheme.dimens.spacingS,
                            bottom = AppTheme.dimens.spacingM
                        ),
                )
            }
            // expanded is read from localState.detailsExpanded, while the title and rows come from
            // remoteState. A toggle only reports the requested value through
            // onDetailsExpandedChange, so the section opens or closes when a new state carries the
            // updated flag.
            TicketDetails(
                expanded = it.localState.detailsExpanded,
                toggleTitle = it.remoteState.details.toggleTitle,
                detailsRows = it.remoteState.details.detailsRows,
                onExpandedChange = marketTabInteractions.onDetailsExpandedChange,
                modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingXl, vertical = AppTheme.dimens.spacingS),
                content = footer
            )
            // The secondary value (the result of the level) comes from the calculator; the
            // inputs have no switch of their own.
            AdditionalParams(
                takeProfit = {
                    val tp = it.localState.takeProfitInputLocalViewState
                    TakeProfit(
                        isChecked = tp.selected,
                        value = tp.currentValue,
                        secondaryValue = it.remoteState.takeProfitSecondaryValue,
                        isSecondaryEnabled = false,
                        interpolator = tp.interpolator,
                        formatter = tp.formatter,
                        isToggleEnabled = tp.toggleEnabled,
                        isInputEnabled = true,
                        isInputReadOnly = false,
                        primaryLabel = tp.primaryLabel,
                        secondaryLabel = tp.secondaryLabel,
                        precision = tp.maxDecimalDigits,
                        placeholder = null,

                        onValueChanged = marketTabInteractions.takeProfitInputInteractions.onValueChanged,
                        onFocusChange = marketTabInteractions.takeProfitInputInteractions.onFocusChange,
                        onToggle = marketTabInteractions.takeProfitInputInteractions.onToggle,

                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = AppTheme.dimens.spacingXl, vertical = AppTheme.dimens.spacingS)
                    )
                },
                stopLoss = {
                    val sl = it.localState.stopLossInputLocalViewState
                    StopLoss(
                        isChecked = sl.selected,
                        value = sl.currentValue,
                        secondaryValue = it.remoteState.stopLossSecondaryValue,
                        isValueValid = sl.errorText == null,
                        interpolator = sl.interpolator,
                        formatter = sl.formatter,
                        isToggleEnabled = sl.toggleEnabled,
                        isPrimaryEnabled = true,
                        isSecondaryEnabled = false,
                        primaryLabel = sl.primaryLabel,
                        secondaryLabel = sl.secondaryLabel,
                        precision = sl.maxDecimalDigits,
                        suffix = null,
                        showTrailingStop = sl.trailingStop.enabled,
                        isTrailingStopChecked = sl.trailingStop.selected,

                        onValueChanged = marketTabInteractions.stopLossInputInteractions.onValueChanged,
                        onFocusChange = marketTabInteractions.stopLossInputInteractions.onFocusChange,
                        onToggle = marketTabInteractions.stopLossInputInteractions.onToggle,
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
 * it through onNewEvent. Each call creates a new set of lambdas.
 */
internal fun CfdTicketViewModel.getMarketInteractions(): MarketTabInteractions {
    // Each field of MarketTabInteractions maps one callback to one event, and the argument is
    // passed through unchanged where the event takes one. For example,
    // onDetailsExpandedChange(true) sends OnDetailsExpandedChange(true). The take-profit and
    // stop-loss focus callbacks send their event on every call without reading any argument, so
    // they fire both when focus is gained and when it is lost. The size input's focus callback
    // behaves differently, as noted at its check below.
    return MarketTabInteractions(
        sizeInputInteractions = SizeInputViewInteractions(
            onValueChanged = { size ->
                onNewEvent(CfdTicketEvent.MarketTabEvent.SizeInputValueChanged(size))
            },
            onLeadingClicked = { size ->
                onNewEvent(CfdTicketEvent.MarketTabEvent.SizeInputLeadingClicked(size))
            },
            onFocusChange = { hasFocus ->
                if (!hasFocus) {
                    // Only losing focus reaches this line. Focusing the size field sends nothing,
                    // and leaving it sends one SizeInputOnFocusChanged. The event carries no
                    // value, so whatever handles it must read the size from state already updated
                    // by earlier SizeInputValueChanged events.
                    onNewEvent(CfdTicketEvent.MarketTabEvent.SizeInputOnFocusChanged)
                }
            },
        ),
        onAddFundsClicked = { onNewEvent(CfdTicketEvent.OnAddFundsClicked) },
        onBuyClicked = { onNewEvent(CfdTicketEvent.MarketTabEvent.OnBuyClicked) },
        onSellClicked = { onNewEvent(CfdTicketEvent.MarketTabEvent.OnSellClicked) },
        onDetailsExpandedChange = { expanded ->
            onNewEvent(CfdTicketEvent.MarketTabEvent.OnDetailsExpandedChange(expanded))
        },
        takeProfitInputInteractions = TakeProfitInputViewInteractions(
            onValueChanged = { newValue ->
                onNewEvent(CfdTicketEvent.MarketTabEvent.TpInputValueChanged(newValue))
            },
            onFocusChange = {
                onNewEvent(CfdTicketEvent.MarketTabEvent.TpInputOnFocusChanged)
            },
            onToggle = { toggled ->
                onNewEvent(CfdTicketEvent.MarketTabEvent.ToggleTakeProfit(toggled))
            }
        ),
        stopLossInputInteractions = StopLossInputViewInteractions(
            onValueChanged = { newValue ->
                onNewEvent(CfdTicketEvent.MarketTabEvent.SlInputValueChanged(newValue))
            },
            onFocusChange = {
                onNewEvent(CfdTicketEvent.MarketTabEvent.SlInputOnFocusChanged)
            },
            onToggle = { toggled ->
                onNewEvent(CfdTicketEvent.MarketTabEvent.ToggleStopLoss(toggled))
            },
            onToggleTrailingStop = { toggled ->
                onNewEvent(CfdTicketEvent.MarketTabEvent.ToggleTrailingStop(toggled))
            }
        ),
    )
}
