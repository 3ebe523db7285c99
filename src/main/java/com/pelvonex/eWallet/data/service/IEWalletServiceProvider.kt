package com.pelvonex.eWallet.data.service

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletServiceGrpcKt

/**
 * Interface allowing access to the [EwalletServiceGrpcKt.EwalletServiceCoroutineStub] service.
 */
interface IEWalletServiceProvider : IFlowGrpcServiceProvider<EwalletServiceGrpcKt.EwalletServiceCoroutineStub>
