/*
 * Contract for paging through an investor's activity history, emitted once as a Single.
 */
package com.pelvonex.social.data.profile.history.repo

import com.pelvonex.social.domain.model.common.ActivityElement
import io.reactivex.rxjava3.core.Single

interface IHistoryRepository {
    fun getInvestorHistory(investorId: Long, offset: Int, limit: Int): Single<List<ActivityElement>>
}
