/*
 * Fetches the investors the current user follows through an authorized unary gRPC call and turns
 * them into domain Investor objects. The request is built from the chosen sorting. The response's
 * result code is checked first, and only an OK response reaches mapping. Every other code becomes
 * an error Single carrying a typed exception.
 */
package com.pelvonex.social.data.leaderboard.following.dataprovider

import com.pelvonex.social.data.leaderboard.following.mapper.mapInvestors
import com.pelvonex.social.data.service.ISocialServiceProvider
import com.pelvonex.social.domain.model.leaderboard.sorting.InvestorSorting
import com.pelvonex.social.exception.CannotCheckException
import com.pelvonex.social.exception.SocialInternalException
import com.pelvonex.social.exception.SocialUnavailableException
import com.pelvonex.social.grpc.v1.GetFollowingResponse
import com.pelvonex.social.grpc.v1.Result
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class FollowingDataProvider @Inject constructor(
    private val serviceProvider: ISocialServiceProvider
) : IFollowingDataProvider {

    /**
     * The method lambda issues getFollowing with the built request. flatMap runs before map, so a
     * failed result reaches the subscriber as an error instead of being mapped into a list.
     */
    override fun getFollowing(investorSorting: InvestorSorting) = serviceProvider
        .withAuthorizedUnaryService(
            method = { request ->
                getFollowing(request)
            },
            requestModel = FollowingRequestMapper.buildRequest(investorSorting)
        )
        .flatMap(::handleResponse)
        .map { response -> response.mapInvestors() }

    // Any result other than the known ones is reported as an internal error
    private fun handleResponse(response: GetFollowingResponse): Single<GetFollowingResponse> =
        when (response.result) {
            // fromCallable passes the OK response on unchanged, so the same Single type covers
            // both the success and error branches.
            Result.RESULT_OK -> Single.fromCallable { response }
            Result.RESULT_SOCIAL_UNAVAILABLE -> Single.error(SocialUnavailableException("getFollowing"))
            Result.RESULT_CANT_CHECK -> Single.error(
                CannotCheckException("getFollowing", "Unable to connect to dailystats / xserver")
            )
            else -> Single.error(SocialInternalException(response.result.name))
        }
}
