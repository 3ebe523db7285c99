/*
 * Maps a risk category level to localized text. The numbering runs opposite to the controversy
 * mapper: NEGLIGIBLE uses text_5 and SEVERE uses text_1.
 */
package com.pelvonex.instrumentinfo.ui.content.esg.mapper

import javax.inject.Inject
import com.pelvonex.instrumentinfo.domain.model.content.stock.esg.RiskCategoryLevel
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R

class MapRiskCategoryLevelToString @Inject constructor(private val stringFormatter: IStringFormatter) {

    /**
     * The when is exhaustive with no else, so every RiskCategoryLevel needs a branch here.
     */
    operator fun invoke(level: RiskCategoryLevel): String =
        when (level) {
            RiskCategoryLevel.NEGLIGIBLE -> stringFormatter.getString(R.string.esg_risk_category_level_text_5)
            RiskCategoryLevel.LOW -> stringFormatter.getString(R.string.esg_risk_category_level_text_4)
            RiskCategoryLevel.MEDIUM -> stringFormatter.getString(R.string.esg_risk_category_level_text_3)
            RiskCategoryLevel.HIGH -> stringFormatter.getString(R.string.esg_risk_category_level_text_2)
            RiskCategoryLevel.SEVERE -> stringFormatter.getString(R.string.esg_risk_category_level_text_1)
        }
}
