package com.pelvonex.instrumentinfo.domain.model.content.etf.esg

import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContent

import java.time.LocalDateTime

/**
 * ETF ESG INFO content model.
 *
 * @property disclaimerDate An optional disclaimer date of the ESG ETF data.
 * @property sustainabilityRating An optional numeric value that corresponds to a rating.
 * @property sustainabilityScore An optional double-precision number indicating the sustainability score of the ETF.
 * @property environmentalScore An optional double-precision number indicating the environmental score of the ETF.
 * @property socialScore An optional double-precision number indicating the social score of the ETF.
 * @property governanceScore An optional double-precision number indicating the governance score of the ETF.
 */
class EtfEsgInfoContent(
    val disclaimerDate: LocalDateTime?,
    val sustainabilityRating: Int?,
    val sustainabilityScore: Double?,
    val environmentalScore: Double?,
    val socialScore: Double?,
    val governanceScore: Double?,
) : InstrumentInfoContent.Loaded {

    /**
     * Kotlin classes are final by default, so the type check below keeps equality symmetric; all
     * six fields take part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EtfEsgInfoContent) return false

        if (disclaimerDate != other.disclaimerDate) return false
        if (sustainabilityRating != other.sustainabilityRating) return false
        // Comparison of Double? values follows IEEE 754: two distinct instances holding NaN are
        // unequal, and 0.0 equals -0.0.
        if (sustainabilityScore != other.sustainabilityScore) return false
        if (environmentalScore != other.environmentalScore) return false
        if (socialScore != other.socialScore) return false
        if (governanceScore != other.governanceScore) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0, and hashCode must use the same fields as equals. Example: all
        // fields null gives 0.
        var result = disclaimerDate?.hashCode() ?: 0
        result = 31 * result + (sustainabilityRating?.hashCode() ?: 0)
        result = 31 * result + (sustainabilityScore?.hashCode() ?: 0)
        result = 31 * result + (environmentalScore?.hashCode() ?: 0)
        result = 31 * result + (socialScore?.hashCode() ?: 0)
        result = 31 * result + (governanceScore?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EtfEsgInfoContent(" +
            "disclaimerDate=$disclaimerDate, " +
            "sustainabilityRating=$sustainabilityRating, " +
            "sustainabilityScore=$sustainabilityScore, " +
            "environmentalScore=$environmentalScore, " +
            "socialScore=$socialScore, " +
            "governanceScore=$governanceScore" +
            ")"
    }
    
}
