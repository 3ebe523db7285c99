package com.pelvonex.calculator.domain.flow.price.pending

import java.math.BigDecimal

/**
 * Holds a nullable open price for a pending TP/SL flow.
 */
internal data class OpenPrice(val value: BigDecimal? = null)
