/*
 * Injection contract for the Flow-based ETF scanner coroutine stub provider, implemented by
 * EtfScannerServiceProviderKt.
 */
package com.pelvonex.savingsportfolio.data.service

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.EtfScannerServiceGrpcKt

interface IEtfScannerServiceProviderKt : IFlowGrpcServiceProvider<EtfScannerServiceGrpcKt.EtfScannerServiceCoroutineStub>
