/*
 * Narrows the generic flow gRPC provider interface to the credit cards coroutine stub so it can be
 * requested by its own type.
 */
package com.pelvonex.paymentsNetwork.data.service.creditCards

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.creditcards.v1.CreditCardsPubServiceGrpcKt

interface ICreditCardsServiceProvider :
    IFlowGrpcServiceProvider<CreditCardsPubServiceGrpcKt.CreditCardsPubServiceCoroutineStub>
