/*
 * Renders a value block as a column: an optional label, then a row with the value text and
 * optional additional info aligned on a shared baseline, then an optional subtitle. valueTextNew
 * takes the string and the colour type from a ReturnValue and delegates to valueTextNewCore, which
 * does all the rendering. Colours come from Type and enabled. A disabled block uses the disabled
 * token everywhere, and the subtitle uses the secondary colour only for DEFAULT. Size and bold
 * together pick one of six typography styles. A preview exposes every parameter, and a skeleton
 * gives a fixed-width placeholder.
 */
package com.pelvonex.designsystem.profit.componentsnew
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.conditionalNotNull
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.text.toValueTextNewType
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberText
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.TextDecorated
import com.pelvonex.designsystem.profit.utils.text.toTextData

/**
 * Namespace for the enums that pick the text style (Size), the colour (Type) and the horizontal
 * placement (Align).
 */
interface ValueTextNew {

    /**
     * Variant of Size.
     */
    enum class Size {
        /** Small Value text. */
        S,

        /** Medium Value text. */
        M,

        /** Large Value text. */
        L
    }

    /**
     * Variant of Type.
     */
    enum class Type {
        /** Default Value text. */
        DEFAULT,

        /** Colored Value text. */
        PROFIT,

        /** WARNING Value text. */
        WARNING,

        /** LOSS Value text. */
        LOSS
    }

    /**
     * Variant of Alignment.
     */
    enum class Align {
        /** Align to start. */
        LEFT,

        /** Align to center. */
        CENTER,

        /** Align to  end. */
        RIGHT
    }
}

/**
 * The colour type is derived from the ReturnValue by toValueTextNewType, so callers of this entry
 * point cannot set it directly. All other arguments pass through unchanged.
 */
@Composable
fun valueTextNew(
    text: ReturnValue,
    size: ValueTextNew.Size,
    modifier: Modifier = Modifier,
    subtitle: TextData? = null,
    onSubtitleClick: ((Int) -> Unit)? = null,
    label: TextData? = null,
    onLabelClick: ((Int) -> Unit)? = null,
    additionalInfo: String? = null,
    bold: Boolean = false,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    align: ValueTextNew.Align = ValueTextNew.Align.LEFT,
) {
    valueTextNewCore(
        text = text.value,
        size = size,
        modifier = modifier,
        subtitle = subtitle,
        onSubtitleClick = onSubtitleClick,
        label = label,
        onLabelClick = onLabelClick,
        additionalInfo = additionalInfo,
        bold = bold,
        enabled = enabled,
        singleLine = singleLine,
        align = align,
        type = text.toValueTextNewType(),
    )
}

/**
 * Align is applied twice: to the column's horizontal alignment and to the value text's own
 * TextAlign. The label also gets a matching TextAlign, while the subtitle relies only on the
 * column's alignment.
 */
@Composable
fun valueTextNewCore(
    text: String,
    size: ValueTextNew.Size,
    modifier: Modifier = Modifier,
    subtitle: TextData? = null,
    onSubtitleClick: ((Int) -> Unit)? = null,
    label: TextData? = null,
    onLabelClick: ((Int) -> Unit)? = null,
    additionalInfo: String? = null,
    bold: Boolean = false,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    align: ValueTextNew.Align = ValueTextNew.Align.LEFT,
    type: ValueTextNew.Type = ValueTextNew.Type.DEFAULT,
) {
    Column(
        modifier = modifier.testTag("ValueTextNew"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = align.toHorizontalAlignment(),
    ) {
        // A null label emits nothing, so the value row becomes the first line of the column.
        label?.let { labelText(it, onLabelClick, enabled, align) }
        textRow(text, type, additionalInfo, bold, size, align, enabled, singleLine)
        // The subtitle receives type and enabled so that its colour can follow the value's colour.
        subtitle?.let { subtitleText(it, onSubtitleClick, type, enabled) }
    }
}

/**
 * Each input is a nullable remembered value. A null text is rendered as an empty string, while a
 * null label, subtitle or additional info removes that part.
 */
@Composable
@Preview
fun valueTextNewPreview() {
    val text = rememberText("Value_text")
    val type = rememberVariants(*ValueTextNew.Type.entries.toTypedArray())
    val label = rememberText("Label")
    val subtitle = rememberText("Subtitle")
    val additionalInfo = rememberText("Add.info")
    val size = rememberVariants(*ValueTextNew.Size.entries.toTypedArray())
    val align = rememberVariants(*ValueTextNew.Align.entries.toTypedArray())
    val enabled = rememberVariants(true, false)
    val bold = rememberVariants(false, true)
    val singleLine = rememberVariants(true, false)
    // The click handlers show a toast with the Int that TextDecorated passes to onTagClick.
    PreviewBox(
        { helper, modifier ->
            valueTextNewCore(
                text = text.value.orEmpty(),
                size = size.value,
                modifier = modifier,
                type = type.value,
                label = label.value?.toTextData(),
                onLabelClick = { helper.showToast("Label tag $it clicked") },
                subtitle = subtitle.value?.toTextData(),
                onSubtitleClick = { helper.showToast("Subtitle tag $it clicked") },
                additionalInfo = additionalInfo.value,
                align = align.value,
                enabled = enabled.value,
                bold = bold.value,
                singleLine = singleLine.value,
            )
        },
        {
            it.Input("Text", text)
            it.Variant("Type", type)
            it.Input("Label", label)
            it.Input("Subtitle", subtitle)
            it.Input("Additional info", additionalInfo)
            it.Variant("Size", size)
            it.Variant("Align", align)
            it.Variant("Enabled", enabled)
            it.Variant("Bold", bold)
            it.Variant("Single line", singleLine)
        },
    ) { valueTextNewSkeleton(it) }
}

/**
 * Width comes from the theme's skeletonWidth, and the text style passed is the small typography.
 */
@Composable
fun valueTextNewSkeleton(modifier: Modifier = Modifier) {
    Skeleton(
        modifier = modifier
            .width(AppTheme.dimens.skeletonWidth)
            .testTag("ValueTextNewSkeleton"),
        textStyle = AppTheme.typographyNew.small,
    )
}

/**
 * The text is always one line with an ellipsis, and it takes the value's colour, so it turns
 * disabled along with the value.
 */
@Composable
private fun additionalInfoText(text: String, color: Color, modifier: Modifier) {
    Text(
        text = text,
        modifier = modifier.testTag("ValueTextNewAdditionalInfo"),
        style = AppTheme.typographyNew.small,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * The label's TextAlign follows Align: LEFT maps to Start, CENTER to Center and RIGHT to End. Its
 * colour comes from labelColor, which depends only on enabled.
 */
@Composable
private fun labelText(
    label: TextData,
    onClick: ((Int) -> Unit)?,
    enabled: Boolean,
    align: ValueTextNew.Align,
) {
    TextDecorated(
        text = label,
        style = AppTheme.typographyNew.small,
        modifier = Modifier.testTag("ValueTextNewLabel"),
        align = TextAlign.Start.let {
            when (align) {
                ValueTextNew.Align.LEFT -> TextAlign.Start
                ValueTextNew.Align.CENTER -> TextAlign.Center
                ValueTextNew.Align.RIGHT -> TextAlign.End
            }
        },
        activeColor = labelColor(enabled),
        onTagClick = onClick,
    )
}

@Composable
private fun subtitleText(
    text: TextData,
    onClick: ((Int) -> Unit)?,
    type: ValueTextNew.Type,
    enabled: Boolean,
) {
    // Branch order matters here. An enabled DEFAULT block gets secondary, and any disabled block
    // gets disabled whatever its type. All remaining cases are enabled non-DEFAULT blocks, so
    // textColor is called with true. For example, an enabled PROFIT block gets the profit token.
    val color = when {
        type == ValueTextNew.Type.DEFAULT && enabled -> AppTheme.tokensNew.text.secondary

        !enabled -> AppTheme.tokensNew.text.disabled

        else -> textColor(type, true)
    }
    TextDecorated(
        text = text,
        style = AppTheme.typographyNew.small,
        modifier = Modifier.testTag("ValueTextNewSubtitle"),
        maxLines = 1,
        activeColor = color,
        onTagClick = onClick,
    )
}

/**
 * Builds the value line. The colour comes from textColor, and the style is chosen by size and
 * bold, for example M with bold gives mediumBold. The additional info follows the value at
 * textRowSpacing.
 */
@Composable
private fun textRow(
    text: String,
    type: ValueTextNew.Type,
    additionalInfo: String?,
    bold: Boolean,
    size: ValueTextNew.Size,
    align: ValueTextNew.Align,
    enabled: Boolean,
    singleLine: Boolean,
) {
    val color = textColor(type, enabled)
    val typography = AppTheme.typographyNew
    val style = when (size) {
        ValueTextNew.Size.S -> if (bold) typography.smallBold else typography.small
        ValueTextNew.Size.M -> if (bold) typography.mediumBold else typography.medium
        ValueTextNew.Size.L -> if (bold) typography.largeBold else typography.large
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.textRowSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = color,
            // The title shares a baseline with the additional info when that is shown
            modifier = Modifier
                .conditionalNotNull(additionalInfo) { alignByBaseline() }
                .testTag("ValueTextNewTitle"),
            overflow = when (singleLine) {
                true -> TextOverflow.Ellipsis
                false -> TextOverflow.Clip
            },
            maxLines = when (singleLine) {
                true -> 1
                false -> Int.MAX_VALUE
            },
            textAlign = when (align) {
                ValueTextNew.Align.LEFT -> TextAlign.Start
                ValueTextNew.Align.CENTER -> TextAlign.Center
                ValueTextNew.Align.RIGHT -> TextAlign.End
            },
            style = style,
        )
        // The additional info uses alignByBaseline to match the value, so smaller text sits on the
        // value's baseline instead of being vertically centered.
        additionalInfo?.let {
            additionalInfoText(
                text = additionalInfo,
                color = color,
                Modifier.alignByBaseline(),
            )
        }
    }
}

/**
 * Maps Align to the Column's horizontal alignment: LEFT to Start, CENTER to CenterHorizontally and
 * RIGHT to End.
 */
private fun ValueTextNew.Align.toHorizontalAlignment(): Alignment.Horizontal = when (this) {
    ValueTextNew.Align.LEFT -> Alignment.Start
    ValueTextNew.Align.CENTER -> Alignment.CenterHorizontally
    ValueTextNew.Align.RIGHT -> Alignment.End
}

/**
 * Being disabled takes priority over Type. Otherwise each Type maps to its own text token, with
 * DEFAULT mapping to primary.
 */
@Composable
private fun textColor(type: ValueTextNew.Type, enabled: Boolean): Color {
    val token = AppTheme.tokensNew.text
    return when {
        !enabled -> AppTheme.tokensNew.text.disabled

        else -> when (type) {
            ValueTextNew.Type.DEFAULT -> token.primary
            ValueTextNew.Type.PROFIT -> token.profit
            ValueTextNew.Type.WARNING -> token.warning
            ValueTextNew.Type.LOSS -> token.loss
        }
    }
}

/**
 * Labels never take a Type colour: they are secondary when enabled and disabled otherwise.
 */
@Composable
private fun labelColor(enabled: Boolean): Color {
    val token = AppTheme.tokensNew.text
    return when (enabled) {
        true -> token.secondary
        false -> token.disabled
    }
}
