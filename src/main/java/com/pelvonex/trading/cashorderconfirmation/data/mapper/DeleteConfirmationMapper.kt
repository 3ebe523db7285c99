/*
 * Turns a delete-orders confirmation gRPC response into the domain DeleteModel. A success result
 * becomes the instrument plus its list of orders, with asset class, order name and size handed to
 * the three injected mappers, and prices rebuilt from an unscaled value and a scale. An error
 * whose code is the order-data-not-reachable one becomes an empty error model. Any other error
 * code throws CashOrderConfirmationErrorResultException, and unknown result cases or order types
 * fail with IllegalStateException.
 */
package com.pelvonex.trading.cashorderconfirmation.data.mapper

import javax.inject.Inject
import com.pelvonex.trading.cashorderconfirmation.data.exception.CashOrderConfirmationErrorResultException
import com.pelvonex.trading.cashorderconfirmation.domain.model.DeleteModel
import com.pelvonex.trading.cashorderconfirmation.domain.model.OrderType
import java.math.BigDecimal
import pl.pelvonex.ipax.pub.grpc.cashtradingconfirmation.v1.DeleteOrdersConfirmationResponse

class DeleteConfirmationMapper @Inject constructor(
    private val displayAssetClassMapper: DisplayAssetClassMapper,
    private val orderNameMapper: OrderNameMapper,
    private val sizeMapper: SizeMapper,
) {

    fun mapResponse(response: DeleteOrdersConfirmationResponse): DeleteModel = when (response.resultCase) {
        DeleteOrdersConfirmationResponse.ResultCase.SUCCESS -> {
            val success = response.success

            // The instrument price is rebuilt from its unscaled value and scale, so value 12345
            // with scale 2 gives 123.45; the text fields go through non-null assertions.
            DeleteModel.Success(
                instrument = success.instrument.let { instrument ->
                    DeleteModel.Instrument(
                        name = instrument.displayName!!,
                        logoUrl = instrument.logoUrl!!,
                        assetClass = displayAssetClassMapper.mapDisplayAssetClass(instrument.displayAssetClass),
                        description = instrument.description!!,
                        price = BigDecimal.valueOf(instrument.price.value, instrument.price.scale),
                        currency = instrument.price.currency!!,
                    )
                },

                orders = success.ordersList.map { order ->
                    DeleteModel.Order(
                        id = order.orderId,
                        name = orderNameMapper.mapOrderName(order.orderName),
                        size = sizeMapper.mapSize(order.orderSize),
                        type = when (order.orderTypeCase) {
                            DeleteOrdersConfirmationResponse.Order.OrderTypeCase.MARKETORDER -> OrderType.Market
                            // Market orders carry no price, while stop-limit orders rebuild theirs
                            // from value and scale, the same way as the instrument price.
                            DeleteOrdersConfirmationResponse.Order.OrderTypeCase.STOPLIMITORDER -> OrderType.StopLimit(
                                price = order.stopLimitOrder.price
                                    .let { price -> BigDecimal.valueOf(price.value, price.scale) }
                            )
                            // Null is matched together with NOT_SET, and either one aborts the
                            // whole mapping with IllegalStateException rather than dropping the
                            // single order.
                            DeleteOrdersConfirmationResponse.Order.OrderTypeCase.ORDERTYPE_NOT_SET, null -> error("Order type not set")
                        }
                    )
                },
            )
        }

        DeleteOrdersConfirmationResponse.ResultCase.ERROR -> {
            val error = response.error

            // Only this code counts as a normal outcome, so the caller gets
            // DeleteModel.Error.Empty instead of an exception.
            if (error.code == DeleteOrdersConfirmationResponse.Error.ErrorCode.ERROR_CODE_ORDER_DATA_NOT_REACHABLE_FOR_CLIENT) {
                DeleteModel.Error.Empty
            } else {
                // Other codes throw, putting both the code and the server message into the text.
                throw CashOrderConfirmationErrorResultException(
                    message = "Result case: ERROR, code: ${error.code}, message: ${error.message}",
                )
            }
        }

        else -> error("Unknown result case: ${response.resultCase}")
    }
}
