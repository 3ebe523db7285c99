/*
 * Renders a horizontal divider for each SeparatorType. It first picks a thickness, then sends
 * plain variants to a single Divider, label variants to a label row and the button variant to a
 * button row. Both row helpers put the caller's modifier on the outer Row and give each side
 * divider weight 1f, so the two lines split the leftover width equally around the centred content.
 * Divider colour comes from the theme tokens for every variant.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.debounceClickableNoRipple
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew

// Plain separators draw a single divider; label and button variants sit between two weighted dividers.
@Composable
fun Separator(type: SeparatorType, modifier: Modifier = Modifier) {
    // Only Bold gets 4.dp; every other variant, including the lines beside labels and buttons, is
    // 1.dp.
    val thickness = when (type) {
        SeparatorType.Light -> 1.dp
        SeparatorType.Bold -> 4.dp
        is SeparatorType.Label -> 1.dp
        is SeparatorType.Button -> 1.dp
        is SeparatorType.LabelWithIcon -> 1.dp
    }

    val color = AppTheme.tokens.divider

    // Light and Bold are objects, so an equality check identifies them; the remaining variants are
    // data classes matched by type check.
    if (type == SeparatorType.Light || type == SeparatorType.Bold) {
        Divider(modifier = modifier, thickness = thickness, color = color)
    } else if (type is SeparatorType.LabelWithIcon || type is SeparatorType.Label) {
        // Both label variants share one helper, which branches again on the exact subtype.
        DividerWithLabel(color, thickness, type = type, modifier = modifier)
    } else if (type is SeparatorType.Button) {
        DividerWithButton(color, thickness, button = type, modifier = modifier)
    }
}

/**
 * The preview shows four of the five variants, each padded vertically by the separator spacing and
 * stretched to full width.
 */
@Preview
@Composable
fun SeparatorPreview() = ThemedContent {
    Column {
        val modifier = Modifier
            .padding(vertical = AppTheme.dimens.separatorSpacing)
            .fillMaxWidth()

        Separator(SeparatorType.Light, modifier)
        Separator(SeparatorType.Bold, modifier)
        Separator(SeparatorType.Label("Label"), modifier)
        Separator(SeparatorType.Button("Button with divider", onClick = {}), modifier)
    }
}

/**
 * Takes the general SeparatorType; if neither label branch matches, only the two dividers are
 * drawn.
 */
@Composable
private fun DividerWithLabel(color: Color, thickness: Dp, type: SeparatorType, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.separatorSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With equal weights, both dividers get half of the width left after the label and gaps;
        // e.g. a 300dp row, a 60dp label and two 8dp gaps leave 224dp, so each side is 112dp.
        Divider(
            modifier = Modifier.weight(1f),
            thickness = thickness,
            color = color
        )

        if (type is SeparatorType.Label) {
            Text(
                text = type.text,
                color = AppTheme.tokens.separatorLabel,
                style = AppTheme.typography.separatorLabel
            )
        } else if (type is SeparatorType.LabelWithIcon) {
            // Text and icon are both wired to type.onClick, so tapping either runs the same
            // handler.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.labelIconSpacing),
            ) {
                // The text is made clickable through debounceClickableNoRipple rather than a plain
                // clickable modifier.
                Text(
                    text = type.text,
                    color = AppTheme.tokens.separatorLabel,
                    style = AppTheme.typography.separatorLabel,
                    modifier = Modifier.debounceClickableNoRipple(onClick = type.onClick)
                )
                // The icon size is fixed at IconSize.S regardless of the text style.
                Icon(
                    type.icon,
                    size = IconSize.S,
                    onClick = type.onClick
                )
            }
        }

        // The trailing divider mirrors the leading one so the label stays centred.
        Divider(
            modifier = Modifier.weight(1f),
            thickness = thickness,
            color = color
        )
    }
}

@Composable
private fun DividerWithButton(
    color: Color,
    thickness: Dp,
    button: SeparatorType.Button,
    modifier: Modifier
) {
    // Unlike the label row, this Row uses Arrangement.Start with no spacing, so the dividers meet
    // the button edges directly while the weights still split the free width evenly.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Divider(
            modifier = Modifier.weight(1f),
            thickness = thickness,
            color = color
        )

        // The button always uses the secondary style at size M and gets a fresh Modifier, so the
        // caller's modifier applies only to the outer Row.
        ButtonNew(
            text = button.text,
            style = ButtonNew.Style.SECONDARY,
            size = ButtonNew.Size.M,
            onClick = button.onClick,
            modifier = Modifier
        )

        Divider(
            modifier = Modifier.weight(1f),
            thickness = thickness,
            color = color
        )
    }
}
