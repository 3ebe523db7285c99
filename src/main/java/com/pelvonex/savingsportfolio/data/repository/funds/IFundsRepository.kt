package com.pelvonex.savingsportfolio.data.repository.funds

import com.pelvonex.savingsportfolio.domain.model.Fund
import io.reactivex.rxjava3.core.Single

/**
 * Results are cached per account number; switching account triggers a fresh fetch.
 */
internal interface IFundsRepository {

    /**
     * Get recommended funds for current account number.
     */
    fun getRecommendedFundsFullList(): Single<List<Fund>>

    /**
     * Get funds for given tickers for current account number.
     */
    fun getFundsByTickers(tickers: List<String>): Single<List<Fund>>
}
