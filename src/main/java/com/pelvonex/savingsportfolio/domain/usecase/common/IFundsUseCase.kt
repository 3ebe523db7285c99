/*
 * Contract for loading instrument-matched funds, from the full recommended list or by chosen
 * tickers.
 */
package com.pelvonex.savingsportfolio.domain.usecase.common

import com.pelvonex.savingsportfolio.domain.model.Fund
import io.reactivex.rxjava3.core.Single

interface IFundsUseCase {
    fun getFunds(includeCloseOnly: Boolean): Single<List<Fund>>
    fun getFundsByTickers(tickers: List<String>): Single<List<Fund>>
}
