/*
 * Turns a BigDecimal into trimmed plain-notation text, shaped as a joinToString transform.
 */
package com.pelvonex.store.database.room.converter

import java.math.BigDecimal

internal object DatabaseConvertersBigDecimalListToString :
    (BigDecimal) -> CharSequence {
    override fun invoke(value: BigDecimal): CharSequence =
        value.toPlainString().trim()
}
