/*
 * Turns a net-profit response into the domain Summary, converting the profit to BigDecimal and
 * copying the currency unchanged.
 */
package com.pelvonex.portfolio.closedPositions.data.mapper

import com.pelvonex.portfolio.closedPositions.domain.model.Summary
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.GetClosedPositionsNetProfitResponse
import javax.inject.Inject

internal class MapClosedPositionsNetProfitToDomain @Inject constructor() {

    fun map(
        response: GetClosedPositionsNetProfitResponse
    ): Summary {
        return Summary(
            netProfit = response.netProfit.toBigDecimal(),
            currency = response.currency
        )
    }
}
