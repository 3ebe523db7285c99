/*
 * Converts the gRPC delete-orders reply into the domain model, keeping the trace id and turning
 * each per-order result into a success or an error with a domain code. A single per-order result
 * with no case set makes the whole mapping throw.
 */
package com.pelvonex.trading.cash.data.provider.manageorder

import javax.inject.Inject
import com.pelvonex.trading.cash.data.exception.CashTradingInternalException
import com.pelvonex.trading.cash.domain.model.manageorder.DeleteOrdersResponse
import com.pelvonex.trading.cash.domain.model.manageorder.DeletedOrder
import pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.DeleteOrderResponse
import pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.ErrorCode

class MapToDeleteOrdersResponse @Inject constructor() {
    private fun mapDeleteOrderResponse(response: DeleteOrderResponse): DeletedOrder = when (response.resultCase) {
        DeleteOrderResponse.ResultCase.SUCCESS -> DeletedOrder.Success(orderId = response.orderId)

        DeleteOrderResponse.ResultCase.ERROR -> DeletedOrder.Error(
            orderId = response.orderId,
            code = when (response.error.code) {
                // Unset, null and UNRECOGNIZED codes all collapse into UNKNOWN. A numeric code
                // that this enum does not define arrives as UNRECOGNIZED, so it maps here instead
                // of failing.
                null, ErrorCode.ERROR_CODE_NOT_SET, ErrorCode.UNRECOGNIZED -> DeletedOrder.Error.Code.UNKNOWN
                ErrorCode.ERROR_CODE_CANNOT_FIND_ORDER -> DeletedOrder.Error.Code.CANNOT_FIND_ORDER
                ErrorCode.ERROR_CODE_UNEXPECTED_ERROR -> DeletedOrder.Error.Code.UNEXPECTED_ERROR
                ErrorCode.ERROR_CODE_UNKNOWN_RESPONSE -> DeletedOrder.Error.Code.UNKNOWN_RESPONSE
                ErrorCode.ERROR_CODE_INVALID_PARAMETER -> DeletedOrder.Error.Code.INVALID_PARAMETER
            },
            message = response.error.message
        )

        // The thrown exception names the order id. Inside the Single's map it ends that Single
        // with an error, and the results of the other orders are lost.
        DeleteOrderResponse.ResultCase.RESULT_NOT_SET, null -> throw CashTradingInternalException("Result not set for order: ${response.orderId}")
    }


    /**
     * The order of results follows the reply's list, and an empty list gives an empty
     * deletedOrders.
     */
    fun mapDeleteOrdersResponse(response: pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.DeleteOrdersResponse): DeleteOrdersResponse =
        DeleteOrdersResponse(
            traceId = response.traceId,
            deletedOrders = response.deleteOrderResultsList.map { mapDeleteOrderResponse(it) }
        )
}
