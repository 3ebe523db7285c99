/*
 * Turns fetched fund details and each ticker's absolute allocation percentage into a DetailsState
 * for the details screen.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.details

import com.pelvonex.savingsportfolio.domain.model.FundDetails
import java.math.BigDecimal

interface IDetailsViewMapper {
    fun map(
        fundDetailsList: List<FundDetails>,
        tickersWithAllocationMap: Map<String, BigDecimal>,
    ): DetailsState
}
