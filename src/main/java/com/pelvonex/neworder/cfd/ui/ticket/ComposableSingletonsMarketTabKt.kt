package com.pelvonex.neworder.cfd.ui.ticket

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.pelvonex.designsystem.profit.componentsnew.Stepper
import com.pelvonex.neworder.cfd.domain.model.ticket.button.TradeButtonState
import com.pelvonex.neworder.cfd.ui.ticket.model.MarketViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.availablefunds.AvailableFundsViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.button.MarketButtonViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.details.DetailsViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.input.SizeInputLocalViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.input.SizeInputRemoteViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.input.StopLossInputLocalViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.input.TakeProfitInputLocalViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.input.TrailingStopViewState
import com.pelvonex.neworder.cfd.ui.ticket.model.spread.SpreadViewState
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
 * Holds one composable lambda in a val. It is built once, on first use of the object, and the same
 * instance is returned on every access rather than a new lambda per call.
 */
internal object ComposableSingletonsMarketTabKt {
  /**
   * Renders MarketTab in a top-start Column with a fixed, fully populated state. Every interaction
   * below is an empty lambda, so taps, typing, focus changes and toggles never change what is
   * drawn.
   */
  val lambda1: @Composable () -> Unit = {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // LocalState and RemoteState are passed by position, so their order must match the
      // MarketViewState constructor. RemoteState carries plain strings, so amounts such as 121
      // 211.21 arrive already formatted, with a space as the thousands separator.
      MarketTab(
        viewState = MarketViewState(
          MarketViewState.LocalState(
            sizeInput = SizeInputLocalViewState(
              minValue = BigDecimal("123.23"),
              maxValue = null,
              valueInterpolator = object : Stepper.IValueInterpolator {
                // Identity interpolator: stepping returns its input unchanged. For example, 123.23
                // steps up to 123.23, so the size stepper never moves the value.
                override fun stepUpValue(initialValue: BigDecimal): BigDecimal {
                  return initialValue
                }

                // Stepping down is identity too, so neither direction can cross minValue.
                override fun stepDownValue(initialValue: BigDecimal): BigDecimal {
                  return initialValue
                }

                // flowOf emits exactly one element, the initial value, and then completes. A held
                // stepper therefore yields one value rather than a repeating stream.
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
              userInputQuantityType = "Volume",
              userInputValueType = "Value",
              inputId = 2408,
              calculatedValueCurrencyCode = null,
            ),
            detailsExpanded = true,
            takeProfitInput = TakeProfitInputLocalViewState(
              enabled = true,
              minValue = BigDecimal("123.32"),
              valueInterpolator = object : Stepper.IValueInterpolator {
                // Same identity stepping as the size input, so the stepper cannot change the
                // take-profit value.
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
                // Same identity stepping, so the stop-loss value stays where it starts whichever
                // button is used.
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
          ),
          MarketViewState.RemoteState(
            sizeInputValue = SizeInputRemoteViewState(
              value = "12.23",
              maxValue = null,
            ),
            availableFundsViewState = AvailableFundsViewState(
              balance = "121 211.21",
              currencyCode = "PLN",
            ),
            sellButtonViewState = MarketButtonViewState.Valid(
              label = "Sell",
              price = "1 234.21",
              tradeButtonState = TradeButtonState.ENABLED,
            ),
            buyButtonViewState = MarketButtonViewState.Valid(
              label = "Buy",
              price = "1 234.21",
              tradeButtonState = TradeButtonState.ENABLED,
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
            ticketCtaLabel = "23.23 PLN",
            ticketFooterLabel = "321.21 PLN",
          ),
        ),
        interactions = MarketTabInteractions(
          sizeInputInteractions = SizeInputViewInteractions(
            onValueChanged = {},
            onValueTextChanged = {},
            onValueFocusChange = {},
          ),
          onReverseClick = {},
          onSellClick = {},
          onBuyClick = {},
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
        ),
      )
    }
  }
}
