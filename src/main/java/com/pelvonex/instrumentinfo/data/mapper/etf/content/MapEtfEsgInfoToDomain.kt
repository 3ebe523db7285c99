/*
 * Builds the domain ESG content from a gRPC ETF ESG message. The disclaimer date is null when no
 * disclaimer is set. The rating is the leading number of the rating text, kept only if
 * SustainabilityRating.ratings lists it. Each score is read only when its wrapper has a value and
 * is null otherwise.
 */
package com.pelvonex.instrumentinfo.data.mapper.etf.content

import javax.inject.Inject
import com.pelvonex.instrumentinfo.domain.model.content.common.esg.SustainabilityRating
import com.pelvonex.instrumentinfo.domain.model.content.etf.esg.EtfEsgInfoContent
import com.pelvonex.utils.time.ITime
import pl.pelvonex.ipax.pub.grpc.instrumentinfo.v1.EtfEsgInfo

class MapEtfEsgInfoToDomain @Inject constructor(
    private val time: ITime
) {
    // Takes the number before the first "/" of the rating text.
    private fun parseRatingNumber(value: String): Int? =
        value.split("/").firstOrNull()?.toIntOrNull()

    /**
     * A rating text such as "3/5" gives 3, which stays only if 3 is listed in
     * SustainabilityRating.ratings; a non-numeric start or an unlisted number gives null.
     */
    fun toDomain(esgInfo: EtfEsgInfo): EtfEsgInfoContent =
        EtfEsgInfoContent(
            disclaimerDate = if (esgInfo.hasDisclaimer()) {
                time.toLocalDateTime(esgInfo.disclaimer.lastUpdateTimestamp)
            } else {
                null
            },
            sustainabilityRating = parseRatingNumber(esgInfo.corporateSustainabilityRating.value)
                ?.takeIf { value -> value in SustainabilityRating.ratings },
            sustainabilityScore = esgInfo.corporateSustainabilityScore.takeIf { it.hasValue() }?.value,
            environmentalScore = esgInfo.environmentalScore.takeIf { it.hasValue() }?.value,
            socialScore = esgInfo.socialScore.takeIf { it.hasValue() }?.value,
            governanceScore = esgInfo.governanceScore.takeIf { it.hasValue() }?.value,
        )
}
