/*
 * Turns a category's code into the text shown to the user, reading a localized string through
 * IStringFormatter for each of the seven known codes.
 */
package com.pelvonex.searchlegacy.domain.usecase

import javax.inject.Inject
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentCategory

class GetLocalizedSearchInstrumentCategoryName @Inject constructor(
    private val stringFormatter: IStringFormatter,
) {
    fun getLocalizedName(category: SearchInstrumentCategory): String {
        // Matching is exact and case-sensitive, so a code such as fx, or an unknown code like
        // BOND, skips the table and is shown unchanged by the else branch.
        return when (category.name) {
            "MOST_POPULAR" -> {
                stringFormatter.getString(R.string.xt)
            }

            "FX" -> {
                stringFormatter.getString(R.string.z2)
            }

            "CMD" -> {
                stringFormatter.getString(R.string.w2)
            }

            "CRT" -> {
                stringFormatter.getString(R.string.x2)
            }

            "ETF" -> {
                stringFormatter.getString(R.string.y2)
            }

            "IND" -> {
                stringFormatter.getString(R.string.A2)
            }

            "STC" -> {
                stringFormatter.getString(R.string.B2)
            }

            else -> {
                category.name
            }
        }
    }
}
