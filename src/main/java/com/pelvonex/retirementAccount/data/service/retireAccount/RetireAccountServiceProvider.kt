/*
 * Implements the retire-account provider by reusing the generic flow gRPC provider, which receives
 * the injected authorized-service source, configuration repository and gRPC use case. Each request
 * goes straight to the inherited authorized unary helper.
 */
package com.pelvonex.retirementAccount.data.service.retireAccount

import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.backend.ipax.service.flow.LogKey
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.RetireAccountServiceGrpcKt.RetireAccountServiceCoroutineStub

class RetireAccountServiceProvider @Inject constructor(
    getAuthorizedService: GetAuthorizedService<RetireAccountServiceCoroutineStub>,
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository
) : FlowGrpcServiceProvider<RetireAccountServiceCoroutineStub>(
    getAuthorizedService = getAuthorizedService,
    ipaxConfigurationRepository = ipaxConfigurationRepository,
    grpcUseCase = grpcUseCase
), IRetireAccountServiceProvider {

    /**
     * The log map is built once from requestModel before the helper is called, because arguments
     * are evaluated first; if the factory throws, no request is sent. The return type is inferred
     * from the helper as ResponseModel.
     */
    override suspend fun <RequestModel : Any, ResponseModel> executeRequest(
        method: suspend RetireAccountServiceCoroutineStub.(request: RequestModel) -> ResponseModel,
        requestModel: RequestModel,
        executor: IpaxExecutor,
        logAdditionsFactory: (RequestModel) -> Map<LogKey, Any?>
    ) = withAuthorizedUnaryService(method, requestModel, executor, logAdditionsFactory(requestModel))
}
