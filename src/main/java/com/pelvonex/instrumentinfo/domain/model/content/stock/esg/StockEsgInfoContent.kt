/*
 * Holds the ESG data of a stock as loaded instrument info content. Every field is nullable, so any
 * single metric can be absent while the others are present.
 */
package com.pelvonex.instrumentinfo.domain.model.content.stock.esg

import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContent
import java.time.LocalDateTime

data class StockEsgInfoContent(
    val disclaimerDate: LocalDateTime?,
    val sustainabilityRating: Int?,
    val riskCategory: RiskCategory?,
    val controversyLevel: ControversyLevel?,
) : InstrumentInfoContent.Loaded {

    /**
     * Pairs a discrete level with a numeric value; nothing here ties the value to the level.
     */
    data class RiskCategory(
        val level: RiskCategoryLevel,
        val value: Double,
    )
}
