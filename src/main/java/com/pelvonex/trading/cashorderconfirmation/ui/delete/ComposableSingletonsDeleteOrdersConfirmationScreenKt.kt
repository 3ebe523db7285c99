/*
 * Holds two composable lambdas that render DeleteOrdersConfirmationScreen with fixed sample data,
 * one lambda for each view state. Both pass empty lambdas for onBackClick, onConfirmClick and
 * onBackButtonClick, so no interaction changes anything. The screen receives only the state built
 * here. lambda1 exercises the Content branch with an instrument, a list of orders and a warning,
 * while lambda2 exercises the Empty branch with only a description.
 */
package com.pelvonex.trading.cashorderconfirmation.ui.delete

import androidx.compose.runtime.Composable
import com.pelvonex.trading.cashorderconfirmation.ui.components.ConfirmationSectionRow.Type

internal object ComposableSingletonsDeleteOrdersConfirmationScreenKt {
    /**
     * Builds a Content state with eight orders. They cover market, limit and stop types, a null
     * type, and rows with and without currency, so order rows are drawn in each of these shapes.
     * Every order uses id 1. Some orders leave out currency, which shows that parameter has a
     * default, and type = null shows the field is nullable. Size and price are already strings, so
     * values such as 2589589.12 or Market reach the state exactly as written.
     */
    @JvmField
    val lambda1: @Composable (() -> Unit) = {
        DeleteOrdersConfirmationScreen(
            viewState = DeleteOrdersConfirmationViewState.Content(
                instrument = DeleteOrdersConfirmationViewState.Instrument(
                    name = "Ins. name",
                    logoUrl = "logoUrl",
                    description = "Instrument Second Row",
                    badge = "Badge",
                    currentPrice = "176.10",
                    currency = "USD",
                ),
                orders = listOf(
                    DeleteOrdersConfirmationViewState.Order(
                        id = 1,
                        type = Type.BUY,
                        size = "5.00",
                        price = "Market",
                    ),
                    DeleteOrdersConfirmationViewState.Order(
                        id = 1,
                        type = Type.BUY_LIMIT,
                        size = "2589589.12",
                        currency = "USD",
                        price = "1793220.25",
                    ),
                    DeleteOrdersConfirmationViewState.Order(
                        id = 1,
                        type = Type.SELL_STOP,
                        size = "2.00001",
                        price = "180.11",
                    ),
                    DeleteOrdersConfirmationViewState.Order(
                        id = 1,
                        type = Type.BUY,
                        size = "5.00",
                        currency = "USD",
                        price = "Market",
                    ),
                    DeleteOrdersConfirmationViewState.Order(
                        id = 1,
                        type = Type.BUY_LIMIT,
                        size = "2589589.12",
                        currency = "USD",
                        price = "1793220.25",
                    ),
                    DeleteOrdersConfirmationViewState.Order(
                        id = 1,
                        type = Type.SELL_STOP,
                        size = "2.00001",
                        price = "180.11",
                    ),
                    DeleteOrdersConfirmationViewState.Order(
                        id = 1,
                        type = Type.BUY,
                        size = "5.00",
                        currency = "USD",
                        price = "Market",
                    ),
                    DeleteOrdersConfirmationViewState.Order(
                        id = 1,
                        type = null,
                        size = "2.00001",
                        price = "180.11",
                    ),
                ),
                warning = DeleteOrdersConfirmationViewState.Warning(
                    description = "Some are missing",
                ),
            ),
            onBackClick = {},
            onConfirmClick = {},
            onBackButtonClick = {},
        )
    }

    /**
     * Builds an Empty state that carries only a long description, joined with + from two literals
     * into one string, along with the same three no-op callbacks.
     */
    @JvmField
    val lambda2: @Composable (() -> Unit) = {
        DeleteOrdersConfirmationScreen(
            viewState = DeleteOrdersConfirmationViewState.Empty(
                description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. " +
                        "Nullam nec purus nec libero.",
            ),
            onBackClick = {},
            onConfirmClick = {},
            onBackButtonClick = {},
        )
    }
}
