/*
 * Registers the signed-in investor with the social service through an authorized gRPC unary call.
 * It turns the response's result code into either completion or a typed exception. The request
 * holds the username plus at most one avatar field, chosen by the avatar kind, and is sent through
 * the injected service provider. The returned Single is reduced to a Completable, so callers see
 * only success or failure.
 */
package com.pelvonex.social.data.joincommunity.dataprovider

import com.pelvonex.social.data.service.ISocialServiceProvider
import com.pelvonex.social.domain.model.joincommunity.AvatarImageType
import com.pelvonex.social.exception.AvatarDataIsTooBigException
import com.pelvonex.social.exception.CannotCheckException
import com.pelvonex.social.exception.IncorrectUsernameException
import com.pelvonex.social.exception.PersonAlreadyRegisteredException
import com.pelvonex.social.exception.SocialInternalException
import com.pelvonex.social.exception.SocialUnavailableException
import com.pelvonex.social.exception.UsernameAlreadyInUseException
import com.pelvonex.social.exception.UsernameContainsVulgarismException
import com.pelvonex.social.grpc.v1.BackgroundColor
import com.pelvonex.social.grpc.v1.RegisterInvestorRequest
import com.pelvonex.social.grpc.v1.Result
import com.pelvonex.social.grpc.v1.Rx3SocialServiceGrpc

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class JoinCommunityDataProvider @Inject constructor(
    private val serviceProvider: ISocialServiceProvider
) : IJoinCommunityDataProvider {

    override fun registerInvestor(username: String, avatarImageType: AvatarImageType): Completable {
        val builder = RegisterInvestorRequest.newBuilder().setUsername(username)
        // Only one avatar field is set: the uploaded image bytes for AvatarUploaded, or a
        // background colour looked up by enum constant name for AvatarUsername. Any other avatar
        // kind leaves both fields unset, and the request carries only the username.
        when (avatarImageType) {
            is AvatarImageType.AvatarUploaded -> builder.setAvatarData(avatarImageType.avatarData)
            is AvatarImageType.AvatarUsername -> builder.setBackgroundColor(BackgroundColor.valueOf(avatarImageType.backgroundColorKey))
            else -> { /* no avatar data to set */ }
        }
        val request = builder.build()
        // Each listed non-OK code becomes an error signal carrying either the username or the
        // operation name. A code not listed here becomes SocialInternalException named after that
        // code. On RESULT_OK, ignoreElement drops the response, so only completion reaches the
        // caller.
        return serviceProvider.withAuthorizedUnaryService(Rx3SocialServiceGrpc.RxSocialServiceStub::registerInvestor, request)
            .flatMap { res ->
                when (val result = res.result) {
                    Result.RESULT_OK -> Single.fromCallable { res }
                    Result.RESULT_USERNAME_ALREADY_IN_USE -> Single.error(UsernameAlreadyInUseException(username))
                    Result.RESULT_INCORRECT_USERNAME -> Single.error(IncorrectUsernameException(username))
                    Result.RESULT_PERSON_ALREADY_REGISTERED -> Single.error(PersonAlreadyRegisteredException(username))
                    Result.RESULT_SOCIAL_UNAVAILABLE -> Single.error(SocialUnavailableException("registerInvestor"))
                    Result.RESULT_AVATAR_DATA_TOO_BIG -> Single.error(AvatarDataIsTooBigException())
                    Result.RESULT_USERNAME_CONTAINS_VULGARISM -> Single.error(UsernameContainsVulgarismException())
                    Result.RESULT_CANT_CHECK -> Single.error(CannotCheckException("registerInvestor", "Unable to connect to image server"))
                    else -> Single.error(SocialInternalException(result.name))
                }
            }
            .ignoreElement()
    }
}
