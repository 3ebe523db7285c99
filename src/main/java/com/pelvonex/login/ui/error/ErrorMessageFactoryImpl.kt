/*
 * Resolves login error texts through the localized string formatter. Codes are matched
 * case-insensitively against a fixed table. Several codes share one string, a few combine two
 * strings, and any unmatched code falls back to a default text.
 */
package com.pelvonex.login.ui.error

import javax.inject.Inject
import com.pelvonex.localizations.IStringFormatter
import java.util.Locale

class ErrorMessageFactoryImpl @Inject constructor(
    private val formatter: IStringFormatter
) : ErrorMessageFactory {

    /**
     * The generic text uses the same resource as EX028 and CONNECTION_ERROR.
     */
    override fun getGenericErrorMessage(): String =
        formatter.getString(com.pelvonex.localizations.R.string.Fo)

    override fun getMessageForCode(errorCode: String): String {
        // Locale.ROOT keeps the upper-casing independent of the device language. For example,
        // "ex004" becomes "EX004" and maps to the same text as EX007 and EX010, while an empty or
        // unknown code reaches the else branch. EX023 to EX026 each join two looked-up strings
        // with one space between them.
        return when (errorCode.uppercase(Locale.ROOT)) {
            "BE004" -> formatter.getString(com.pelvonex.localizations.R.string.Bo)

            "EX004",
            "EX007",
            "EX010" -> formatter.getString(com.pelvonex.localizations.R.string.xo)
            "EX016",
            "EX018",
            "EX019" -> formatter.getString(com.pelvonex.localizations.R.string.vo)
            "TGT EXPIRED" -> formatter.getString(com.pelvonex.localizations.R.string.Go)
            "EX029" -> formatter.getString(com.pelvonex.localizations.R.string.Jo)
            "EX014" -> formatter.getString(com.pelvonex.localizations.R.string.Jo)
            "EX028",
            "CONNECTION_ERROR" -> formatter.getString(com.pelvonex.localizations.R.string.Fo)
            "EX017" -> formatter.getString(com.pelvonex.localizations.R.string.Do)
            "EX023" -> "${formatter.getString(com.pelvonex.localizations.R.string.po)} ${formatter.getString(com.pelvonex.localizations.R.string.Ho)}"
            "EX024" -> "${formatter.getString(com.pelvonex.localizations.R.string.oo)} ${formatter.getString(com.pelvonex.localizations.R.string.yo)}"
            "EX025" -> "${formatter.getString(com.pelvonex.localizations.R.string.oo)} ${formatter.getString(com.pelvonex.localizations.R.string.ro)}"
            "EX026" -> "${formatter.getString(com.pelvonex.localizations.R.string.oo)} ${formatter.getString(com.pelvonex.localizations.R.string.so)}"

            else -> formatter.getString(com.pelvonex.localizations.R.string.Ao)
        }
    }
}
