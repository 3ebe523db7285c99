/*
 * Use case that hands back the repository's observeSummary result unchanged, adding no mapping or
 * caching of its own.
 */
package com.pelvonex.cashstockssummary.domain.usecase

import com.pelvonex.cashstockssummary.data.repository.ICashStocksSummaryRepository
import javax.inject.Inject

public class SubscribeToCashStocksSummary @Inject constructor(
    private val repository: ICashStocksSummaryRepository,
) {

    fun subscribe() = repository.observeSummary()
}
