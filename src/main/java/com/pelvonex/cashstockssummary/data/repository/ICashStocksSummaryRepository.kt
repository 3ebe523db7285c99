/*
 * Contract for observing the cash stocks summary as a flow of results, implemented by
 * CashStocksSummaryRepository.
 */
package com.pelvonex.cashstockssummary.data.repository

import com.pelvonex.cashstockssummary.domain.model.CashStocksSummaryResult
import kotlinx.coroutines.flow.Flow

interface ICashStocksSummaryRepository {
    fun observeSummary(): Flow<CashStocksSummaryResult>
}
