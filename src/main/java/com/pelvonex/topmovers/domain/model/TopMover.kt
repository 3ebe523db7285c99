/*
 * A mover's ticker together with its change as a BigDecimal.
 */
package com.pelvonex.topmovers.domain.model

import java.math.BigDecimal

data class TopMover(
    val ticker: String,
    val change: BigDecimal
)
