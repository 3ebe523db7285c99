/*
 * Renders the stop/limit order tab once, using hard-coded state and no-op callbacks. It adds a
 * price input and an order expiration input to the inputs the market tab has, and its trade
 * buttons carry an order type and no price text. The single composable lambda places StopLimitTab
 * in a Column and passes it a StopLimitViewState. Its LocalState holds the editable size, price,
 * take-profit, stop-loss and expiration inputs. Its RemoteState holds formatted strings, button
 * states and the expiration availability. Every stepper has its own interpolator that returns its
 * input unchanged, and every interaction is an empty lambda, so nothing on screen can change what
 * is shown.
 */
package com.pelvonex.neworder.cfd.ui.ticket

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.pelvonex.designsystem.profit.componentsnew.Stepper
import com.pelvonex.neworder.cfd.domain.model.ticket.button.StopLimitOrderType
import com.pelvonex.neworder.cfd.domain.model.ticket.button.TradeButtonState
import com.pelvonex.neworder.cfd.domain.model.ticket.orderexpiration.OrderExpirationState
import com.pelvonex.neworder.cfd.ui.ticket.model.StopLimitViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.availablefunds.AvailableFundsViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.button.StopLimitButtonViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.details.DetailsViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.input.OrderExpirationLocalViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.input.PriceInputLocalViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.input.SizeInputLocalViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.input.SizeInputRemoteViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.input.StopLossInputLocalViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.input.TakeProfitInputLocalViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.input.TrailingStopViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.spread.SpreadViewState
import com.pelvonex.neworder.common.components.input.interactions.OrderExpirationViewInteractions
import com.pelvonex.neworder.common.components.input.interactions.PriceInputViewInteractions
import com.pelvonex.neworder.common.components.input.interactions.SizeInputViewInteractions
import com.pelvonex.neworder.common.components.input.interactions.StopLossInputViewInteractions
import com.pelvonex.neworder.common.components.input.interactions.TakeProfitInputViewInteractions
import com.pelvonex.neworder.common.components.ticket.details.TicketDetailsRow
import com.pelvonex.xui.compose.XtbDecimalFormatter
import java.math.BigDecimal
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * As an object, it is initialised once, so lambda1 is a single lambda instance. The
 * StopLimitViewState it builds is constructed again on every run of the lambda.
 */
internal object ComposableSingletonsStopLimitTabKt {
  val lambda1: @Composable () -> Unit = {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // LocalState and RemoteState are passed positionally. Here the size input has a secondary
      // value of 13.32 and a value suffix, with value as the primary label and volume as the
      // secondary one. The expiration input is selected with a fixed date string and no error, and
      // the remote side sets orderExpirationState to ENABLED. The sell button is a STOP order and
      // the buy button a LIMIT order; each gets only a title, a TradeButtonState and the order
      // type. StopLimitTabInteractions adds price and expiration callbacks to the market set, and
      // all of them are empty.
      StopLimitTab(
        state = StopLimitViewState(
          StopLimitViewState.LocalState(
            sizeInputLocalViewState = SizeInputLocalViewState(
              currentValue = BigDecimal("123.32"),
              secondaryValue = BigDecimal("13.32"),
              interpolator = object : Stepper.IValueInterpolator {
                // Passes values through unchanged: increase(123.32) returns 123.32 and
                // increase(null) returns 0, so the plus button never changes the size.
                override fun increase(initialValue: BigDecimal?): BigDecimal {
                  return initialValue ?: BigDecimal.ZERO
                }

                // Uses the same rule as increase, so minus also leaves 123.32 at 123.32.
                override fun decrease(initialValue: BigDecimal?): BigDecimal {
                  return initialValue ?: BigDecimal.ZERO
                }

                // flowOf builds a flow that emits one value and completes, so holding plus yields
                // the unchanged size just once.
                override fun pressIncrease(initialValue: BigDecimal?): Flow<BigDecimal> {
                  return flowOf(initialValue ?: BigDecimal.ZERO)
                }

                // Emits a single value, as pressIncrease does, and never more.
                override fun pressDecrease(initialValue: BigDecimal?): Flow<BigDecimal> {
                  return flowOf(initialValue ?: BigDecimal.ZERO)
                }
              },
              formatter = XtbDecimalFormatter(),
              switchEnabled = true,
              plusEnabled = true,
              minusEnabled = true,
              primaryLabel = "Value",
              secondaryLabel = "Volume",
              maxDecimalDigits = 2408,
              valueSuffix = "PLN",
            ),
            priceInputLocalViewState = PriceInputLocalViewState(
              currentValue = BigDecimal("123.32"),
              interpolator = object : Stepper.IValueInterpolator {
                // The price stepper has plus and minus both enabled and maxDecimalDigits set to 0.
                // It also returns its input as is: 123.32 stays 123.32 and null becomes 0.
                override fun increase(initialValue: BigDecimal?): BigDecimal {
                  return initialValue ?: BigDecimal.ZERO
                }

                // Returns the unchanged price, or zero for null, and never returns null.
                override fun decrease(initialValue: BigDecimal?): BigDecimal {
                  return initialValue ?: BigDecimal.ZERO
                }

                // Emits the unchanged price once, then completes.
                override fun pressIncrease(initialValue: BigDecimal?): Flow<BigDecimal> {
                  return flowOf(initialValue ?: BigDecimal.ZERO)
                }

                // A held minus on price also produces one emission only.
                override fun pressDecrease(initialValue: BigDecimal?): Flow<BigDecimal> {
                  return flowOf(initialValue ?: BigDecimal.ZERO)
                }
              },
              formatter = XtbDecimalFormatter(),
              plusEnabled = true,
              minusEnabled = true,
              label = "Price",
              maxDecimalDigits = 0,
            ),
            detailsExpanded = true,
            takeProfitInputLocalViewState = TakeProfitInputLocalViewState(
              selected = true,
              currentValue = BigDecimal("123.32"),
              interpolator = object : Stepper.IValueInterpolator {
                // Take profit gets an interpolator with the same pass-through rule as size and
                // price.
                override fun increase(initialValue: BigDecimal?): BigDecimal {
                  return initialValue ?: BigDecimal.ZERO
                }

                // Returns the input, or zero when it is null.
                override fun decrease(initialValue: BigDecimal?): BigDecimal {
                  return initialValue ?: BigDecimal.ZERO
                }

                // Emits once and completes, so a held plus does not repeat.
                override fun pressIncrease(initialValue: BigDecimal?): Flow<BigDecimal> {
                  return flowOf(initialValue ?: BigDecimal.ZERO)
                }

                // Returns the same single-value flow for a held minus.
                override fun pressDecrease(initialValue: BigDecimal?): Flow<BigDecimal> {
                  return flowOf(initialValue ?: BigDecimal.ZERO)
                }
              },
              formatter = XtbDecimalFormatter(),
              toggleEnabled = true,
              plusEnabled = true,
              minusEnabled = true,
              primaryLabel = "Price",
              secondaryLabel = "Profit",
              maxDecimalDigits = 4580,
              errorText = null,
            ),
            stopLossInputLocalViewState = StopLossInputLocalViewState(
              currentValue = BigDecimal("123.32"),
              interpolator = object : Stepper.IValueInterpolator {
                // Stop loss repeats the pass-through interpolator. Its state enables plus,
                // disables minus, and sets the trailing stop as enabled and selected.
                override fun increase(initialValue: BigDecimal?): BigDecimal {
                  return initialValue ?: BigDecimal.ZERO
                }

                // Returns 123.32 for 123.32, like every decrease in this state.
                override fun decrease(initialValue: BigDecimal?): BigDecimal {
                  return initialValue ?: BigDecimal.ZERO
                }

                // A held plus emits the unchanged stop-loss value once.
                override fun pressIncrease(initialValue: BigDecimal?): Flow<BigDecimal> {
                  return flowOf(initialValue ?: BigDecimal.ZERO)
                }

                // A held minus also emits once, and the flow completes right after.
                override fun pressDecrease(initialValue: BigDecimal?): Flow<BigDecimal> {
                  return flowOf(initialValue ?: BigDecimal.ZERO)
                }
              },
              formatter = XtbDecimalFormatter(),
              selected = true,
              toggleEnabled = true,
              plusEnabled = true,
              minusEnabled = false,
              primaryLabel = "Price",
              secondaryLabel = "Loss",
              maxDecimalDigits = 5003,
              errorText = null,
              trailingStop = TrailingStopViewState(
                enabled = true,
                selected = true,
              ),
            ),
            orderExpirationLocalViewState = OrderExpirationLocalViewState(
              selectedDate = "2024.01.23 12:32",
              selected = true,
              errorText = null,
            ),
          ),
          StopLimitViewState.RemoteState(
            sizeInputRemoteViewState = SizeInputRemoteViewState(
              secondaryValueText = "12.23",
              errorText = null,
            ),
            availableFunds = AvailableFundsViewState(
              value = "121 211.21",
              currency = "PLN",
            ),
            sellButtonState = StopLimitButtonViewState.Valid(
              title = "Sell Stop",
              state = TradeButtonState.ENABLED,
              orderType = StopLimitOrderType.STOP,
            ),
            buyButtonState = StopLimitButtonViewState.Valid(
              title = "Buy Limit",
              state = TradeButtonState.ENABLED,
              orderType = StopLimitOrderType.LIMIT,
            ),
            spread = SpreadViewState(
              valueInCurrency = "1 234.21",
              accountCurrency = "PLN",
              valueInPips = "2.32",
            ),
            details = DetailsViewState(
              toggleTitle = "Hide details",
              detailsRows = persistentListOf(
                TicketDetailsRow.Single("Label", "", "Value"),
                TicketDetailsRow.Single("Label", "", "Value"),
                TicketDetailsRow.Single("Label", "", "Value"),
              ),
            ),
            orderExpirationState = OrderExpirationState.ENABLED,
            takeProfitSecondaryValue = "23.23 PLN",
            stopLossSecondaryValue = "321.21 PLN",
          ),
        ),
        stopLimitTabInteractions = StopLimitTabInteractions(
          sizeInputInteractions = SizeInputViewInteractions(
            onValueChanged = {},
            onLeadingClicked = {},
            onFocusChange = {},
          ),
          onAddFundsClicked = {},
          priceInputInteractions = PriceInputViewInteractions(
            onValueChanged = {},
            onFocusChange = {},
          ),
          onSellClicked = {},
          onBuyClicked = {},
          onDetailsExpandedChange = {},
          takeProfitInputInteractions = TakeProfitInputViewInteractions(
            onValueChanged = {},
            onToggle = {},
            onFocusChange = {},
          ),
          stopLossInputInteractions = StopLossInputViewInteractions(
            onValueChanged = {},
            onToggle = {},
            onFocusChange = {},
            onToggleTrailingStop = {},
          ),
          orderExpirationInputInteractions = OrderExpirationViewInteractions(
            onToggle = {},
            onDateSelected = {},
          ),
        ),
      )
    }
  }
}
