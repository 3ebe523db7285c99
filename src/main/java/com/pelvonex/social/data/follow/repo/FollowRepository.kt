/*
 * Follow repository that sends follow and unfollow straight to the injected data provider. Errors
 * raised there, such as AlreadyFollowedException, reach callers unchanged.
 */
package com.pelvonex.social.data.follow.repo

import com.pelvonex.social.data.follow.dataprovider.IFollowDataProvider
import io.reactivex.rxjava3.core.Completable
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
internal class FollowRepository @Inject constructor(private val dataProvider: IFollowDataProvider) : IFollowRepository {
    override fun follow(investorId: Long): Completable = dataProvider.follow(investorId)
    override fun unfollow(investorId: Long): Completable = dataProvider.unfollow(investorId)
}
