/*
 * Turns categories into localized strings through the formatter and back again, either by enum
 * name or by the displayed text. A lookup that finds nothing logs a warning and returns null
 * instead of throwing.
 */
package com.pelvonex.topmovers.domain.usecase

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.topmovers.ITopMoversCategoryTranslationUseCase
import com.pelvonex.topmovers.domain.model.TopMoversCategory
import javax.inject.Inject

/**
 * Display names are the asset class names; fromFullName maps them back.
 */
class TopMoversCategoryTranslationUseCase @Inject constructor(
    private val logger: ILogger,
    private val formatter: IStringFormatter,
) : ITopMoversCategoryTranslationUseCase {

    /**
     * The when is exhaustive, so a new enum entry fails to compile until it gets a string here.
     */
    override fun toDisplayName(category: TopMoversCategory): String = formatter.getString(
        when (category) {
            TopMoversCategory.FX -> R.string.asset_class_fx
            TopMoversCategory.CMD -> R.string.asset_class_cmd
            TopMoversCategory.IND -> R.string.asset_class_ind
            TopMoversCategory.STC -> R.string.asset_class_stc
            TopMoversCategory.ETF -> R.string.asset_class_etf
            TopMoversCategory.CRT -> R.string.asset_class_crt
            TopMoversCategory.UNKNOWN -> R.string.asset_class_unknown
        }
    )

    /**
     * Only the input is uppercased, so "etf" and "Etf" both give ETF.
     */
    override fun fromName(name: String): TopMoversCategory? =
        TopMoversCategory.entries.firstOrNull { it.name == name.uppercase() } ?: notFound("name", name)

    /**
     * Compares with the current locale's strings, so text saved under another language won't
     * match; if two strings are equal, the first entry wins.
     */
    override fun fromFullName(fullName: String): TopMoversCategory? =
        TopMoversCategory.entries.firstOrNull { toDisplayName(it) == fullName } ?: notFound("fullName", fullName)

    /**
     * The exception is only logged, never thrown; returning null lets both lookups end in a single
     * elvis.
     */
    private fun notFound(kind: String, value: String): TopMoversCategory? {
        logger.logWarningException(IllegalStateException("Could not find category from $kind: $value"))
        return null
    }
}
