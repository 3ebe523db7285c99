/*
 * Fetches an investor overview over gRPC and turns it into the domain model. getInvestorOverview
 * builds a request from the id and sends it through serviceProvider. mapResult then checks the
 * response's result code, and only a RESULT_OK response reaches toInvestorOverview. Every other
 * code ends the Single with an exception, some of them carrying the investor id or the method
 * name.
 */
package com.pelvonex.social.data.profile.overview.dataprovider

import com.pelvonex.social.data.profile.overview.mapper.toInvestorOverview
import com.pelvonex.social.data.service.ISocialServiceProvider
import com.pelvonex.social.domain.model.overview.InvestorOverview
import com.pelvonex.social.exception.CannotCheckException
import com.pelvonex.social.exception.IncalculableException
import com.pelvonex.social.exception.InvestorIsPrivateException
import com.pelvonex.social.exception.NoStatsException
import com.pelvonex.social.exception.NotEnoughDataException
import com.pelvonex.social.exception.ProviderDoesNotExistException
import com.pelvonex.social.exception.SocialInternalException
import com.pelvonex.social.exception.SocialUnavailableException
import com.pelvonex.social.grpc.v1.GetInvestorOverviewRequest
import com.pelvonex.social.grpc.v1.GetInvestorOverviewResponse
import com.pelvonex.social.grpc.v1.Result
import com.pelvonex.social.grpc.v1.Rx3SocialServiceGrpc
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
internal class InvestorOverviewDataProvider @Inject constructor(
    private val serviceProvider: ISocialServiceProvider
) : IInvestorOverviewDataProvider {

    /**
     * flatMap runs before map, so an error Single from mapResult stops the chain and the mapper
     * never sees a failed response.
     */
    override fun getInvestorOverview(investorId: Long): Single<InvestorOverview> {
        return serviceProvider.withAuthorizedUnaryService(
            method = Rx3SocialServiceGrpc.RxSocialServiceStub::getInvestorOverview,
            requestModel = buildRequest(investorId)
        )
            .flatMap { mapResult(it, investorId) }
            .map { it.toInvestorOverview() }
    }

    // region utils

    private fun buildRequest(
        investorId: Long
    ): GetInvestorOverviewRequest {
        return GetInvestorOverviewRequest
            .newBuilder()
            .setInvestorId(investorId)
            .build()
    }

    private fun mapResult(
        response: GetInvestorOverviewResponse,
        investorId: Long
    ): Single<GetInvestorOverviewResponse> {
        // Any code without its own branch falls to else and becomes a SocialInternalException
        // carrying that code's enum name.
        return when (response.result) {
            Result.RESULT_OK -> Single.fromCallable { pass(response) }
            Result.RESULT_PROVIDER_DOES_NOT_EXIST -> Single.error(ProviderDoesNotExistException(investorId))
            Result.RESULT_NOT_ENOUGH_DATA -> Single.error(NotEnoughDataException(investorId))
            // The method name string lets the exception report which call found the service
            // unavailable.
            Result.RESULT_SOCIAL_UNAVAILABLE -> Single.error(SocialUnavailableException("getInvestorOverview"))
            Result.RESULT_CANT_CHECK -> Single.error(
                CannotCheckException(
                    "getInvestorOverview",
                    "Unable to connect to dailystats / xbong / xserver"
                )
            )
            Result.RESULT_INVESTOR_IS_PRIVATE -> Single.error(InvestorIsPrivateException())
            Result.RESULT_INCALCULABLE -> Single.error(IncalculableException())
            Result.RESULT_NO_STATS -> Single.error(NoStatsException())
            else -> Single.error(SocialInternalException(response.result.name))
        }
    }

    // endregion

    companion object {
        /**
         * Identity function; the OK branch wraps it in fromCallable so the response is emitted
         * unchanged.
         */
        private fun pass(r: GetInvestorOverviewResponse) = r
    }
}
