/*
 * Turns ETF ESG domain content into the ETF variant of the ESG screen state. Each field is mapped
 * on its own, and a missing value stays null in the state, except the disclaimer date, which falls
 * back to "-". The sustainability rating is placed on the full rating scale through
 * GetPercentForScale. The four numeric scores share one conversion into a progress fraction plus a
 * text label.
 */
package com.pelvonex.instrumentinfo.ui.content.esg.etf

import javax.inject.Inject
import com.pelvonex.instrumentinfo.domain.model.content.common.esg.SustainabilityRating
import com.pelvonex.instrumentinfo.domain.model.content.etf.esg.EtfEsgInfoContent
import com.pelvonex.instrumentinfo.ui.DateTools
import com.pelvonex.instrumentinfo.ui.content.esg.EsgInfoState
import com.pelvonex.instrumentinfo.ui.content.esg.GetPercentForScale

internal class MapEtfEsgInfoContentToState @Inject constructor(private val getPercentForScale: GetPercentForScale) {

    operator fun invoke(
        content: EtfEsgInfoContent,
    ): EsgInfoState.Content.Etf = EsgInfoState.Content.Etf(
        disclaimerDate = content.disclaimerDate?.let { DateTools.formatDate(it) } ?: "-",
        sustainabilityRating = content.sustainabilityRating?.let {
            // The progress comes from where the rating sits within SustainabilityRating.ratings,
            // and the bar has one labelled segment per rating on that scale.
            EsgInfoState.Content.RankingData(
                progress = getPercentForScale.percentForValue(
                    value = it,
                    wholeScale = SustainabilityRating.ratings,
                ),
                barSegments = SustainabilityRating.ratings.map { rating -> rating.toString() },
            )
        },
        sustainabilityScore = content.sustainabilityScore?.toEsgScoreRankingData(),
        environmentalScore = content.environmentalScore?.toEsgScoreRankingData(),
        socialScore = content.socialScore?.toEsgScoreRankingData(),
        governanceScore = content.governanceScore?.toEsgScoreRankingData(),
    )

    /**
     * Scales a percentage-style value to a 0..1 fraction, e.g. 42.5 becomes 0.425f; no clamping is
     * applied.
     */
    private fun Double.toFraction(): Float = (this / 100).toFloat()

    /**
     * The label is the raw Double text, so 42.5 shows as "42.5" and 40.0 as "40.0".
     */
    private fun Double.toEsgScoreRankingData(): EsgInfoState.Content.RankingData =
        EsgInfoState.Content.RankingData(
            progress = toFraction(),
            label = toString(),
        )
}
