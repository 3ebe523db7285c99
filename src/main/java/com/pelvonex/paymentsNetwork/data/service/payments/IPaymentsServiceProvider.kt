package com.pelvonex.paymentsNetwork.data.service.payments

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpcKt.PaymentsPubServiceCoroutineStub

/**
 * Payments service provider.
 */
interface IPaymentsServiceProvider :
    IFlowGrpcServiceProvider<PaymentsPubServiceCoroutineStub>
