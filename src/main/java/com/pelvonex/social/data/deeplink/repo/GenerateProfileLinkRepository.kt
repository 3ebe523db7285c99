/*
 * Repository for profile share links. generateProfileLink passes the investor id to the injected
 * data provider and returns that provider's Single unchanged, with no caching or mapping of its
 * own.
 */
package com.pelvonex.social.data.deeplink.repo

import com.pelvonex.social.data.deeplink.dataprovider.IGenerateProfileLinkDataProvider
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
internal class GenerateProfileLinkRepository @Inject constructor(
    private val dataProvider: IGenerateProfileLinkDataProvider
) : IGenerateProfileLinkRepository {

    override fun generateProfileLink(investorId: Long): Single<String> {
        return dataProvider.generateProfileLink(investorId = investorId)
    }
}
