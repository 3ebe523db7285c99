/*
 * Exposes the portfolio summary stream as one shared, authorized gRPC subscription whose responses
 * are mapped to domain summaries. The first observer starts the call, later observers join it and
 * get the latest response at once, and the call is cancelled when the last observer leaves.
 */
package com.pelvonex.portfolio.data.portfolio.repository

import javax.inject.Inject
import com.pelvonex.backend.ipax.domain.GrpcResponse
import com.pelvonex.portfolio.data.portfolio.mapper.MapToPortfolioSummary
import com.pelvonex.portfolio.data.portfolio.service.IPortfolioServiceProvider
import com.pelvonex.portfolio.domain.account.model.PortfolioSummary
import io.reactivex.rxjava3.core.Observable
import pl.pelvonex.ipax.pub.grpc.portfolio.v1.PortfolioServiceProto
import pl.pelvonex.ipax.pub.grpc.portfolio.v1.Rx3PortfolioServiceGrpc
import javax.inject.Singleton

@Singleton
class PortfolioSummaryRepository @Inject constructor(
    serviceProvider: IPortfolioServiceProvider,
    private val mapToPortfolioSummary: MapToPortfolioSummary,
) : IPortfolioSummaryRepository {

    // One shared subscription; the latest response is replayed to new observers.
    private val portfolioSummaries: Observable<GrpcResponse<PortfolioServiceProto.SubscribePortfolioSummaryResponse>> =
        serviceProvider
            .withAuthorizedServiceFlowableWithStatus(method = Rx3PortfolioServiceGrpc.RxPortfolioServiceStub::subscribePortfolioSummary, requestModel = buildSubscribeRequest())
            .toObservable()
            .replay(1)
            .refCount()

    /**
     * The request is built with no fields set.
     */
    private fun buildSubscribeRequest(): PortfolioServiceProto.SubscribePortfolioSummaryRequest {
        return PortfolioServiceProto.SubscribePortfolioSummaryRequest.newBuilder().build()
    }

    /**
     * Mapping runs after the shared replay, so each observer maps every response itself, including
     * the replayed one. An error that the provider does not recover from ends the stream for every
     * current observer.
     */
    override fun observePortfolioSummary(): Observable<PortfolioSummary> {
        return portfolioSummaries
            .map { response -> mapToPortfolioSummary.mapResponse(response) }
    }
}
