/*
 * Limits an amount field to digits with optional spacing, one decimal point and at most
 * maxDecimalDigits decimals. It does this by checking the whole text that the edit would produce.
 */
package com.pelvonex.xmobile2.ui.fractionals.amountinvestment

import android.text.InputFilter
import android.text.Spanned

import java.util.regex.Pattern

class AmountInvestmentDialogInputFilters(
    maxDecimalDigits: Int
) : InputFilter {

    private var pattern = Pattern
        .compile("^([0-9]*\\s*)*[.]?[0-9]{0,$maxDecimalDigits}$")

    override fun filter(
        source: CharSequence,
        start: Int, end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // When the current text is blank, the whole source is taken as the result, not just start
        // to end.
        val result = if (!dest.isBlank()) {
            StringBuilder(dest)
                .replace(dstart, dend, source.subSequence(start, end).toString())
                .toString()
        } else {
            StringBuilder()
                .append(source)
                .toString()
        }
        val matcher = pattern.matcher(result)
        // An empty result drops the edit, and null keeps it. With two decimals, typing "4" after
        // "12.3" passes, but a further "5" fails.
        return if (!matcher.matches()) {
            ""
        } else {
            null
        }
    }
}
