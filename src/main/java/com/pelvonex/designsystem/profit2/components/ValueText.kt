/*
 * Renders a value as a column with an optional label, the main text and an optional subtitle. The
 * ValueType overload maps the value to a ValueText.Type, with disabled overriding it, and
 * delegates to the text overload. There the Type picks the colors of each line and whether the
 * interactive texts are enabled. Size chooses the typography for the main text only, and Align
 * sets both the column alignment and the text alignment. Inside this file the unqualified Type,
 * Size and Align refer to ValueText's nested enums through explicit imports, not to the
 * package-level Type enum.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit2.components.ValueText.Align
import com.pelvonex.designsystem.profit2.components.ValueText.Size
import com.pelvonex.designsystem.profit2.components.ValueText.Type
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.utils.text.DecoratableString
import com.pelvonex.designsystem.profit2.utils.text.TextInteractive
import com.pelvonex.designsystem.profit2.utils.text.decoratableString
import com.pelvonex.designsystem.profit2.utils.value.ValueType

/**
 * This interface holds only nested enums that configure the composables.
 */
interface ValueText {
    enum class Align {
        START,
        CENTER,
        END,
    }

    /**
     * DISABLED is also what toValueTextType returns for any value when `enabled` is false.
     */
    enum class Type {
        DEFAULT,
        PROFIT,
        LOSS,
        WARNING,
        DISABLED,
    }

    /**
     * getTextStyle maps each size to a regular and bold typography pair, from bodySmall at
     * SMALL_150 up to displayLarge at SMALL_400.
     */
    enum class Size {
        SMALL_150,
        SMALL_175,
        SMALL_200,
        SMALL_250,
        SMALL_300,
        SMALL_400,
    }
}

/**
 * A text displaying a [ValueType] with an optional [label] and [subtitle]
 */
@Composable
fun ValueText(
    value: ValueType,
    size: Size,
    modifier: Modifier = Modifier,
    subtitle: DecoratableString? = null,
    label: DecoratableString? = null,
    bold: Boolean = false,
    singleLine: Boolean = true,
    align: Align = Align.START,
    enabled: Boolean = true,
) {
    // The text comes straight from value.value. `enabled` only affects the resolved type, which in
    // turn drives colors and interactivity.
    ValueText(
        text = value.value,
        size = size,
        modifier = modifier,
        subtitle = subtitle,
        label = label,
        bold = bold,
        singleLine = singleLine,
        align = align,
        type = value.toValueTextType(enabled)
    )
}

/**
 * Overload of [ValueText] taking an already formatted [text] and a resolved [type].
 */
@Composable
fun ValueText(
    text: String,
    size: Size,
    modifier: Modifier = Modifier,
    subtitle: DecoratableString? = null,
    label: DecoratableString? = null,
    bold: Boolean = false,
    singleLine: Boolean = true,
    align: Align = Align.START,
    type: Type = Type.DEFAULT
) {
    // Alignment is applied twice. The column aligns each child inside its width, and TextAlign
    // aligns the lines inside each text, which matters once text wraps.
    Column(
        modifier = modifier.testTag("ValueText"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = align.toHorizontalAlignment()
    ) {
        // The label uses bodySmallBold whatever the size. Only its enabled flag and color follow
        // the type.
        label?.let {
            TextInteractive(
                text = it,
                style = Theme.typography.bodySmallBold,
                modifier = Modifier.testTag("ValueTextLabel"),
                enabled = type.isEnabled,
                align = align.toTextAlign(),
                colorEnabled = type.getLabelColor()
            )
        }

        // singleLine gives one line with an ellipsis. Otherwise the line count is unlimited and
        // overflow is clipped.
        Text(
            text,
            modifier = Modifier.testTag("ValueTextTitle"),
            color = type.getTextColor(),
            textAlign = align.toTextAlign(),
            overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip,
            maxLines = if (singleLine) 1 else Int.MAX_VALUE,
            style = size.getTextStyle(bold)
        )


        // Unlike the label, the subtitle takes the profit, loss or warning color of the type.
        subtitle?.let {
            TextInteractive(
                text = it,
                style = Theme.typography.bodySmallBold,
                modifier = Modifier.testTag("ValueTextSubtitle"),
                enabled = type.isEnabled,
                align = align.toTextAlign(),
                colorEnabled = type.getSubtitleColor()
            )
        }
    }
}

@Preview
@Composable
fun ValueTextPreview() {
    // States and configuration of the preview.
    val text = rememberText("Value_text")
    // Every type, size and alignment is offered because the variants are built from the enum
    // entries.
    val type = rememberVariants(*Type.entries.toTypedArray())
    val label = rememberText("Label")
    val subtitle = rememberText("Subtitle")
    val size = rememberVariants(*Size.entries.toTypedArray())
    val align = rememberVariants(*Align.entries.toTypedArray())
    // The spread arrays turn the Boolean pairs into variant lists, with false listed first for
    // bold and true first for single line.
    val bold = rememberVariants(*arrayOf(false, true))
    val singleLine = rememberVariants(*arrayOf(true, false))

    PreviewBox(
        content = { modifier ->
            ValueText(
                text = text.value.orEmpty(),
                size = size.value,
                modifier = modifier,
                subtitle = subtitle.value?.decoratableString {
                    // The click handler is handed to decoratableString along with the text.
                    showToast("Subtitle tag clicked!")
                },
                label = label.value?.decoratableString {
                    showToast("Label tag clicked!")
                },
                bold = bold.value,
                singleLine = singleLine.value,
                align = align.value,
                type = type.value
            )
        },
        variants = {
            showTextInput("Text", text)
            showVariants("Type", type)
            showTextInput("Label", label)
            showTextInput("Subtitle", subtitle)
            showVariants("Size", size)
            showVariants("Align", align)
            showVariants("Bold", bold)
            showVariants("Single line", singleLine)
        },
        skeleton = { modifier ->
            ValueTextSkeleton(modifier)
        },
    )
}

/**
 * Skeleton variant for the [ValueText].
 */
@Composable
fun ValueTextSkeleton(
    modifier: Modifier = Modifier
) {
    // Theme is the receiver here, so typography and dimens resolve against it. The placeholder is
    // one text line in bodyLargeBold.
    with(Theme) {
        skeletonText(
            textStyle = typography.bodyLargeBold,
            modifier = modifier.width(dimens.dimen80Dp).testTag("ValueTextSkeleton")
        )
    }
}

//region Mapping
/**
 * Maps [ValueType] to the corresponding [ValueText.Type].
 * Disabled state overrides the specific type.
 */
fun ValueType.toValueTextType(enabled: Boolean) = when (this) {
    is ValueType.Default -> Type.DEFAULT
    is ValueType.Negative -> Type.LOSS
    is ValueType.Positive -> Type.PROFIT
    is ValueType.Warning -> Type.WARNING
}.takeIf { enabled } ?: Type.DISABLED

/**
 * Whether the interactive texts are enabled for the given [ValueText.Type].
 */
private val Type.isEnabled
    get() = this != Type.DISABLED

/**
 * Maps [ValueText.Align] to the corresponding [Alignment.Horizontal].
 */
private fun Align.toHorizontalAlignment() = when (this) {
    // Used for the Column's horizontalAlignment. toTextAlign covers alignment within the text
    // lines.
    Align.START -> Alignment.Start
    Align.CENTER -> Alignment.CenterHorizontally
    Align.END -> Alignment.End
}

/**
 * Maps [ValueText.Align] to the corresponding [TextAlign].
 */
private fun Align.toTextAlign() = when (this) {
    Align.START -> TextAlign.Start
    Align.CENTER -> TextAlign.Center
    Align.END -> TextAlign.End
}

/**
 * Returns [DEFAULT/PROFIT/WARNING/LOSS -> text, base] or [DISABLED -> text, disabled] for label.
 */
@Composable
private fun Type.getLabelColor() = when (this) {
    // The label color only tells enabled from disabled. Profit, warning and loss all share the
    // strong on-surface color.
    Type.DEFAULT, Type.PROFIT, Type.WARNING, Type.LOSS -> Theme.tokens.onSurfaceStrong.enabled
    Type.DISABLED -> Theme.tokens.onSurfaceStrong.disabled
}

/**
 * Returns [DEFAULT -> text, base] or [PROFIT -> text, profit] or [WARNING -> text, warning] or [LOSS -> text, loss] or [DISABLED -> text, disabled] for subtitle.
 */
@Composable
private fun Type.getSubtitleColor() = when (this) {
    // A subtitle keeps the neutral strong color for DEFAULT, and only the value types get semantic
    // colors.
    Type.DEFAULT -> Theme.tokens.onSurfaceStrong.enabled
    Type.PROFIT -> Theme.tokens.onSurfaceSuccess.enabled
    Type.WARNING -> Theme.tokens.onSurfaceWarning.enabled
    Type.LOSS -> Theme.tokens.onSurfaceDanger.enabled
    Type.DISABLED -> Theme.tokens.onSurfaceStrong.disabled
}

/**
 * Returns [DEFAULT -> text, main] or [PROFIT -> text, profit] or [WARNING -> text, warning] or [LOSS -> text, loss] or [DISABLED -> text, disabled] for text.
 */
@Composable
private fun Type.getTextColor() = when (this) {
    // For every type this returns the same token as getSubtitleColor.
    Type.DEFAULT -> Theme.tokens.onSurfaceStrong.enabled
    Type.PROFIT -> Theme.tokens.onSurfaceSuccess.enabled
    Type.WARNING -> Theme.tokens.onSurfaceWarning.enabled
    Type.LOSS -> Theme.tokens.onSurfaceDanger.enabled
    Type.DISABLED -> Theme.tokens.onSurfaceStrong.disabled
}

/**
 * Maps [ValueText.Size] to the corresponding [TextStyle].
 */
private fun Size.getTextStyle(bold: Boolean) = when (this) {
    // Each size picks the bold or regular style of one typography level. For example, SMALL_250
    // with bold gives titleMediumBold and without gives titleMedium.
    Size.SMALL_150 -> if (bold) Theme.typography.bodySmallBold else Theme.typography.bodySmall
    Size.SMALL_175 -> if (bold) Theme.typography.bodyMediumBold else Theme.typography.bodyMedium
    Size.SMALL_200 -> if (bold) Theme.typography.bodyLargeBold else Theme.typography.bodyLarge
    Size.SMALL_250 -> if (bold) Theme.typography.titleMediumBold else Theme.typography.titleMedium
    Size.SMALL_300 -> if (bold) Theme.typography.titleLargeBold else Theme.typography.titleLarge
    Size.SMALL_400 -> if (bold) Theme.typography.displayLargeBold else Theme.typography.displayLarge
}

//endregion
