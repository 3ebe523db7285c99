/*
 * Describes the instrument behind a position: display text, logo, asset class, precision,
 * currency, session type, cost allocation method, whether closing is allowed, and its step.
 */
package com.pelvonex.portfolio.openPositions.domain.model

import com.pelvonex.portfolio.common.domain.model.DisplayAssetClass
import com.pelvonex.portfolio.common.domain.model.SessionType
import java.math.BigDecimal

data class PositionInstrument(
    val displayName: String,
    val description: String,
    val logoUrl: String,
    val displayAssetClass: DisplayAssetClass,
    val precision: Int,
    val currency: String,
    val sessionType: SessionType,
    val costAllocationMethod: CostAllocationMethod,
    val isCloseAllowed: Boolean,
    val step: BigDecimal
) {
    companion object {
        /**
         * Builds a placeholder with blank strings, UNKNOWN enum values, zero precision and step,
         * and closing disallowed.
         */
        fun empty(): PositionInstrument = PositionInstrument(
            displayName = "",
            description = "",
            logoUrl = "",
            displayAssetClass = DisplayAssetClass.UNKNOWN,
            precision = 0,
            currency = "",
            sessionType = SessionType.UNKNOWN,
            costAllocationMethod = CostAllocationMethod.UNKNOWN,
            isCloseAllowed = false,
            step = BigDecimal.ZERO
        )
    }
}
