package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.text.RiskScore

/**
 * The score out of the scale's length, then one segment per step of the scale with the first
 * score segments filled in the colour of the score's band.
 */
@Composable
fun RiskScale(
    riskScore: RiskScore,
    modifier: Modifier = Modifier,
    scale: RiskScale.Scale = RiskScale.Scale.SEVEN,
    isInteractive: Boolean = false,
) {
    Row(
        modifier = modifier.testTag("RiskScale"),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingXxs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "${riskScore.score}/${scale.length}",
            style = AppTheme.typography.caption,
            color = AppTheme.tokens.textPrimary,
        )
        val filled = riskScaleColor(riskScore)
        repeat(scale.length) { index ->
            Box(
                modifier = Modifier
                    .size(width = 6.dp, height = if (isInteractive) 16.dp else 12.dp)
                    .background(
                        color = if (index < riskScore.score) filled else AppTheme.tokens.iconDisabled,
                        shape = RoundedCornerShape(2.dp),
                    ),
            )
        }
    }
}

interface RiskScale {
    /**
     * Scores run from minRiskScore to maxRiskScore; up to lowRiskScore is low and up to
     * mediumRiskScore medium.
     */
    enum class Scale(val length: Int, val lowRiskScore: Int, val mediumRiskScore: Int) {
        FIVE(5, 2, 3),
        SEVEN(7, 2, 4),
        TEN(10, 3, 6);

        val minRiskScore: Int get() = 1
        val maxRiskScore: Int get() = length
    }
}

/** Green for a low score, amber for a medium one and red for a high one. */
@Composable
fun riskScaleColor(riskScore: RiskScore): Color = when (riskScore) {
    is RiskScore.Low -> AppTheme.tokens.textPositive
    is RiskScore.Medium -> AppTheme.tokens.textWarning
    is RiskScore.High -> AppTheme.tokens.textNegative
}
