/*
 * Draws a selectable card that can be stacked with others into a grouped list, where the Style
 * decides which corners are rounded and how the border radii are set. The slot-based ActionBox
 * builds the container: it clips to the style's shape, picks background, border and ripple colors
 * from the selected, enabled, pressed and danger flags, attaches the click that reports the
 * inverted selection, and fades a check icon in beside the slot. The title-based overload only
 * wraps an ElementRow into that slot. Selection is not stored here: callers keep it and pass it
 * back as selected after each onCheckedChange.
 */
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
import com.pelvonex.designsystem.profit2.foundation.normalizeUrl
import com.pelvonex.designsystem.profit2.utils.modifiers.clickableDebouncedNoRipple
import com.pelvonex.designsystem.profit2.utils.modifiers.partialBorder
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberPairVariants
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.utils.ripple.RippleWrapper
import com.pelvonex.designsystem.profit2.utils.value.ValueType
import com.pelvonex.designsystem.profit2.foundation.icon

/**
 * Holds only the nested Style enum; the composables in this file share the same name, so the enum
 * is reached as ActionBox.Style through this interface.
 */
interface ActionBox {

    /**
     * Represents the position of an action box in a group,
     * defining its visual style and corner shapes.
     *
     * @property TOP Action box located at the top position.
     * @property MIDDLE Action box located in the middle position.
     * @property BOTTOM Action box located at the bottom position.
     * @property SINGLE Single isolated action box.
     */
    enum class Style {
        TOP,
        MIDDLE,
        BOTTOM,
        SINGLE,
        ;

        /**
         * An empty companion provides ActionBox.Style.Companion as a receiver, so extension
         * members can be declared on it from other code.
         */
        companion object
    }
}

/**
 * Shared container for both overloads. The click reports selected.not() instead of toggling a
 * stored value: with selected = false a tap calls onCheckedChange(true), and the box only changes
 * its look once the caller recomposes it with selected = true. With onCheckedChange = null no
 * click modifier is added, so the box does not react to taps and never enters the pressed state.
 */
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
    // The ripple color depends only on selected and danger; enabled plays no part in it.
    RippleWrapper(color = getRippleColor(selected, danger)) {
        // The same interaction source is handed to the click modifier below. That is the only path
        // by which isPressed can become true, and isPressed is what switches a selected border to
        // its pressed token.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()
        val borderColor = getBorderColor(selected, enabled, isPressed)
        val dimens = Theme.dimens
        val radius = dimens.dimen8Dp
        // TOP and SINGLE round the upper corners, BOTTOM and SINGLE the lower ones, and MIDDLE
        // neither. These flags must agree with createShape so that the border radii follow the
        // clipped outline.
        val isTopable = style == ActionBox.Style.TOP || style == ActionBox.Style.SINGLE
        val isBottomable = style == ActionBox.Style.BOTTOM || style == ActionBox.Style.SINGLE

        // Modifier order matters here. clip comes first so the background and border stay inside
        // the rounded shape. Padding comes after the click modifier, so the padded area is part of
        // the tap target.
        Column(
            modifier = modifier
                .clip(style.createShape())
                .background(color = getBackgroundColor(selected, enabled))
                .partialBorder(
                    Theme.dimens.dimen1Dp,
                    borderColor,
                    if (isTopable) radius else 0.dp,
                    if (isTopable) radius else 0.dp,
                    if (isBottomable) radius else 0.dp,
                    if (isBottomable) radius else 0.dp,
                    isTopable,
                )
                .then(
                    if (onCheckedChange != null) {
                        Modifier.clickableDebouncedNoRipple(
                            interactionSource = interactionSource,
                            enabled = enabled,
                            onClick = { onCheckedChange(selected.not()) },
                        )
                    } else {
                        Modifier
                    }
                )
                .padding(all = Theme.dimens.dimen8Dp3)
                .testTag("ActionBox"),
            verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
        ) {
            // The slot takes all remaining width through weight(1f), which leaves the check icon
            // at its natural size at the end of the row.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen4Dp3),
            ) {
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
                    // The tint follows only enabled; the selected state is already shown by the
                    // background and the border.
                    Icon(
                        icon = Icons.CheckCircle.icon,
                        size = Icon.Size.SMALL_300,
                        modifier = Modifier.testTag("ActionBoxCheckIcon"),
                        color = getIconTint(enabled),
                    )
                }
            }

            // Drawn below the row inside the same padded column and spaced by the column's
            // arrangement; when null, nothing is added.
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
    leadingSlot: @Composable (ElementRow.() -> Unit)? = null,
    selected: Boolean = false,
    showCheckIcon: Boolean = true,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    slot: (@Composable () -> Unit)? = null,
) {
    // Parameter names differ from ElementRow's: titleType becomes changeValue, subtitleType
    // becomes profitValue, topSlot becomes titleEnd, bottomSlot becomes subtitleEnd, trailingSlot
    // becomes changeProfitEnd and leadingSlot becomes slotEnd. This overload's own slot is passed
    // to the container's bottomSlot, and danger and enabled reach both the container and the row.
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
                elementTitle = elementTitle,
                isBold = bold,
                danger = danger,
                assetBadgeText = assetBadge,
                transactionBadge = transactionBadge,
                decorativeBadge = decorativeBadge,
                titleMaxLines = maxLines,
                subtitle = subtitle,
                subtitleMaxLines = subtitleMaxLines,
                changeValue = titleType,
                profitValue = subtitleType,
                graphicElement = graphicElement,
                badgeIndicator = badgeType,
                verticalAlign = alignVertical,
                isEnabled = enabled,
                titleEnd = topSlot,
                subtitleEnd = bottomSlot,
                changeProfitEnd = trailingSlot,
                slotEnd = leadingSlot,
            )
        },
        bottomSlot = slot,
    )
}

/**
 * Interactive preview that wires each variant list into the title-based overload, with
 * ActionBoxSkeleton offered as bottom slot content.
 */
@Preview
@Composable
fun ActionBoxPreview() {
    val style = rememberVariants(*ActionBox.Style.entries.toTypedArray())
    val title = rememberText("Title")
    val subtitle = rememberText("Subtitle")
    val subtitleMaxLines = rememberVariants(1, 2, 3, 4)
    val enabled = rememberVariants(true, false)
    val danger = rememberVariants(false, true)
    val bold = rememberVariants(true, false)
    val showCheckIcon = rememberVariants(true, false)
    val verticalAlign = rememberVariants(*ElementName.AlignVertical.entries.toTypedArray())
    // The variant label shows the runtime class name, or "null" for the empty option.
    val graphicElement = rememberVariants(
        null,
        ElementName.GraphicElement.ElementLogo(
            ElementLogo.Type.Logo("https://logos.example/ackb_be.png".normalizeUrl()),
        ),
        label = { it?.javaClass?.simpleName ?: "null" },
    )
    val slot = rememberPairVariants(
        null to "null",
        (@Composable { ActionBoxSkeleton() }) to "Slot",
    )
    // Holds the preview's selection, so a tap makes a round trip through onCheckedChange and fades
    // the check icon in or out.
    var checked by remember { mutableStateOf(false) }

    // title.value can be null, in which case the box receives an empty title.
    PreviewBox(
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
        variants = {
            showVariants("Style", style)

            showVariants("Vertical align", verticalAlign)

            showTextInput("Title", title)

            showVariants("Graphic element", graphicElement)

            showTextInput("Subtitle", subtitle)

            showVariants("Subtitle max lines", subtitleMaxLines)

            showVariants("Enabled", enabled)

            showVariants("Danger", danger)

            showVariants("Bold", bold)

            showVariants("Show check icon", showCheckIcon)

            showVariants("Bottom slot", slot)
        },
    )
}

/**
 * Full-width placeholder whose height comes from dimen56Dp.rectangleSkeleton; the preview uses it
 * as sample bottom slot content.
 */
@Composable
fun ActionBoxSkeleton(
    modifier: Modifier = Modifier,
) {
    skeletonStyled(
        Theme.dimens.dimen56Dp.rectangleSkeleton,
        modifier.fillMaxWidth().testTag("ActionBoxSkeleton"),
    )
}

/**
 * An unselected box keeps the strong surface's enabled color even when it is disabled; only the
 * selected surface switches to a disabled variant here.
 */
@Composable
private fun getBackgroundColor(selected: Boolean, enabled: Boolean): Color {
    val tokens = Theme.tokens
    return if (selected) {
        val selectedSurface = tokens.surfaceActiveSelected
        if (enabled) selectedSurface.enabled else selectedSurface.disabled
    } else {
        tokens.surfaceActiveStrong.enabled
    }
}

/**
 * For a selected box, disabled is checked before pressed, so a disabled box never shows the
 * pressed border. An unselected box uses a single border color whatever its enabled or pressed
 * state.
 */
@Composable
private fun getBorderColor(selected: Boolean, enabled: Boolean, pressed: Boolean): Color {
    val tokens = Theme.tokens
    return if (selected) {
        if (!enabled) {
            tokens.borderActiveSelected.disabled
        } else if (pressed) {
            tokens.borderActiveSelected.pressed
        } else {
            tokens.borderActiveSelected.enabled
        }
    } else {
        tokens.borderActiveStrong.enabled
    }
}

/**
 * Tint for the check icon, dimmed to the disabled token when the box is disabled.
 */
@Composable
private fun getIconTint(enabled: Boolean): Color {
    val icon = Theme.tokens.onSurfacePrimary
    return if (enabled) icon.enabled else icon.disabled
}

/**
 * Danger is checked first, so it overrides selection: a selected danger box still gets the danger
 * pressed color. Otherwise a selected box uses the selected surface's pressed token and an
 * unselected box uses the strong one.
 */
@Composable
private fun getRippleColor(selected: Boolean, danger: Boolean): Color {
    val tokens = Theme.tokens
    return if (danger) {
        tokens.onSurfaceDanger.pressed
    } else if (selected) {
        tokens.surfaceActiveSelected.pressed
    } else {
        tokens.surfaceActiveStrong.pressed
    }
}

/**
 * Uses the same dimen8Dp radius as the border. SINGLE rounds all four corners, TOP only the two
 * top corners, BOTTOM only the two bottom corners and MIDDLE none, so a TOP, MIDDLE…, BOTTOM stack
 * reads as one rounded block.
 */
private fun ActionBox.Style.createShape(): Shape {
    val radius = Theme.dimens.dimen8Dp
    return when (this) {
        ActionBox.Style.MIDDLE -> RectangleShape
        ActionBox.Style.SINGLE -> RoundedCornerShape(radius)
        ActionBox.Style.TOP -> RoundedCornerShape(topStart = radius, topEnd = radius)
        ActionBox.Style.BOTTOM -> RoundedCornerShape(bottomEnd = radius, bottomStart = radius)
    }
}
