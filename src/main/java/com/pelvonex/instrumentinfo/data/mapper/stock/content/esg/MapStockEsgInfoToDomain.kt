/*
 * Builds the domain StockEsgInfoContent from a gRPC EsgInfo message. The two label mappers and the
 * time converter each handle one field. Any part the message lacks or cannot express comes out as
 * null rather than failing the mapping.
 */
package com.pelvonex.instrumentinfo.data.mapper.stock.content.esg

import javax.inject.Inject
import com.pelvonex.instrumentinfo.domain.model.content.common.esg.SustainabilityRating
import com.pelvonex.instrumentinfo.domain.model.content.stock.esg.StockEsgInfoContent
import com.pelvonex.utils.time.ITime
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.EsgInfo

class MapStockEsgInfoToDomain @Inject constructor(
    private val mapEsgRiskCategoryLevelToDomain: MapEsgRiskCategoryLevelToDomain,
    private val mapEsgControversyLevelToDomain: MapEsgControversyLevelToDomain,
    private val time: ITime
) {
    fun toDomain(esgInfo: `EsgInfo`): StockEsgInfoContent {
        // The disclaimer date is converted only when the disclaimer sub-message is present.
        // Otherwise it stays null, and its timestamp is never read.
        val lastUpdateTimestamp = when {
            esgInfo.hasDisclaimer() -> time.toLocalDateTime(esgInfo.disclaimer.lastUpdateTimestamp)
            else -> null
        }
        // The raw integer is kept only when SustainabilityRating.ratings contains it. Any number
        // outside that set becomes null.
        val sustainabilityRating = esgInfo
            .sustainabilityRating
            .currentValue
            .let { sustainabilityRatingInt ->
                when {
                    SustainabilityRating.ratings.contains(sustainabilityRatingInt) -> sustainabilityRatingInt
                    else -> null
                }
            }
        val categoryLevel = mapEsgRiskCategoryLevelToDomain.toDomain(esgInfo.esgRiskRatingAssessment.label)
        // The risk category is built only when its label maps to a level. An unset or unknown
        // label drops the whole category, numeric value included.
        val riskCategory = when (categoryLevel) {
            null -> null
            else -> {
                StockEsgInfoContent.RiskCategory(categoryLevel, esgInfo.esgRiskRatingAssessment.getValue())
            }
        }
        // The controversy label is read from inside the controversyLevel sub-message. Unset or
        // unknown values give null.
        val controversyLevel = mapEsgControversyLevelToDomain.toDomain(esgInfo.controversyLevel.value)

        return StockEsgInfoContent(
            disclaimerDate = lastUpdateTimestamp,
            sustainabilityRating = sustainabilityRating,
            riskCategory = riskCategory,
            controversyLevel = controversyLevel
        )
    }
}
