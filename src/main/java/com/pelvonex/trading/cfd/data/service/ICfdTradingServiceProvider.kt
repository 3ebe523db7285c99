/*
 * Narrows the generic Rx gRPC provider to the CFD new-order stub, which gives it its own
 * injectable type.
 */
package com.pelvonex.trading.cfd.data.service

import com.pelvonex.backend.ipax.service.rxjava.IRxJavaGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.cfdtradingneworder.v1.Rx3CfdTradingNewOrderServiceGrpc

interface ICfdTradingServiceProvider :
    IRxJavaGrpcServiceProvider<Rx3CfdTradingNewOrderServiceGrpc.RxCfdTradingNewOrderServiceStub>
