/*
 * Holds closed-positions data from either the new model or the legacy one, so callers can branch
 * on the variant with when.
 */
package com.pelvonex.portfolio.ui.history.model

import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionsData
import com.pelvonex.portfolio.ui.history.legacy.closedPositions.ClosedPositionsLegacyData

sealed class ClosedPositionsDataVariant {
    data class New(val data: ClosedPositionsData) : ClosedPositionsDataVariant()
    data class Legacy(val data: ClosedPositionsLegacyData) : ClosedPositionsDataVariant()
}
