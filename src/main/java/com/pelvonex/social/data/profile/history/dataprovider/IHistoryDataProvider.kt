/*
 * Contract for fetching one page of an investor's activity elements, selected by offset and limit.
 */
package com.pelvonex.social.data.profile.history.dataprovider

import com.pelvonex.social.domain.model.common.ActivityElement
import io.reactivex.rxjava3.core.Single

interface IHistoryDataProvider {
    fun getInvestorHistory(investorId: Long, offset: Int, limit: Int): Single<List<ActivityElement>>
}
