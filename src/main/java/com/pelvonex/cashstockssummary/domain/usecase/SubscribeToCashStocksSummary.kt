package com.pelvonex.cashstockssummary.domain.usecase

import com.pelvonex.cashstockssummary.data.repository.ICashStocksSummaryRepository

/**
 * Thin wrapper: it forwards to the repository's observeSummary without caching or mapping.
 */
public class SubscribeToCashStocksSummary(
    private val repository: ICashStocksSummaryRepository,
) {

    fun subscribe() = repository.observeSummary()
}
