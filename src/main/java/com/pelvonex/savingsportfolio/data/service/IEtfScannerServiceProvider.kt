/*
 * Injection contract for the RxJava ETF scanner stub provider, implemented by
 * EtfScannerServiceProvider.
 */
package com.pelvonex.savingsportfolio.data.service

import com.pelvonex.backend.ipax.service.rxjava.IRxJavaGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.Rx3EtfScannerServiceGrpc

interface IEtfScannerServiceProvider : IRxJavaGrpcServiceProvider<Rx3EtfScannerServiceGrpc.RxEtfScannerServiceStub>
