/*
 * Renders a state block: an image or a loader, a title, an optional description, up to two buttons
 * and an optional bottom slot, stacked in a centered column. StateItem passes its arguments to
 * Content, which draws Graphic above Text, and then to Buttons. Every gap, size and text style
 * comes from private StateItem.Size lookups that read Theme.dimens and Theme.typography, so they
 * can only run during composition. When isLoading is true, the graphic and two of the vertical
 * gaps change. StateItemSkeleton draws a fixed placeholder of the same shape, and the preview
 * wires interactive variants into StateItem.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.R
import com.pelvonex.designsystem.profit2.foundation.Dimens
import com.pelvonex.designsystem.profit2.foundation.ProfitImage
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.foundation.Typography
import com.pelvonex.designsystem.profit2.foundation.toRes
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.SlotSize
import com.pelvonex.designsystem.profit2.utils.text.DecoratableString
import com.pelvonex.designsystem.profit2.utils.text.decoratableString
import com.pelvonex.designsystem.profit2.utils.text.TextInteractive
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.utils.preview.rememberSlot

/**
 * Universal component for presenting application states.
 *
 * Variants depend on:
 * - [isLoading]:
 *   - true: An animated loader.
 *   - false: The [image], if provided.
 * - [size]: Sizing of the content.
 * - [align]:
 *   - [StateItem.Align.START]: Title and description aligned to start.
 *   - [StateItem.Align.CENTER]: All content centered.
 * - Configuration of both buttons.
 *
 * @param title Main title.
 * @param modifier [Modifier] to apply to this layout.
 * @param image Image shown when [isLoading] is false. If null, no image is displayed.
 * @param size Defines the size of the content.
 * @param align Defines the alignment of content.
 * @param description Description text. If null, descriptions are not displayed.
 * @param firstButton First main button configuration, [Button.Style.PRIMARY] by default.
 * @param secondButton Second button configuration, [Button.Style.SECONDARY] by default.
 * @param isLoading Whether a loader is shown instead of the image.
 * @param additionalContent Optional slot to add additional content on the bottom.
 */
@Composable
fun StateItem(
    title: String,
    modifier: Modifier = Modifier,
    image: ProfitImage? = null,
    size: StateItem.Size = StateItem.Size.LARGE_3000,
    align: StateItem.Align = StateItem.Align.CENTER,
    description: DecoratableString? = null,
    firstButton: StateItem.Button? = null,
    secondButton: StateItem.Button? = null,
    isLoading: Boolean = false,
    additionalContent: (@Composable () -> Unit)? = null,
) {
    // The gap between sections depends on both size and isLoading; for example, LARGE_800 uses
    // dimen16Dp3 when idle and dimen12Dp3 while loading. The test tag is chained after the
    // caller's modifier, so it is always present.
    Column(
        verticalArrangement = Arrangement.spacedBy(space = size.getSpaceBetweenSectionsOrAlerts(isLoading)),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.testTag(tag = "StateItem"),
    ) {
        // Content is always emitted because title is non-null, so the column always holds at least
        // the title.
        Content(
            image = image,
            size = size,
            title = title,
            description = description,
            isLoading = isLoading,
            align = align,
        )
        // The Row is only composed when a button exists, because an empty Row would still be a
        // child of the spacedBy column and would add an extra section gap before
        // additionalContent.
        if (firstButton != null || secondButton != null) {
            Buttons(
                firstButton = firstButton,
                secondButton = secondButton,
                size = size,
            )
        }
        // The bottom slot comes last and gets the same section gap above it as the buttons do.
        additionalContent?.invoke()
    }
}

/**
 * A universal loading placeholder for [StateItem]. Replicates the general layout of [StateItem].
 *
 * @param modifier [Modifier] to apply to this layout.
 */
@Composable
fun StateItemSkeleton(
    modifier: Modifier = Modifier,
) {
    // The skeleton ignores StateItem.Size and always uses dimen8Dp3 as its gap.
    val dimens: Dimens = Theme.dimens
    val typography: Typography = Theme.typography
    // With width(IntrinsicSize.Min), the column takes its children's minimum intrinsic width, so
    // the fillMaxWidth text lines stretch only to that width and not to the parent's.
    Column(
        verticalArrangement = Arrangement.spacedBy(space = dimens.dimen8Dp3),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .width(IntrinsicSize.Min)
            .testTag(tag = "StateItemSkeleton"),
    ) {
        ImageSkeleton()
        // The title placeholder uses titleMedium, the title style that getTextStyles picks for
        // LARGE_2300.
        skeletonText(
            textStyle = typography.titleMedium,
            modifier = Modifier.fillMaxWidth(),
        )
        // The description placeholder uses bodyMediumBold, the description style of every size
        // except LARGE_800.
        skeletonText(
            textStyle = typography.bodyMediumBold,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

// region private

/** Graphic and text part of the composable. */
@Composable
private fun Content(
    image: ProfitImage?,
    size: StateItem.Size,
    title: String,
    description: DecoratableString?,
    isLoading: Boolean,
    align: StateItem.Align,
) {
    // The gap between graphic and text follows size and isLoading, as worked out in
    // getSpaceBetweenGraphicAndText.
    Column(
        verticalArrangement = Arrangement.spacedBy(space = size.getSpaceBetweenGraphicAndText(isLoading)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Graphic may emit nothing (not loading and no image); the text is then the column's only
        // child and no gap appears above it.
        Graphic(
            image = image,
            size = size,
            isLoading = isLoading,
        )
        Text(
            size = size,
            title = title,
            description = description,
            align = align,
        )
    }
}

/** Graphic indicator of the State Item. */
@Composable
private fun Graphic(
    image: ProfitImage?,
    size: StateItem.Size,
    isLoading: Boolean,
) {
    // Loading takes priority: while isLoading is true, the image is ignored even when one is
    // given.
    if (isLoading) {
        // Padding applies only for LARGE_2300 and LARGE_3000; smaller sizes get an empty
        // PaddingValues.
        Loader(
            modifier = Modifier
                .padding(size.getGraphicPadding())
                .testTag(tag = "StateItemLoader"),
            size = size.getLoaderSize(),
            color = Color.Transparent,
        )
    } else if (image != null) {
        // The image is forced square; for example, LARGE_1600 gives a 128 by 128 dp box.
        Image(
            image = image,
            modifier = Modifier
                .size(size = size.getGraphicSize())
                .testTag(tag = "StateItemImage"),
            ratio = Image.Ratio.RATIO_1_1,
        )
    }
}

/** Text column holding title and description. */
@Composable
private fun Text(
    size: StateItem.Size,
    title: String,
    description: DecoratableString?,
    align: StateItem.Align,
) {
    // The pair is destructured in order: first the title style, then the description style.
    val (titleStyle: TextStyle, descriptionStyle: TextStyle) = size.getTextStyles()
    val isAlignedToStart = align == StateItem.Align.START
    // START fills the width so Alignment.Start has room to push the text to the edge; CENTER wraps
    // its content and lets the outer column center it.
    Column(
        verticalArrangement = Arrangement.spacedBy(space = size.getInternalSpace()),
        horizontalAlignment = align.getHorizontalAlignment(),
        modifier = Modifier.then(if (isAlignedToStart) Modifier.fillMaxWidth() else Modifier),
    ) {
        // This call has a text parameter, which the enclosing private Text lacks, so it resolves
        // to the material3 Text and not to itself.
        Text(
            text = title,
            modifier = Modifier.testTag(tag = "StateItemTitle"),
            color = Theme.tokens.onSurfaceStrong.enabled,
            textAlign = TextAlign.Center.takeIf { !isAlignedToStart },
            style = titleStyle,
        )
        // The description is optional; when it is null, only the title is shown and the internal
        // spacing has no effect.
        if (description != null) {
            // TextInteractive receives the DecoratableString, so any click handlers attached to
            // the description stay active here.
            TextInteractive(
                text = description,
                style = descriptionStyle,
                modifier = Modifier.testTag(tag = "StateItemDescription"),
                align = TextAlign.Center.takeIf { !isAlignedToStart },
                colorEnabled = Theme.tokens.onSurfaceMedium.enabled,
            )
        }
    }
}

/** Row with two buttons. */
@Composable
private fun Buttons(
    firstButton: StateItem.Button?,
    secondButton: StateItem.Button?,
    size: StateItem.Size,
) {
    // The Row has no width modifier, so it wraps its buttons and the outer column centers it
    // horizontally.
    Row(
        horizontalArrangement = Arrangement.spacedBy(space = size.getSpaceBetweenButtons()),
        modifier = Modifier,
    ) {
        // This is the fallback size for both buttons, used only when a Button leaves its own size
        // null.
        val buttonSize: Button.Size = size.getButtonSize()
        // Each null field falls back: style to PRIMARY, size to the mapped buttonSize, and state
        // to ENABLED. Icons and their badge types pass through unchanged.
        if (firstButton != null) {
            Button(
                text = firstButton.text,
                style = firstButton.style ?: Button.Style.PRIMARY,
                modifier = Modifier.testTag(tag = "StateItemFirstButton"),
                size = firstButton.size ?: buttonSize,
                state = firstButton.state ?: Button.State.ENABLED,
                icon = firstButton.iconStart,
                iconType = firstButton.iconStartBadgeIndicator,
                iconEnd = firstButton.iconEnd,
                iconTypeEnd = firstButton.iconEndBadgeIndicator,
                onClick = firstButton.onClick,
            )
        }
        // The second button defaults to SECONDARY and still renders when firstButton is null,
        // standing alone in the Row.
        if (secondButton != null) {
            Button(
                text = secondButton.text,
                style = secondButton.style ?: Button.Style.SECONDARY,
                modifier = Modifier.testTag(tag = "StateItemSecondButton"),
                size = secondButton.size ?: buttonSize,
                state = secondButton.state ?: Button.State.ENABLED,
                icon = secondButton.iconStart,
                iconType = secondButton.iconStartBadgeIndicator,
                iconEnd = secondButton.iconEnd,
                iconTypeEnd = secondButton.iconEndBadgeIndicator,
                onClick = secondButton.onClick,
            )
        }
    }
}

/** Returns the [Alignment.Horizontal] used in [Text] depending on the [StateItem.Align]. */
private fun StateItem.Align.getHorizontalAlignment(): Alignment.Horizontal {
    // The when is exhaustive with no else branch, so a new Align value will not compile until it
    // is mapped here.
    return when (this) {
        StateItem.Align.START -> Alignment.Start
        StateItem.Align.CENTER -> Alignment.CenterHorizontally
    }
}

/** Returns the [Button.Size] used in [Buttons] depending on the [StateItem.Size]. */
private fun StateItem.Size.getButtonSize(): Button.Size {
    // For example, LARGE_800 maps to SMALL_400, both middle sizes map to MEDIUM_500 and only
    // LARGE_3000 maps to MEDIUM_600.
    return when (this) {
        StateItem.Size.LARGE_800 -> Button.Size.SMALL_400
        StateItem.Size.LARGE_1600,
        StateItem.Size.LARGE_2300,
        -> Button.Size.MEDIUM_500

        StateItem.Size.LARGE_3000 -> Button.Size.MEDIUM_600
    }
}

/** Returns the space between [Buttons]' buttons depending on the [StateItem.Size]. */
private fun StateItem.Size.getSpaceBetweenButtons(): Dp {
    val dimens: Dimens = Theme.dimens
    // Only LARGE_800 uses the tighter dimen8Dp3; the three larger sizes share dimen12Dp3.
    return when (this) {
        StateItem.Size.LARGE_800 -> dimens.dimen8Dp3
        StateItem.Size.LARGE_1600,
        StateItem.Size.LARGE_2300,
        StateItem.Size.LARGE_3000,
        -> dimens.dimen12Dp3
    }
}

/** Returns the vertical space between [Graphic] and [Text] depending on the [StateItem.Size]. */
private fun StateItem.Size.getSpaceBetweenGraphicAndText(isLoading: Boolean): Dp {
    val dimens: Dimens = Theme.dimens
    // The loading branch picks different tokens than the idle branch for the same size; for
    // example, LARGE_1600 gets dimen12Dp3 while loading and dimen8Dp3 when idle.
    return if (isLoading) {
        when (this) {
            StateItem.Size.LARGE_800 -> dimens.dimen8Dp3
            StateItem.Size.LARGE_1600 -> dimens.dimen12Dp3
            StateItem.Size.LARGE_2300,
            StateItem.Size.LARGE_3000,
            -> dimens.dimen16Dp3
        }
    } else {
        when (this) {
            StateItem.Size.LARGE_800 -> dimens.dimen4Dp3
            StateItem.Size.LARGE_1600 -> dimens.dimen8Dp3
            StateItem.Size.LARGE_2300,
            StateItem.Size.LARGE_3000,
            -> dimens.dimen12Dp3
        }
    }
}

/** Returns the padding of [Graphic]'s loader depending on the [StateItem.Size]. */
private fun StateItem.Size.getGraphicPadding(): PaddingValues {
    val dimens: Dimens = Theme.dimens
    // The two larger sizes pad the loader unevenly, with dimen32Dp3 on top, dimen24Dp3 on each
    // side and dimen12Dp3 below.
    return when (this) {
        StateItem.Size.LARGE_800,
        StateItem.Size.LARGE_1600,
        -> PaddingValues()

        StateItem.Size.LARGE_2300,
        StateItem.Size.LARGE_3000,
        -> PaddingValues(
            start = dimens.dimen24Dp3,
            top = dimens.dimen32Dp3,
            end = dimens.dimen24Dp3,
            bottom = dimens.dimen12Dp3,
        )
    }
}

/** Returns the size of the [Graphic]'s contents depending on the [StateItem.Size]. */
private fun StateItem.Size.getGraphicSize(): Dp {
    // These are fixed dp values, not theme dimens, so a theme change does not resize the image.
    return when (this) {
        StateItem.Size.LARGE_800 -> 64.dp
        StateItem.Size.LARGE_1600 -> 128.dp
        StateItem.Size.LARGE_2300 -> 160.dp
        StateItem.Size.LARGE_3000 -> 240.dp
    }
}

/** Returns the size of [Graphic]'s loader depending on the [StateItem.Size]. */
private fun StateItem.Size.getLoaderSize(): Loader.Size {
    // The loader has only two sizes: SMALL_300 for the two smaller StateItem sizes and MEDIUM_500
    // for the two larger ones.
    return when (this) {
        StateItem.Size.LARGE_800,
        StateItem.Size.LARGE_1600,
        -> Loader.Size.SMALL_300

        StateItem.Size.LARGE_2300,
        StateItem.Size.LARGE_3000,
        -> Loader.Size.MEDIUM_500
    }
}

/**
 * Returns the text styles used in [Text] depending on the [StateItem.Size].
 * 1. First style - title style.
 * 2. Second style - description style.
 */
private fun StateItem.Size.getTextStyles(): Pair<TextStyle, TextStyle> {
    val typography: Typography = Theme.typography
    // LARGE_800 is the only size whose description uses bodySmallBold; the other three share
    // bodyMediumBold and differ only in title style.
    return when (this) {
        StateItem.Size.LARGE_800 -> typography.labelLarge to typography.bodySmallBold
        StateItem.Size.LARGE_1600 -> typography.titleSmall to typography.bodyMediumBold
        StateItem.Size.LARGE_2300 -> typography.titleMedium to typography.bodyMediumBold
        StateItem.Size.LARGE_3000 -> typography.titleLarge to typography.bodyMediumBold
    }
}

/** Returns the vertical space between [StateItem] elements depending on the [StateItem.Size]. */
private fun StateItem.Size.getSpaceBetweenSectionsOrAlerts(isLoading: Boolean): Dp {
    val dimens: Dimens = Theme.dimens
    // Like the graphic gap, this depends on isLoading; for example, LARGE_3000 gets dimen24Dp3
    // while loading and dimen32Dp3 when idle.
    return if (isLoading) {
        when (this) {
            StateItem.Size.LARGE_800 -> dimens.dimen12Dp3
            StateItem.Size.LARGE_1600 -> dimens.dimen16Dp3
            StateItem.Size.LARGE_2300,
            StateItem.Size.LARGE_3000,
            -> dimens.dimen24Dp3
        }
    } else {
        when (this) {
            StateItem.Size.LARGE_800 -> dimens.dimen16Dp3
            StateItem.Size.LARGE_1600 -> dimens.dimen24Dp3
            StateItem.Size.LARGE_2300,
            StateItem.Size.LARGE_3000,
            -> dimens.dimen32Dp3
        }
    }
}

/** Returns the vertical space between [Text] elements depending on the [StateItem.Size]. */
private fun StateItem.Size.getInternalSpace(): Dp {
    val dimens: Dimens = Theme.dimens
    // Title and description sit dimen2Dp4 apart for the two smaller sizes and dimen8Dp3 apart for
    // the two larger ones.
    return when (this) {
        StateItem.Size.LARGE_800,
        StateItem.Size.LARGE_1600,
        -> dimens.dimen2Dp4

        StateItem.Size.LARGE_2300,
        StateItem.Size.LARGE_3000,
        -> dimens.dimen8Dp3
    }
}
// endregion

// region preview
@Preview
@Composable
fun StateItemPreview() {
    // Each remembered holder backs one control in the variants panel and is read again in content
    // on every recomposition.
    val title: PreviewBox.TextInput = rememberText("Title")
    // The sample description contains u, b and d tags so that decoratableString has markup to
    // render.
    val description: PreviewBox.TextInput = rememberText("Description with <u>link</u>, <b>bold</b> and <d>dash</d>.")
    // Every Size and Align entry is offered through the spread of the enum's entries array.
    val size: PreviewBox.Variants<StateItem.Size> = rememberVariants(*StateItem.Size.entries.toTypedArray())
    val align: PreviewBox.Variants<StateItem.Align> = rememberVariants(*StateItem.Align.entries.toTypedArray())
    val buttonMode = rememberVariants(*ButtonMode.entries.toTypedArray())
    val illustrationType = rememberVariants(*StateItemType.entries.toTypedArray())
    // The bottom slot is given a fixed 58 by 32 dp size for the preview.
    val bottomSlot = rememberSlot(SlotSize(58.dp, 32.dp))

    // The content lambda builds StateItem from the current control values, and the variants lambda
    // builds the controls themselves.
    PreviewBox(
        content = { modifier ->
            val graphic: ProfitImage? = R.drawable.Ql.toRes()
                .takeIf { illustrationType.value == StateItemType.IMAGE }
            StateItem(
                title = title.value ?: "",
                modifier = modifier,
                image = graphic,
                description = description.value?.let {
                    // The click handler attached to the description's tags shows a toast, which
                    // exercises TextInteractive's clickable text.
                    it.decoratableString { showToast("Description tag clicked!") }
                },
                size = size.value,
                firstButton = StateItem.Button(
                    text = "Button",
                    onClick = { showToast("Button clicked!") },
                ).takeIf {
                    // BUTTON shows only the first button and TWO_BUTTONS shows both; any other
                    // mode gives null for both, so the Buttons row is skipped.
                    buttonMode.value == ButtonMode.BUTTON || buttonMode.value == ButtonMode.TWO_BUTTONS
                },
                secondButton = StateItem.Button(
                    text = "Button",
                    onClick = { showToast("Second button clicked!") },
                ).takeIf { buttonMode.value == ButtonMode.TWO_BUTTONS },
                isLoading = illustrationType.value == StateItemType.LOADER,
                align = align.value.takeIf { size.value == StateItem.Size.LARGE_2300 } ?: StateItem.Align.CENTER,
                additionalContent = bottomSlot.contentFor(),
            )
        },
        variants = {
            showVariants("Type", illustrationType)
            showVariants("Size", size)
            if (size.value == StateItem.Size.LARGE_2300) {
                // The Align control is shown only for LARGE_2300, matching content, where any
                // other size forces CENTER regardless of the chosen value.
                showVariants("Align", align)
            }
            showTextInput("Title", title)
            showTextInput("Description", description)
            showVariants("Buttons", buttonMode)
            showVariants("Bottom slot", bottomSlot)
        },
    )
}
// endregion
