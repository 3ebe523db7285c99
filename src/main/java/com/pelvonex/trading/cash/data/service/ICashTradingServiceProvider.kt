/*
 * Narrows the generic RxJava gRPC service provider contract to the cash trading new-order stub
 * type.
 */
package com.pelvonex.trading.cash.data.service

import com.pelvonex.backend.ipax.service.rxjava.IRxJavaGrpcServiceProvider

import pl.pelvonex.ipax.pub.grpc.cashtradingneworder.v1.Rx3CashTradingNewOrderServiceGrpc

interface ICashTradingServiceProvider :
    IRxJavaGrpcServiceProvider<Rx3CashTradingNewOrderServiceGrpc.RxCashTradingNewOrderServiceStub>
