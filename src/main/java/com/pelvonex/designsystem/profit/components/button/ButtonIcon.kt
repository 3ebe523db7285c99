/*
 * Renders a square, icon-only button. The public composable takes the type, enabled flag, icon and
 * description from a view state. Private lookups keyed by button type and size pick the theme tint
 * and padding, which are passed to ButtonBase along with a fixed outer size per size. The icon is
 * drawn in ButtonBase's content slot by iconWithColor, at an icon size mapped down from the button
 * size. A preview shows every size against every type, enabled and disabled side by side.
 */
package com.pelvonex.designsystem.profit.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.components.IconSize
import com.pelvonex.designsystem.profit.components.iconWithColor
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons

/**
 * The same padding is used on both axes, so the icon area is the outer size minus twice the
 * padding. All tints and paddings are read from AppTheme during composition, so a theme change
 * recomposes the button with new values.
 */
@Composable
fun ButtonIcon(
    viewState: ButtonIconViewState,
    onClick: () -> Unit,
    size: ButtonSize,
    modifier: Modifier = Modifier,
    mode: ButtonElevationMode = ButtonElevationMode.Zero,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    val iconColor = getIconColor(viewState.type)
    val iconColorDisabled = getIconColorDisabled(viewState.type)
    val padding = getPadding(size = size)

    ButtonBase(
        onClick = onClick,
        type = viewState.type,
        elevation = mode,
        enabled = viewState.enabled,
        contentPadding = PaddingValues(horizontal = padding, vertical = padding),
        modifier = modifier.size(
            when (size) {
                // The fixed size is applied after the caller's modifier chain.
                ButtonSize.XS -> 20.dp
                ButtonSize.S -> 28.dp
                ButtonSize.M -> 40.dp
                ButtonSize.L -> 48.dp
                // XL has no fixed size here, so its bounds come from the padding, the icon and any
                // size the caller's modifier sets.
                ButtonSize.XL -> Dp.Unspecified
            }
        ),
        interactionSource = source
    ) {
        iconWithColor(
            icon = viewState.icon,
            size = iconSizeFor(size),
            tint = if (viewState.enabled) iconColor else iconColorDisabled,
            contentDescription = viewState.contentDescription
        )
    }
}

/**
 * This is the public entry to the private size mapping. For example, ButtonSize.L gives
 * IconSize.S.
 */
fun iconSizeFor(size: ButtonSize): IconSize = size.mapToIconSize()

@Composable
private fun getIconColor(
    type: ButtonType
): Color {
    // The when is exhaustive with no else branch, so adding a ButtonType fails to compile until it
    // gets a tint here and in the disabled lookup.
    return when (type) {
        ButtonType.PRIMARY -> AppTheme.tokens.iconOnPrimary
        ButtonType.SECONDARY -> AppTheme.tokens.iconDefault
        ButtonType.GHOST -> AppTheme.tokens.iconDefault
        ButtonType.SPECIAL -> AppTheme.tokens.iconOnPrimary
    }
}

@Composable
private fun getIconColorDisabled(
    type: ButtonType
): Color {
    return when (type) {
        ButtonType.PRIMARY -> AppTheme.tokens.iconOnPrimary
        ButtonType.SECONDARY -> AppTheme.tokens.iconDisabled
        ButtonType.GHOST -> AppTheme.tokens.iconDisabled
        ButtonType.SPECIAL -> AppTheme.tokens.iconOnPrimary
    }
}

/**
 * M, L and XL share IconSize.S, so the extra room in the larger buttons goes to padding rather
 * than a bigger glyph.
 */
private fun ButtonSize.mapToIconSize() = when (this) {
    ButtonSize.XS,
    ButtonSize.S -> IconSize.XS

    ButtonSize.M,
    ButtonSize.L,
    ButtonSize.XL -> IconSize.S
}

@Composable
private fun getPadding(size: ButtonSize) = when (size) {
    ButtonSize.XS -> AppTheme.dimens.iconButtonPaddingXs
    ButtonSize.S -> AppTheme.dimens.iconButtonPaddingS
    ButtonSize.M -> AppTheme.dimens.iconButtonPaddingM
    ButtonSize.L -> AppTheme.dimens.iconButtonPaddingL
    ButtonSize.XL -> AppTheme.dimens.iconButtonPaddingXl
}

/**
 * Lays out one block per ButtonSize. Each block has a row per ButtonType with an enabled and a
 * disabled button.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun ButtonIconPreview() {
    ThemedContent {
        Row {
            Column(
                Modifier
                    .padding(all = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                ButtonSize.entries.forEach { size ->
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp)
                            .padding(top = 4.dp)
                    ) {
                        // This is a reference swatch in a 48dp slot. Because padding comes before
                        // background, the gray fill is 32dp square (40dp less 4dp per side).
                        Box(Modifier.size(48.dp)) {
                            Box(Modifier.size(40.dp).padding(4.dp).background(color = Color.LightGray))
                        }
                        Column(
                            Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // The left cell uses the view state's default enabled state and the
                            // right cell sets enabled to false, so the two tints line up for
                            // comparison.
                            ButtonType.entries.forEach { type ->
                                Row(Modifier.fillMaxWidth()) {
                                    Box(Modifier.weight(1f)) {
                                        ButtonIcon(
                                            viewState = ButtonIconViewState(
                                                icon = ProfitIcons.Plus.icon,
                                                type = type
                                            ),
                                            onClick = {},
                                            size = size,
                                            modifier = Modifier.padding(2.dp)
                                        )
                                    }
                                    Box(Modifier.weight(1f)) {
                                        ButtonIcon(
                                            viewState = ButtonIconViewState(
                                                icon = ProfitIcons.Plus.icon,
                                                type = type,
                                                enabled = false
                                            ),
                                            onClick = {},
                                            size = size,
                                            modifier = Modifier.padding(2.dp)
                                        )
                                    }
                                }
                            }
                            // A divider closes each size block.
                            Divider(color = Color.Gray, modifier = Modifier.padding(8.dp))
                        }
                    }
                }
            }
        }
    }
}
