/*
 * Renders the market order tab once, using a fully hard-coded state and callbacks that do nothing,
 * so the tab can be drawn without any data source. The singleton holds one composable lambda. When
 * it runs, it places MarketTab inside a Column and passes it a MarketViewState made of two parts:
 * a LocalState with BigDecimal values, steppers and flags for the size, take-profit and stop-loss
 * inputs, and a RemoteState with already formatted strings and button states. Each stepper gets
 * its own interpolator, and every method of it hands back the value it receives, so pressing plus
 * or minus never changes a number.
 */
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
 * As an object, it is initialised once, so lambda1 is always the same lambda instance. The
 * view-state objects inside the lambda are built anew on every run of it.
 */
internal object ComposableSingletonsMarketTabKt {
  val lambda1: @Composable () -> Unit = {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The local and remote halves are passed positionally. No value here is derived from
      // another, so the spread, button prices, funds and secondary values are independent
      // literals. Every lambda in MarketTabInteractions is empty, so edits, taps, toggles and
      // focus changes reach the tab but alter nothing it displays.
      MarketTab(
        state = MarketViewState(
          MarketViewState.LocalState(
            sizeInputLocalViewState = SizeInputLocalViewState(
              currentValue = BigDecimal("123.23"),
              secondaryValue = null,
              interpolator = object : Stepper.IValueInterpolator {
                // Returns the given value unchanged and maps null to zero. For example,
                // increase(123.23) gives 123.23 and increase(null) gives 0, so the plus button
                // never moves the size.
                override fun increase(initialValue: BigDecimal?): BigDecimal {
                  return initialValue ?: BigDecimal.ZERO
                }

                // Follows the same rule as increase: 123.23 in gives 123.23 out. The result is
                // never null.
                override fun decrease(initialValue: BigDecimal?): BigDecimal {
                  return initialValue ?: BigDecimal.ZERO
                }

                // flowOf emits one element and then completes. A long press therefore yields
                // exactly one value, the unchanged input (or 0 for null), not a repeating series.
                override fun pressIncrease(initialValue: BigDecimal?): Flow<BigDecimal> {
                  return flowOf(initialValue ?: BigDecimal.ZERO)
                }

                // Returns the same single-element flow as pressIncrease, so holding minus also
                // emits once and stops.
                override fun pressDecrease(initialValue: BigDecimal?): Flow<BigDecimal> {
                  return flowOf(initialValue ?: BigDecimal.ZERO)
                }
              },
              formatter = XtbDecimalFormatter(),
              switchEnabled = true,
              plusEnabled = true,
              minusEnabled = true,
              primaryLabel = "Volume",
              secondaryLabel = "Value",
              maxDecimalDigits = 2408,
              valueSuffix = null,
            ),
            detailsExpanded = true,
            takeProfitInputLocalViewState = TakeProfitInputLocalViewState(
              selected = true,
              currentValue = BigDecimal("123.32"),
              interpolator = object : Stepper.IValueInterpolator {
                // The take-profit stepper gets its own instance with the same pass-through rule:
                // 123.32 in gives 123.32 out.
                override fun increase(initialValue: BigDecimal?): BigDecimal {
                  return initialValue ?: BigDecimal.ZERO
                }

                // Returns the unchanged value, or zero for null, as in the size stepper.
                override fun decrease(initialValue: BigDecimal?): BigDecimal {
                  return initialValue ?: BigDecimal.ZERO
                }

                // Emits once and then completes, so holding plus on take profit does not repeat.
                override fun pressIncrease(initialValue: BigDecimal?): Flow<BigDecimal> {
                  return flowOf(initialValue ?: BigDecimal.ZERO)
                }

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
                // Stop loss uses a third interpolator that behaves the same way. Its surrounding
                // state enables plus but disables minus, and marks the trailing stop as enabled
                // and selected, so its flags differ from take profit even though the stepping does
                // not.
                override fun increase(initialValue: BigDecimal?): BigDecimal {
                  return initialValue ?: BigDecimal.ZERO
                }

                // Returns 123.32 for 123.32, like every other decrease in this state.
                override fun decrease(initialValue: BigDecimal?): BigDecimal {
                  return initialValue ?: BigDecimal.ZERO
                }

                // Emits the unchanged stop-loss value once.
                override fun pressIncrease(initialValue: BigDecimal?): Flow<BigDecimal> {
                  return flowOf(initialValue ?: BigDecimal.ZERO)
                }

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
          ),
          MarketViewState.RemoteState(
            sizeInputRemoteViewState = SizeInputRemoteViewState(
              secondaryValueText = "12.23",
              errorText = null,
            ),
            availableFunds = AvailableFundsViewState(
              value = "121 211.21",
              currency = "PLN",
            ),
            sellButtonState = MarketButtonViewState.Valid(
              title = "Sell",
              price = "1 234.21",
              state = TradeButtonState.ENABLED,
            ),
            buyButtonState = MarketButtonViewState.Valid(
              title = "Buy",
              price = "1 234.21",
              state = TradeButtonState.ENABLED,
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
            takeProfitSecondaryValue = "23.23 PLN",
            stopLossSecondaryValue = "321.21 PLN",
          ),
        ),
        marketTabInteractions = MarketTabInteractions(
          sizeInputInteractions = SizeInputViewInteractions(
            onValueChanged = {},
            onLeadingClicked = {},
            onFocusChange = {},
          ),
          onAddFundsClicked = {},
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
        ),
      )
    }
  }
}
