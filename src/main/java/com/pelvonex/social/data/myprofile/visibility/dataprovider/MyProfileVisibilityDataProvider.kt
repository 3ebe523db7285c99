/*
 * Switches the user's profile between public and private through the social gRPC service. Each
 * public method sends an empty request through the service provider's authorized unary call and
 * maps the reply's result code with the shared resultToSingle. The response is then dropped, so
 * only completion or an error reaches the caller. Asking for the state the profile already has
 * fails with a dedicated already-private or already-public exception.
 */
package com.pelvonex.social.data.myprofile.visibility.dataprovider

import com.google.protobuf.GeneratedMessageLite
import com.pelvonex.social.data.service.ISocialServiceProvider
import com.pelvonex.social.exception.InvestorAlreadyPrivateException
import com.pelvonex.social.exception.InvestorAlreadyPublicException
import com.pelvonex.social.exception.SocialInternalException
import com.pelvonex.social.exception.SocialUnavailableException
import com.pelvonex.social.grpc.v1.Result
import com.pelvonex.social.grpc.v1.Rx3SocialServiceGrpc
import com.pelvonex.social.grpc.v1.SetPrivateRequest
import com.pelvonex.social.grpc.v1.SetPublicRequest

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Singleton
import javax.inject.Inject

@Singleton
internal class MyProfileVisibilityDataProvider @Inject constructor(private val serviceProvider: ISocialServiceProvider) :
    IMyProfileVisibilityDataProvider {

    /**
     * The operation name given to resultToSingle is passed only to SocialUnavailableException, so
     * each method supplies its own.
     */
    override fun setPublic(): Completable =
        serviceProvider
            .withAuthorizedUnaryService(Rx3SocialServiceGrpc.RxSocialServiceStub::setPublic, buildSetPublicRequest())
            .flatMap { response -> resultToSingle(response, response.result, "setPublic") }
            .ignoreElement()

    override fun setPrivate(): Completable =
        serviceProvider
            .withAuthorizedUnaryService(Rx3SocialServiceGrpc.RxSocialServiceStub::setPrivate, buildSetPrivateRequest())
            .flatMap { response -> resultToSingle(response, response.result, "setPrivate") }
            .ignoreElement()

    /**
     * Neither request sets any fields, so the RPC being called is what selects the change.
     */
    private fun buildSetPrivateRequest(): SetPrivateRequest =
        SetPrivateRequest.newBuilder().build()

    private fun buildSetPublicRequest(): SetPublicRequest =
        SetPublicRequest.newBuilder().build()

    /**
     * The response is typed as GeneratedMessageLite so that both the SetPublic and SetPrivate
     * replies can share this mapping. The emitted value is discarded by ignoreElement anyway.
     */
    private fun resultToSingle(
        rx3SocialResponse: GeneratedMessageLite<*, *>,
        result: Result,
        methodName: String
    ): Single<GeneratedMessageLite<*, *>> =
        when (result) {
            Result.RESULT_OK -> {
                Single.fromCallable { rx3SocialResponse }
            }
            Result.RESULT_INVESTOR_ALREADY_PRIVATE -> {
                Single.error(InvestorAlreadyPrivateException())
            }
            Result.RESULT_INVESTOR_ALREADY_PUBLIC -> {
                Single.error(InvestorAlreadyPublicException())
            }
            Result.RESULT_SOCIAL_UNAVAILABLE -> {
                Single.error(SocialUnavailableException(methodName))
            }
            else -> {
                // Unlisted codes, for example RESULT_USERNAME_ALREADY_IN_USE, become a
                // SocialInternalException carrying the enum constant's name.
                Single.error(
                    SocialInternalException(result.name)
                )
            }
        }
}
