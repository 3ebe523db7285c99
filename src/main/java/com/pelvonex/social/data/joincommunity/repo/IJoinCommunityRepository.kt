package com.pelvonex.social.data.joincommunity.repo

import com.pelvonex.social.domain.model.joincommunity.AvatarImageType

import io.reactivex.rxjava3.core.Completable

/**
 * Repository providing access to the join community object.
 */
interface IJoinCommunityRepository {

    /**
     * Register an investor.
     *
     * @param username The username of the investor
     * @param avatarImageType The avatar image type
     */
    fun registerInvestor(username: String, avatarImageType: AvatarImageType): Completable
}
