/*
 * Draws one summary row of three equally styled columns for a portfolio: the return value over its
 * label, a seven-step risk scale (or a dash when the score is zero) over a risk label, and a star
 * rating over its label. Two inputs shape the layout: whether the size variant is small, and the
 * isAllocationDetails flag. When both are set, the row uses a short risk label, a short rating and
 * a non-interactive risk scale, and the first column is widened. Every label is drawn by Label, so
 * all three captions share one text style.
 */
package com.pelvonex.savingsportfolio.ui.common.compose

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.isSmallVariant
import com.pelvonex.designsystem.profit.components.Rating
import com.pelvonex.designsystem.profit.components.RatingLength
import com.pelvonex.designsystem.profit.components.RatingSize
import com.pelvonex.designsystem.profit.components.RatingType
import com.pelvonex.designsystem.profit.components.RiskScale
import com.pelvonex.designsystem.profit.size.SizeVariant
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.text.RiskScore
import com.pelvonex.designsystem.profit.text.color
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

@Composable
internal fun DetailRow(
    returnRateLabel: String,
    returnRateReturnValue: ReturnValue,
    riskScore: RiskScore,
    ratingStars: Int,
    ratingLabel: String,
    size: SizeVariant,
    modifier: Modifier = Modifier,
    isAllocationDetails: Boolean = false,
) {
    val isSmallVariant = size.isSmallVariant()
    // The gap between the three columns tightens to smallGap for the small variant.
    val padding = if (isSmallVariant) AppTheme.dimens.smallGap else AppTheme.dimens.rowSpacing
    Row(
        horizontalArrangement = Arrangement.spacedBy(padding),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // Column weights share the width left after the gaps. For small allocation details they
        // are 1.1, 1 and 1, so this column gets 1.1 / 3.1, about 35%. Otherwise it keeps weight 1.
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.columnSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .weight(weight = if (isSmallVariant && isAllocationDetails) 1.1f else 1f)
                .testTag("PortfolioDetailsReturnValueTag"),
        ) {
            Text(
                text = returnRateReturnValue.value,
                color = returnRateReturnValue.color,
                style = AppTheme.typographyNew.valueM,
            )
            Label(text = returnRateLabel)
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.columnSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .weight(weight = 1f)
                .testTag("PortfolioDetailsLowestValueTag"),
        ) {
            // A score of zero counts as no risk score, so the placeholder dash is shown instead of
            // the scale.
            if (riskScore.score != 0) {
                // The scale is non-interactive only when the row is both a small variant and an
                // allocation-details row. Either condition alone keeps it interactive.
                RiskScale(
                    riskScore = riskScore,
                    scale = RiskScale.Scale.SEVEN,
                    isInteractive = !isAllocationDetails || !(isSmallVariant),
                )
            } else {
                RiskPlaceholder()
            }
            // The risk label depends on the same pair of conditions as the scale's interactivity.
            Label(text = getRiskLabel(isAllocationDetails = isAllocationDetails, size))
        }
        // Outside the small variant, this rating column is the widest: weights 1, 1 and 1.25 give
        // it 1.25 / 3.25, about 38% of the width.
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.columnSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .weight(weight = if (isSmallVariant) 1f else 1.25f),
        ) {
            // Only the length varies with the inputs. Size and type are fixed at extra-small
            // stars.
            Rating(
                size = RatingSize.XS,
                length = getRatingLength(size, isAllocationDetails, ratingStars),
                type = RatingType.STARS,
            )
            Label(
                text = ratingLabel,
                modifier = Modifier.testTag("PortfolioDetailsRatingLabelTag"),
            )
        }
    }
}

/**
 * The two preview annotations render the same content on a light background and, in night mode, on
 * a dark one.
 */
@Preview(
    name = "En - Light",
    backgroundColor = 0xFFF7F8F8,
    showBackground = true,
)
@Preview(
    name = "En - Dark",
    backgroundColor = 0xFF202020,
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Composable
private fun DetailRowPreview() {
    AppThemePreview {
        Column(
            Modifier
                .padding(AppTheme.dimens.rowSpacing),
        ) {
            // The three sample rows cover a normal allocation-details row, a small plain row, and
            // a small row with a high risk score.
            DetailRow(
                returnRateLabel = "All-time",
                returnRateReturnValue = ReturnValue.Positive(value = "+10.01%"),
                riskScore = RiskScore.Medium(4),
                ratingStars = 3,
                ratingLabel = "Popularity",
                size = SizeVariant.NORMAL,
                isAllocationDetails = true,
            )
            Spacer(modifier = Modifier.size(AppTheme.dimens.rowSpacing))
            DetailRow(
                returnRateLabel = "All-time",
                returnRateReturnValue = ReturnValue.Positive(value = "+10.01%"),
                riskScore = RiskScore.Medium(4),
                ratingStars = 3,
                ratingLabel = "Popularity",
                size = SizeVariant.SMALL,
            )
            Spacer(modifier = Modifier.size(AppTheme.dimens.rowSpacing))
            DetailRow(
                returnRateLabel = "All-time",
                returnRateReturnValue = ReturnValue.Positive(value = "+10.01%"),
                riskScore = RiskScore.High(38),
                ratingStars = 3,
                ratingLabel = "Popularity",
                size = SizeVariant.SMALL,
            )
        }
    }
}

// Shown instead of the risk scale when there is no risk score.
@Composable
private fun RiskPlaceholder() {
    Text(
        modifier = Modifier.padding(bottom = 0.5.dp),
        text = "-",
        color = AppTheme.tokensNew.text.placeholder,
        style = AppTheme.typographyNew.valueM,
    )
}

/**
 * The rating is Short only when the variant is small and the row shows allocation details; every
 * other combination gets Full. Both carry the same star count.
 */
private fun getRatingLength(
    size: SizeVariant,
    isAllocationDetails: Boolean,
    ratingStars: Int,
): RatingLength = if (size.isSmallVariant() && isAllocationDetails) {
    RatingLength.Short(value = ratingStars)
} else {
    RatingLength.Full(value = ratingStars)
}

/**
 * The string is chosen with the same rule as getRatingLength, so the short risk label and the
 * short rating always appear together.
 */
@Composable
private fun getRiskLabel(
    isAllocationDetails: Boolean,
    variant: SizeVariant,
): String = if (isAllocationDetails && variant.isSmallVariant()) {
    lokaliseString(R.string.risk_label_short)
} else {
    lokaliseString(R.string.risk_label)
}
