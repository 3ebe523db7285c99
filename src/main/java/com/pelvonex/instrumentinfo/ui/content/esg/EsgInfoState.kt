/*
 * Models the ESG content for stocks and ETFs; each has a disclaimer date and a set of nullable
 * ranking bars.
 */
package com.pelvonex.instrumentinfo.ui.content.esg

import androidx.compose.runtime.Immutable
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentState

@Immutable
interface EsgInfoState : InstrumentInfoContentState {

    /**
     * Content is sealed and has exactly two cases, Stock and Etf, which are the two branches
     * EsgInfoPage handles.
     */
    @Immutable
    sealed interface Content : EsgInfoState {

        @Immutable
        data class Stock(
            val disclaimerDate: String,
            val sustainabilityRating: RankingData?,
            val controversyLevel: RankingData?,
            val riskCategory: RankingData?,
        ) : Content

        @Immutable
        data class Etf(
            val disclaimerDate: String,
            val sustainabilityRating: RankingData?,
            val sustainabilityScore: RankingData?,
            val environmentalScore: RankingData?,
            val socialScore: RankingData?,
            val governanceScore: RankingData?,
        ) : Content

        /**
         * Only progress is required; with the defaults a bar has no segment labels and no text
         * label.
         */
        data class RankingData(
            val progress: Float,
            val barSegments: List<String> = listOf(),
            val label: String? = null,
        )
    }
}
