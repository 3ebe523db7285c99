/*
 * Turns the domain stock ESG content into the UI state for the stock ESG page. The disclaimer date
 * is formatted through DateTools and becomes "-" when absent. Each of the three optional ratings
 * becomes RankingData, or stays null when missing: progress comes from GetPercentForScale, which
 * places the value on that rating's full scale, and barSegments holds one string per scale step.
 * Only the risk category gets a label and a special rule for its progress.
 */
package com.pelvonex.instrumentinfo.ui.content.esg.stock

import javax.inject.Inject
import com.pelvonex.instrumentinfo.domain.model.content.common.esg.SustainabilityRating
import com.pelvonex.instrumentinfo.domain.model.content.stock.esg.ControversyLevel
import com.pelvonex.instrumentinfo.domain.model.content.stock.esg.RiskCategoryLevel
import com.pelvonex.instrumentinfo.domain.model.content.stock.esg.StockEsgInfoContent
import com.pelvonex.instrumentinfo.ui.DateTools
import com.pelvonex.instrumentinfo.ui.content.esg.EsgInfoState
import com.pelvonex.instrumentinfo.ui.content.esg.GetPercentForScale
import com.pelvonex.instrumentinfo.ui.content.esg.mapper.MapControversyLevelToString
import com.pelvonex.instrumentinfo.ui.content.esg.mapper.MapRiskCategoryLevelToString

/**
 * Keeps no state beyond the injected mappers and the scale helper, and each call to map uses only
 * its argument.
 */
class MapStockEsgInfoContentToState @Inject constructor(
    private val mapRiskCategoryLevelToString: MapRiskCategoryLevelToString,
    private val mapControversyLevelToString: MapControversyLevelToString,
    private val getPercentForScale: GetPercentForScale
) {

    /**
     * The sustainability rating is passed through toInt() before the lookup, and its segments are
     * the scale entries as integer strings. A rating whose toInt() is 4 is found at entry 4 of
     * SustainabilityRating.ratings, and that segment reads "4". The controversy level is looked up
     * as it stands, and its segments come from mapControversyLevelToString.
     */
    fun map(content: StockEsgInfoContent): EsgInfoState.Content.Stock =
        EsgInfoState.Content.Stock(
            disclaimerDate = content.disclaimerDate?.let { DateTools.formatDate(it) } ?: "-",
            sustainabilityRating = content.sustainabilityRating?.let { rating ->
                EsgInfoState.Content.RankingData(
                    progress = getPercentForScale.percentForValue(
                        value = rating.toInt(),
                        wholeScale = SustainabilityRating.ratings
                    ),
                    barSegments = SustainabilityRating.ratings.map { it.toInt().toString() },
                )
            },
            controversyLevel = content.controversyLevel?.let { rating ->
                EsgInfoState.Content.RankingData(
                    progress = getPercentForScale.percentForValue(
                        value = rating,
                        wholeScale = ControversyLevel.scale
                    ),
                    barSegments = ControversyLevel.scale.map { mapControversyLevelToString(it) },
                )
            },
            riskCategory = content.riskCategory?.let { risk ->
                EsgInfoState.Content.RankingData(
                    // a risk score of 50 or more fills the whole scale
                    progress = if (risk.value >= RiskCategoryLevel.MAX_SCALE_VALUE) 1f else {
                        // Below 50, the fill comes from risk.level against
                        // RiskCategoryLevel.scale, so the score only shows in the label,
                        // e.g. 32.0 renders as "32.0".
                        getPercentForScale.percentForValue(
                            value = risk.level,
                            wholeScale = RiskCategoryLevel.scale
                        )
                    },
                    barSegments = RiskCategoryLevel.scale.map { mapRiskCategoryLevelToString(it) },
                    label = "${risk.value}"
                )
            }
        )

}
