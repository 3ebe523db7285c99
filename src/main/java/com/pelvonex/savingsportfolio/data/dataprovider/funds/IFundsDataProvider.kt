package com.pelvonex.savingsportfolio.data.dataprovider.funds

import com.pelvonex.savingsportfolio.domain.model.Fund
import com.pelvonex.savingsportfolio.domain.model.FundDetails
import io.reactivex.rxjava3.core.Single

/**
 * The ETF scanner's funds: the full list for an account, the funds of given tickers and their
 * details.
 */
interface IFundsDataProvider {
    fun getFullList(currency: String, branch: String): Single<List<Fund>>
    fun getFundsByTickers(currency: String, tickers: List<String>): Single<List<Fund>>
    suspend fun getFundDetails(tickers: List<String>): List<FundDetails>
}
