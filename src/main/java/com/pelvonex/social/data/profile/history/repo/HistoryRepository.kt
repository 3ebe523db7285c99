/*
 * Singleton repository that passes history requests, with id, offset and limit unchanged, straight
 * to the data provider, so paging and errors come from there.
 */
package com.pelvonex.social.data.profile.history.repo

import com.pelvonex.social.data.profile.history.dataprovider.IHistoryDataProvider
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
internal class HistoryRepository @Inject constructor(
    private val dataProvider: IHistoryDataProvider
) : IHistoryRepository {
    override fun getInvestorHistory(investorId: Long, offset: Int, limit: Int) = dataProvider.getInvestorHistory(investorId, offset, limit)
}
