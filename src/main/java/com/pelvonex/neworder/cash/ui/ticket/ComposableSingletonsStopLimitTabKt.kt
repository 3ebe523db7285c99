/*
 * Builds one fixed stop/limit ticket state and renders it through StopLimitTab inside a Column,
 * with every interaction callback left empty. Compared with the market sample, it adds a price
 * input, an order expiration input and an expiration state, and its buttons carry an order type
 * instead of a price. The size, price and expiration inputs and the details flag go into
 * LocalState. The funds, buttons, details rows and expiration state go into RemoteState. The two
 * are combined and passed to the tab together with the interactions, and each run of the lambda
 * rebuilds identical values.
 */
package com.pelvonex.neworder.cash.ui.ticket

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.componentsnew.Stepper
import com.pelvonex.neworder.cash.domain.model.ticket.button.StopLimitOrderType
import com.pelvonex.neworder.cash.domain.model.ticket.button.TradeButtonState
import com.pelvonex.neworder.cash.domain.model.ticket.orderexpiration.OrderExpirationState
import com.pelvonex.neworder.cash.ui.ticket.model.StopLimitViewState
import com.pelvonex.neworder.cash.ui.ticket.model.availablefunds.AvailableFundsViewState
import com.pelvonex.neworder.cash.ui.ticket.model.button.StopLimitButtonViewState
import com.pelvonex.neworder.cash.ui.ticket.model.details.DetailsViewState
import com.pelvonex.neworder.cash.ui.ticket.model.input.OrderExpirationLocalViewState
import com.pelvonex.neworder.cash.ui.ticket.model.input.PriceInputLocalViewState
import com.pelvonex.neworder.cash.ui.ticket.model.input.SizeInputLocalViewState
import com.pelvonex.neworder.cash.ui.ticket.model.input.SizeInputRemoteViewState
import com.pelvonex.neworder.common.components.input.interactions.OrderExpirationViewInteractions
import com.pelvonex.neworder.common.components.input.interactions.PriceInputViewInteractions
import com.pelvonex.neworder.common.components.input.interactions.SizeInputViewInteractions
import com.pelvonex.neworder.common.components.ticket.details.TicketDetailsRow
import com.pelvonex.xui.compose.XtbDecimalFormatter
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import java.math.BigDecimal

object ComposableSingletonsStopLimitTabKt {
    /**
     * Stored as a JvmField var, the lambda is a mutable static field, so reassigning it changes
     * what every later caller renders.
     */
    @JvmField
    var `lambda-1`: @Composable () -> Unit = {
        Column {
            // prepare state
            val size = SizeInputLocalViewState(
                currentValue = BigDecimal("123.32"),
                secondaryValue = BigDecimal("13.32"),
                interpolator =
                    object : Stepper.IValueInterpolator {
                        // Acts as an identity step, returning the given value or zero for null, so
                        // the plus button leaves 123.32 at 123.32.
                        override fun increase(initialValue: BigDecimal?): BigDecimal {
                            return initialValue ?: BigDecimal.ZERO
                        }

                        // Applies the same identity rule for minus, and null still becomes zero
                        // rather than staying null.
                        override fun decrease(initialValue: BigDecimal?): BigDecimal {
                            return initialValue ?: BigDecimal.ZERO
                        }

                        // flowOf emits one value and completes, so holding plus produces no stream
                        // of changing values.
                        override fun pressIncrease(initialValue: BigDecimal?): Flow<BigDecimal> = flowOf(initialValue ?: BigDecimal.ZERO)

                        // A held minus press likewise emits only the unchanged value.
                        override fun pressDecrease(initialValue: BigDecimal?): Flow<BigDecimal> = flowOf(initialValue ?: BigDecimal.ZERO)
                    },
                formatter = XtbDecimalFormatter(),
                switchEnabled = true,
                plusEnabled = true,
                minusEnabled = true,
                primaryLabel = "Value",
                secondaryLabel = "Volume",
                maxDecimalDigits = 2408,
                valueSuffix = "PLN"
            )

            // The price input gets its own interpolator with the same identity behaviour. The last
            // two arguments are positional after named ones, so they bind to the parameters that
            // follow minusEnabled in the constructor's declared order.
            val priceInputLocalViewState = PriceInputLocalViewState(
                currentValue = BigDecimal("123.32"),
                interpolator = object : Stepper.IValueInterpolator {
                    // Returns the price as given, or zero when it is null.
                    override fun increase(initialValue: BigDecimal?): BigDecimal {
                        return initialValue ?: BigDecimal.ZERO
                    }

                    // Does the same for the minus side, so stepping down never changes the price.
                    override fun decrease(initialValue: BigDecimal?): BigDecimal {
                        return initialValue ?: BigDecimal.ZERO
                    }

                    // Emits a single value, so a held plus press keeps the price fixed.
                    override fun pressIncrease(initialValue: BigDecimal?): Flow<BigDecimal> = flowOf(initialValue ?: BigDecimal.ZERO)

                    // Mirrors pressIncrease for a held minus press.
                    override fun pressDecrease(initialValue: BigDecimal?): Flow<BigDecimal> = flowOf(initialValue ?: BigDecimal.ZERO)
                },
                formatter = XtbDecimalFormatter(),
                plusEnabled = true,
                minusEnabled = true,
                "Price",
                0
            )

            // The selected date is a ready-made display string rather than a parsed date, and no
            // error text is set.
            val expirationLocalViewState = OrderExpirationLocalViewState(
                selectedDate = "2024.01.23 12:32",
                selected = true,
                errorText = null
            )

            // The size, price and expiration inputs all sit in local state next to the expanded
            // details flag.
            val localState = StopLimitViewState.LocalState(
                sizeInputLocalViewState = size,
                priceInputLocalViewState = priceInputLocalViewState,
                detailsExpanded = true,
                orderExpirationLocalViewState = expirationLocalViewState
            )

            // Unlike the market sample, remote state here also carries orderExpirationState. The
            // sell button is typed STOP and the buy button LIMIT, each with a title matching its
            // type and no price.
            val remoteState = StopLimitViewState.RemoteState(
                sizeInputRemoteViewState = SizeInputRemoteViewState(
                    secondaryValueText = "12.23",
                    errorText = null
                ),
                availableFunds = AvailableFundsViewState(
                    value = "121 211.21",
                    currency = "PLN"
                ),
                sellButtonState = StopLimitButtonViewState.Valid(
                    title = "Sell Stop",
                    state = TradeButtonState.ENABLED,
                    orderType = StopLimitOrderType.STOP
                ),
                buyButtonState = StopLimitButtonViewState.Valid(
                    title = "Buy Limit",
                    state = TradeButtonState.ENABLED,
                    orderType = StopLimitOrderType.LIMIT
                ),
                details = DetailsViewState(
                    toggleTitle = "Hide details",
                    detailsRows = persistentListOf(
                        TicketDetailsRow.Single(
                            "Label",
                            "",
                            "Value"
                        ),
                        TicketDetailsRow.Single(
                            "Label",
                            "",
                            "Value"
                        ),
                        TicketDetailsRow.Single(
                            "Label",
                            "",
                            "Value"
                        ),
                    )
                ),
                orderExpirationState = OrderExpirationState.ENABLED
            )

            // The two halves are combined in constructor order, local first and then remote.
            val viewState = StopLimitViewState(localState, remoteState)

            // Besides the size callbacks, this adds price and expiration interactions. Every
            // handler is empty, so toggling expiration or picking a date leaves the shown state as
            // built above.
            val interactions = StopLimitTabInteractions(
                sizeInputInteractions = SizeInputViewInteractions(
                    onValueChanged = {},
                    onLeadingClicked = {},
                    onFocusChange = {}
                ),
                onAddFundsClicked = {},
                priceInputInteractions = PriceInputViewInteractions(
                    onValueChanged = {},
                    onFocusChange = {},
                ),
                onBuyClicked = {},
                onSellClicked = {},
                onDetailsExpandedChange = {},
                orderExpirationInputInteractions = OrderExpirationViewInteractions(
                    onToggle = {},
                    onDateSelected = {}
                )
            )

            // The parameter names differ from those of MarketTab (viewState and
            // stopLimitTabInteractions), so the two tabs' call sites are not interchangeable.
            StopLimitTab(
                viewState = viewState,
                stopLimitTabInteractions = interactions
            )
        }
    }
}
