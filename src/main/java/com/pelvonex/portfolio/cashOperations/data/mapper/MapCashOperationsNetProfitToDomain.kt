/*
 * Turns a gRPC net profit response into a domain Summary, converting netProfit with toBigDecimal
 * and copying the currency unchanged.
 */
package com.pelvonex.portfolio.cashOperations.data.mapper

import com.pelvonex.portfolio.cashOperations.domain.model.Summary
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.portfoliocashoperation.v1.GetCashOperationsNetProfitResponse

class MapCashOperationsNetProfitToDomain @Inject constructor() {
    fun map(response: GetCashOperationsNetProfitResponse) =
        Summary(
            netProfit = response.netProfit.toBigDecimal(),
            currency = response.currency
        )
}
