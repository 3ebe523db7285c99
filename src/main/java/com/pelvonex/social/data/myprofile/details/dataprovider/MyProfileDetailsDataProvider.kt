/*
 * Reads the user's own profile from the social service with an authorized unary call and turns
 * results other than OK into errors. Both public methods go through getMyProfile. One keeps the
 * nickname, avatar and public flag, and the other keeps the investor id.
 */
package com.pelvonex.social.data.myprofile.details.dataprovider

import com.pelvonex.social.data.service.ISocialServiceProvider
import com.pelvonex.social.domain.model.myprofile.MyProfileDetails
import com.pelvonex.social.exception.ProviderDoesNotExistException
import com.pelvonex.social.exception.SocialInternalException
import com.pelvonex.social.exception.SocialUnavailableException
import com.pelvonex.social.grpc.v1.GetMyProfileRequest
import com.pelvonex.social.grpc.v1.GetMyProfileResponse
import com.pelvonex.social.grpc.v1.Result
import com.pelvonex.social.grpc.v1.Rx3SocialServiceGrpc
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class MyProfileDetailsDataProvider @Inject constructor(
    private val serviceProvider: ISocialServiceProvider
) : IMyProfileDetailsDataProvider {

    override fun getMyProfileDetails(): Single<MyProfileDetails> =
        getMyProfile().map { MyProfileDetails(nickname = it.userName, avatar = it.avatarUrl, isPublic = it.isPublic) }

    override fun getMyInvestorId(): Single<Long> = getMyProfile().map { it.investorId }

    /**
     * The request has no fields. The result check runs before the callers' map, so they see either
     * an OK response or an error.
     */
    private fun getMyProfile(): Single<GetMyProfileResponse> =
        serviceProvider.withAuthorizedUnaryService(
            Rx3SocialServiceGrpc.RxSocialServiceStub::getMyProfile,
            GetMyProfileRequest.newBuilder().build()
        )
            .flatMap(::toSingle)

    /**
     * Each known result has its own exception. Any other result becomes SocialInternalException
     * carrying the result's name.
     */
    private fun toSingle(response: GetMyProfileResponse): Single<GetMyProfileResponse> =
        when (response.result) {
            Result.RESULT_OK -> Single.just(response)
            Result.RESULT_PROVIDER_DOES_NOT_EXIST -> Single.error(ProviderDoesNotExistException())
            Result.RESULT_SOCIAL_UNAVAILABLE -> Single.error(SocialUnavailableException("getMyProfile"))
            else -> Single.error(SocialInternalException(response.result.name))
        }
}
