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
 * Same pattern as the market tab: a single stored lambda, created once when the object is first
 * used and shared by every caller.
 */
internal object ComposableSingletonsStopLimitTabKt {
  /**
   * Draws StopLimitTab from constant sample state. All callbacks are empty, so size and price
   * edits, focus changes, the reverse button, the expiration toggle and date changes leave the
   * screen unchanged.
   */
  val lambda1: @Composable () -> Unit = {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Compared with the market tab, this state adds a price input, an order-expiration input and
      // an expiration state. Its buttons carry an order type instead of a price: sell is STOP and
      // buy is LIMIT, matching onSellStopClick and onBuyLimitClick in the interactions. The size
      // input here also names a calculated-value currency, PLN, where the market sample passes
      // null.
      StopLimitTab(
        viewState = StopLimitViewState(
          StopLimitViewState.LocalState(
            sizeInput = SizeInputLocalViewState(
              minValue = BigDecimal("123.32"),
              maxValue = BigDecimal("13.32"),
              valueInterpolator = object : Stepper.IValueInterpolator {
                // Returns the input as is. For example, 12.23 steps up to 12.23, so the size never
                // changes through the stepper, whatever the bounds.
                override fun stepUpValue(initialValue: BigDecimal): BigDecimal {
                  return initialValue
                }

                // Stepping down is the same identity, so repeated presses produce the same value
                // every time.
                override fun stepDownValue(initialValue: BigDecimal): BigDecimal {
                  return initialValue
                }

                // flowOf emits one element and completes, so collecting a step flow ends after the
                // first value instead of repeating while held.
                override fun stepUpFlow(initialValue: BigDecimal): Flow<BigDecimal> {
                  return flowOf(initialValue)
                }

                override fun stepDownFlow(initialValue: BigDecimal): Flow<BigDecimal> {
                  return flowOf(initialValue)
                }
              },
              formatter = XtbDecimalFormatter(),
              autoFocus = true,
              clearable = true,
              isInCurrency = true,
              userInputQuantityType = "Value",
              userInputValueType = "Volume",
              inputId = 2408,
              calculatedValueCurrencyCode = "PLN",
            ),
            priceInput = PriceInputLocalViewState(
              minValue = BigDecimal("123.32"),
              valueInterpolator = object : Stepper.IValueInterpolator {
                // The entry price also steps by identity. Typed text would be the only other way
                // to move it, and onValueChanged is a no-op.
                override fun stepUpValue(initialValue: BigDecimal): BigDecimal {
                  return initialValue
                }

                override fun stepDownValue(initialValue: BigDecimal): BigDecimal {
                  return initialValue
                }

                // Like the other inputs, the price flow emits just the initial value once.
                override fun stepUpFlow(initialValue: BigDecimal): Flow<BigDecimal> {
                  return flowOf(initialValue)
                }

                override fun stepDownFlow(initialValue: BigDecimal): Flow<BigDecimal> {
                  return flowOf(initialValue)
                }
              },
              formatter = XtbDecimalFormatter(),
              autoFocus = true,
              clearable = true,
              userInputValueType = "Price",
              inputId = 0,
            ),
            detailsExpanded = true,
            takeProfitInput = TakeProfitInputLocalViewState(
              enabled = true,
              minValue = BigDecimal("123.32"),
              valueInterpolator = object : Stepper.IValueInterpolator {
                // Take-profit stepping is identity as well, in both directions and in both flows.
                override fun stepUpValue(initialValue: BigDecimal): BigDecimal {
                  return initialValue
                }

                override fun stepDownValue(initialValue: BigDecimal): BigDecimal {
                  return initialValue
                }

                override fun stepUpFlow(initialValue: BigDecimal): Flow<BigDecimal> {
                  return flowOf(initialValue)
                }

                override fun stepDownFlow(initialValue: BigDecimal): Flow<BigDecimal> {
                  return flowOf(initialValue)
                }
              },
              formatter = XtbDecimalFormatter(),
              autoFocus = true,
              clearable = true,
              isInCurrency = true,
              userInputQuantityType = "Price",
              userInputValueType = "Profit",
              inputId = 4580,
              calculatedValueCurrencyCode = null,
            ),
            stopLossInput = StopLossInputLocalViewState(
              minValue = BigDecimal("123.32"),
              valueInterpolator = object : Stepper.IValueInterpolator {
                // Stop-loss stepping is identity. Each of its flows emits a single unchanged value
                // and completes, so toggling trailing stop or changing currency mode has no
                // visible effect either.
                override fun stepUpValue(initialValue: BigDecimal): BigDecimal {
                  return initialValue
                }

                override fun stepDownValue(initialValue: BigDecimal): BigDecimal {
                  return initialValue
                }

                override fun stepUpFlow(initialValue: BigDecimal): Flow<BigDecimal> {
                  return flowOf(initialValue)
                }

                override fun stepDownFlow(initialValue: BigDecimal): Flow<BigDecimal> {
                  return flowOf(initialValue)
                }
              },
              formatter = XtbDecimalFormatter(),
              autoFocus = true,
              clearable = true,
              isInCurrency = true,
              isInCurrencyEditable = false,
              userInputQuantityType = "Price",
              userInputValueType = "Loss",
              inputId = 5003,
              calculatedValueCurrencyCode = null,
              trailingStopViewState = TrailingStopViewState(
                trailingStopEnabled = true,
                trailingStopDisabled = true,
              ),
            ),
            orderExpirationInput = OrderExpirationLocalViewState(
              dateTime = "2024.01.23 12:32",
              enabled = true,
              minValue = null,
            ),
          ),
          StopLimitViewState.RemoteState(
            sizeInputValue = SizeInputRemoteViewState(
              value = "12.23",
              maxValue = null,
            ),
            availableFundsViewState = AvailableFundsViewState(
              balance = "121 211.21",
              currencyCode = "PLN",
            ),
            sellButtonViewState = StopLimitButtonViewState.Valid(
              label = "Sell Stop",
              tradeButtonState = TradeButtonState.ENABLED,
              stopLimitOrderType = StopLimitOrderType.STOP,
            ),
            buyButtonViewState = StopLimitButtonViewState.Valid(
              label = "Buy Limit",
              tradeButtonState = TradeButtonState.ENABLED,
              stopLimitOrderType = StopLimitOrderType.LIMIT,
            ),
            spreadViewState = SpreadViewState(
              spreadValue = "1 234.21",
              spreadCurrencyCode = "PLN",
              sellSpreadPercentage = "2.32",
            ),
            detailsViewState = DetailsViewState(
              hideDetailsCaption = "Hide details",
              detailsRows = persistentListOf(
                TicketDetailsRow.Single("Label", "", "Value"),
                TicketDetailsRow.Single("Label", "", "Value"),
                TicketDetailsRow.Single("Label", "", "Value"),
              ),
            ),
            orderExpirationState = OrderExpirationState.ENABLED,
            ticketCtaLabel = "23.23 PLN",
            ticketFooterLabel = "321.21 PLN",
          ),
        ),
        interactions = StopLimitTabInteractions(
          sizeInputInteractions = SizeInputViewInteractions(
            onValueChanged = {},
            onValueTextChanged = {},
            onValueFocusChange = {},
          ),
          onReverseClick = {},
          priceInputInteractions = PriceInputViewInteractions(
            onValueChanged = {},
            onFocusChanged = {},
          ),
          onSellStopClick = {},
          onBuyLimitClick = {},
          onToggleDetails = {},
          takeProfitInteractions = TakeProfitInputViewInteractions(
            onValueChanged = {},
            onToggleEnable = {},
            onCurrencyInputStateChanged = {},
          ),
          stopLossInteractions = StopLossInputViewInteractions(
            onValueChanged = {},
            onToggleEnable = {},
            onCurrencyInputStateChanged = {},
            onToggleTrailingStop = {},
          ),
          orderExpirationInteractions = OrderExpirationViewInteractions(
            onToggle = {},
            onDateTimeChanged = {},
          ),
        ),
      )
    }
  }
}
