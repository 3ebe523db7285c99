package com.pelvonex.social.data.leaderboard.activity.dataprovider

import com.pelvonex.social.domain.model.activity.Activity

import io.reactivex.rxjava3.core.Single

/**
 * ActivityDataProvider emits the exceptions below as Single errors instead of throwing them from
 * the call.
 */
interface IActivityDataProvider {

    /**
     * Get a list of an investors activities.
     *
     * @param offset page offset
     * @param limit maximum number of activities per page
     *
     * @return A [Single] of activities.
     *
     * @throws InvalidParametersException
     * @throws SocialInternalException
     * @throws SocialUnavailableException
     * @throws CannotCheckException
     */
    fun getActivities(offset: Int, limit: Int): Single<List<Activity>>
}
