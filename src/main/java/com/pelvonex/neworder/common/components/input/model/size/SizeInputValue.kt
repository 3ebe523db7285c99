package com.pelvonex.neworder.common.components.input.model.size

import java.math.BigDecimal

/**
 * Immutable wrapper for size input values.
 * Represents a potential size of the trade (if not validated).
 */
sealed interface SizeInputValue {
    /**
     * The value is nullable because it may be absent, so callers must handle null.
     */
    val value: BigDecimal?

    data class Volume(override val value: BigDecimal?) : SizeInputValue
    data class Amount(override val value: BigDecimal?) : SizeInputValue
}
