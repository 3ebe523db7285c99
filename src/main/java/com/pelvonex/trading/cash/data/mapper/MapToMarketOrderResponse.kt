/*
 * Converts the gRPC new market order response into the domain MarketOrderResponse, copying the
 * trace id and translating the result oneof. A success keeps its order id; an error is split again
 * by its own case into Unknown, which carries code and message, or KidConsentRequired.
 */
package com.pelvonex.trading.cash.data.mapper

import javax.inject.Inject
import com.pelvonex.trading.cash.data.exception.CashTradingInternalException
import com.pelvonex.trading.cash.domain.model.addorder.market.MarketOrderResponse
import com.pelvonex.trading.cash.domain.model.addorder.market.MarketOrderResult
import pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.NewMarketOrderResponse

class MapToMarketOrderResponse @Inject constructor() {

    fun map(
        response: NewMarketOrderResponse
    ): MarketOrderResponse = MarketOrderResponse(
        traceId = response.traceId,
        result = response.mapResult()
    )

    private fun NewMarketOrderResponse.mapResult(): MarketOrderResult {
        // Any case besides SUCCESS and ERROR, including protobuf's not-set case for an empty
        // oneof, throws CashTradingInternalException named after the case instead of guessing a
        // result.
        return when (resultCase) {
            NewMarketOrderResponse.ResultCase.SUCCESS -> success.mapSuccess()
            NewMarketOrderResponse.ResultCase.ERROR -> error.mapError()
            else -> throw CashTradingInternalException(resultCase.toString())
        }
    }

    private fun NewMarketOrderResponse.Success.mapSuccess(): MarketOrderResult.Success =
        MarketOrderResult.Success(
            orderId = orderId
        )

    private fun NewMarketOrderResponse.Error.mapError(): MarketOrderResult.Error {
        // Error cases not listed here fail the same way.
        return when (errorCase) {
            NewMarketOrderResponse.Error.ErrorCase.OTHERERROR -> MarketOrderResult.Error.Unknown(
                code = otherError.code,
                message = otherError.message
            )
            NewMarketOrderResponse.Error.ErrorCase.KIDCONSENTREQUIREDFORETF ->
                MarketOrderResult.Error.KidConsentRequired
            else -> throw CashTradingInternalException(errorCase.toString())
        }
    }
}
