/*
 * Converts a NewMarketOrderResponse from the order gRPC service into the domain
 * MarketOrderResponse, copying the trace id and folding the response's oneof result into
 * MarketOrderResult. A success keeps only the order id. An otherError becomes Unknown with its
 * code and message. Any unset oneof raises CfdTradingNewOrderInternalException carrying the case
 * name.
 */
package com.pelvonex.trading.cfd.data.mapper

import javax.inject.Inject
import com.pelvonex.trading.cfd.data.exception.CfdTradingNewOrderInternalException
import com.pelvonex.trading.cfd.domain.model.order.market.MarketOrderResponse
import com.pelvonex.trading.cfd.domain.model.order.market.MarketOrderResult
import pl.pelvonex.ipax.pub.grpc.cfdtradingneworder.v1.NewMarketOrderResponse

internal class MapToMarketOrderResponse @Inject constructor() {

    fun toMarketOrderResponse(response: NewMarketOrderResponse): MarketOrderResponse {
        return MarketOrderResponse(
            traceId = response.traceId,
            result = mapResult(response)
        )
    }

    private fun mapResult(response: NewMarketOrderResponse): MarketOrderResult = when (response.resultCase) {
        NewMarketOrderResponse.ResultCase.SUCCESS -> mapSuccess(response.success)
        NewMarketOrderResponse.ResultCase.ERROR -> mapError(response.error)
        // An empty oneof is not a valid reply; the exception message is the enum name, here
        // RESULT_NOT_SET.
        NewMarketOrderResponse.ResultCase.RESULT_NOT_SET -> throw CfdTradingNewOrderInternalException(response.resultCase.toString())
    }

    private fun mapError(error: NewMarketOrderResponse.Error): MarketOrderResult.Error = when (error.errorCase) {
        NewMarketOrderResponse.Error.ErrorCase.OTHERERROR -> MarketOrderResult.Error.Unknown(
            error.otherError.code,
            error.otherError.message
        )
        // The same rule applies one level down: an error with no variant set is rejected rather
        // than mapped.
        NewMarketOrderResponse.Error.ErrorCase.ERROR_NOT_SET ->
            throw CfdTradingNewOrderInternalException(error.errorCase.toString())
    }

    private fun mapSuccess(success: NewMarketOrderResponse.Success): MarketOrderResult.Success {
        return MarketOrderResult.Success(orderId = success.orderId)
    }

}
