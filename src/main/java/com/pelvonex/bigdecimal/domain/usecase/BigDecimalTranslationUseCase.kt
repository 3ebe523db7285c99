/*
 * Turns a numeric string into localized text by passing it as the only format argument to one of
 * four string resources, one for each of the compact and expanded format and parse variants. Each
 * method delegates straight to the injected formatter and keeps no state, so the calls can be made
 * in any order.
 */
package com.pelvonex.bigdecimal.domain.usecase

import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import javax.inject.Inject

internal class BigDecimalTranslationUseCase @Inject constructor(
    private val stringFormatter: IStringFormatter
) : IBigDecimalTranslationUseCase {

    override fun formatCompact(value: String): String =
        stringFormatter.getFormattedString(R.string.big_decimal_format_compact, value)

    override fun formatExpanded(value: String): String =
        stringFormatter.getFormattedString(R.string.big_decimal_format_expanded, value)

    override fun parseCompact(value: String): String =
        stringFormatter.getFormattedString(R.string.big_decimal_parse_compact, value)

    override fun parseExpanded(value: String): String =
        stringFormatter.getFormattedString(R.string.big_decimal_parse_expanded, value)
}
