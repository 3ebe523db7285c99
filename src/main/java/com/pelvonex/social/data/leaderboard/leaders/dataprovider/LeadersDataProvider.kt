/*
 * Fetches a leaderboard page through an authorized gRPC unary call, checks the result code in the
 * response and maps successful responses to a list of Investor. LeadersRequestMapper builds the
 * request, and handleResponse turns every code except RESULT_OK into a typed error in the Single.
 * Only responses with RESULT_OK reach toInvestorList.
 */
package com.pelvonex.social.data.leaderboard.leaders.dataprovider

import com.pelvonex.social.data.leaderboard.leaders.mapper.toInvestorList
import com.pelvonex.social.data.service.ISocialServiceProvider
import com.pelvonex.social.domain.model.investor.Investor
import com.pelvonex.social.domain.model.leaderboard.sorting.InvestorSorting
import com.pelvonex.social.exception.CannotCheckException
import com.pelvonex.social.exception.InvalidParametersException
import com.pelvonex.social.exception.SocialInternalException
import com.pelvonex.social.exception.SocialUnavailableException
import com.pelvonex.social.grpc.v1.GetLeaderboardResponse
import com.pelvonex.social.grpc.v1.Result
import com.pelvonex.social.grpc.v1.Rx3SocialServiceGrpc
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
internal class LeadersDataProvider @Inject constructor(
    private val serviceProvider: ISocialServiceProvider,
) : ILeadersDataProvider {

    override fun getLeaders(
        offset: Int,
        limit: Int,
        investorSorting: InvestorSorting
    ): Single<List<Investor>> {
        // The stub method reference and a request built from the same paging and sorting arguments
        // go to the service provider. Because the check runs in flatMap, a failed result code
        // replaces the success with an error before the mapping step can run.
        return serviceProvider.withAuthorizedUnaryService(
            Rx3SocialServiceGrpc.RxSocialServiceStub::getLeaderboard,
            LeadersRequestMapper.buildRequest(offset, limit, investorSorting))
            .flatMap { response -> response.handleResponse(offset,limit) }
            .map { response ->
                response.toInvestorList()
            }
    }
    /**
     * Maps the response's result code to either the response itself or an error tagged with an
     * operation name. Any code not listed below, including unrecognised ones, falls to
     * SocialInternalException named after that code.
     */
    private fun GetLeaderboardResponse.handleResponse(
        offset: Int,
        limit: Int
    ): Single<GetLeaderboardResponse> {
        return when (result) {
            Result.RESULT_OK -> Single.fromCallable { passResponse() }
            Result.RESULT_SOCIAL_UNAVAILABLE -> Single.error(
                SocialUnavailableException("getLeaders")
            )

            // The error carries the offset and limit that were sent, for example offset 40 and
            // limit 20, so the rejected request can be traced.
            Result.RESULT_INVALID_PARAMETERS -> Single.error(
                InvalidParametersException(
                    "getInvestorHistory", mapOf(
                        "offset" to offset,
                        "limit" to limit
                    )
                )
            )

            Result.RESULT_CANT_CHECK -> Single.error(
                CannotCheckException("getLeaders", "Cannot connect to daily stats")
            )

            else -> {
                Single.error(SocialInternalException(result.name))
            }
        }
    }
    /**
     * Identity helper: it returns the receiver so that the OK branch can wrap it in fromCallable.
     */
    private fun GetLeaderboardResponse.passResponse(): GetLeaderboardResponse = this
}
