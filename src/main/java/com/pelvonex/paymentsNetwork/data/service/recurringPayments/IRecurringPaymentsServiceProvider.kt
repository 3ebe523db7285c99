/*
 * Declares the injectable contract for obtaining the recurring-payment coroutine gRPC stub through
 * a flow-based provider.
 */
package com.pelvonex.paymentsNetwork.data.service.recurringPayments

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.rp.v1.RecurringPaymentPubServiceGrpcKt

interface IRecurringPaymentsServiceProvider :
    IFlowGrpcServiceProvider<RecurringPaymentPubServiceGrpcKt.RecurringPaymentPubServiceCoroutineStub>
