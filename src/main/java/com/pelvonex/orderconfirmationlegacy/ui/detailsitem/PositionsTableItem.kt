/*
 * A loaded row of the positions table; NotLoadedRow is its placeholder case.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsitem

import com.pelvonex.orderconfirmationlegacy.ui.operationcode.model.OperationCodeBadge
import java.math.BigDecimal

internal sealed interface PositionsTableItem {
    /**
     * The figures stay as BigDecimal here, and profit and its percentage may be null.
     */
    data class PositionRow(
        val operationCodeBadge: OperationCodeBadge,
        val volume: BigDecimal,
        val openPrice: BigDecimal,
        val profit: BigDecimal?,
        val profitPercentage: BigDecimal?,
    ) : PositionsTableItem
}
