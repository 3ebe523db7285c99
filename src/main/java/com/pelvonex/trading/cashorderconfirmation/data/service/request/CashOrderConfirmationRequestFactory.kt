/*
 * Turns a set of order ids into a built protobuf delete-orders confirmation request.
 */
package com.pelvonex.trading.cashorderconfirmation.data.service.request

import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.cashtradingconfirmation.v1.DeleteOrdersConfirmationRequest

internal class CashOrderConfirmationRequestFactory @Inject constructor() : ICashOrderConfirmationRequestFactory {
    /**
     * Ids keep the set's iteration order; an empty set gives a request with no ids.
     */
    override fun createDeleteOrdersConfirmationRequest(ordersIds: Set<Long>): DeleteOrdersConfirmationRequest =
        DeleteOrdersConfirmationRequest.newBuilder()
            .addAllOrdersIds(ordersIds.toList())
            .build()
}
