/*
 * Narrows the flow-based gRPC service provider to the retire offer coroutine stub so it can be
 * injected by this type.
 */
package com.pelvonex.retirement.data.service.retireOffer

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.retirement.retireoffer.v1.RetireOfferServiceGrpcKt.RetireOfferServiceCoroutineStub

interface IRetireOfferServiceProvider : IFlowGrpcServiceProvider<RetireOfferServiceCoroutineStub>
