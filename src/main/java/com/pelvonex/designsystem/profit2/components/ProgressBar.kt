package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberSlot
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.utils.preview.SlotSize

/**
 * **ProgressBar** is component used to display divided progress.
 */
interface ProgressBar {

    /**
     * Adding a constant breaks every exhaustive when over Type.
     */
    enum class Type {
        /**
         * **Info**: Used to represent information status.
         */
        INFO,

        /**
         * **Success**: Used to represent a success status.
         */
        SUCCESS,

        /**
         * **Warning**: Used to represent warning status.
         */
        WARNING,

        /**
         * **Danger**: Used to represent danger status.
         */
        DANGER
    }

    /**
     * Each size is a fraction of the total width: at 400, SIZE_25 gives 100 and SIZE_50 gives 200.
     */
    enum class Size {
        /**
         * **25%**: Used to represent 1/4 of total width.
         */
        SIZE_25,

        /**
         * **50%**: Used to represent 1/2 of total width.
         */
        SIZE_50
    }
}

/**
 * Renders a progress bar consisting of a track + a filled portion reflecting
 * [percentValue] (0f–1f) in the color assigned by [type]. The bar can be sized via [size].
 *
 * An optional caption [text] (at most four lines) and optional [start] and/or [end] slot
 * composables may be rendered in a row below the bar.
 * If only [end] is provided, an empty flex area is placed before it so the slot aligns to the end.
 *
 * @param percentValue fraction of the bar that is filled, in the range 0f..1f.
 * @param type controls the color palette used for the progress bar.
 * @param modifier applied to the root.
 * @param size the height of the progress bar.
 * @param text optional caption shown below the bar.
 * @param start optional leading slot rendered at the start of the row below the bar.
 * @param end optional trailing slot rendered at the end of the row below the bar.
 */
@Composable
fun ProgressBar(
    percentValue: Float,
    type: ProgressBar.Type,
    modifier: Modifier = Modifier,
    size: ProgressBar.Size = ProgressBar.Size.SIZE_50,
    text: String? = null,
    start: (@Composable () -> Unit)? = null,
    end: (@Composable () -> Unit)? = null,
) {
    Column(
        modifier = modifier.testTag("ProgressBar"),
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen12Dp),
    ) {
        Line(
            percentValue = percentValue,
            type = type,
            size = size,
        )
        // The row below the bar is only added when it has content, so the spacedBy gap never
        // appears under a bare bar.
        if (text != null || start != null || end != null) {
            BottomValues(text = text, start = start, end = end)
        }
    }
}

/**
 * Skeleton placeholder for the progress bar.
 */
@Composable
fun ProgressBarSkeleton(modifier: Modifier = Modifier) {
    skeletonStyled(
        Theme.dimens.dimen4Dp.rectangleSkeleton,
        modifier
            .fillMaxWidth()
            .testTag("ProgressBarSkeleton"),
    )
}

@Preview
@Composable
internal fun ProgressBarPreview() {
    val typeVariants = rememberVariants(*ProgressBar.Type.entries.toTypedArray())
    val sizeVariants = rememberVariants(*ProgressBar.Size.entries.toTypedArray())
    val percentValueVariants = rememberVariants(
        0f,
        0.25f,
        0.5f,
        0.75f,
        1f,
    )

    val textInput = rememberText("Type something")

    val startVariants = rememberSlot(SlotSize(58.dp, 32.dp))
    val endVariants = rememberSlot(SlotSize(58.dp, 32.dp))

    // The caption is passed only while no start slot is chosen, so the preview shows either a
    // start slot or text next to the end slot.
    PreviewBox(
        content = {
            ProgressBar(
                percentValue = percentValueVariants.value,
                type = typeVariants.value,
                size = sizeVariants.value,
                text = if (startVariants.value == null) textInput.value else null,
                start = startVariants.contentFor(),
                end = endVariants.contentFor(),
                modifier = it,
            )
        },
        variants = {
            showVariants("Type", typeVariants)
            showVariants("Size", sizeVariants)
            showVariants("Percent", percentValueVariants)
            showTextInput("Text", textInput)
            showVariants("Slot start", startVariants)
            showVariants("Slot end", endVariants)
        },
    )
}

/**
 * Compose rejects a weight of zero or less, so only values in (0, 1] may become a weight. Zero,
 * negative and above-one values make the caller skip that segment.
 */
private fun Float.isFractionValue(): Boolean = this > 0f && this <= 1f

@Composable
private fun ProgressBar.Type.getColor(): Color {
    val surface = Theme.tokens
    return when (this) {
        ProgressBar.Type.INFO -> surface.onSurfaceInfo.enabled
        ProgressBar.Type.SUCCESS -> surface.onSurfaceSuccess.enabled
        ProgressBar.Type.WARNING -> surface.onSurfaceWarning.enabled
        ProgressBar.Type.DANGER -> surface.onSurfaceDanger.enabled
    }
}

private fun ProgressBar.Size.getSizeHeight(): Dp {
    val dimens = Theme.dimens
    return when (this) {
        ProgressBar.Size.SIZE_25 -> dimens.dimen2Dp
        ProgressBar.Size.SIZE_50 -> dimens.dimen4Dp
    }
}

@Composable
private fun Line(
    percentValue: Float,
    type: ProgressBar.Type,
    size: ProgressBar.Size,
) {
    val height = size.getSizeHeight()
    // The two weights add up to 1. For example, 0.25f gives a fill weight of 0.25 and an empty
    // weight of 0.75, so the fill takes a quarter of the width. At 0f only the empty segment is
    // drawn, and at 1f only the fill.
    val empty = 1f - percentValue

    // The track color is painted on the clipped row itself, so both ends stay rounded at any fill
    // level. The uncolored empty segment lets the track show through.
    Row(
        modifier =
            Modifier
                .clip(CircleShape)
                .background(Theme.tokens.surfaceActiveMedium.enabled),
        horizontalArrangement = Arrangement.Start,
    ) {
        // The check skips the fill at 0f, where weight(0f) would throw.
        if (percentValue.isFractionValue()) {
            Box(
                modifier =
                    Modifier
                        .weight(percentValue)
                        .height(height)
                        .background(type.getColor())
                        .testTag("ProgressBarLineFill"),
            )
        }

        // The check skips the empty segment at 1f, where the remaining weight is 0f.
        if (empty.isFractionValue()) {
            Box(
                modifier =
                    Modifier
                        .weight(empty)
                        .height(height)
                        .testTag("ProgressBarLineEmpty"),
            )
        }
    }
}

@Composable
private fun BottomValues(
    text: String?,
    start: (@Composable () -> Unit)?,
    end: (@Composable () -> Unit)?,
) {
    val dimens = Theme.dimens

    Row {
        // The start slot and the caption each get weight 1f, so they split the width left after
        // the unweighted end slot equally. The end padding keeps them off the end slot and is only
        // added when one exists.
        val startWeight = Modifier
            .weight(1f)
            .let {
                if (end != null) {
                    it.padding(end = dimens.dimen16Dp)
                } else {
                    it
                }
            }

        // This modifier is used for the caption. It follows the same padding rule as the start
        // slot.
        val endWeight = Modifier
            .weight(1f)
            .let {
                if (end != null) {
                    it.padding(end = dimens.dimen16Dp)
                } else {
                    it
                }
            }

        if (start != null) {
            Box(
                modifier = startWeight,
            ) {
                start()
            }
        }
        if (text != null) {
            Text(
                text = text,
                modifier = endWeight
                    .align(Alignment.CenterVertically)
                    .testTag("ProgressBarBottomValuesText"),
                style = Theme.typography.bodyMedium,
                color = Theme.tokens.onSurfaceMedium.enabled,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4,
            )
        }
        // Keeps a lone end slot aligned to the end of the row.
        if (start == null && text == null && end != null) {
            Box(modifier = Modifier.weight(1f))
        }
        if (end != null) {
            end()
        }
    }
}
