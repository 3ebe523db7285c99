package com.pelvonex.designsystem.profit2.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.foundation.remoteImage
import com.pelvonex.designsystem.profit2.utils.modifiers.clickableDebouncedNoRipple
import com.pelvonex.designsystem.profit2.utils.modifiers.partialBorder
import com.pelvonex.designsystem.profit2.utils.preview.previewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberNamedVariants
import com.pelvonex.designsystem.profit2.utils.preview.rememberTextInput
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.utils.ripple.RippleWrapper
import com.pelvonex.designsystem.profit2.utils.value.ValueType

@Composable
fun ActionBox(
    style: ActionBox.Style,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    showCheckIcon: Boolean = true,
    enabled: Boolean = true,
    danger: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    bottomSlot: @Composable (() -> Unit)? = null,
    slot: @Composable () -> Unit,
) {
    // The ripple colour depends only on selected and danger. Danger wins over selected, so a
    // selected danger box still ripples in the danger colour.
    RippleWrapper(color = getRippleColor(selected, danger)) {
        // The same source feeds the clickable modifier and the pressed state, so the selected
        // border can switch to its pressed colour while a finger is down.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        val borderColor = getBorderColor(selected, enabled, isPressed)
        val dimens = Theme.getDimens()
        val radius = dimens.radius
        // SINGLE is both top and bottom, and MIDDLE is neither. These flags choose the corners
        // partialBorder rounds, matching the clip shape from createShape.
        val isTopable = style == ActionBox.Style.TOP || style == ActionBox.Style.SINGLE
        val isBottomable = style == ActionBox.Style.BOTTOM || style == ActionBox.Style.SINGLE

        // Modifier order matters here. Clip comes before background so the fill follows the
        // rounded shape. Padding comes after the click handler, so the padded area is clickable
        // too.
        Column(
            modifier = modifier
                .clip(style.createShape())
                .background(color = getBackgroundColor(selected, enabled))
                .partialBorder(
                    Theme.getDimens().borderWidth,
                    borderColor,
                    if (isTopable) radius else 0.dp,
                    if (isTopable) radius else 0.dp,
                    if (isBottomable) radius else 0.dp,
                    if (isBottomable) radius else 0.dp,
                    isTopable,
                )
                .then(
                    if (onCheckedChange != null) {
                        // The box keeps no selection state of its own. It reports the inverse of
                        // the current selected value, and the caller has to pass the new value
                        // back in.
                        Modifier.clickableDebouncedNoRipple(
                            interactionSource = interactionSource,
                            enabled = enabled,
                            onClick = { onCheckedChange(selected.not()) },
                        )
                    } else {
                        // Without a click handler nothing emits press interactions, so isPressed
                        // stays false and the border never uses its pressed colour.
                        Modifier
                    }
                )
                .padding(all = Theme.getDimens().spacing)
                .testTag("ActionBox"),
            verticalArrangement = Arrangement.spacedBy(Theme.getDimens().spacing),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Theme.getDimens().spacingSmall),
            ) {
                // Weight 1 gives the slot the width left after the check icon, so the icon stays
                // at the end at its own size.
                Box(
                    modifier = Modifier.weight(weight = 1f),
                ) {
                    slot()
                }

                // The check icon is not shown in the danger state
                AnimatedVisibility(
                    visible = (selected && showCheckIcon && danger.not()),
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    Icon(
                        icon = Icons.CheckCircle.icon,
                        size = Icon.Size.SMALL_300,
                        modifier = Modifier.testTag("ActionBoxCheckIcon"),
                        tint = getIconTint(enabled),
                    )
                }
            }

            // This renders under the title row, separated by the column's regular spacing.
            bottomSlot?.invoke()
        }
    }
}

/**
 * Displays a styled selectable row with title, optional subtitle, graphic element, badges,
 * vertical alignment, selected state, and bottom slot.
 *
 * @param style Defines corner shape and border visibility (single, group top/middle/bottom).
 * @param elementTitle The main label of the row.
 * @param modifier External modifier applied to the root container.
 * @param danger Danger state; uses the danger ripple and hides the check icon.
 * @param subtitle Supporting label.
 * @param subtitleMaxLines Maximum number of subtitle lines.
 * @param badgeType Optional badge indicator.
 * @param alignVertical Vertical alignment of content within the row.
 * @param enabled Whether interaction is allowed.
 * @param selected Visual selected (active) state.
 * @param showCheckIcon If selected, whether to display the check icon
 *                          (in addition to background/border state).
 * @param onCheckedChange Called with the toggled selected state on click; the row is not clickable when null.
 * @param slot Optional slot rendered below the row content.
 */
@Composable
fun ActionBox(
    style: ActionBox.Style,
    elementTitle: String,
    modifier: Modifier = Modifier,
    bold: Boolean = true,
    danger: Boolean = false,
    assetBadge: ElementName.AssetBadge? = null,
    transactionBadge: ElementName.TransactionBadge? = null,
    decorativeBadge: ElementName.DecorativeBadge? = null,
    maxLines: Int = 1,
    subtitle: String? = null,
    subtitleMaxLines: Int = 1,
    titleType: ValueType? = null,
    subtitleType: ValueType? = null,
    graphicElement: ElementName.GraphicElement? = null,
    badgeType: BadgeIndicator.Type? = null,
    alignVertical: ElementName.AlignVertical = ElementName.AlignVertical.CENTER,
    enabled: Boolean = true,
    topSlot: @Composable (() -> Unit)? = null,
    bottomSlot: @Composable (() -> Unit)? = null,
    trailingSlot: @Composable (() -> Unit)? = null,
    leadingSlot: @Composable (RowScope.() -> Unit)? = null,
    selected: Boolean = false,
    showCheckIcon: Boolean = true,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    slot: (@Composable () -> Unit)? = null,
) {
    // The row content goes in as the main slot, and this overload's slot parameter becomes the
    // base bottomSlot. Its own bottomSlot goes to ElementRow instead, so the two names refer to
    // different places.
    ActionBox(
        style = style,
        modifier = modifier,
        selected = selected,
        showCheckIcon = showCheckIcon,
        enabled = enabled,
        danger = danger,
        onCheckedChange = onCheckedChange,
        slot = {
            ElementRow(
                title = elementTitle,
                bold = bold,
                danger = danger,
                assetBadge = assetBadge,
                transactionBadge = transactionBadge,
                decorativeBadge = decorativeBadge,
                maxLines = maxLines,
                subtitle = subtitle,
                subtitleMaxLines = subtitleMaxLines,
                titleType = titleType,
                subtitleType = subtitleType,
                graphicElement = graphicElement,
                badgeType = badgeType,
                alignVertical = alignVertical,
                enabled = enabled,
                topSlot = topSlot,
                bottomSlot = bottomSlot,
                trailingSlot = trailingSlot,
                leadingSlot = leadingSlot,
            )
        },
        bottomSlot = slot,
    )
}

@Preview
@Composable
fun ActionBoxPreview() {
    val style = rememberVariants(*ActionBox.Style.entries.toTypedArray())
    // A cleared text input gives null, and the title falls back to an empty string.
    val title = rememberTextInput("Title")
    val subtitle = rememberTextInput("Subtitle")
    val subtitleMaxLines = rememberVariants(1, 2, 3, 4)
    val enabled = rememberVariants(true, false)
    val danger = rememberVariants(false, true)
    val bold = rememberVariants(true, false)
    val showCheckIcon = rememberVariants(true, false)
    val verticalAlign = rememberVariants(*ElementName.AlignVertical.entries.toTypedArray())
    val graphicElement = rememberVariants(
        null,
        ElementName.GraphicElement.ElementLogo(
            ElementLogo.Type.Logo(remoteImage("https://logos.example/ackb_be.png")),
        ),
        nameProvider = { it?.javaClass?.simpleName ?: "null" },
    )
    // A null slot means the box draws no content below the row.
    val slot = rememberNamedVariants(
        null to "null",
        (@Composable { ActionBoxSkeleton() }) to "Slot",
    )
    // The checked state lives here because ActionBox only reports toggles and never flips selected
    // itself.
    var checked by remember { mutableStateOf(false) }

    previewBox(
        content = { modifier ->
            ActionBox(
                style = style.value,
                elementTitle = title.value ?: "",
                graphicElement = graphicElement.value,
                subtitle = subtitle.value,
                subtitleMaxLines = subtitleMaxLines.value,
                danger = danger.value,
                enabled = enabled.value,
                bold = bold.value,
                alignVertical = verticalAlign.value,
                selected = checked,
                showCheckIcon = showCheckIcon.value,
                onCheckedChange = { checked = it },
                slot = slot.value,
                modifier = modifier,
            )
        },
        controls = {
            variants(label = "Style", property = style)

            variants(label = "Vertical align", property = verticalAlign)

            textInput(
                label = "Title",
                property = title,
            )

            variants(
                label = "Graphic element",
                property = graphicElement,
            )

            textInput(
                label = "Subtitle",
                property = subtitle,
            )

            variants(
                label = "Subtitle max lines",
                property = subtitleMaxLines,
            )

            variants(
                label = "Enabled",
                property = enabled,
            )

            variants(
                label = "Danger",
                property = danger,
            )

            variants(
                label = "Bold",
                property = bold,
            )

            variants(
                label = "Show check icon",
                property = showCheckIcon,
            )

            variants(
                label = "Bottom slot",
                property = slot,
            )
        },
        {},
    )
}

@Composable
fun ActionBoxSkeleton(
    modifier: Modifier = Modifier,
) {
    // A placeholder one row tall, stretched to full width, used in the preview as sample bottom
    // content.
    SkeletonBox(
        skeletonOfHeight(Theme.getDimens().rowHeight),
        modifier.fillMaxWidth().testTag("ActionBoxSkeleton"),
    )
}

/**
 * An unselected box always uses the default surface, whether or not it is enabled.
 */
@Composable
private fun getBackgroundColor(selected: Boolean, enabled: Boolean): Color {
    val tokens = Theme.getTokens()
    return if (selected) {
        val selectedSurface = tokens.selectedSurface
        if (enabled) selectedSurface.default else selectedSurface.disabled
    } else {
        tokens.surface.default
    }
}

/**
 * Disabled takes precedence over pressed for a selected box. An unselected box always gets the
 * primary border, regardless of enabled or pressed.
 */
@Composable
private fun getBorderColor(selected: Boolean, enabled: Boolean, pressed: Boolean): Color {
    val tokens = Theme.getTokens()
    return if (selected) {
        if (!enabled) {
            tokens.selectedBorder.disabled
        } else if (pressed) {
            tokens.selectedBorder.pressed
        } else {
            tokens.selectedBorder.default
        }
    } else {
        tokens.border.primary
    }
}

/**
 * The tint only matters while the check icon is visible, which needs selected, showCheckIcon and
 * no danger.
 */
@Composable
private fun getIconTint(enabled: Boolean): Color {
    val icon = Theme.getTokens().icon
    return if (enabled) icon.active else icon.disabled
}

/**
 * The order of the checks sets the priority: danger first, then selected, then the plain surface.
 */
@Composable
private fun getRippleColor(selected: Boolean, danger: Boolean): Color {
    val tokens = Theme.getTokens()
    return if (danger) {
        tokens.danger.pressed
    } else if (selected) {
        tokens.selectedSurface.pressed
    } else {
        tokens.surface.pressed
    }
}

/**
 * The corner radius must match the radii passed to partialBorder so the border follows the clipped
 * outline. MIDDLE has square corners for stacking between TOP and BOTTOM.
 */
private fun ActionBox.Style.createShape(): Shape {
    val radius = Theme.getDimens().radius
    return when (this) {
        ActionBox.Style.MIDDLE -> RectangleShape
        ActionBox.Style.SINGLE -> RoundedCornerShape(radius)
        ActionBox.Style.TOP -> RoundedCornerShape(topStart = radius, topEnd = radius)
        ActionBox.Style.BOTTOM -> RoundedCornerShape(bottomEnd = radius, bottomStart = radius)
    }
}
