/*
 * Draws the stop-limit tab of a CFD order ticket from a StopLimitViewState and sends every user
 * action out through a StopLimitTabInteractions. The view state has two halves: localState holds
 * what the user is editing (current values, formatters, interpolators, labels, toggles), and
 * remoteState holds computed results (error texts, secondary values, funds, trade buttons, spread,
 * details rows, expiration availability). The layout runs top to bottom: size input, available
 * funds, price input, trade buttons, spread, expandable details, then the take-profit, stop-loss
 * and order-expiration block. getStopLimitInteractions is the matching outbound half: it turns
 * each callback into a CfdTicketEvent passed to CfdTicketViewModel.onNewEvent. The view model's
 * effect on later state is not part of this code. A null state renders only the empty tagged outer
 * column.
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
 * Renders the whole tab for one StopLimitViewState snapshot. The content slot is not drawn
 * directly; it is forwarded to TicketDetails. The modifier applies only to the outer column, so
 * callers can position the tab without changing its inner padding.
 */
@Composable
internal fun StopLimitTab(
    state: StopLimitViewState?,
    stopLimitTabInteractions: StopLimitTabInteractions,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null
) {
    // The "StopLimitTab" test tag sits on the outer column, before the null check. A UI test can
    // therefore find the tab even while state is null and nothing else is drawn.
    Column(
        modifier = modifier.testTag("StopLimitTab"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Returning from the Column lambda on null ends this composition pass early and leaves the
        // outer column empty. When a non-null state arrives, recomposition draws the full content.
        // From here on, viewState and state refer to the same non-null object.
        val viewState = state ?: return@Column

        // This column adds contentPadding on both sides for all its children. Trade buttons,
        // spread, details and the additional-params rows also add their own contentPadding, so
        // they sit inset twice, once from here and once from their own modifier. Vertical gaps
        // between children come from spacedBy(itemSpacing), not from per-child top padding.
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
            // The switch reads secondaryValue from the viewState this lambda was composed with,
            // not from anything the input holds itself.
            DoubleValueInput(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize()
                    .testTag("StopLimitSizeInput"),
                decimal = viewState.localState.sizeInputLocalViewState.currentValue,
                secondaryValue = viewState.remoteState.sizeInputRemoteViewState.secondaryValueText ?: "",
                hasSwitch = viewState.localState.sizeInputLocalViewState.switchEnabled,
                interpolator = viewState.localState.sizeInputLocalViewState.interpolator,
                formatter = viewState.localState.sizeInputLocalViewState.formatter,
                isEnabled = true,
                isReadOnly = false,
                primaryLabel = viewState.localState.sizeInputLocalViewState.primaryLabel,
                secondaryLabel = viewState.localState.sizeInputLocalViewState.secondaryLabel,
                digits = viewState.localState.sizeInputLocalViewState.maxDecimalDigits,
                errorMessage = viewState.remoteState.sizeInputRemoteViewState.errorText,
                suffix = viewState.localState.sizeInputLocalViewState.valueSuffix,
                onValueChanged = stopLimitTabInteractions.sizeInputInteractions.onValueChanged,
                onFocusChange = stopLimitTabInteractions.sizeInputInteractions.onFocusChange,
                onSwitchClick = {
                    stopLimitTabInteractions.sizeInputInteractions.onLeadingClicked(viewState.localState.sizeInputLocalViewState.secondaryValue)
                },
            )

            // Shows the remote funds value and currency exactly as given, with no formatting here.
            // The add-funds tap goes to onAddFundsClicked, which getStopLimitInteractions maps to
            // the shared CfdTicketEvent.OnAddFundsClicked rather than a tab-specific event.
            AvailableFunds(
                value = viewState.remoteState.availableFunds.value,
                currency = viewState.remoteState.availableFunds.currency,
                onAddFunds = stopLimitTabInteractions.onAddFundsClicked,
            )

            // The price input takes its value, formatting and digit limit from local state, but
            // its error from remoteState.priceInputErrorText. The red state therefore only changes
            // after the remote side recomputes. It is always enabled and editable; only the two
            // callbacks lead out of it.
            SingleValueInput(
                modifier = Modifier
                    .fillMaxWidth()
                    .animateContentSize()
                    .testTag("StopLimitOrderPriceInput"),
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
            )

            // Each button's onClick captures model.orderType from the remote state used in this
            // composition. A tap therefore reports the order type that was shown on screen. The
            // button's look comes from model.state via toButtonState. Its visibility comes from
            // model.isEnabled, so a model with isEnabled false hides the button instead of greying
            // it out.
            TicketTradeButtons(
                sellButtonViewState = viewState.remoteState.sellButtonState.let { model ->
                    TradeButtonViewState(
                        topText = model.title,
                        state = model.state.toButtonState(),
                        visible = model.isEnabled,
                        onClick = {
                            stopLimitTabInteractions.onSellClicked(model.orderType)
                        },
                    )
                },
                buyButtonViewState = viewState.remoteState.buyButtonState.let { model ->
                    TradeButtonViewState(
                        topText = model.title,
                        state = model.state.toButtonState(),
                        visible = model.isEnabled,
                        onClick = {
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

            // Spread is display-only, with no callbacks. The currency value, account currency and
            // pip value all come straight from remote state, so the three stay consistent only if
            // the remote side produces them together.
            Spread(
                valueInCurrency = viewState.remoteState.spread.valueInCurrency,
                accountCurrency = viewState.remoteState.spread.accountCurrency,
                valueInPips = viewState.remoteState.spread.valueInPips,
                modifier =
                Modifier.padding(
                    horizontal = AppTheme.dimens.contentPadding,
                    vertical = AppTheme.dimens.itemSpacing,
                ),
            )

            // Expansion is controlled from outside: expanded is read from
            // localState.detailsExpanded. The toggle only emits onDetailsExpandedChange, so the
            // section opens only once the state fed back here has changed. The caller's content
            // slot is passed in here as well.
            TicketDetails(
                expanded = viewState.localState.detailsExpanded,
                toggleTitle = viewState.remoteState.details.toggleTitle,
                detailsRows = viewState.remoteState.details.detailsRows,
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

            // Take profit and stop loss show the calculator's secondary values; only stop loss
            // gets the trailing option and a trailing toggle callback.
            AdditionalParams(
                takeProfit = {
                    val tp = viewState.localState.takeProfitInputLocalViewState
                    TakeProfit(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = AppTheme.dimens.contentPadding,
                                vertical = AppTheme.dimens.verticalPadding
                            ),
                        isChecked = tp.selected,
                        value = tp.currentValue,
                        secondaryValue = viewState.remoteState.takeProfitSecondaryValue,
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
                        onValueChanged = stopLimitTabInteractions.takeProfitInputInteractions.onValueChanged,
                        onFocusChange = stopLimitTabInteractions.takeProfitInputInteractions.onFocusChange,
                        onToggle = stopLimitTabInteractions.takeProfitInputInteractions.onToggle
                    )
                },
                stopLoss = {
                    val sl = viewState.localState.stopLossInputLocalViewState
                    StopLoss(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = AppTheme.dimens.contentPadding,
                                vertical = AppTheme.dimens.verticalPadding
                            ),
                        isChecked = sl.selected,
                        value = sl.currentValue,
                        secondaryValue = viewState.remoteState.stopLossSecondaryValue,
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
                        onValueChanged = stopLimitTabInteractions.stopLossInputInteractions.onValueChanged,
                        onFocusChange = stopLimitTabInteractions.stopLossInputInteractions.onFocusChange,
                        onToggle = stopLimitTabInteractions.stopLossInputInteractions.onToggle,
                        onToggleTrailingStop = stopLimitTabInteractions.stopLossInputInteractions.onToggleTrailingStop
                    )
                },
                extraContent = {
                    OrderExpiration(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = AppTheme.dimens.contentPadding,
                                vertical = AppTheme.dimens.verticalPadding
                            ),
                        state = state.remoteState.orderExpirationState.toToggleState(),
                        checked = state.localState.orderExpirationLocalViewState.selected,
                        selectedDate = state.localState.orderExpirationLocalViewState.selectedDate,
                        errorText = state.localState.orderExpirationLocalViewState.errorText,
                        onToggle = stopLimitTabInteractions.orderExpirationInputInteractions.onToggle,
                        onDateSelected = stopLimitTabInteractions.orderExpirationInputInteractions.onDateSelected
                    )
                }
            )
        }
    }
}

/**
 * Maps the domain expiration state onto the design-system Toggle state shown by OrderExpiration.
 * For example, remote DISABLED gives Toggle.State.DISABLED.
 */
private fun OrderExpirationState.toToggleState(): Toggle.State {
    // The when is used as an expression over an enum, so it must cover every constant. A new
    // OrderExpirationState value will not compile until a branch is added here.
    return when (this) {
        // ENABLED maps directly to Toggle.State.ENABLED.
        OrderExpirationState.ENABLED -> Toggle.State.ENABLED
        // DISABLED maps directly to Toggle.State.DISABLED. No constant falls back to a default.
        OrderExpirationState.DISABLED -> Toggle.State.DISABLED
    }
}

/**
 * Builds a fresh StopLimitTabInteractions on each call, turning every UI callback into a
 * CfdTicketEvent.StopLimitTabEvent passed to onNewEvent. The add-funds click is the exception: it
 * sends the shared CfdTicketEvent.OnAddFundsClicked.
 */
internal fun CfdTicketViewModel.getStopLimitInteractions(): StopLimitTabInteractions {
    // Each lambda captures this view model and only calls onNewEvent. None of them reads or holds
    // ticket state, so the same set can serve any StopLimitViewState. Tap callbacks pass their
    // argument straight into the event: a value change, a leading-click value, an order type, an
    // expanded flag, a toggle flag or a date.
    return StopLimitTabInteractions(
        sizeInputInteractions = SizeInputViewInteractions(
            onValueChanged = {
                onNewEvent(CfdTicketEvent.StopLimitTabEvent.SizeInputValueChanged(it))
            },
            onLeadingClicked = {
                onNewEvent(CfdTicketEvent.StopLimitTabEvent.SizeInputLeadingClicked(it))
            },
            onFocusChange = {
                if (!it) {
                    // Size-input focus reports only the loss of focus (it == false), and the event
                    // carries no value. Gaining focus sends nothing. For example, tapping into the
                    // field and then away sends exactly one SizeInputOnFocusChanged.
                    onNewEvent(CfdTicketEvent.StopLimitTabEvent.SizeInputOnFocusChanged)
                }
            }
        ),
        onAddFundsClicked = {
            onNewEvent(CfdTicketEvent.OnAddFundsClicked)
        },
        priceInputInteractions = PriceInputViewInteractions(
            onValueChanged = {
                onNewEvent(CfdTicketEvent.StopLimitTabEvent.PriceInputValueChanged(it))
            },
            onFocusChange = {
                if (!it) {
                    // The price input follows the same rule as size: only focus loss is sent.
                    // Take-profit and stop-loss below, by contrast, send their focus event on both
                    // gain and loss, because their lambdas ignore the Boolean.
                    onNewEvent(CfdTicketEvent.StopLimitTabEvent.PriceInputOnFocusChanged)
                }
            }
        ),
        onBuyClicked = { stopLimitOrderType ->
            onNewEvent(CfdTicketEvent.StopLimitTabEvent.OnBuyClicked(stopLimitOrderType))
        },
        onSellClicked = { stopLimitOrderType ->
            onNewEvent(CfdTicketEvent.StopLimitTabEvent.OnSellClicked(stopLimitOrderType))
        },
        onDetailsExpandedChange = { isExpanded ->
            onNewEvent(
                CfdTicketEvent.StopLimitTabEvent.OnDetailsExpandedChange(
                    isExpanded
                )
            )
        },
        takeProfitInputInteractions = TakeProfitInputViewInteractions(
            onValueChanged = {
                onNewEvent(CfdTicketEvent.StopLimitTabEvent.TpInputValueChanged(it))
            },
            onFocusChange = {
                onNewEvent(CfdTicketEvent.StopLimitTabEvent.TpInputOnFocusChanged)
            },
            onToggle = {
                onNewEvent(
                    CfdTicketEvent.StopLimitTabEvent.ToggleTakeProfit(
                        it
                    )
                )
            }
        ),
        stopLossInputInteractions = StopLossInputViewInteractions(
            onValueChanged = {
                onNewEvent(CfdTicketEvent.StopLimitTabEvent.SlInputValueChanged(it))
            },
            onFocusChange = {
                onNewEvent(CfdTicketEvent.StopLimitTabEvent.SlInputOnFocusChanged)
            },
            onToggle = {
                onNewEvent(
                    CfdTicketEvent.StopLimitTabEvent.ToggleStopLoss(
                        it
                    )
                )
            }
        ),
        orderExpirationInputInteractions = OrderExpirationViewInteractions(
            onToggle = {
                onNewEvent(
                    CfdTicketEvent.StopLimitTabEvent.ToggleOrderExpiration(
                        it
                    )
                )
            },
            onDateSelected = {
                onNewEvent(CfdTicketEvent.StopLimitTabEvent.OnDateSelected(it))
            }

        )
    )
}

/**
 * Preview of the tab with state set to null. Because of the early return in StopLimitTab, it shows
 * only the empty outer column, and the empty content lambda is never reached.
 */
@Preview
@Composable
private fun StopLimitTabPreview() {
    // AppThemePreview supplies the theme that AppTheme.dimens reads when the tab lays out.
    AppThemePreview {
        // DEFAULT_INTERACTIONS lets the preview run without a CfdTicketViewModel. No input is
        // drawn with a null state, so none of its callbacks can fire here.
        StopLimitTab(
            state = null,
            stopLimitTabInteractions = StopLimitTabInteractions.DEFAULT_INTERACTIONS,
            content = {}
        )
    }
}
