/*
 * Converts one market-order-details update into MarketOrderDetails or an exception. A success
 * response is split into its size input state, mapped together with the caller's Size, and its
 * calculator, mapped by MapCalculatorToDomain. An error response becomes
 * SubscribeMarketOrderDetailsException with the server's code and message, and an unset response
 * becomes IllegalStateException.
 */
package com.pelvonex.neworder.cash.data.mapper

import com.pelvonex.neworder.cash.domain.model.exception.SubscribeMarketOrderDetailsException
import com.pelvonex.neworder.cash.domain.model.ticket.marketdetails.MarketOrderDetails
import com.pelvonex.trading.cash.domain.model.size.Size
import pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.SubscribeMarketOrderDetailsUpdate
import pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.SubscribeMarketOrderDetailsUpdate.ResponseCase
import javax.inject.Inject

internal class MapMarketOrderDetailsToDomain @Inject constructor(
    private val mapSizeInputStateToDomain: MapSizeInputStateToDomain,
    private val mapCalculatorToDomain: MapCalculatorToDomain
) {

    /**
     * size is passed through untouched so the size mapper knows which unit the server calculated
     * in return.
     */
    fun map(
        size: Size,
        response: SubscribeMarketOrderDetailsUpdate
    ): MarketOrderDetails {
        return when (response.responseCase) {
            ResponseCase.SUCCESSRESPONSE -> {
                MarketOrderDetails(
                    sizeInputState = response.successResponse
                        .sizeInputState
                        .let { mapSizeInputStateToDomain.map(size, it) },
                    calculator = response.successResponse.calculator
                        .let(mapCalculatorToDomain::map)
                )
            }
            ResponseCase.ERRORRESPONSE -> {
                // MarketOrderDetails has no error form, so the code and message travel in the
                // exception instead.
                throw SubscribeMarketOrderDetailsException(
                    errorCode = response.errorResponse.code,
                    errorMessage = response.errorResponse.message
                )
            }
            ResponseCase.RESPONSE_NOT_SET, null -> throw IllegalStateException(
                "SubscribeToMarketOrderDetails response not set"
            )
        }
    }
}
