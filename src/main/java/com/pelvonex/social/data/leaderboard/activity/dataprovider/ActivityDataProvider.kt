/*
 * Fetches one page of the investor's activity feed through an authorized gRPC unary call and maps
 * it into domain Activity objects. The result code is checked first, so mapping runs only on
 * RESULT_OK, and every other code ends the Single with a typed exception. The class keeps no state
 * besides the injected service provider.
 */
package com.pelvonex.social.data.leaderboard.activity.dataprovider

import com.pelvonex.social.data.leaderboard.activity.mapper.mapActivities
import com.pelvonex.social.data.service.ISocialServiceProvider
import com.pelvonex.social.domain.model.activity.Activity
import com.pelvonex.social.exception.CannotCheckException
import com.pelvonex.social.exception.InvalidParametersException
import com.pelvonex.social.exception.SocialInternalException
import com.pelvonex.social.exception.SocialUnavailableException
import com.pelvonex.social.grpc.v1.GetInvestorActivityRequest
import com.pelvonex.social.grpc.v1.GetInvestorActivityResponse
import com.pelvonex.social.grpc.v1.Result
import com.pelvonex.social.grpc.v1.Rx3SocialServiceGrpc

import io.reactivex.rxjava3.core.Single

import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class ActivityDataProvider @Inject constructor(private val serviceProvider: ISocialServiceProvider) : IActivityDataProvider {

    override fun getActivities(offset: Int, limit: Int): Single<List<Activity>> {
        // Offset and limit are passed to the request unchanged, with no range check on this side.
        val request = GetInvestorActivityRequest.newBuilder().setOffset(offset).setLimit(limit).build()
        return serviceProvider.withAuthorizedUnaryService(
            Rx3SocialServiceGrpc.RxSocialServiceStub::getInvestorActivity,
            request
        ).flatMap { res ->
            when {
                res.result == Result.RESULT_OK -> Single.fromCallable { res }
                // The exception carries the requested paging values as a map, so the rejected page
                // can be identified. For example, offset 20 and limit 10 give {offset=20,
                // limit=10}.
                res.result == Result.RESULT_INVALID_PARAMETERS ->
                    Single.error<GetInvestorActivityResponse>(InvalidParametersException(
                        "getInvestorActivity", mapOf(
                            "offset" to offset,
                            "limit" to limit
                        )
                    ))
                res.result == Result.RESULT_SOCIAL_UNAVAILABLE ->
                    Single.error<GetInvestorActivityResponse>(SocialUnavailableException("getInvestorActivity"))
                res.result == Result.RESULT_CANT_CHECK ->
                    Single.error<GetInvestorActivityResponse>(CannotCheckException("getInvestorActivity",
                        "Cannot connect to dailystats / xbong / xserver / person-service"))
                else -> Single.error(SocialInternalException(res.result.name))
            }
        }.map { res ->
            res.mapActivities()
        }
    }
}
