/*
 * Renders a rounded, bordered, clickable row that holds a primary text, an optional secondary text
 * and a trailing icon. FilterSize is the only input that picks the padding, the text styles and
 * the icon size, so the helpers below keep S and M consistent with each other. Dimensions, colours
 * and typography are all read from AppTheme during composition.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.debounceClickable
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons

@Composable
fun Filter(
    text: String,
    size: FilterSize,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    secondaryText: String? = null,
    icon: ProfitIcon = ProfitIcons.Next.icon,
) {
    // The same shape is used for both clip and border, so the clipped content and the outline
    // follow the same corners.
    val shape = RoundedCornerShape(AppTheme.dimens.cornerRadius)
    // Padding comes last in the modifier chain, so it sits inside the border and inside the
    // clickable area rather than around them.
    Row(
        modifier = modifier
            .clip(shape)
            .debounceClickable(onClick = onClick)
            .border(
                width = AppTheme.dimens.borderWidth,
                color = AppTheme.tokens.borderColor,
                shape = shape,
            )
            .padding(
                getPadding(
                    size = size,
                ),
            ),
        horizontalArrangement = Arrangement.spacedBy(
            space = AppTheme.dimens.iconSpacing,
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Texts(
            text = text,
            secondaryText = secondaryText,
            size = size,
        )
        iconWithColor(
            icon = icon,
            size = getIconSize(size),
        )
    }
}

@Composable
private fun Texts(
    text: String,
    secondaryText: String?,
    size: FilterSize,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(
            AppTheme.dimens.textSpacing,
        ),
    ) {
        Text(
            text = text,
            color = AppTheme.tokens.textColor,
            style = getTextStyle(
                size = size,
                isSecondary = false,
            ),
        )
        // The second Text is composed only when secondaryText is non-null. An empty string still
        // produces a Text, and the textSpacing gap before it.
        secondaryText?.let {
            Text(
                text = it,
                color = AppTheme.tokens.textColor,
                style = getTextStyle(
                    size = size,
                    isSecondary = true,
                ),
            )
        }
    }
}

/**
 * Maps the filter size one-to-one onto the icon size. It is not composable because it reads no
 * theme values.
 */
private fun getIconSize(size: FilterSize): IconSize {
    return when (size) {
        FilterSize.S -> IconSize.S
        FilterSize.M -> IconSize.M
    }
}

@Composable
private fun getPadding(size: FilterSize): Dp {
    // Returns a single Dp that is applied to all four sides; for example, size S pads every edge
    // by dimens.paddingS.
    val dimens = AppTheme.dimens
    return when (size) {
        FilterSize.S -> dimens.paddingS
        FilterSize.M -> dimens.paddingM
    }
}

@Composable
private fun getTextStyle(
    size: FilterSize,
    isSecondary: Boolean,
): TextStyle {
    val typography = AppTheme.typography
    // For example, size M with isSecondary set to true yields typography.textMSecondary. The two
    // texts differ only in style, since both use the same colour token.
    return when (size) {
        FilterSize.S -> {
            if (isSecondary) typography.textSSecondary else typography.textS
        }

        FilterSize.M -> {
            if (isSecondary) typography.textMSecondary else typography.textM
        }
    }
}

/**
 * Previews the small size with both texts and the default ProfitIcons.Next icon.
 */
@Preview
@Composable
private fun FilterPreview() {
    ThemedContent {
        Filter(
            text = "M17 08/25",
            secondaryText = "BUY CALL",
            onClick = {},
            size = FilterSize.S,
        )
    }
}
