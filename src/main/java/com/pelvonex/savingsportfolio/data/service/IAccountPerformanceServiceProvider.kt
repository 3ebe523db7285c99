/*
 * Injection contract for an RxJava provider of the account performance stub, implemented by
 * AccountPerformanceServiceProvider.
 */
package com.pelvonex.savingsportfolio.data.service

import com.pelvonex.backend.ipax.service.rxjava.IRxJavaGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.accountperformance.v1.Rx3AccountPerformanceServiceGrpc

interface IAccountPerformanceServiceProvider : IRxJavaGrpcServiceProvider<Rx3AccountPerformanceServiceGrpc.RxAccountPerformanceServiceStub>
