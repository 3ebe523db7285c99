/*
 * Turns each portfolio summary emission into a root account summary, passing Reconnecting through
 * and keeping only the root account balance from Data. The when has no else branch, so adding a
 * PortfolioSummary subtype stops this from compiling until it is handled here.
 */
package com.pelvonex.portfolio.domain.account

import javax.inject.Inject
import com.pelvonex.portfolio.data.portfolio.repository.IPortfolioSummaryRepository
import com.pelvonex.portfolio.domain.account.model.PortfolioSummary
import com.pelvonex.portfolio.domain.account.model.RootAccountSummary
import io.reactivex.rxjava3.core.Observable

class ObserveRootAccountSummary @Inject constructor(
    private val portfolioSummaryRepository: IPortfolioSummaryRepository,
) {

    operator fun invoke(): Observable<RootAccountSummary> {
        return portfolioSummaryRepository
            .observePortfolioSummary()
            .map { portfolioSummary ->
                when (portfolioSummary) {
                    is PortfolioSummary.Reconnecting -> RootAccountSummary.Reconnecting
                    is PortfolioSummary.Data -> RootAccountSummary.Data(
                        portfolioSummary.rootAccountBalance
                    )
                }
            }
    }
}
