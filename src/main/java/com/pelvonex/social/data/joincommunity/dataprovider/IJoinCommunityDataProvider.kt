package com.pelvonex.social.data.joincommunity.dataprovider

import com.pelvonex.social.domain.model.joincommunity.AvatarImageType

import io.reactivex.rxjava3.core.Completable

/**
 * Data providing access to the social join community layer.
 */
interface IJoinCommunityDataProvider {

    /**
     * Register an investor with a username and avatar image type.
     *
     * @param username The username of the investor
     * @param avatarImageType The avatar image type (uploaded avatar or username avatar)
     * @return Completable
     * @throws AvatarDataIsTooBigException
     * @throws CannotCheckException
     * @throws IncorrectUsernameException
     * @throws PersonAlreadyRegisteredException
     * @throws SocialInternalException
     * @throws SocialUnavailableException
     * @throws UsernameAlreadyInUseException
     * @throws UsernameContainsVulgarismException
     */
    fun registerInvestor(username: String, avatarImageType: AvatarImageType): Completable
}
