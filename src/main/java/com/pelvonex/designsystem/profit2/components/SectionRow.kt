/*
 * Draws one title row with an optional leading slot, a slot right after the text, an optional slot
 * at the far end and an optional separator below, plus a skeleton. SectionRow builds the outer
 * column and row and hands the text and its two neighbouring slots to Content. Content picks the
 * text style and vertical padding from the size. The separator is Separator in its default light
 * horizontal form.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberSlot
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.utils.text.DecoratableString
import com.pelvonex.designsystem.profit2.utils.text.TextInteractive
import com.pelvonex.designsystem.profit2.utils.text.decoratableString

/**
 * SMALL_175 maps to bodyMedium styles and SMALL_150 to bodySmall styles in Content.
 */
interface SectionRow {
    enum class Size {
        SMALL_150,
        SMALL_175,
    }
}

/**
 * Composable that displays a single section row, with a title text and optional data elements.
 *
 * @param text Section title text
 * @param modifier Optional [Modifier]
 * @param bold Whether the text should be bold
 * @param size Size, defaults to [SectionRow.Size.SMALL_175]
 * @param showSeparator Whether to show a separator (line) below the row.
 * By default, it won't be visible.
 * @param startSlot Optional UI slot, which starts the row
 * @param endSlot Optional UI slot, which follows the text
 * @param extraSlot Optional UI slot, placed at the end of the row after the text content
 *
 * Supported variations:
 *
 * | Bold            | Separator      | Size
 * |-----------------|----------------|------------------------
 * | Enabled         | Enabled        | [SectionRow.Size.SMALL_175]
 * | Disabled        | Disabled       | [SectionRow.Size.SMALL_150]
 */
@Composable
public fun SectionRow(
    text: DecoratableString,
    modifier: Modifier = Modifier,
    bold: Boolean = false,
    size: SectionRow.Size = SectionRow.Size.SMALL_175,
    showSeparator: Boolean = false,
    startSlot: @Composable (() -> Unit)? = null,
    endSlot: @Composable (() -> Unit)? = null,
    extraSlot: @Composable (() -> Unit)? = null
) {
    // The column spaces the row and the separator by dimen8Dp3; with showSeparator false it holds
    // only the row.
    Column(
        modifier = modifier.testTag("SectionRow"),
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(vertical = Theme.dimens.dimen4Dp3),
            horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen16Dp3),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives Content all width left after the extra slot and the dimen16Dp3 gap.
            // heightIn caps it at dimen32Dp2 even when the text or a slot would be taller.
            Content(
                text = text,
                bold = bold,
                size = size,
                startSlot = startSlot,
                endSlot = endSlot,
                modifier = Modifier
                    .heightIn(max = Theme.dimens.dimen32Dp2)
                    .weight(1f)
            )
            // The extra slot is centred in a box at least dimen32Dp2 tall, the same height Content
            // is capped at, so both line up in the row.
            if (extraSlot != null) {
                SlotMinHeight(minHeight = Theme.dimens.dimen32Dp2) { extraSlot() }
            }
        }
        if (showSeparator) {
            Separator()
        }
    }
}

/** Variations and configurations for preview. */
@Composable
fun SectionRowPreview() {
    // Preview wiring: the "Middle slot" picker feeds endSlot, right after the text, and the "End
    // slot" picker feeds extraSlot, at the far end of the row. A null text becomes an empty
    // string.
    val textInput = rememberText("Section Header")
    val boldVariants = rememberVariants(false, true)
    val separatorVariants = rememberVariants(false, true)
    val sizeVariants = rememberVariants(*SectionRow.Size.entries.toTypedArray())
    val startSlotVariants = rememberSlot()
    val middleSlotVariants = rememberSlot()
    val endSlotVariants = rememberSlot()
    PreviewBox(
        content = { modifier ->
            (textInput.value ?: "").decoratableString {
                showToast("Clicked text tag!")
            }.let { text ->
                SectionRow(
                    text = text,
                    modifier = modifier,
                    bold = boldVariants.value,
                    size = sizeVariants.value,
                    showSeparator = separatorVariants.value,
                    startSlot = startSlotVariants.contentFor(),
                    endSlot = middleSlotVariants.contentFor(),
                    extraSlot = endSlotVariants.contentFor()
                )
            }
        },
        variants = {
            showTextInput("Text", textInput)
            showVariants("Bold", boldVariants)
            showVariants("Separator", separatorVariants)
            showVariants("Size", sizeVariants)
            showVariants("Start slot", startSlotVariants)
            showVariants("Middle slot", middleSlotVariants)
            showVariants("End slot", endSlotVariants)
        },
    )
}

/**
 * Single [SectionRow] skeleton placeholder.
 * @param modifier Optional [Modifier]
 */
@Composable
public fun SectionRowSkeleton(modifier: Modifier = Modifier) {
    // Full-width skeleton row capped at dimen40Dp tall, with a 128.dp text bar followed directly
    // by the value placeholder.
    Row(
        modifier = modifier
            .heightIn(max = Theme.dimens.dimen40Dp)
            .fillMaxWidth()
            .testTag(tag = "SectionRowSkeleton"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        skeletonText(
            textStyle = Theme.typography.bodyMediumBold,
            modifier = Modifier.width(128.dp)
        )
        ValueTextSkeleton()
    }
}

@Composable
private fun Content(
    text: DecoratableString,
    bold: Boolean,
    size: SectionRow.Size,
    startSlot: @Composable (() -> Unit)?,
    endSlot: @Composable (() -> Unit)?,
    modifier: Modifier
) {
    // propagateMinConstraints = false lets the inner row keep its own measured size instead of
    // being stretched to the Box's minimum. TopStart pins that row to the top start corner of the
    // weighted cell.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = false
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both side slots are centred in boxes at least dimen24Dp2 tall.
            startSlot?.let { startContent ->
                SlotMinHeight(minHeight = Theme.dimens.dimen24Dp2) { startContent() }
            }
            // The text has no weight, so it is measured before the end slot and takes the width it
            // needs. Its vertical padding is dimen2Dp4 for SMALL_175 and dimen4Dp3 for SMALL_150.
            TextInteractive(
                text = text,
                style = when (size) {
                    SectionRow.Size.SMALL_175 -> if (bold) Theme.typography.bodyMediumBold else Theme.typography.bodyMedium
                    SectionRow.Size.SMALL_150 -> if (bold) Theme.typography.bodySmallBold else Theme.typography.bodySmall
                },
                colorEnabled = Theme.tokens.onSurfaceStrong.enabled,
                modifier = Modifier.padding(
                    vertical = when (size) {
                        SectionRow.Size.SMALL_175 -> Theme.dimens.dimen2Dp4
                        SectionRow.Size.SMALL_150 -> Theme.dimens.dimen4Dp3
                    }
                )
            )
            endSlot?.let { endContent ->
                SlotMinHeight(minHeight = Theme.dimens.dimen24Dp2) { endContent() }
            }
        }
    }
}

/**
 * Declared private at top level, so it is visible only in this file and its name does not clash
 * with other private helpers in the package. The box grows past minHeight for taller content.
 */
@Composable
private fun SlotMinHeight(
    minHeight: Dp,
    content: @Composable () -> Unit
) = Box(
    modifier = Modifier.heightIn(min = minHeight),
    contentAlignment = Alignment.Center
) { content() }
