/*
 * Builds one fixed, fully populated market ticket state and renders it through MarketTab inside a
 * Column, so the tab can be shown without any data source behind it. The lambda first builds the
 * local part (the size input and the expanded details flag). It then builds the remote part
 * (available funds, two priced buttons and the details rows), wraps both in MarketViewState and
 * pairs it with a MarketTabInteractions whose callbacks all do nothing. Nothing is remembered
 * between runs, and every invocation rebuilds the same values.
 */
package com.pelvonex.neworder.cash.ui.ticket

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.componentsnew.Stepper
import com.pelvonex.neworder.cash.domain.model.ticket.button.TradeButtonState
import com.pelvonex.neworder.cash.ui.ticket.model.MarketViewState
import com.pelvonex.neworder.cash.ui.ticket.model.availablefunds.AvailableFundsViewState
import com.pelvonex.neworder.cash.ui.ticket.model.button.MarketButtonViewState
import com.pelvonex.neworder.cash.ui.ticket.model.details.DetailsViewState
import com.pelvonex.neworder.cash.ui.ticket.model.input.SizeInputLocalViewState
import com.pelvonex.neworder.cash.ui.ticket.model.input.SizeInputRemoteViewState
import com.pelvonex.neworder.common.components.input.interactions.SizeInputViewInteractions
import com.pelvonex.neworder.common.components.ticket.details.TicketDetailsRow
import com.pelvonex.xui.compose.XtbDecimalFormatter
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import java.math.BigDecimal

public object ComposableSingletonsMarketTabKt {
    /**
     * As a JvmField var, the lambda is a plain mutable static field on the object, so any
     * assignment replaces what every later caller renders.
     */
    @JvmField
    public var `lambda-1`: @Composable () -> Unit = {
        Column {
            // prepare state
            val size = SizeInputLocalViewState(
                currentValue = BigDecimal("123.23"),
                secondaryValue = null,
                interpolator =
                    object : Stepper.IValueInterpolator {
                        // Returns the input unchanged, or zero when it is null, so pressing plus
                        // never moves the value: increase(123.23) gives 123.23 and increase(null)
                        // gives 0.
                        override fun increase(initialValue: BigDecimal?): BigDecimal {
                            return initialValue ?: BigDecimal.ZERO
                        }

                        // Mirrors increase, so the minus button also leaves the value as it is and
                        // only maps null to zero.
                        override fun decrease(initialValue: BigDecimal?): BigDecimal {
                            return initialValue ?: BigDecimal.ZERO
                        }

                        // flowOf emits exactly one value and then completes, so a long press
                        // yields the same single, unchanged number rather than a repeating series.
                        override fun pressIncrease(initialValue: BigDecimal?): Flow<BigDecimal> = flowOf(initialValue ?: BigDecimal.ZERO)

                        // Has the same single-emission behaviour as pressIncrease, for a held
                        // minus press.
                        override fun pressDecrease(initialValue: BigDecimal?): Flow<BigDecimal> = flowOf(initialValue ?: BigDecimal.ZERO)
                    },
                formatter = XtbDecimalFormatter(),
                switchEnabled = true,
                plusEnabled = true,
                minusEnabled = true,
                primaryLabel = "Volume",
                secondaryLabel = "Value",
                maxDecimalDigits = 2408,
                valueSuffix = null
            )
            // Details start expanded, which is consistent with the remote toggle title offering to
            // hide them.
            val localState = MarketViewState.LocalState(
                sizeInputLocalViewState = size,
                detailsExpanded = true
            )

            // Remote state carries only preformatted strings, so no number formatting happens
            // here; both buttons are enabled and show the same price.
            val remoteState = MarketViewState.RemoteState(
                sizeInputRemoteViewState = SizeInputRemoteViewState(
                    secondaryValueText = "12.23",
                    errorText = null
                ),
                availableFunds = AvailableFundsViewState(
                    value = "121 211.21",
                    currency = "PLN"
                ),
                sellButtonState = MarketButtonViewState.Valid(
                    title = "Sell",
                    price = "1 234.21",
                    state = TradeButtonState.ENABLED
                ),
                buyButtonState = MarketButtonViewState.Valid(
                    title = "Buy",
                    price = "1 234.21",
                    state = TradeButtonState.ENABLED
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
                )
            )

            // The two halves are passed in constructor order, local first and then remote.
            val viewState = MarketViewState(localState, remoteState)

            // All callbacks are empty, so clicks, typing and focus changes reach nothing and the
            // rendered state never changes.
            val interactions = MarketTabInteractions(
                sizeInputInteractions = SizeInputViewInteractions(
                    onValueChanged = {},
                    onLeadingClicked = {},
                    onFocusChange = {}
                ),
                onBuyClicked = {},
                onSellClicked = {},
                onDetailsExpandedChange = {},
                onAddFundsClicked = {}
            )


            // Both arguments are passed by name, so the state and the interactions cannot be
            // swapped by position.
            MarketTab(
                marketViewState = viewState,
                marketTabInteractions = interactions
            )
        }
    }
}
