package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.ProfitIcon
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.modifiers.clickableDebounced
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberPairVariants
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.foundation.icon
import com.pelvonex.designsystem.profit2.utils.preview.rememberSlot

/**
 * Interactive chip component that supports optional icons and two visual states.
 *
 * Example usage:
 * ```
 * Chip(
 *     text = "Budgeting",
 *     selected = selected,
 *     onSelectedChange = { selected = it }
 * )
 * ```
 *
 * @param [text] Label text rendered in the chip.
 *
 * @param [selected] Whether the chip should be rendered in the selected state.
 * @param [onSelectedChange] Callback invoked when the selection state changes.
 * @param [modifier] Additional [Modifier] to level onto the chip container layout.
 *
 * @param [iconStart] Optional icon displayed before the label.
 * @param [iconStartType] Optional badge indicator type for the leading icon.
 *
 * @param [iconEnd] Optional icon displayed after the label.
 * @param [iconEndType] Optional badge indicator type for the trailing icon.
 *
 * @param [enabled] Whether the chip should be interactive.
 */
@Composable
public fun Chip(
    text: String,
    selected: Boolean,
    onSelectedChange: (Boolean) -> Unit,

    modifier: Modifier = Modifier,

    iconStart: ProfitIcon? = null,
    iconStartType: BadgeIndicator.Type? = null,

    iconEnd: ProfitIcon? = null,
    iconEndType: BadgeIndicator.Type? = null,

    enabled: Boolean = true,
) {
    // The chip holds no selection state. A tap reports the inverse of the current value, so the
    // caller must store it and pass it back in, or the chip never changes.
    ChipBody(
        selected = selected,
        onSelectedChange = onSelectedChange,
        enabled = enabled,
        modifier = modifier,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen4Dp3),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A badge type given without its icon is ignored, since the type is only read when the
            // icon is present.
            if (iconStart != null)
                // Icon and text colors depend only on enabled. Selection changes only the
                // container and border.
                Icon(
                    icon = iconStart,
                    size = Icon.Size.SMALL_200,
                    modifier = Modifier.testTag("ChipIconStart"),
                    color = getIconColor(enabled),
                    badge = iconStartType,
                    visible = enabled,
                )

            // A single line with ellipsis keeps long labels from growing the chip's height. They
            // are cut off at the available width instead.
            Text(
                text = text,
                modifier = Modifier.testTag("ChipText"),
                color = getTextColor(enabled),
                style = Theme.typography.bodySmall,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            if (iconEnd != null)
                Icon(
                    icon = iconEnd,
                    size = Icon.Size.SMALL_200,
                    modifier = Modifier.testTag("ChipIconEnd"),
                    color = getIconColor(enabled),
                    badge = iconEndType,
                    visible = enabled,
                )
        }
    }
}

/**
 * Slot-based chip component that renders custom content inside the standard chip container.
 *
 * @param [selected] Whether the chip should be rendered in the selected state.
 * @param [onSelectedChange] Callback invoked when the selection state changes.
 * @param [modifier] Additional [Modifier] to level onto the chip container layout.
 * @param [enabled] Whether the chip should be interactive.
 * @param [slot] Custom chip content slot. Use [Modifier.testTag] on elements that you need
 * to be able to find from tests.
 */
@Composable
public fun ChipBody(
    selected: Boolean,
    onSelectedChange: (Boolean) -> Unit,

    modifier: Modifier = Modifier,
    enabled: Boolean = true,

    slot: @Composable () -> Unit,
) {
    // The same shape is shared by the clip and the border, so the border traces exactly the
    // clipped outline.
    val shape = RoundedCornerShape(Theme.dimens.dimen8Dp)
    // Disabled wins over selected, so a disabled chip looks the same whether or not it is
    // selected.
    val (containerColor, borderColor) = chipColors(selected, enabled)

    // Order matters: clip comes before background and the click handler so both the fill and the
    // touch ripple follow the rounded shape. The minimum height is applied before padding, so the
    // padding counts toward it rather than adding to it. The caller's modifier goes first, so its
    // size and padding sit outside the chip's outline.
    Box(
        modifier = modifier
            .clip(shape)
            .background(containerColor)
            .border(Theme.dimens.dimen1Dp, borderColor, shape)
            .clickableDebounced(
                enabled = enabled,
                onClick = { onSelectedChange(!selected) },
            )
            .defaultMinSize(minHeight = Theme.dimens.dimen32Dp2)
            .padding(
                horizontal = Theme.dimens.dimen12Dp3,
                vertical = Theme.dimens.dimen6Dp3,
            )
            .semantics {
                role = Role.Checkbox
                // The receiver is needed because the parameter named selected shadows the
                // semantics property.
                this.selected = selected
            }
            .testTag("Chip"),
        contentAlignment = Alignment.Center,
    ) { slot() }
}

@Preview
@Composable
public fun ChipPreview() {
    val text = rememberText("Text")

    val enabled = rememberVariants(true, false)
    val selected = rememberVariants(false, true)
    val iconStart = rememberVariants(
        null,
        Icons.Calendar.icon,
        label = { if (it == null) "null" else "Icons.Calendar" },
    )
    val iconEnd = rememberVariants(
        null,
        Icons.Close.icon,
        label = { if (it == null) "null" else "Icons.Close" },
    )

    // Each ChipType entry becomes one variant, so new entries show up in the Type switch without
    // changes here.
    val type = rememberVariants(*ChipType.entries.toTypedArray())
    val slot = rememberSlot()

    PreviewBox(
        content = {
            when (type.value) {
                // A cleared text control gives null, which is shown as an empty label.
                ChipType.TEXT -> Chip(
                    text = text.value ?: "",
                    selected = selected.value,
                    onSelectedChange = { selected.value = it },

                    iconStart = iconStart.value,
                    iconEnd = iconEnd.value,

                    enabled = enabled.value,

                    modifier = it,
                )

                ChipType.SLOT -> {
                    ChipBody(
                        selected = selected.value,
                        onSelectedChange = { selected.value = it },

                        enabled = enabled.value,

                        modifier = it,

                        // Falls back to a plain label when no slot content is chosen
                        slot = slot.contentFor() ?: { Text("Slot") },
                    )
                }
            }
        },
        variants = {
            showVariants("Type", type)
            showVariants("Enabled", enabled)
            showVariants("Selected", selected)

            if (type.value == ChipType.TEXT) {
                // The text and icon controls apply only to the TEXT variant. SLOT shows only the
                // slot choice.
                showTextInput("Text", text)
                showVariants("Icon start", iconStart)
                showVariants("Icon end", iconEnd)
            } else {
                showVariants("Slot", slot)
            }
        },
    )
}

/**
 * Loading placeholder for a chip layout.
 */
@Composable
public fun ChipSkeleton(
    modifier: Modifier = Modifier,
) {
    // The width is fixed, while the corner shape is derived from the chip height so the
    // placeholder matches a real chip's rounding.
    skeletonStyled(
        style = Theme.dimens.dimen32Dp2.rectangleSkeleton,

        modifier = modifier
            .width(60.dp)
            .testTag("ChipSkeleton")
    )
}

/**
 * Resolves the container and border colors for the chip.
 *
 * @param [selected] Whether the chip is currently selected.
 * @param [enabled] Whether the chip is currently enabled.
 *
 * @return A pair containing the container color and border color.
 */
@ReadOnlyComposable
@Composable
private fun chipColors(
    selected: Boolean,
    enabled: Boolean,
): Pair<Color, Color> {
    val colors = Theme.tokens

    // Checked first so the disabled colors override the selected colors.
    return if (!enabled)
        colors.surfaceActiveStrong.disabled to colors.borderActiveStrong.disabled
    else if (selected)
        colors.surfaceActiveSelected.enabled to colors.borderActiveSelected.enabled
    else
        colors.surfaceActiveStrong.enabled to colors.borderActiveStrong.enabled
}

@ReadOnlyComposable
@Composable
private fun getIconColor(enabled: Boolean): Color {
    // Selection has no effect on the icon color.
    val icon = Theme.tokens.onSurfaceStrong
    return if (enabled) icon.enabled else icon.disabled
}

@ReadOnlyComposable
@Composable
private fun getTextColor(enabled: Boolean): Color {
    val text = Theme.tokens.onSurfaceStrong
    return if (enabled) text.enabled else text.disabled
}
