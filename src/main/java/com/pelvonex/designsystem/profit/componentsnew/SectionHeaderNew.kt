/*
 * Lays out a section title with an optional subtitle and up to three caller slots: one before the
 * title, one directly after it, and one at the far end. Both public functions feed the same
 * private row. The first passes no middle slot and the second passes no subtitle, so neither entry
 * point gives a header both. The row gives the weighted content all the width the end slot leaves.
 * Inside that content, the start slot, the title column and the middle slot sit in one row, where
 * the text takes only the width it needs. Size and type pick the title style and the title's
 * vertical padding.
 */
package com.pelvonex.designsystem.profit.componentsnew
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberSlot
import com.pelvonex.designsystem.profit.utils.preview.rememberText
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit.utils.preview.slotSize
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.designsystem.profit.utils.text.toTextData
import com.pelvonex.designsystem.profit.utils.text.TextData

/**
 * M and L change the title style and its vertical padding; BOLD and REGULAR switch between the
 * bold and regular header styles.
 */
interface SectionHeaderNew {
    enum class Size { M, L }

    enum class Type { BOLD, REGULAR }
}

@Composable
fun SectionHeaderNew(
    text: TextData,
    modifier: Modifier = Modifier,
    subtitle: TextData? = null,
    startSlot: (@Composable () -> Unit)? = null,
    endSlot: (@Composable () -> Unit)? = null,
    onTextTag: ((Int) -> Unit)? = null,
    onSubtitleTag: ((Int) -> Unit)? = null,
    type: SectionHeaderNew.Type = SectionHeaderNew.Type.BOLD,
    size: SectionHeaderNew.Size = SectionHeaderNew.Size.M,
) {
    // middleSlot is fixed to null here, so this entry point cannot place content directly after
    // the title.
    SectionHeaderNewRow(
        data = text,
        subtitle = subtitle,
        startSlot = startSlot,
        middleSlot = null,
        endSlot = endSlot,
        onTextTag = onTextTag,
        onSubtitleTag = onSubtitleTag,
        type = type,
        size = size,
        modifier = modifier,
    )
}

@Composable
fun SectionHeaderNewWithoutSubtitle(
    text: TextData,
    modifier: Modifier = Modifier,
    startSlot: (@Composable () -> Unit)? = null,
    middleSlot: (@Composable () -> Unit)? = null,
    endSlot: (@Composable () -> Unit)? = null,
    onTextTag: ((Int) -> Unit)? = null,
    type: SectionHeaderNew.Type = SectionHeaderNew.Type.BOLD,
    size: SectionHeaderNew.Size = SectionHeaderNew.Size.M,
) {
    // The subtitle and its tag callback are fixed to null, which leaves this as the only public
    // entry point that offers the middle slot.
    SectionHeaderNewRow(
        data = text,
        subtitle = null,
        startSlot = startSlot,
        middleSlot = middleSlot,
        endSlot = endSlot,
        onTextTag = onTextTag,
        onSubtitleTag = null,
        type = type,
        size = size,
        modifier = modifier,
    )
}

@Composable
private fun SectionHeaderNewRow(
    data: TextData,
    subtitle: TextData?,
    startSlot: (@Composable () -> Unit)?,
    middleSlot: (@Composable () -> Unit)?,
    endSlot: (@Composable () -> Unit)?,
    onTextTag: ((Int) -> Unit)?,
    onSubtitleTag: ((Int) -> Unit)?,
    type: SectionHeaderNew.Type,
    size: SectionHeaderNew.Size,
    modifier: Modifier,
) {
    // Top alignment keeps the end slot level with the top of the content when a subtitle makes the
    // content taller than the minimum height.
    Row (
        modifier = modifier
            .padding(vertical = AppTheme.dimens.headerSpacing)
            .testTag("SectionHeaderNew"),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.slotSpacing),
        verticalAlignment = Alignment.Top
    ) {
        Content(
            data = data,
            type = type,
            size = size,
            subtitle = subtitle,
            startSlot = startSlot,
            middleSlot = middleSlot,
            onSubtitleTag = onSubtitleTag,
            onTextTag = onTextTag,
            modifier = Modifier.weight(1f),
        )

        // The end slot sits outside the weighted content, aligned to the header's minimum height
        endSlot?.let {
            SlotFixedHeight(AppTheme.dimens.headerMinHeight) {
                it()
            }
        }
    }
}

@Composable
private fun Content(
    data: TextData,
    type: SectionHeaderNew.Type,
    size: SectionHeaderNew.Size,
    subtitle: TextData?,
    startSlot: (@Composable () -> Unit)?,
    middleSlot: (@Composable () -> Unit)?,
    onTextTag: ((Int) -> Unit)?,
    onSubtitleTag: ((Int) -> Unit)?,
    modifier: Modifier,
) {
    // The box guarantees headerMinHeight and centres a shorter title vertically within it; taller
    // content makes the box grow.
    Box(
        modifier = modifier
            .heightIn(min = AppTheme.dimens.headerMinHeight),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.headerSpacing),
            verticalAlignment = Alignment.Top,
        ) {
            // The start and middle slots use slotHeight as a minimum and centre their content
            // inside it, so small slot contents share a common height.
            startSlot?.let {
                SlotFixedHeight(AppTheme.dimens.slotHeight) { it() }
            }
            // weight(1f, false) lets the title shrink and wrap when space is short, without
            // stretching it. The middle slot therefore stays directly after the text instead of
            // being pushed to the end.
            HeaderText(
                text = data,
                type = type,
                size = size,
                subtitle = subtitle,
                onTextTag = onTextTag,
                onSubtitleTag = onSubtitleTag,
                modifier = Modifier.weight(1f, false)
            )
            middleSlot?.let {
                SlotFixedHeight(AppTheme.dimens.slotHeight) { it() }
            }
        }
    }
}

@Composable
private fun HeaderText(
    text: TextData,
    type: SectionHeaderNew.Type,
    size: SectionHeaderNew.Size,
    subtitle: TextData?,
    onTextTag: ((Int) -> Unit)?,
    onSubtitleTag: ((Int) -> Unit)?,
    modifier: Modifier,
) {
    // Vertical padding is headerTextPadding for M and none for L, as chosen by
    // getHeaderTextPadding.
    Column(
        modifier = modifier.padding(vertical = getHeaderTextPadding(size)),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.textSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // Links keep the accent colour in every state.
        val textAccent = AppTheme.colors.link.primary
        TextDecorated(
            text = text,
            style = getStyle(size, type),
            onTagClick = onTextTag,
            underline = TextDecorated.Colors.Underline(textAccent, textAccent, textAccent)
        )
        // The subtitle has a fixed style whatever the size and type, and its links use the
        // secondary link colour instead of the primary one.
        subtitle?.let { 
            val subtitleAccent = AppTheme.colors.link.secondary
            TextDecorated(
                text = it,
                style = AppTheme.typographyNew.subtitle,
                onTagClick = onSubtitleTag,
                underline = TextDecorated.Colors.Underline(subtitleAccent, subtitleAccent, subtitleAccent)
            )
        }

    }
}

/**
 * A fixed-height, full-width box that holds a left-aligned bar 103dp wide, sized like a medium
 * bold title.
 */
@Composable
fun SectionHeaderNewSkeleton(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .height(AppTheme.dimens.skeletonHeight)
            .fillMaxWidth()
            .testTag("SectionHeaderNewSkeleton"),
        contentAlignment = Alignment.CenterStart,
    ) {
        Skeleton(
            textStyle = AppTheme.typographyNew.headerMediumBold,
            modifier = Modifier.width(103.dp)
        )
    }
}

/**
 * Each of the four size and type pairs maps to its own header style.
 */
@Composable
private fun getStyle(
    size: SectionHeaderNew.Size,
    type: SectionHeaderNew.Type
): TextStyle {
    val typography = AppTheme.typographyNew
    return when (size) {
        SectionHeaderNew.Size.M -> when (type) {
            SectionHeaderNew.Type.BOLD -> typography.headerMediumBold
            SectionHeaderNew.Type.REGULAR -> typography.headerMediumRegular
        }
        SectionHeaderNew.Size.L -> when (type) {
            SectionHeaderNew.Type.BOLD -> typography.headerLargeBold
            SectionHeaderNew.Type.REGULAR -> typography.headerLargeRegular
        }
    }
}

@Composable
private fun getHeaderTextPadding(size: SectionHeaderNew.Size): Dp {
    val dimens = AppTheme.dimens
    return when (size) {
        SectionHeaderNew.Size.M -> dimens.headerTextPadding
        SectionHeaderNew.Size.L -> 0.dp
    }
}

/**
 * Gives a slot at least the given height and centres it inside; larger content makes the box grow.
 */
@Composable
private fun SlotFixedHeight(
    height: Dp,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier.heightIn(min = height),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

@Composable
fun SectionHeaderNewPreview() {
    val textInput = rememberText("Section Header")
    val subtitleInput = rememberText("Subtitle with <u>link</u>.")

    val typeVariants = rememberVariants(*SectionHeaderNew.Type.entries.toTypedArray())
    val sizeVariants = rememberVariants(*SectionHeaderNew.Size.entries.toTypedArray())
    // Each slot can be switched on or off in the preview; the end slot uses a custom placeholder
    // size built from 58dp and 32dp.
    val startSlotVariants = rememberSlot()
    val middleSlotVariants = rememberSlot()
    val endSlotVariants = rememberSlot(58.dp.slotSize(32.dp))

    // The preview calls the private row directly, so it passes the subtitle and all three slots in
    // one call.
    PreviewBox(
        content = { helper, modifier ->
            val text = (textInput.value ?: "").toTextData()
            val type = typeVariants.value
            val size = sizeVariants.value
            val subtitle = subtitleInput.value?.toTextData()
            val startSlot = with(helper) { startSlotVariants.slot() }
            val middleSlot = with(helper) { middleSlotVariants.slot() }
            val endSlot = with(helper) { endSlotVariants.slot() }
            val onTextTag: ((Int) -> Unit) = remember(helper) {
                { tag: Int -> helper.showToast("Text tag $tag clicked") }
            }
            val onSubtitleTag: ((Int) -> Unit) = remember(helper) {
                { tag: Int -> helper.showToast("Subtitle tag $tag clicked") }
            }

            SectionHeaderNewRow(
                data = text,
                subtitle = subtitle,
                startSlot = startSlot,
                middleSlot = middleSlot,
                endSlot = endSlot,
                onTextTag = onTextTag,
                onSubtitleTag = onSubtitleTag,
                type = type,
                size = size,
                modifier = modifier,
            )
        },
        variants = {
            it.Input("Text", textInput)
            it.Input("Subtitle", subtitleInput)
            it.Variant("Type", typeVariants)
            it.Variant("Size", sizeVariants)
            it.Variant("Start slot", startSlotVariants)
            // The middle slot is only offered when there is no subtitle
            if (subtitleInput.value == null) {
                it.Variant("Middle slot", middleSlotVariants)
            }
            it.Variant("End slot", endSlotVariants)
        },
    ) { SectionHeaderNewSkeleton(it) }
}
