/*
 * Injection contract for an RxJava provider of the savings portfolio stub, following the same
 * shape as the other Rx provider interfaces.
 */
package com.pelvonex.savingsportfolio.data.service

import com.pelvonex.backend.ipax.service.rxjava.IRxJavaGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.Rx3SavingsPortfolioServiceGrpc

interface ISavingsPortfolioServiceProvider : IRxJavaGrpcServiceProvider<Rx3SavingsPortfolioServiceGrpc.RxSavingsPortfolioServiceStub>
