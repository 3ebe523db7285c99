/*
 * Requests a profile link for an investor from the social gRPC service and returns its dynamicLink
 * string. The investor id goes into the request, and toSingle checks the response's result code.
 * Any code other than RESULT_OK ends the Single with a SocialInternalException named after that
 * code.
 */
package com.pelvonex.social.data.deeplink.dataprovider

import com.pelvonex.social.data.service.ISocialServiceProvider
import com.pelvonex.social.exception.SocialInternalException
import com.pelvonex.social.grpc.v1.GenerateProfileLinkRequest
import com.pelvonex.social.grpc.v1.GenerateProfileLinkResponse
import com.pelvonex.social.grpc.v1.Result
import com.pelvonex.social.grpc.v1.Rx3SocialServiceGrpc
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class GenerateProfileLinkDataProvider @Inject constructor(
    private val serviceProvider: ISocialServiceProvider
) : IGenerateProfileLinkDataProvider {

    private fun buildRequest(investorId: Long) = GenerateProfileLinkRequest
        .newBuilder()
        .setInvestorId(investorId)
        .build()

    /**
     * Unlike the availability provider, this one tells no failure codes apart, and the error
     * message is only the result enum's name.
     */
    private fun toSingle(
        response: GenerateProfileLinkResponse
    ): Single<GenerateProfileLinkResponse> = when (response.result) {
        Result.RESULT_OK ->
            Single.fromCallable { passResponse(response) }

        else ->
            Single.error(SocialInternalException(response.result.name))
    }

    private fun passResponse(
        response: GenerateProfileLinkResponse
    ): GenerateProfileLinkResponse = response

    /**
     * dynamicLink is read only after the result check has passed.
     */
    override fun generateProfileLink(investorId: Long): Single<String> = serviceProvider
        .withAuthorizedUnaryService(
            Rx3SocialServiceGrpc.RxSocialServiceStub::generateProfileLink,
            buildRequest(investorId = investorId)
        )
        .flatMap { response -> toSingle(response) }
        .map { it.dynamicLink }
}
