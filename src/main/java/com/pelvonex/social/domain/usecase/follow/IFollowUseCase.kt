/*
 * Contract for following or unfollowing an investor by id, each completing without a value.
 */
package com.pelvonex.social.domain.usecase.follow

import io.reactivex.rxjava3.core.Completable

interface IFollowUseCase {
    fun follow(investorId: Long): Completable
    fun unfollow(investorId: Long): Completable
}
