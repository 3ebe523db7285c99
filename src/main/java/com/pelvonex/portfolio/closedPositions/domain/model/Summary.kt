/*
 * Holds a net profit total together with the currency it is expressed in.
 */
package com.pelvonex.portfolio.closedPositions.domain.model

import java.math.BigDecimal

data class Summary(
    val netProfit: BigDecimal,
    val currency: String,
)
