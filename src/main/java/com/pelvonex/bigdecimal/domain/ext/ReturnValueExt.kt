/*
 * Wraps a BigDecimal's formatted text in a ReturnValue variant chosen by its sign, formatting with
 * toString unless given formatWith.
 */
package com.pelvonex.bigdecimal.domain.ext

import com.pelvonex.designsystem.profit.text.ReturnValue
import java.math.BigDecimal

fun BigDecimal.toReturnValue(formatWith: BigDecimal.() -> String = { toString() }) : ReturnValue {
    return when {
        // Only the matched branch formats, so formatWith runs once; values neither positive nor
        // negative fall through to Default.
        isPositive() -> ReturnValue.Positive(formatWith(this))
        isNegative() -> ReturnValue.Negative(formatWith(this))
        else -> ReturnValue.Default(formatWith(this))
    }
}
