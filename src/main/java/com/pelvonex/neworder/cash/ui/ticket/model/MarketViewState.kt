/*
 * Describes the market tab's screen state in two halves. The local half holds the size input's own
 * state and whether the details section is expanded. The remote half holds the size input's
 * secondary text and error, available funds, the sell and buy buttons, and the detail rows.
 * Generator builds one fixed instance for previews.
 */
package com.pelvonex.neworder.cash.ui.ticket.model

import com.pelvonex.designsystem.profit.componentsnew.Stepper
import com.pelvonex.neworder.cash.domain.model.ticket.button.TradeButtonState
import com.pelvonex.neworder.cash.ui.ticket.model.availablefunds.AvailableFundsViewState
import com.pelvonex.neworder.common.components.ticket.details.TicketDetailsRow
import com.pelvonex.xui.compose.XtbDecimalFormatter
import java.math.BigDecimal
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import com.pelvonex.neworder.cash.ui.ticket.model.button.MarketButtonViewState
import com.pelvonex.neworder.cash.ui.ticket.model.details.DetailsViewState
import com.pelvonex.neworder.cash.ui.ticket.model.input.SizeInputLocalViewState
import com.pelvonex.neworder.cash.ui.ticket.model.input.SizeInputRemoteViewState

/**
 * As a data class, copy can replace one half while the other is kept as is.
 */
internal data class MarketViewState(
    val localState: LocalState,
    val remoteState: RemoteState
) {

    data class LocalState(
        val sizeInputLocalViewState: SizeInputLocalViewState,
        val detailsExpanded: Boolean
    )

    /**
     * Sell and buy share the MarketButtonViewState type, so each can be Valid or any other variant
     * of it independently.
     */
    data class RemoteState(
        val sizeInputRemoteViewState: SizeInputRemoteViewState,
        val availableFunds: AvailableFundsViewState,
        val sellButtonState: MarketButtonViewState,
        val buyButtonState: MarketButtonViewState,
        val details: DetailsViewState
    )

    /**
     * Fixed sample state for the tab's preview: plain strings, a stepper that never moves.
     */
    object Generator {
        /**
         * Builds a new instance on every call, using a size of 123.23 shown with at most 2 decimal
         * digits.
         */
        fun dummyMarketViewState(): MarketViewState = MarketViewState(
            localState = LocalState(
                sizeInputLocalViewState = SizeInputLocalViewState(
                    currentValue = BigDecimal("123.23"),
                    secondaryValue = null,
                    interpolator = object : Stepper.IValueInterpolator {
                        // Returns its input, or zero for null: increase of 123.23 gives 123.23,
                        // and increase of null gives 0.
                        override fun increase(initialValue: BigDecimal?): BigDecimal = initialValue ?: BigDecimal.ZERO
                        override fun decrease(initialValue: BigDecimal?): BigDecimal = initialValue ?: BigDecimal.ZERO
                        // Each press flow emits one value and then completes, so holding a button
                        // yields that single unchanged value.
                        override fun pressIncrease(initialValue: BigDecimal?): Flow<BigDecimal> = flowOf(initialValue ?: BigDecimal.ZERO)
                        override fun pressDecrease(initialValue: BigDecimal?): Flow<BigDecimal> = flowOf(initialValue ?: BigDecimal.ZERO)
                    },
                    formatter = XtbDecimalFormatter(),
                    switchEnabled = true,
                    plusEnabled = true,
                    minusEnabled = true,
                    primaryLabel = "Volume",
                    secondaryLabel = "Value",
                    maxDecimalDigits = 2,
                    valueSuffix = null,
                ),
                detailsExpanded = true,
            ),
            remoteState = RemoteState(
                sizeInputRemoteViewState = SizeInputRemoteViewState(secondaryValueText = "12.23", errorText = null),
                availableFunds = AvailableFundsViewState(value = "121 211.21", currency = "PLN"),
                sellButtonState = MarketButtonViewState.Valid(title = "Sell", price = "1 234.21", state = TradeButtonState.ENABLED),
                buyButtonState = MarketButtonViewState.Valid(title = "Buy", price = "1 234.21", state = TradeButtonState.ENABLED),
                details = DetailsViewState(
                    toggleTitle = "Hide details",
                    detailsRows = persistentListOf(
                        TicketDetailsRow.Single("Label", "", "Value"),
                        TicketDetailsRow.Single("Label", "", "Value"),
                        TicketDetailsRow.Single("Label", "", "Value"),
                    ),
                ),
            ),
        )
    }
}
