/*
 * Implements the home service provider on top of the generic flow-based gRPC provider, adding one
 * streaming method that opens an authorized stream through the inherited
 * withAuthorizedStreamService and adds limited retry with status reporting.
 */
package com.pelvonex.home.data.service

import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.domain.GrpcResponseType
import com.pelvonex.backend.ipax.domain.RetryStrategy
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import kotlinx.coroutines.flow.Flow
import pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1.HomeViewPortfolioServiceGrpcKt.HomeViewPortfolioServiceCoroutineStub
import javax.inject.Inject

/**
 * Constructor arguments are forwarded to the superclass in the order it expects, which differs
 * from the order declared here.
 */
class HomeServiceProvider @Inject constructor(
    getAuthorizedService: GetAuthorizedService<HomeViewPortfolioServiceCoroutineStub>,
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
) : FlowGrpcServiceProvider<HomeViewPortfolioServiceCoroutineStub>(
    getAuthorizedService,
    ipaxConfigurationRepository,
    grpcUseCase
), IHomeServiceProvider {

    /**
     * Defaults for executor and logAdditions come from IHomeServiceProvider, since a Kotlin
     * override cannot redeclare them.
     */
    override fun <IResponseModel, ORequestModel : Any> withAuthorizedStreamServiceWithStatus(
        method: HomeViewPortfolioServiceCoroutineStub.(ORequestModel) -> Flow<IResponseModel>,
        requestModel: ORequestModel,
        executor: IpaxExecutor,
        logAdditions: Map<String, String>?
    ): Flow<GrpcResponseType<IResponseModel>> {
        // The stream is passed through retryRecoverableWithStatus with RetryStrategy.Limited(4),
        // which turns it into a flow of GrpcResponseType values.
        return withAuthorizedStreamService(
            method = method,
            requestModel = requestModel,
            executor = executor,
            logAdditions = logAdditions
        ).retryRecoverableWithStatus(RetryStrategy.Limited(4))
    }

}
