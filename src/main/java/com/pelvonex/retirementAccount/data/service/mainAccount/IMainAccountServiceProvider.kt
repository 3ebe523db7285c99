/*
 * Types the flow gRPC service provider to the main account coroutine stub, giving callers a narrow
 * interface to inject.
 */
package com.pelvonex.retirementAccount.data.service.mainAccount

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountServiceGrpcKt.MainAccountServiceCoroutineStub

internal interface IMainAccountServiceProvider : IFlowGrpcServiceProvider<MainAccountServiceCoroutineStub>
