/*
 * Draws a section title: a text line with an optional subtitle, optional slots beside the text, an
 * optional slot at the far end, and a skeleton placeholder. Both public entry points forward to
 * SectionHeaderRow. SectionHeaderRow puts SectionHeaderContent in a weighted cell and the end slot
 * after it. SectionHeaderContent lays out the start slot, HeaderText and a slot that follows the
 * text. The size enum sets the title style and the vertical padding around the text through the
 * two extension functions at the bottom.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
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
 * Namespace for the size options; each entry picks a title style in getSizeTextStyle and a
 * vertical padding in getSizeSpacing.
 */
interface SectionHeader {
    enum class Size {
        SMALL_175,
        SMALL_200,
    }
}

/**
 * The Box with CenterStart centres the row vertically inside whatever minimum height the caller
 * gives, so a one-line title sits in the middle of a taller cell.
 */
@Composable
private fun SectionHeaderContent(
    string: DecoratableString,
    bold: Boolean,
    size: SectionHeader.Size,
    subtitle: String?,
    start: @Composable (() -> Unit)?,
    end: @Composable (() -> Unit)?,
    modifier: Modifier
) {
    Box(
        contentAlignment = Alignment.CenterStart,
        modifier = modifier
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
            verticalAlignment = Alignment.Top,
        ) {
            // Each side slot is centred in a box at least dimen24Dp2 tall, and the same applies to
            // the trailing slot below.
            start?.let { slot -> SlotMinHeight(minHeight = Theme.dimens.dimen24Dp2) { slot() } }
            // weight with fill = false lets the text take only the width it needs, up to what is
            // left. The slot after it then sits right next to the text instead of at the far edge,
            // and the text is limited to the remaining width rather than pushing that slot out.
            HeaderText(
                text = string,
                bold = bold,
                size = size,
                subtitle = subtitle,
                modifier = Modifier.weight(1.0f, fill = false)
            )
            end?.let { slot -> SlotMinHeight(minHeight = Theme.dimens.dimen24Dp2) { slot() } }
        }
    }
}

@Composable
private fun HeaderText(
    text: DecoratableString,
    bold: Boolean,
    size: SectionHeader.Size,
    subtitle: String?,
    modifier: Modifier
) {
    // For SMALL_175 the text column gets dimen8Dp3 above and below, while SMALL_200 gets none.
    Column(
        modifier = modifier
            .padding(vertical = size.getSizeSpacing()),
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen4Dp3),
        horizontalAlignment = Alignment.Start,
    ) {
        TextInteractive(
            text = text,
            style = size.getSizeTextStyle(bold),
            colorEnabled = Theme.tokens.onSurfaceStrong.enabled,
        )
        if (subtitle != null) {
            Text(
                text = subtitle,
                color = Theme.tokens.onSurfaceMedium.enabled,
                style = Theme.typography.bodySmall,
            )
        }
    }
}

/**
 * Passes no middle slot, so nothing follows the title inside the weighted cell.
 */
@Composable
fun SectionHeaderWithSubtitle(
    text: DecoratableString,
    modifier: Modifier = Modifier,
    bold: Boolean = true,
    size: SectionHeader.Size = SectionHeader.Size.SMALL_175,
    subtitle: String? = null,
    start: @Composable (() -> Unit)? = null,
    end: @Composable (() -> Unit)? = null,
) {
    SectionHeaderRow(
        text = text,
        bold = bold,
        size = size,
        subtitle = subtitle,
        start = start,
        end = end,
        middle = null,
        modifier = modifier
    )
}

/**
 * Passes a null subtitle, so this variant never shows one; with the function above, subtitle and
 * middle slot are never set together.
 */
@Composable
fun SectionHeaderWithMiddleSlot(
    text: DecoratableString,
    modifier: Modifier = Modifier,
    bold: Boolean = true,
    size: SectionHeader.Size = SectionHeader.Size.SMALL_175,
    start: @Composable (() -> Unit)? = null,
    middle: @Composable (() -> Unit)? = null,
    end: @Composable (() -> Unit)? = null,
) {
    SectionHeaderRow(
        text = text,
        bold = bold,
        size = size,
        subtitle = null,
        start = start,
        end = end,
        middle = middle,
        modifier = modifier
    )
}

/**
 * The middle slot is handed to SectionHeaderContent as its end slot, so it stays next to the text.
 * The end slot here is placed outside the weighted cell, at the row's far edge.
 */
@Composable
private fun SectionHeaderRow(
    text: DecoratableString,
    bold: Boolean,
    size: SectionHeader.Size,
    subtitle: String?,
    start: @Composable (() -> Unit)?,
    middle: @Composable (() -> Unit)?,
    end: @Composable (() -> Unit)?,
    modifier: Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen16Dp3),
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .padding(vertical = Theme.dimens.dimen8Dp3)
            .testTag("SectionHeader")
    ) {
        // weight(1f) gives the content cell all width left after the end slot and the dimen16Dp3
        // gap. defaultMinSize keeps the cell at least dimen32Dp2 tall, the same minimum the end
        // slot gets.
        SectionHeaderContent(
            string = text,
            bold = bold,
            size = size,
            subtitle = subtitle,
            start = start,
            end = middle,
            modifier = Modifier
                .defaultMinSize(minHeight = Theme.dimens.dimen32Dp2)
                .weight(1.0f)
        )
        end?.let { slot -> SlotMinHeight(minHeight = Theme.dimens.dimen32Dp2) { slot() } }
    }
}

/**
 * Placeholder with a fixed dimen48Dp height filling the width, holding one 103.dp wide text bar
 * styled from bodyLargeBold at the vertical centre of the start edge.
 */
@Composable
fun SectionHeaderSkeleton(
    modifier: Modifier = Modifier
) {
    Box(
        contentAlignment = Alignment.CenterStart,
        modifier = modifier
            .height(Theme.dimens.dimen48Dp)
            .fillMaxWidth()
            .testTag("SectionHeaderSkeleton")
    ) {
        skeletonText(
            textStyle = Theme.typography.bodyLargeBold,
            modifier = Modifier.width(103.dp)
        )
    }
}

@Composable
private fun SlotMinHeight(
    minHeight: Dp,
    content: @Composable () -> Unit
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier.heightIn(min = minHeight)
    ) {
        content()
    }
}

// Vertical padding around the header text for each size.
private fun SectionHeader.Size.getSizeSpacing(): Dp {
    val dimens = Theme.dimens
    return when (this) {
        SectionHeader.Size.SMALL_175 -> dimens.dimen8Dp3
        SectionHeader.Size.SMALL_200 -> 0.dp
    }
}

/**
 * Title style picked from size and then bold; the subtitle in HeaderText uses bodySmall whatever
 * the size.
 */
private fun SectionHeader.Size.getSizeTextStyle(bold: Boolean): TextStyle {
    val typography = Theme.typography
    return when (this) {
        SectionHeader.Size.SMALL_175 -> if (bold) typography.bodyMediumBold else typography.bodyMedium
        SectionHeader.Size.SMALL_200 -> if (bold) typography.bodyLargeBold else typography.bodyLargeBold
    }
}

@Preview
@Composable
fun SectionHeaderPreview() {
    val text = rememberText(initialText = "Section Header")
    val subtitle = rememberText(initialText = "Subtitle description")
    val bold = rememberVariants(true, false)
    val size = rememberVariants(*SectionHeader.Size.entries.toTypedArray())
    val startSlot = rememberSlot()
    val middleSlot = rememberSlot()
    val endSlot = rememberSlot()

    PreviewBox(
        content = { modifier ->
            SectionHeaderRow(
                text = (text.value ?: "").decoratableString {
                    showToast("Clicked text tag!")
                },
                bold = bold.value,
                size = size.value,
                subtitle = subtitle.value,
                start = startSlot.contentFor(),
                middle = middleSlot.contentFor().takeIf { subtitle.value == null },
                end = endSlot.contentFor(),
                modifier = modifier
            )
        },
        variants = {
            showTextInput("Text", text)
            if (middleSlot.value == null) {
                showTextInput("Subtitle", subtitle)
            }
            showVariants("Bold", bold)
            showVariants("Size", size)
            showVariants("Start slot", startSlot)
            if (subtitle.value == null) {
                showVariants("Middle slot", middleSlot)
            }
            showVariants("End slot", endSlot)
        },
    )
}
