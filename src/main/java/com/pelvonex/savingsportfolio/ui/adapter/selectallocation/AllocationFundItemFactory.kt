/*
 * Turns a domain Fund plus its current weight, reserved buffer and minimum allocation into an
 * allocation row. Label, rating, risk and return values come from helper calls on the fund, and
 * the rating label from the injected string formatter. One shared instance is injected wherever
 * the factory interface is needed.
 */
package com.pelvonex.savingsportfolio.ui.adapter.selectallocation

import javax.inject.Inject
import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.savingsportfolio.domain.model.Fund
import com.pelvonex.savingsportfolio.ui.adapter.BaseFundItemFactory
import javax.inject.Singleton

@Singleton
class AllocationFundItemFactory @Inject constructor(
    private val stringFormatter: IStringFormatter,
    bigDecimalTranslationUseCase: IBigDecimalTranslationUseCase
) : BaseFundItemFactory(stringFormatter, bigDecimalTranslationUseCase), IAllocationFundItemFactory {

    /**
     * The ceiling is 100 minus buffer; plus stays enabled only while weight is below it, and minus
     * only while weight is above minAllocation. For example, buffer 10, minAllocation 5 and weight
     * 90 give maximum 90, no plus, and minus enabled. A missing fund id becomes an empty string.
     */
    override fun createAllocationFundItem(fund: Fund, weight: Int, buffer: Int, minAllocation: Int): AllocationFundItem =
        AllocationFundItem(
            id = fund.id ?: "",
            ticker = fund.ticker,
            title = fund.name,
            accInfo = fund.getDistributionTypeLabel(),
            ratingStars = fund.getRatingStars(),
            ratingLabel = stringFormatter.getString(R.string.rating_label),
            riskScore = fund.getRiskScore(),
            returnRateLabel = fund.getReturnRateLabel(shouldUseShortVersion = true),
            returnRateReturnValue = fund.getReturnValue(),
            allocationWeight = weight.toString(),
            isNextAvailable = (100 - buffer) > weight,
            isPreviousAvailable = minAllocation < weight,
            minimumValue = minAllocation,
            maximumValue = 100 - buffer,
            category = fund.category
        )
}
