/*
 * Follows and unfollows an investor by id by passing each call straight to the follow repository,
 * with one shared instance per injection scope.
 */
package com.pelvonex.social.domain.usecase.follow

import com.pelvonex.social.data.follow.repo.IFollowRepository

import javax.inject.Singleton
import javax.inject.Inject

@Singleton
internal class FollowUseCase @Inject constructor(private val repository: IFollowRepository) :
    IFollowUseCase {

    override fun follow(investorId: Long) = repository.follow(investorId)

    override fun unfollow(investorId: Long) = repository.unfollow(investorId)
}
