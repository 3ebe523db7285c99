/*
 * Contract for following and unfollowing an investor, each reported as a Completable.
 */
package com.pelvonex.social.data.follow.repo

import io.reactivex.rxjava3.core.Completable

internal interface IFollowRepository {
    fun follow(investorId: Long): Completable
    fun unfollow(investorId: Long): Completable
}
