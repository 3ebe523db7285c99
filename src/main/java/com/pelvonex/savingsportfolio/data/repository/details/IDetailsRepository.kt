/*
 * Declares a suspend lookup of fund details by ticker.
 */
package com.pelvonex.savingsportfolio.data.repository.details

import com.pelvonex.savingsportfolio.domain.model.FundDetails

interface IDetailsRepository {
    suspend fun getDetails(tickers: List<String>): List<FundDetails>
}
