/*
 * Exposes the data provider's balance summary and person summary flowables unchanged behind the
 * domain repository interface. The feature-based method returns the person summary stream.
 */
package com.pelvonex.statusBar.data.balanceSummary.repository

import com.pelvonex.statusBar.data.balanceSummary.dataProvider.IBalanceSummaryDataProvider
import com.pelvonex.statusBar.domain.repository.IBalanceSummaryRepository
import javax.inject.Inject

internal class BalanceSummaryRepository @Inject constructor(
        private val balanceSummaryDataProvider: IBalanceSummaryDataProvider
) : IBalanceSummaryRepository {

    override fun observeBalanceSummary() =
            balanceSummaryDataProvider.balanceSummaryFlowable

    override fun observeFeatureBasedBalanceSummary() =
            balanceSummaryDataProvider.personSummaryFlowable
}
