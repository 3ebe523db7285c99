/*
 * Contract that turns order ids into a delete-orders request; the Set type rules out duplicate
 * ids.
 */
package com.pelvonex.trading.cashorderconfirmation.data.service.request

import pl.pelvonex.ipax.pub.grpc.cashtradingconfirmation.v1.DeleteOrdersConfirmationRequest

interface ICashOrderConfirmationRequestFactory {
    fun createDeleteOrdersConfirmationRequest(ordersIds: Set<Long>): DeleteOrdersConfirmationRequest
}
