/*
 * Converts hot-instrument categories to and from two string forms: localized display names from
 * the string formatter, and short codes. Both directions of the display-name mapping use the same
 * resource for each category, so a translated name maps back to its category. Any input that is
 * not matched is logged as a warning and falls back to UNKNOWN or to the literal "Unknown".
 */
package com.pelvonex.xmobile2.domain.usecase.hotInstrumentsCategory

import com.pelvonex.instruments.domain.hotinstruments.HotInstrumentCategory
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import javax.inject.Inject

class HotInstrumentCategoryTranslationUseCase @Inject constructor(
    private val logger: ILogger,
    private val stringFormatter: IStringFormatter,
) : IHotInstrumentCategoryTranslationUseCase {

    override fun mapFullNameToCategory(fullName: String): HotInstrumentCategory {
        // Branches are tried top to bottom, and each one calls getString. The match is an exact,
        // case-sensitive comparison with the current text. If two resources resolve to the same
        // text, the earlier category wins.
        return when (fullName) {
            stringFormatter.getString(R.string.z2) -> HotInstrumentCategory.FX
            stringFormatter.getString(R.string.w2) -> HotInstrumentCategory.CMD
            stringFormatter.getString(R.string.A2) -> HotInstrumentCategory.IND
            stringFormatter.getString(R.string.B2) -> HotInstrumentCategory.STC
            stringFormatter.getString(R.string.y2) -> HotInstrumentCategory.ETF
            stringFormatter.getString(R.string.x2) -> HotInstrumentCategory.CRT
            stringFormatter.getString(R.string.Ci) -> HotInstrumentCategory.POPULAR
            stringFormatter.getString(R.string.Bi) -> HotInstrumentCategory.ALL
            else -> {
                // The error is logged rather than thrown, so an unrecognized name becomes UNKNOWN
                // without failing the caller.
                logger.logWarningException(IllegalStateException("Could not find category from fullName: $fullName"))
                HotInstrumentCategory.UNKNOWN
            }
        }
    }

    override fun mapNameToCategory(name: String): HotInstrumentCategory {
        // uppercase() is locale-independent, so "fx" and "Fx" both map to FX.
        return when (name.uppercase()) {
            "POPULAR" -> HotInstrumentCategory.POPULAR
            "FX" -> HotInstrumentCategory.FX
            "CMD" -> HotInstrumentCategory.CMD
            "IND" -> HotInstrumentCategory.IND
            "STC" -> HotInstrumentCategory.STC
            "ETF" -> HotInstrumentCategory.ETF
            "CRT" -> HotInstrumentCategory.CRT
            "ALL" -> HotInstrumentCategory.ALL
            else -> {
                logger.logWarningException(IllegalStateException("Could not find category from name: $name"))
                HotInstrumentCategory.UNKNOWN
            }
        }
    }

    override fun getCategoryTranslation(category: HotInstrumentCategory): String {
        // This when has no else branch, so a new HotInstrumentCategory value will not compile
        // until it gets a branch here.
        return when (category) {
            HotInstrumentCategory.POPULAR -> stringFormatter.getString(R.string.Ci)
            HotInstrumentCategory.FX -> stringFormatter.getString(R.string.z2)
            HotInstrumentCategory.CMD -> stringFormatter.getString(R.string.w2)
            HotInstrumentCategory.IND -> stringFormatter.getString(R.string.A2)
            HotInstrumentCategory.STC -> stringFormatter.getString(R.string.B2)
            HotInstrumentCategory.ETF -> stringFormatter.getString(R.string.y2)
            HotInstrumentCategory.CRT -> stringFormatter.getString(R.string.x2)
            HotInstrumentCategory.ALL -> stringFormatter.getString(R.string.Bi)
            HotInstrumentCategory.UNKNOWN -> {
                // UNKNOWN has no resource, so this literal is not localized. It maps back through
                // mapFullNameToCategory only if some resource has that exact text.
                logger.logWarningException(IllegalStateException("Could not find translation for category: $category"))
                "Unknown"
            }
        }
    }
}
