package com.pelvonex.home.data.service

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.domain.GrpcResponseType
import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import kotlinx.coroutines.flow.Flow
import pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1.HomeViewPortfolioServiceGrpcKt.HomeViewPortfolioServiceCoroutineStub

/**
 * A provider responsible for managing gRPC communication streams.
 */
interface IHomeServiceProvider :
    IFlowGrpcServiceProvider<HomeViewPortfolioServiceCoroutineStub> {

    /**
     * Establishes an authorized stream service for a given request with status updates.
     */
    fun <IResponseModel, ORequestModel : Any> withAuthorizedStreamServiceWithStatus(
        method: HomeViewPortfolioServiceCoroutineStub.(ORequestModel) -> Flow<IResponseModel>,
        requestModel: ORequestModel,
        executor: IpaxExecutor = IpaxExecutor.Default,
        logAdditions: Map<String, String>? = null
    ): Flow<GrpcResponseType<IResponseModel>>
}
