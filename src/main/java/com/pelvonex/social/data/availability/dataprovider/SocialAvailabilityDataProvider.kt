/*
 * Asks the social gRPC service whether social features are available and turns the reply into a
 * Boolean. getSocialAvailability sends an empty request through the service provider's
 * withAuthorizedUnaryService. toSingle then turns the response's result code into either the
 * response or a typed error. Only a successful value reaches the feature flag logger, which
 * records it under COPY_TRADING.
 */
package com.pelvonex.social.data.availability.dataprovider

import com.pelvonex.featureFlags.firebase.ILogBackendFeatureFlagsUseCase
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.social.data.service.ISocialServiceProvider
import com.pelvonex.social.exception.CannotCheckException
import com.pelvonex.social.exception.ProviderDoesNotExistException
import com.pelvonex.social.exception.SocialInternalException
import com.pelvonex.social.grpc.v1.GetSocialAvailabilityRequest
import com.pelvonex.social.grpc.v1.GetSocialAvailabilityResponse
import com.pelvonex.social.grpc.v1.Result
import com.pelvonex.social.grpc.v1.Rx3SocialServiceGrpc
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class SocialAvailabilityDataProvider @Inject constructor(
    private val serviceProvider: ISocialServiceProvider,
    private val logBackendFeatureFlagsUseCase: ILogBackendFeatureFlagsUseCase
) : ISocialAvailabilityDataProvider {

    /**
     * The request has no fields, and a new empty message is built on each call.
     */
    private fun buildRequest() = GetSocialAvailabilityRequest
        .newBuilder()
        .build()

    /**
     * RESULT_OK passes the response on, and the two known failure codes get their own exceptions.
     * Every other code, including UNRECOGNIZED, becomes a SocialInternalException that carries the
     * code's name.
     */
    private fun toSingle(
        response: GetSocialAvailabilityResponse
    ): Single<GetSocialAvailabilityResponse> = when (response.result) {
        Result.RESULT_OK ->
            Single.fromCallable { passResponse(response) }

        Result.RESULT_CANT_CHECK ->
            Single.error(
                CannotCheckException(
                    "getSocialAvailability",
                    CANT_CHECK_MESSAGE
                )
            )

        Result.RESULT_PROVIDER_DOES_NOT_EXIST ->
            Single.error(ProviderDoesNotExistException())

        else ->
            Single.error(SocialInternalException(response.result.name))
    }

    private fun passResponse(
        response: GetSocialAvailabilityResponse
    ): GetSocialAvailabilityResponse = response

    override fun getSocialAvailability(): Single<Boolean> = serviceProvider
        .withAuthorizedUnaryService(
            Rx3SocialServiceGrpc.RxSocialServiceStub::getSocialAvailability,
            buildRequest()
        )
        .flatMap { response -> toSingle(response) }
        .map { it.isAvailable }
        .doOnSuccess {
            // This runs only on success, so a failed or errored call logs nothing.
            logBackendFeatureFlagsUseCase.logAvailability(mapOf(Feature.COPY_TRADING to it))
        }

    companion object {
        private const val CANT_CHECK_MESSAGE = "Person not found in db, unable to connect to person-service"
    }
}
