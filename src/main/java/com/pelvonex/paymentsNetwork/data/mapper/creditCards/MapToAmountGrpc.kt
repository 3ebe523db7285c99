/*
 * Builds the gRPC Amount message from the domain Amount by copying value and currency unchanged
 * into a fresh builder.
 */
package com.pelvonex.paymentsNetwork.data.mapper.creditCards

import com.pelvonex.paymentsNetwork.domain.model.creditCards.Amount
import javax.inject.Inject

import pl.pelvonex.ipax.grpc.creditcards.v1.Amount as AmountGrpc

class MapToAmountGrpc @Inject constructor() {
    fun map(amount: Amount): AmountGrpc = AmountGrpc.newBuilder()
        .setValue(amount.value)
        .setCurrency(amount.currency)
        .build()
}
