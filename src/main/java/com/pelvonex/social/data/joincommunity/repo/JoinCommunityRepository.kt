/*
 * Hands investor registration straight to the injected data provider with no caching, mapping or
 * error handling. Callers get the provider's Completable and its exceptions unchanged.
 */
package com.pelvonex.social.data.joincommunity.repo

import com.pelvonex.social.data.joincommunity.dataprovider.IJoinCommunityDataProvider
import com.pelvonex.social.domain.model.joincommunity.AvatarImageType

import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class JoinCommunityRepository @Inject constructor(
    private val dataProvider: IJoinCommunityDataProvider
) : IJoinCommunityRepository {

    override fun registerInvestor(username: String, avatarImageType: AvatarImageType):
            Completable {
        return dataProvider.registerInvestor(username, avatarImageType)
    }
}
