/*
 * Draws a profit and loss chart as a row of equal-width bars, each split into an upper half for
 * gains and a lower half for losses, with an optional column of up to three axis labels beside
 * them. ProfitLoss places Columns and Labels in one Row sized to its intrinsic minimum height, so
 * both can fill that same height. Columns gives each ProfitLoss.Column a ColumnItem, which stacks
 * a ColumnBar above a one-line Label. ColumnBar fills abs(value) as a fraction of the matching
 * half. ProfitLossSkeleton draws a placeholder of six bars and three label stubs, and
 * ProfitLossPreview feeds the chart sample data.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlin.math.abs

@Composable
fun ProfitLoss(
    columns: ImmutableList<ProfitLoss.Column>,
    modifier: Modifier = Modifier,
    topLabel: String? = null,
    middleLabel: String? = null,
    bottomLabel: String? = null,
) {
    // IntrinsicSize.Min together with the fillMaxHeight children makes the bars and the label
    // column share one height, and that height is at least MinHeight.
    Row(
        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen2Dp4),
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .defaultMinSize(minHeight = MinHeight)
            .height(IntrinsicSize.Min)
            .testTag("ProfitLoss"),
    ) {
        // Only the bars take a weight, so the label column keeps its natural width and the bars
        // share the rest of the row.
        Columns(columns, Modifier.fillMaxHeight().weight(1f))
        // The label column is added when at least one label is non-null, so passing all three as
        // null gives the bars the full width.
        if (topLabel != null || middleLabel != null || bottomLabel != null) {
            Labels(topLabel, middleLabel, bottomLabel, Modifier.fillMaxHeight())
        }
    }
}

@Composable
fun ProfitLossPreview() {
    val topLabel = rememberText("Y+")
    val middleLabel = rememberText("0")
    val bottomLabel = rememberText("Y-")

    val variants = rememberVariants(*(1..12).toList().toTypedArray())

    PreviewBox(
        content = { modifier ->
            val columns = (1..variants.value).map { index ->
                val value = (index - (variants.value / 2)) * 0.18f
                ProfitLoss.Column("%.2f".format(value), value)
            }.toImmutableList()

            ProfitLoss(columns, modifier, topLabel.value, middleLabel.value, bottomLabel.value)
        },
        variants = {
            showTextInput("Top label", topLabel)
            showTextInput("Middle label", middleLabel)
            showTextInput("Bottom label", bottomLabel)
            showVariants("Columns", variants)
        },
    )
}
 
@Composable
fun ProfitLossSkeleton(modifier: Modifier = Modifier) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .testTag("ProfitLossSkeleton"),
    ) {
        // The label stubs use this same height, so the three stubs spread over the height of the
        // skeleton bars.
        val height = 66.dp

        repeat(6) {
            Column(
                verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen2Dp4),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1.0f),
            ) {
                skeletonStyled(height.rectangleSkeleton, Modifier.fillMaxWidth())
                skeletonText(Theme.typography.bodySmall, Modifier.fillMaxWidth())
            }
        }

        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.height(height),
        ) {
            // Three stubs stand for the top, middle and bottom labels, and SpaceBetween pushes
            // them to the top, centre and bottom.
            repeat(3) {
                skeletonText(Theme.typography.bodySmall, Modifier.width(12.dp))
            }
        }
    }
}

@Composable
private fun Columns(
    columns: ImmutableList<ProfitLoss.Column>,
    modifier: Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
        verticalAlignment = Alignment.Top,
        modifier = modifier,
    ) {
        // The index goes into each column label's test tag, so each tag is unique by position.
        columns.forEachIndexed { index: Int, item: ProfitLoss.Column ->
            ColumnItem(index, item, modifier = Modifier.weight(1.0f))
        }
    }
}

@Composable
private fun Labels(
    top: String?,
    middle: String?,
    bottom: String?,
    modifier: Modifier,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen2Dp4),
        modifier = modifier,
    ) {
        // This inner column takes all the height left after the trailing empty label, so its three
        // labels line up with the bars above the column labels.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Label(top, "ProfitLossTopLabel")
            Label(middle, "ProfitLossMiddleLabel")
            Label(bottom, "ProfitLossBottomLabel")
        }
        // empty label, same height as the column labels under the bars
        Label(null, null)
    }
}

@Composable
private fun ColumnItem(
    index: Int,
    column: ProfitLoss.Column,
    modifier: Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen2Dp4),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        // The bar takes all the height left over after the label, and it uses the same dimen2Dp4
        // spacing as Labels so the axis labels stay level with the bars.
        ColumnBar(column, Modifier.weight(1f))
        Label(column.label, "ProfitLossColumn${index}Label")
    }
}

@Composable
private fun ColumnBar(
    column: ProfitLoss.Column,
    modifier: Modifier,
) {
    val radius = Theme.dimens.dimen2Dp
    // Both halves have weight 1, so the zero line sits in the middle of the bar, marked by the
    // dimen4Dp3 gap between them.
    Column(
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen4Dp3),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        // top part
        Box(
            contentAlignment = Alignment.BottomCenter,
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = radius, topEnd = radius))
                .background(Theme.tokens.surfaceActiveBuy.enabled)
                .fillMaxWidth()
                .weight(1f),
        ) {
            // Gains grow upward from the zero line because the box is aligned to BottomCenter; a
            // value of 0.36 fills 36% of the top half. A value of 0 draws no fill in either half.
            if (column.value > 0) {
                Box(
                    modifier = Modifier
                        .background(Theme.tokens.onSurfaceSuccess.enabled)
                        .fillMaxWidth()
                        .fillMaxHeight(abs(column.value)),
                )
            }
        }

        // bottom part
        Box(
            contentAlignment = Alignment.TopCenter,
            modifier = Modifier
                .clip(RoundedCornerShape(bottomStart = radius, bottomEnd = radius))
                .background(Theme.tokens.surfaceActiveSell.enabled)
                .fillMaxWidth()
                .weight(1f),
        ) {
            // Losses grow downward from the zero line because the box is aligned to TopCenter; a
            // value of -0.18 fills 18% of the bottom half.
            if (column.value < 0) {
                Box(
                    modifier = Modifier
                        .background(Theme.tokens.onSurfaceDanger.enabled)
                        .fillMaxWidth()
                        .fillMaxHeight(abs(column.value)),
                )
            }
        }
    }
}

@Composable
private fun Label(
    text: String?,
    testTag: String?,
) {
    // A null text still renders an empty single line with the bodySmall style, so it keeps one
    // line of height. This is how Label(null, null) acts as a spacer.
    Text(
        text = text ?: "",
        color = if (text != null) Theme.tokens.onSurfaceStrong.enabled else Color.Unspecified,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        modifier = if (testTag != null) Modifier.testTag(testTag) else Modifier,
        style = Theme.typography.bodySmall,
    )
}

/**
 * This is the smallest height of the whole chart row, which the bars and labels stretch to fill.
 */
private val MinHeight: Dp = 88.dp
