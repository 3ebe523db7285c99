/*
 * Sends follow and unfollow calls for an investor through the social service provider's authorized
 * unary gRPC helper, and turns the server's result code into either completion or a typed error.
 * Each public method builds its request and calls the matching stub method reference. It then
 * passes the response and its result code to resultToSingle. Finally it drops the value with
 * ignoreElement, so callers see only success or failure.
 */
package com.pelvonex.social.data.follow.dataprovider

import com.google.protobuf.GeneratedMessageLite
import com.pelvonex.social.data.service.ISocialServiceProvider
import com.pelvonex.social.exception.AlreadyFollowedException
import com.pelvonex.social.exception.DemoOnlyException
import com.pelvonex.social.exception.DoesNotFollowException
import com.pelvonex.social.exception.InvestorIsPrivateException
import com.pelvonex.social.exception.ProviderDoesNotExistException
import com.pelvonex.social.exception.SocialInternalException
import com.pelvonex.social.exception.SocialUnavailableException
import com.pelvonex.social.exception.TrialOnlyException
import com.pelvonex.social.grpc.v1.FollowRequest
import com.pelvonex.social.grpc.v1.Result
import com.pelvonex.social.grpc.v1.Rx3SocialServiceGrpc
import com.pelvonex.social.grpc.v1.UnfollowRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
internal class FollowDataProvider @Inject constructor(private val socialServiceProvider: ISocialServiceProvider) : IFollowDataProvider {

    private fun buildFollowRequest(investorId: Long) =
        FollowRequest.newBuilder().setInvestorId(investorId).build()

    private fun buildUnfollowRequest(investorId: Long) =
        UnfollowRequest.newBuilder().setInvestorId(investorId).build()

    /**
     * A non-OK result code reaches the caller as an error of this Completable, not as a value.
     */
    override fun follow(investorId: Long): Completable {
        return socialServiceProvider
            .withAuthorizedUnaryService(
                requestModel = buildFollowRequest(investorId),
                method = Rx3SocialServiceGrpc.RxSocialServiceStub::follow
            )
            .flatMap { resultToSingle(it, it.result, investorId, "follow") }
            .ignoreElement()
    }

    override fun unfollow(investorId: Long): Completable {
        return socialServiceProvider
            .withAuthorizedUnaryService(
                requestModel = buildUnfollowRequest(investorId),
                method = Rx3SocialServiceGrpc.RxSocialServiceStub::unfollow
            )
            .flatMap { resultToSingle(it, it.result, investorId, "unfollow") }
            .ignoreElement()
    }

    /**
     * Both calls share this mapping. The response is typed as GeneratedMessageLite so that follow
     * and unfollow responses fit one signature, and the caller reads the result code because the
     * base type has no result field. For example, RESULT_FOLLOWER_ALREADY_FOLLOWS for investorId
     * 42 makes follow() fail with AlreadyFollowedException(42).
     */
    private fun resultToSingle(response: GeneratedMessageLite<*, *>, result: Result, investorId: Long, methodName: String): Single<GeneratedMessageLite<*, *>> {
        // Any code without a branch below falls to else and becomes SocialInternalException
        // carrying the enum constant's name.
        return when(result) {
            // fromCallable hands back the response only on subscription, and ignoreElement then
            // discards it.
            Result.RESULT_OK -> Single.fromCallable { response }
            Result.RESULT_FOLLOWER_ALREADY_FOLLOWS -> Single.error(AlreadyFollowedException(investorId))
            Result.RESULT_FOLLOWER_DOES_NOT_FOLLOW -> Single.error(DoesNotFollowException(investorId))
            Result.RESULT_UNAVAILABLE_DEMO_ONLY -> Single.error(DemoOnlyException(investorId))
            // Only this branch passes the method name, "follow" or "unfollow", instead of the
            // investor id.
            Result.RESULT_SOCIAL_UNAVAILABLE -> Single.error(SocialUnavailableException(methodName))
            Result.RESULT_PROVIDER_DOES_NOT_EXIST -> Single.error(ProviderDoesNotExistException(investorId))
            Result.RESULT_INVESTOR_IS_PRIVATE -> Single.error(InvestorIsPrivateException())
            Result.RESULT_UNAVAILABLE_TRIAL_ONLY -> Single.error(TrialOnlyException(investorId))
            else -> Single.error(SocialInternalException(result.name))
        }
    }
}
