/*
 * Describes what the delete-confirmation screen can render: either a Content variant with the
 * instrument, the orders and an optional warning, or an Empty variant with only a description.
 * Instrument, Warning and Order are nested value holders used inside Content, not variants
 * themselves.
 */
package com.pelvonex.trading.cashorderconfirmation.ui.delete

import androidx.compose.runtime.Immutable
import com.pelvonex.trading.cashorderconfirmation.ui.components.ConfirmationSectionRow

@Immutable
internal sealed interface DeleteOrdersConfirmationViewState {
    @Immutable
    data class Content(
        val instrument: Instrument,
        val orders: List<Order>,
        val warning: Warning?,
    ) : DeleteOrdersConfirmationViewState

    @Immutable
    data class Instrument(
        val name: String,
        val logoUrl: String,
        val description: String,
        val badge: String,
        val currentPrice: String,
        val currency: String,
    )

    @Immutable
    data class Warning(
        val description: String,
    )

    /**
     * The view model collects these ids to decide which orders to confirm. Currency defaults to
     * null when not supplied.
     */
    @Immutable
    data class Order(
        val id: Long,
        val type: ConfirmationSectionRow.Type?,
        val size: String,
        val currency: String? = null,
        val price: String,
    )

    /**
     * When the view state is Empty, a confirm click only logs a warning.
     */
    @Immutable
    data class Empty(
        val description: String,
    ) : DeleteOrdersConfirmationViewState
}
