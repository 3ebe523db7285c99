/*
 * Renders a selectable pill-shaped chip. Chip lays out optional icons and a one-line label, then
 * hands them to ChipContainer, which draws the background and border, handles clicks and sets
 * accessibility semantics. Selection state belongs to the caller: a click only reports the
 * inverted value through onSelectionChanged, and the chip changes only once the caller passes that
 * value back as selected. Private helpers choose colors from AppTheme.tokensNew, a preview wires
 * every variant to editable state, and ChipSkeleton supplies a fixed-width loading placeholder.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.debounceClickable
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberText
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants

/**
 * Icons are chosen by safe casts on content. IconStart and IconEnd each add one icon, IconStartEnd
 * adds both, and a content type matching none of these casts, such as Text, shows only the label.
 */
@Composable
fun Chip(
    text: String,
    content: Chip.Content,
    selected: Boolean,
    onSelectionChanged: (selected: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    ChipContainer(
        selected,
        onSelectionChanged,
        modifier,
        enabled,
    ) {
        // align comes from the BoxScope that ChipContainer passes to its slot, so the row is
        // centered inside the padded box.
        Row(
            modifier = Modifier.align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.chipContentSpacing),
        ) {
            (content as? Chip.Content.IconStart)?.icon?.let {
                IconNew(
                    it,
                    IconNew.Size.S,
                    Modifier.testTag("ChipIconStart"),
                    getIconColor(enabled),
                )
            }
            (content as? Chip.Content.IconStartEnd)?.iconStart?.let {
                IconNew(
                    it,
                    IconNew.Size.S,
                    Modifier.testTag("ChipIconStart"),
                    getIconColor(enabled),
                )
            }
            // The label is cut to one line with an ellipsis, so long text never makes the chip
            // taller.
            Text(
                text = text,
                modifier = Modifier.testTag("ChipText"),
                color = getTextColor(enabled),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typographyNew.chipLabel,
            )
            (content as? Chip.Content.IconEnd)?.icon?.let {
                IconNew(
                    it,
                    IconNew.Size.S,
                    Modifier.testTag("ChipIconEnd"),
                    getIconColor(enabled),
                )
            }
            (content as? Chip.Content.IconStartEnd)?.iconEnd?.let {
                IconNew(
                    it,
                    IconNew.Size.S,
                    Modifier.testTag("ChipIconEnd"),
                    getIconColor(enabled),
                )
            }
        }
    }
}

/**
 * A click does not toggle anything here. It calls onSelectionChanged with the negation of
 * selected, so the caller must hoist the state or the chip never changes.
 */
@Composable
fun ChipContainer(
    selected: Boolean,
    onSelectionChanged: (selected: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    slot: @Composable BoxScope.() -> Unit,
) {
    val cornerRadius = AppTheme.dimens.chipCornerRadius
    // Remembered with the corner radius as key, so the shape follows theme changes.
    val shape = remember(cornerRadius) { RoundedCornerShape(cornerRadius) }
    // The first value is the fill and the second is the border color, in the order getColors
    // builds its Pair.
    val (background, border) = getColors(selected, enabled)

    // background and border come before the click modifier and padding comes after it. The whole
    // padded area therefore responds to taps, and the drawn shape covers the padding.
    Box(
        modifier
            .background(color = background, shape = shape)
            .border(
                AppTheme.dimens.chipBorderWidth,
                color = border,
                shape = shape,
            )
            .conditional(enabled) {
                // This is applied only when enabled is true. A disabled chip gets no click handler
                // at all. clip comes before debounceClickable so the click indication stays inside
                // the rounded shape.
                Modifier
                    .clip(shape)
                    .debounceClickable { onSelectionChanged(!selected) }
            }
            .padding(
                horizontal = AppTheme.dimens.chipHorizontalPadding,
                vertical = AppTheme.dimens.chipVerticalPadding,
            )
            .semantics {
                // The tab role together with the selected flag lets accessibility services
                // announce the chip as a selected or unselected tab.
                role = Role.Tab
                this.selected = selected
            }
            .testTag("Chip"),
    ) {
        slot.invoke(this)
    }
}

@Composable
@Preview
fun ChipPreview() {
    val text = rememberText("Text")
    // Each content variant is labelled with its toString result.
    val content = rememberVariants(
        Chip.Content.Text,
        Chip.Content.IconStart(ProfitIcons.Globe.icon),
        Chip.Content.IconEnd(ProfitIcons.Globe.icon),
        Chip.Content.IconStartEnd(
            ProfitIcons.Globe.icon,
            ProfitIcons.Globe.icon,
        ),
    ) { it.toString() }
    val enabled = rememberVariants(
        true,
        false,
    )
    val selected = rememberVariants(false, true)

    // The selection callback writes back into the selected state, so tapping the chip in the
    // preview toggles it as a real caller would.
    PreviewBox(
        content = { _, modifier ->
            Chip(
                text.value.orEmpty(),
                content.value,
                selected.value,
                { selected.value = it },
                modifier,
                enabled.value,
            )
        },
        variants = {
            it.Input("Text", text)
            it.Variant("Selected", selected)
            it.Variant("Content", content)
            it.Variant("Enabled", enabled)
        },
    ) { ChipSkeleton(it) }
}

@Composable
fun ChipSkeleton(modifier: Modifier = Modifier) {
    // The width is fixed at 60 dp because a skeleton has no text to measure.
    Skeleton(
        Skeleton.Style.Pill(AppTheme.dimens.chipSkeletonHeight),
        modifier
            .width(60.dp)
            .testTag("ChipSkeleton"),
    )
}

@Composable
private fun getColors(selected: Boolean, enabled: Boolean): Pair<Color, Color> {
    return with(AppTheme.tokensNew) {
        // The disabled check comes first, so it wins over selection. For example, selected=true
        // with enabled=false gives surface.primary and border.primary, and the accent colors are
        // never shown.
        when {
            enabled.not() -> Pair(surface.primary, border.primary)
            selected -> Pair(surfaceAccent.secondary, borderAccent.primary)
            else -> Pair(surface.secondary, border.secondary)
        }
    }
}

/**
 * Icon color depends only on enabled, so selected and unselected chips share the same icon color.
 */
@Composable
private fun getIconColor(enabled: Boolean): Color {
    with(AppTheme.tokensNew.icon) {
        return when (enabled) {
            true -> primary
            else -> disabled
        }
    }
}

@Composable
private fun getTextColor(enabled: Boolean): Color {
    // Like the icon color, the text color ignores selection and switches only between primary and
    // disabled.
    with(AppTheme.tokensNew.text) {
        return when (enabled) {
            true -> primary
            else -> disabled
        }
    }
}
