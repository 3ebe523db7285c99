/*
 * Fetches the person's status with an authorized unary call and passes the raw response on only
 * when its result is OK.
 */
package com.pelvonex.social.data.personstatus.dataprovider

import com.pelvonex.social.data.service.ISocialServiceProvider
import com.pelvonex.social.exception.CannotCheckException
import com.pelvonex.social.exception.SocialInternalException
import com.pelvonex.social.exception.SocialUnavailableException
import com.pelvonex.social.grpc.v1.GetPersonStatusRequest
import com.pelvonex.social.grpc.v1.GetPersonStatusResponse
import com.pelvonex.social.grpc.v1.Result
import com.pelvonex.social.grpc.v1.Rx3SocialServiceGrpc
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class PersonStatusDataProvider @Inject constructor(
    private val serviceProvider: ISocialServiceProvider
) : IPersonStatusDataProvider {

    /**
     * The request is empty. The response is not mapped, so callers read its fields themselves.
     */
    override fun getPersonStatus(): Single<GetPersonStatusResponse> =
        serviceProvider.withAuthorizedUnaryService(
            Rx3SocialServiceGrpc.RxSocialServiceStub::getPersonStatus,
            GetPersonStatusRequest.newBuilder().build()
        ).flatMap { response ->
            when (response.result) {
                Result.RESULT_OK -> Single.just(response)
                Result.RESULT_SOCIAL_UNAVAILABLE -> Single.error(SocialUnavailableException("getPersonStatus"))
                // Both failure exceptions name the call, and this one also says the person service
                // could not be reached. Any other result, a missing provider included, becomes
                // SocialInternalException with the result's name.
                Result.RESULT_CANT_CHECK -> Single.error(CannotCheckException("getPersonStatus", "Unable to connect to person-service"))
                else -> Single.error(SocialInternalException(response.result.name))
            }
        }
}
