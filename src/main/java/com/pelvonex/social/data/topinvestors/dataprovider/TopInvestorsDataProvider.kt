/*
 * Fetches the top investors with an authorized unary call. It turns any result other than OK into
 * an error and maps an OK response to a list of Investor.
 */
package com.pelvonex.social.data.topinvestors.dataprovider

import com.pelvonex.social.data.service.ISocialServiceProvider
import com.pelvonex.social.data.topinvestors.mapper.toTopInvestors
import com.pelvonex.social.domain.model.investor.Investor
import com.pelvonex.social.exception.CannotCheckException
import com.pelvonex.social.exception.SocialInternalException
import com.pelvonex.social.exception.SocialUnavailableException
import com.pelvonex.social.grpc.v1.GetTopInvestorsRequest
import com.pelvonex.social.grpc.v1.GetTopInvestorsResponse
import com.pelvonex.social.grpc.v1.Result
import com.pelvonex.social.grpc.v1.Rx3SocialServiceGrpc
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TopInvestorsDataProvider @Inject constructor(
    private val serviceProvider: ISocialServiceProvider
) : ITopInvestorsDataProvider {

    /**
     * The request has no fields. flatMap(::toSingle) runs before the mapping, so toTopInvestors
     * only sees OK responses.
     */
    override fun getTopInvestors(): Single<List<Investor>> =
        serviceProvider.withAuthorizedUnaryService(
            Rx3SocialServiceGrpc.RxSocialServiceStub::getTopInvestors,
            GetTopInvestorsRequest.newBuilder().build()
        )
            .flatMap(::toSingle)
            .map { it.toTopInvestors() }

    /**
     * The unavailable and cannot-check exceptions carry the call's name, and cannot-check also
     * says the daily stats could not be reached. Every other result, a missing provider too,
     * becomes SocialInternalException with the result's name.
     */
    private fun toSingle(response: GetTopInvestorsResponse): Single<GetTopInvestorsResponse> =
        when (response.result) {
            Result.RESULT_OK -> Single.just(response)
            Result.RESULT_SOCIAL_UNAVAILABLE -> Single.error(SocialUnavailableException("getTopInvestors"))
            Result.RESULT_CANT_CHECK -> Single.error(CannotCheckException("getTopInvestors", "Cannot connect to daily stats"))
            else -> Single.error(SocialInternalException(response.result.name))
        }
}
