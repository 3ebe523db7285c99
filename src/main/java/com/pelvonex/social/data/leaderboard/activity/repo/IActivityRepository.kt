/*
 * Contract for loading one page of activities, selected by offset and limit.
 */
package com.pelvonex.social.data.leaderboard.activity.repo

import com.pelvonex.social.domain.model.activity.Activity
import io.reactivex.rxjava3.core.Single

interface IActivityRepository {
    fun getActivities(offset: Int, limit: Int): Single<List<Activity>>
}
