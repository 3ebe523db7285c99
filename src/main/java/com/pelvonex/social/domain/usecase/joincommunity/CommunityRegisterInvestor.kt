/*
 * Registers an investor in the community with a chosen username and avatar type. Both are passed
 * unchanged to the join-community repository, and its Completable signals success or failure
 * without a value.
 */
package com.pelvonex.social.domain.usecase.joincommunity

import com.pelvonex.social.data.joincommunity.repo.IJoinCommunityRepository
import com.pelvonex.social.domain.model.joincommunity.AvatarImageType

import io.reactivex.rxjava3.core.Completable

import javax.inject.Singleton
import javax.inject.Inject

@Singleton
internal class CommunityRegisterInvestor @Inject constructor(private val repository: IJoinCommunityRepository) {

    fun registerInvestor(username: String, avatarImageType: AvatarImageType): Completable =
        repository.registerInvestor(username, avatarImageType)

}
