/*
 * Lays out a price range widget: a row of values on top, then a bar with a caret marker, then a
 * row of labels. Values and Labels each show only the texts that are non-null. Each shown text
 * takes an equal share of its row's width. Line splits the bar into two rounded segments weighted
 * by percent and 1 - percent, with a fixed gap between them. It then draws a caret over that gap
 * after the row content. PriceRangeSkeleton copies the same spacing with placeholder blocks, and
 * PriceRangePreview feeds editable variants into PriceRange.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.foundation.icon

/**
 * Simple price range bar displaying lower and higher value with labels. Mark position depends on
 * [percent] param. Values and labels are optional; the ones that are null are not displayed.
 */
@Composable
fun PriceRange(
    percent: Float,
    modifier: Modifier = Modifier,
    lowValue: String? = null,
    lowLabel: String? = null,
    highValue: String? = null,
    highLabel: String? = null,
) {
    Column(
        modifier = modifier.testTag("PriceRange"),
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
    ) {
        // The bar and the labels share an inner column with tighter spacing, so the labels sit
        // closer to the bar than the values do.
        Values(lowValue, highValue)
        Column(
            verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen4Dp3),
        ) {
            Line(percent)
            Labels(lowLabel, highLabel)
        }
    }
}

@Composable
private fun Values(
    lowValue: String?,
    highValue: String?,
) {
    val style = Theme.typography.bodyMediumBold
    val color = Theme.tokens.onSurfaceStrong.enabled
    Row {
        if (lowValue != null) {
            // The end padding is added only when both texts exist, giving a gap between them. With
            // one text, weight(1f) lets that text fill the whole row.
            val modifier = if (highValue != null) Modifier.padding(end = Theme.dimens.dimen8Dp3) else Modifier
            Text(
                modifier = modifier.weight(1f).testTag("PriceRangeLowValue"),
                text = lowValue,
                color = color,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style,
            )
        }
        if (highValue != null) {
            // This text is end-aligned, so even when lowValue is null and it fills the row alone,
            // it still sits against the right edge.
            Text(
                modifier = Modifier.weight(1f).testTag("PriceRangeHighValue"),
                text = highValue,
                color = color,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style,
            )
        }
    }
}

@Composable
private fun Labels(
    lowLabel: String?,
    highLabel: String?,
) {
    val style = Theme.typography.bodySmall
    Row {
        if (lowLabel != null) {
            // Same rule as in Values: the padding separates the two labels only when both are
            // shown.
            val modifier = if (highLabel != null) Modifier.padding(end = Theme.dimens.dimen8Dp3) else Modifier
            Text(
                modifier = modifier.weight(1f).testTag("PriceRangeLowLabel"),
                text = lowLabel,
                color = Theme.tokens.onSurfaceMedium.enabled,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style,
            )
        }
        if (highLabel != null) {
            Text(
                modifier = Modifier.weight(1f).testTag("PriceRangeHighLabel"),
                text = highLabel,
                color = Theme.tokens.onSurfaceMedium.enabled,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = style,
            )
        }
    }
}

@Composable
private fun Line(percent: Float) {
    val color = Theme.tokens.borderActiveStrong.enabled
    // For example, percent 0.25 gives 0.75, so the low segment takes a quarter of the width left
    // after the gap and the high segment takes the rest.
    val remaining = 1.0f - percent
    val mark = painterResource(Icons.CaretDown.icon.s)
    val markSize = Theme.dimens.dimen4Dp3
    Row(
        modifier =
            Modifier
                .height(Theme.dimens.dimen4Dp3)
                .drawWithContent {
                    drawContent()

                    // The caret painter is always drawn into a fixed 16dp square, whatever the
                    // painter's own size is.
                    val markIntrinsicSize = Size(16.dp.toPx(), 16.dp.toPx())
                    val markOffset = markSize.toPx()
                    // The row's weights split the width minus the gap, so the caret is positioned
                    // on that same reduced width. For example, with width 200px, gap 4px and
                    // percent 0.5: pos = 98 and start = 2 + 98 - 8 = 92. The caret then spans 92
                    // to 108, centred on 100, which is the middle of the gap that runs from 98 to
                    // 102.
                    val pos = (size.width - markOffset) * percent
                    val start = markOffset / 2 + (pos - markIntrinsicSize.width / 2)
                    // A negative top moves the caret 11dp above the bar's top edge, so it points
                    // down at the gap.
                    val top = -11.dp.toPx()
                    translate(start, top) {
                        with(mark) {
                            draw(markIntrinsicSize)
                        }
                    }
                },
    ) {
        // Row weights must be positive, so at percent 0 this segment is left out and the gap sits
        // at the left edge. At percent 1, remaining is 0 and the high segment is left out instead.
        // A percent above 1 leaves out both segments, but the caret is still placed from the raw
        // percent.
        if (percent.isValidWeight()) {
            Box(
                modifier =
                    Modifier
                        .weight(percent)
                        .fillMaxHeight()
                        .clip(CircleShape)
                        .background(color)
                        .testTag("PriceRangeLineLow"),
            )
        }
        // The gap width is the same markSize value that the draw block uses as markOffset, which
        // keeps the caret centred over the gap.
        Spacer(Modifier.width(markSize))
        if (remaining.isValidWeight()) {
            Box(
                modifier =
                    Modifier
                        .weight(remaining)
                        .fillMaxHeight()
                        .clip(CircleShape)
                        .background(color)
                        .testTag("PriceRangeLineHigh"),
            )
        }
    }
}

@Composable
fun PriceRangePreview() {
    // The options include both ends, 0 and 1, where one bar segment is left out.
    val percent = rememberVariants(*arrayOf(0f, 0.25f, 0.5f, 0.75f, 1f))
    val lowLabel = rememberText("Lowest")
    val lowValue = rememberText("1.1032")
    val highLabel = rememberText("Highest")
    val highValue = rememberText("1.1232")
    PreviewBox(
        content = {
            PriceRange(
                percent.value,
                it,
                lowValue = lowValue.value,
                lowLabel = lowLabel.value,
                highValue = highValue.value,
                highLabel = highLabel.value,
            )
        },
        variants = {
            showVariants("Percent", percent)
            showTextInput("Low value", lowValue)
            showTextInput("Low label", lowLabel)
            showTextInput("High value", highValue)
            showTextInput("High label", highLabel)
        },
    )
}

/** Loading placeholder for [PriceRange]. */
@Composable
fun PriceRangeSkeleton(modifier: Modifier = Modifier) {
    // The skeleton uses the same outer and inner spacing as PriceRange, so swapping one for the
    // other keeps the overall height.
    Column(
        modifier = modifier.testTag("PriceRangeSkeleton"),
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
    ) {
        // SpaceBetween pushes the two fixed-width placeholders to opposite edges, like the
        // start-aligned low text and the end-aligned high text.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            skeletonText(Theme.typography.bodyMediumBold, 
                Modifier.width(Theme.dimens.dimen48Dp),
            )
            skeletonText(Theme.typography.bodyMediumBold, 
                Modifier.width(Theme.dimens.dimen48Dp),
            )
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen4Dp3),
        ) {
            // The bar placeholder has the same height as the real bar and spans the full width,
            // with no gap or caret.
            skeletonStyled(
                Theme.dimens.dimen4Dp3.rectangleSkeleton,
                Modifier.fillMaxWidth(),
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Label placeholders use bodySmall so that their height matches the real labels.
                skeletonText(Theme.typography.bodySmall, 
                    Modifier.width(Theme.dimens.dimen48Dp),
                )
                skeletonText(Theme.typography.bodySmall, 
                    Modifier.width(Theme.dimens.dimen48Dp),
                )
            }
        }
    }
}

/** Whether the fraction can be used as a row weight. */
private fun Float.isValidWeight(): Boolean = this > 0f && this <= 1f
