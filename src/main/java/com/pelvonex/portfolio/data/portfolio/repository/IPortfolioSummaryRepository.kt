/*
 * Declares the stream that callers observe to receive portfolio summaries, either data or
 * reconnecting states.
 */
package com.pelvonex.portfolio.data.portfolio.repository

import com.pelvonex.portfolio.domain.account.model.PortfolioSummary
import io.reactivex.rxjava3.core.Observable

interface IPortfolioSummaryRepository {

    fun observePortfolioSummary(): Observable<PortfolioSummary>
}
