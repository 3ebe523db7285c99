/*
 * Turns a DeleteModel into the view state for confirming deletion of orders. The empty error gives
 * an Empty state with a localized description. Success gives a Content state with the instrument
 * details, one row per returned order and an optional warning. The warning comes from comparing
 * how many order ids were requested with how many orders came back.
 */
package com.pelvonex.trading.cashorderconfirmation.ui.delete.mapper

import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.bigdecimal.domain.ext.formatRemovingZeros
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.cashorderconfirmation.domain.model.DeleteModel
import com.pelvonex.trading.cashorderconfirmation.domain.model.DisplayAssetClass
import com.pelvonex.trading.cashorderconfirmation.domain.model.OrderName
import com.pelvonex.trading.cashorderconfirmation.domain.model.OrderType
import com.pelvonex.trading.cashorderconfirmation.domain.model.Size
import com.pelvonex.trading.cashorderconfirmation.ui.components.ConfirmationSectionRow
import com.pelvonex.trading.cashorderconfirmation.ui.delete.DeleteOrdersConfirmationViewState

internal class MapDeleteOrdersConfirmationToViewState @Inject constructor(
    private val stringFormatter: IStringFormatter,
) {
    fun map(
        initialOrderIds: Set<Long>,
        deleteData: DeleteModel,
    ): DeleteOrdersConfirmationViewState =
        when (deleteData) {
            is DeleteModel.Error.Empty -> createEmptyState()
            is DeleteModel.Success -> {
                val instrument = deleteData.instrument
                // Orders map one to one, in their given order, into rows. Volume sizes drop zeros
                // and have a null currency. Amount sizes keep zeros and carry the amount's
                // currency.
                val orders = deleteData.orders
                // The badge text is a localized string picked by asset class. The current price
                // keeps its zeros when formatted.
                DeleteOrdersConfirmationViewState.Content(
                    instrument = DeleteOrdersConfirmationViewState.Instrument(
                        name = instrument.name,
                        logoUrl = instrument.logoUrl,
                        description = instrument.description,
                        badge = when (instrument.assetClass) {
                            DisplayAssetClass.STOCK -> stringFormatter.getString(R.string.a0)
                            DisplayAssetClass.ETF -> stringFormatter.getString(R.string.H)
                            DisplayAssetClass.OTHER -> stringFormatter.getString(R.string.S)
                        },
                        currentPrice = instrument.price.formatKeepingZeros(),
                        currency = instrument.currency,
                    ),
                    orders = orders.map { order ->
                        DeleteOrdersConfirmationViewState.Order(
                            id = order.id,
                            type = order.name?.let {
                                // An order whose name is null gets a null row type; otherwise each
                                // OrderName maps to the row type of the same name.
                                when (it) {
                                    OrderName.BUY -> ConfirmationSectionRow.Type.BUY
                                    OrderName.SELL -> ConfirmationSectionRow.Type.SELL
                                    OrderName.BUY_LIMIT -> ConfirmationSectionRow.Type.BUY_LIMIT
                                    OrderName.SELL_LIMIT -> ConfirmationSectionRow.Type.SELL_LIMIT
                                    OrderName.BUY_STOP -> ConfirmationSectionRow.Type.BUY_STOP
                                    OrderName.SELL_STOP -> ConfirmationSectionRow.Type.SELL_STOP
                                    OrderName.OTHER -> ConfirmationSectionRow.Type.OTHER
                                }
                            },
                            size = when (val size = order.size) {
                                is Size.Volume -> size.value.formatRemovingZeros(true)
                                is Size.Amount -> size.value.formatKeepingZeros()
                            },
                            currency = when (val size = order.size) {
                                is Size.Volume -> null
                                is Size.Amount -> size.currency
                            },
                            price = when (val type = order.type) {
                                // Market orders show a localized string where the price would be.
                                // Stop and limit orders show their price with zeros kept.
                                OrderType.Market -> stringFormatter.getString(R.string.sz)
                                is OrderType.StopLimit -> type.price.formatKeepingZeros()
                            },
                        )
                    },
                    warning = when {
                        // The count check runs first, so any shortfall wins. For example, 3
                        // requested ids with 0 returned orders gives the L5 warning, not J5. More
                        // orders than requested ids gives no warning.
                        initialOrderIds.size > orders.size -> DeleteOrdersConfirmationViewState.Warning(
                            stringFormatter.getString(R.string.L5)
                        )
                        // This branch runs only when the requested ids are no more than the
                        // returned orders. So an empty order list reaches here only when no ids
                        // were requested either.
                        orders.isEmpty() -> DeleteOrdersConfirmationViewState.Warning(
                            stringFormatter.getString(R.string.J5)
                        )
                        else -> null
                    },
                )
            }
        }

    /**
     * Uses the same J5 text as the empty-orders warning in the Content state.
     */
    private fun createEmptyState(): DeleteOrdersConfirmationViewState.Empty =
        DeleteOrdersConfirmationViewState.Empty(
            description = stringFormatter.getString(R.string.J5),
        )
}
