/*
 * Maps a raw integer risk score onto the ten-point RiskScale and picks a Low, Medium or High band;
 * scores outside the scale are logged as a SOCIAL feature error and clamped.
 */
package com.pelvonex.social.ui.model.riskscore

import com.pelvonex.designsystem.profit.components.RiskScale
import com.pelvonex.designsystem.profit.text.RiskScore
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey

object RiskScoreViewMapper {

    fun toRiskScore(riskScoreInt: Int, logger: ILogger): RiskScore {
        val riskScaleType: RiskScale.Scale = RiskScale.Scale.TEN
        val minRiskScore = riskScaleType.minRiskScore
        val maxRiskScore = riskScaleType.maxRiskScore
        val lowRiskScore = riskScaleType.lowRiskScore
        val mediumRiskScore = riskScaleType.mediumRiskScore

        // Both bounds are inclusive, so minRiskScore and maxRiskScore themselves count as in
        // range.
        val isOutScale = riskScoreInt > maxRiskScore || riskScoreInt < minRiskScore

        if (isOutScale) {
            val error = IllegalArgumentException(
                "Risk score $riskScoreInt out of range ${riskScaleType.minRiskScore}" +
                    "..${riskScaleType.maxRiskScore}"
            )
            // The exception is only logged, never thrown, so the caller still gets a score.
            logger.logFeatureError(error, FeatureKey.SOCIAL)
            // Out-of-range scores are clamped to the nearest scale bound
            return if (riskScoreInt < minRiskScore) {
                RiskScore.Low(minRiskScore)
            } else {
                RiskScore.High(maxRiskScore)
            }
        }

        // Band upper limits are inclusive: a score equal to lowRiskScore is Low, one above it up
        // to mediumRiskScore is Medium, and the rest are High.
        return if (riskScoreInt <= lowRiskScore) {
            RiskScore.Low(riskScoreInt)
        } else if (riskScoreInt <= mediumRiskScore) {
            RiskScore.Medium(riskScoreInt)
        } else {
            RiskScore.High(riskScoreInt)
        }
    }
}
