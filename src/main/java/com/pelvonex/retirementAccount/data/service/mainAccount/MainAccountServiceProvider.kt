/*
 * Gives the main account stub a FlowGrpcServiceProvider by passing the GetAuthorizedService,
 * IGrpcUseCase and IIPAXConfigurationRepository dependencies straight to the base class. It adds
 * no behavior of its own and is exposed through IMainAccountServiceProvider.
 */
package com.pelvonex.retirementAccount.data.service.mainAccount

import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountServiceGrpcKt.MainAccountServiceCoroutineStub

internal class MainAccountServiceProvider @Inject constructor(
    getAuthorizedService: GetAuthorizedService<MainAccountServiceCoroutineStub>,
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository
) : FlowGrpcServiceProvider<MainAccountServiceCoroutineStub>(
    getAuthorizedService = getAuthorizedService,
    ipaxConfigurationRepository = ipaxConfigurationRepository,
    grpcUseCase = grpcUseCase
), IMainAccountServiceProvider
