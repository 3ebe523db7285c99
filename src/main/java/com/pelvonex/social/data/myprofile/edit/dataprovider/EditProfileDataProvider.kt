/*
 * Sends a profile edit, a username plus optional avatar bytes, to the social gRPC service and
 * reduces the reply to a Completable. editInvestor builds the request and passes it to the service
 * provider's authorized unary call. It then routes the reply's result code through resultToSingle,
 * which passes RESULT_OK through and turns every other code into a typed exception. The response
 * body is dropped at the end, so callers see only completion or an error.
 */
package com.pelvonex.social.data.myprofile.edit.dataprovider

import com.pelvonex.social.data.service.ISocialServiceProvider
import com.pelvonex.social.domain.model.joincommunity.AvatarImageType
import com.pelvonex.social.exception.AvatarDataIsTooBigException
import com.pelvonex.social.exception.CannotCheckException
import com.pelvonex.social.exception.IncorrectUsernameException
import com.pelvonex.social.exception.SocialInternalException
import com.pelvonex.social.exception.SocialUnavailableException
import com.pelvonex.social.exception.UsernameAlreadyInUseException
import com.pelvonex.social.exception.UsernameContainsVulgarismException
import com.pelvonex.social.grpc.v1.EditInvestorRequest
import com.pelvonex.social.grpc.v1.EditInvestorResponse
import com.pelvonex.social.grpc.v1.Result
import com.pelvonex.social.grpc.v1.Rx3SocialServiceGrpc

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

internal class EditProfileDataProvider @Inject constructor(private val serviceProvider: ISocialServiceProvider) :
    IEditProfileDataProvider {
    /**
     * The request is built eagerly when this method runs, not on subscription, because it is a
     * plain argument.
     */
    override fun editInvestor(username: String, avatarImageType: AvatarImageType): Completable =
        serviceProvider
            .withAuthorizedUnaryService(Rx3SocialServiceGrpc.RxSocialServiceStub::editInvestor, buildEditRequest(username, avatarImageType))
            .flatMap { resultToSingle(it, it.result, username) }
            .ignoreElement()

    /**
     * Only an uploaded avatar adds avatar data, so a username-based avatar yields a request that
     * carries just the username.
     */
    private fun buildEditRequest(
        username: String,
        avatarImageType: AvatarImageType
    ): EditInvestorRequest =
        EditInvestorRequest.newBuilder()
            .setUsername(username)
            .also { builder ->
                when (avatarImageType) {
                    is AvatarImageType.AvatarUploaded ->
                        builder.setAvatarData(avatarImageType.avatarData)
                    // An avatar derived from the username needs no extra data in the request.
                    is AvatarImageType.AvatarUsername -> {}
                }
            }
            .build()

    /**
     * The username is used only to build the username-related exceptions.
     */
    private fun resultToSingle(
        rx3SocialResponse: EditInvestorResponse,
        result: Result,
        username: String
    ): Single<EditInvestorResponse> =
        when (result) {
            Result.RESULT_OK -> {
                // Success re-emits the received response, which ignoreElement in editInvestor then
                // drops.
                Single.fromCallable { rx3SocialResponse }
            }
            Result.RESULT_USERNAME_ALREADY_IN_USE -> {
                Single.error(UsernameAlreadyInUseException(username))
            }
            Result.RESULT_INCORRECT_USERNAME -> {
                Single.error(IncorrectUsernameException(username))
            }
            Result.RESULT_SOCIAL_UNAVAILABLE -> {
                Single.error(SocialUnavailableException("editInvestor"))
            }
            Result.RESULT_AVATAR_DATA_TOO_BIG -> {
                Single.error(AvatarDataIsTooBigException())
            }
            Result.RESULT_USERNAME_CONTAINS_VULGARISM -> {
                Single.error(UsernameContainsVulgarismException())
            }
            // Every cannot-check result gets the same fixed operation name and message, whatever
            // the actual cause.
            Result.RESULT_CANT_CHECK -> {
                Single.error(
                    CannotCheckException(
                        "editInvestor",
                        "Unable to connect to image server"
                    )
                )
            }
            else -> {
                // Unlisted codes, for example RESULT_INVESTOR_ALREADY_PUBLIC, become a
                // SocialInternalException carrying the enum constant's name.
                Single.error(SocialInternalException(result.name))
            }
        }
}
