/*
 * Loads one page of activities by passing offset and limit unchanged to the activity repository,
 * with no range checks made here.
 */
package com.pelvonex.social.domain.usecase.leaderboard.activity

import com.pelvonex.social.data.leaderboard.activity.repo.IActivityRepository

import javax.inject.Singleton
import javax.inject.Inject

@Singleton
internal class GetActivities @Inject constructor(private val repository: IActivityRepository) {

    fun getActivities(offset: Int, limit: Int) = repository.getActivities(offset, limit)

}
