/*
 * String conversions that formatWithUnits applies to numbers scaled by thousand, million, billion
 * or trillion.
 */
package com.pelvonex.bigdecimal

interface IBigDecimalTranslationUseCase {
    fun parseCompact(value: String): String

    fun parseExpanded(value: String): String

    fun formatCompact(value: String): String

    fun formatExpanded(value: String): String
}
