/*
 * A singleton InputFilter that accepts an empty string or digits with at most two decimals, such
 * as "12" or "12.34", and rejects "12.345", ".5" and ".".
 */
package com.pelvonex.designsystem.profit.input

import com.pelvonex.designsystem.profit.components.InputFilter
import java.util.regex.Pattern

/** Business Two-decimals input filter. */
internal object BusinessPrecisionInputFilter : InputFilter {
    private var pattern: Pattern = compilePattern()

    /**
     * The pattern alone already admits a lone "."; the first-character check is what rejects it.
     */
    override fun accept(text: String): Boolean =
        pattern.matcher(text).matches() && text.firstOrNull() != '.'
}
