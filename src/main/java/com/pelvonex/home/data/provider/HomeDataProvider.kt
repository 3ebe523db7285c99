/*
 * Opens the home tiles stream. subscribeTiles passes the coroutine stub's subscribeTiles method
 * and an empty request to the injected service provider, which makes the call and returns the
 * responses as a flow of GrpcResponse values.
 */
package com.pelvonex.home.data.provider

import com.pelvonex.backend.ipax.domain.GrpcResponse
import com.pelvonex.home.data.service.IHomeServiceProvider
import kotlinx.coroutines.flow.Flow
import pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1.HomeViewPortfolioServiceGrpcKt
import pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1.SubscribeTilesRequest
import pl.pelvonex.ipax.pub.grpc.homeviewportfolio.v1.SubscribeTilesResponse
import javax.inject.Inject

internal class HomeDataProvider @Inject constructor(
    private val homeServiceProvider: IHomeServiceProvider,
) : IHomeDataProvider {
    override fun subscribeTiles(): Flow<GrpcResponse<SubscribeTilesResponse>> {
        // The stub method is passed as a reference, so the service provider owns the stub and runs
        // the call itself.
        return homeServiceProvider.withAuthorizedStreamServiceWithStatus(
            method = HomeViewPortfolioServiceGrpcKt.HomeViewPortfolioServiceCoroutineStub::subscribeTiles,
            requestModel = SubscribeTilesRequest.newBuilder().build()
        )
    }
}
