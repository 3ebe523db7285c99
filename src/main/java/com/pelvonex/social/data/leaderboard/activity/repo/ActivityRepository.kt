/*
 * Supplies activity pages to the domain layer by passing offset and limit straight to the injected
 * data provider and returning its Single unchanged.
 */
package com.pelvonex.social.data.leaderboard.activity.repo

import com.pelvonex.social.data.leaderboard.activity.dataprovider.IActivityDataProvider
import com.pelvonex.social.domain.model.activity.Activity
import io.reactivex.rxjava3.core.Single
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class ActivityRepository @Inject constructor(
    private val dataProvider: IActivityDataProvider
) : IActivityRepository {

    /**
     * Offset and limit are not checked or adjusted here.
     */
    override fun getActivities(
        offset: Int,
        limit: Int
    ): Single<List<Activity>> = dataProvider.getActivities(
        offset,
        limit
    )
}
