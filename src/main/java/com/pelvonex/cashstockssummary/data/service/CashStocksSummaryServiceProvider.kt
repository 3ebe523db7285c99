/*
 * Supplies the cash stocks summary stub to the repository. ICashStocksSummaryServiceProvider
 * narrows the generic flow provider to this stub type so it can be injected through its own
 * interface. CashStocksSummaryServiceProvider takes all its behaviour from FlowGrpcServiceProvider
 * and only forwards its injected dependencies, reordered to match the base constructor.
 */
package com.pelvonex.cashstockssummary.data.service

import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.CashStockSummaryServiceGrpcKt.CashStockSummaryServiceCoroutineStub

internal interface ICashStocksSummaryServiceProvider : IFlowGrpcServiceProvider<CashStockSummaryServiceCoroutineStub>

internal class CashStocksSummaryServiceProvider @Inject constructor(
    getAuthorizedService: GetAuthorizedService<CashStockSummaryServiceCoroutineStub>,
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository
) : FlowGrpcServiceProvider<CashStockSummaryServiceCoroutineStub>(
    getAuthorizedService,
    ipaxConfigurationRepository,
    grpcUseCase
), ICashStocksSummaryServiceProvider
