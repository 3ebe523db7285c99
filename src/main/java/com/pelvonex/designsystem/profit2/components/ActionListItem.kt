/*
 * Builds a list row whose click behavior and decoration depend on which SelectionItem it receives.
 * A checkbox or radio control is drawn before the content and a toggle after it; a None item has
 * no control and marks selection with a tinted background and a fading check icon instead. The
 * slot-based ActionListItem resolves the row click, with an explicit onClick first and then the
 * item's callback, picks background and ripple colors, and maps the Paddings and Alignment enums
 * to dimens and Compose alignments. The ElementRow-based overload only fills the slot. Selection
 * state lives with the caller and travels inside each SelectionItem.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit2.foundation.Icons
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.foundation.normalizeUrl
import com.pelvonex.designsystem.profit2.utils.modifiers.clickableDebounced
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberPairVariants
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.utils.ripple.RippleWrapper
import com.pelvonex.designsystem.profit2.utils.value.ValueType
import com.pelvonex.designsystem.profit2.foundation.icon

/**
 * Defines configuration options for the action list item.
 */
interface ActionListItem {

    /**
     * Possible alignments for content inside the action list item.
     * [TOP] aligns content to the top, [CENTER] aligns content to the center.
     */
    enum class Alignment {
        TOP,
        CENTER,
    }

    /**
     * Possible paddings for content inside the action list item.
     * [SMALL_100] and [SMALL_200] correspond to
     * small-scale paddings used in the design spec.
     */
    enum class Paddings {
        SMALL_100,
        SMALL_200,
    }

    /**
     * Represents different styles of selection controls available in the action list item.
     */
    sealed class SelectionItem {
        /**
         * No selection item.
         *
         * @property selected Whether the item is selected.
         * @property showCheckIcon Whether to show a check icon.
         * @property onSelectedChange Called when the selection state changes.
         */
        data class None(
            val selected: Boolean,
            val showCheckIcon: Boolean,
            val onSelectedChange: (Boolean) -> Unit,
        ) : SelectionItem()

        /**
         * Checkbox selection item.
         *
         * @property selection Current selection state of the checkbox.
         * @property onClick Called when the user clicks the checkbox.
         */
        data class Checkbox(
            val selection: com.pelvonex.designsystem.profit2.components.Checkbox.Selection,
            val onClick: () -> Unit,
        ) : SelectionItem() {

            /**
             * Creates a two-state checkbox; a click reports the inverted [checked] value.
             */
            constructor(
                checked: Boolean,
                onCheckedChange: (Boolean) -> Unit,
            ) : this(
                if (checked) {
                    // A two-state checkbox only ever maps to CHECKED or UNCHECKED. The click
                    // lambda below captures checked at construction, so with checked = true a
                    // click calls onCheckedChange(false). A fresh instance built from the new
                    // value is needed before the next click can report the opposite value.
                    com.pelvonex.designsystem.profit2.components.Checkbox.Selection.CHECKED
                } else {
                    com.pelvonex.designsystem.profit2.components.Checkbox.Selection.UNCHECKED
                },
                { onCheckedChange(!checked) },
            )
        }

        /**
         * Radio button selection item.
         *
         * @property selected Whether this radio option is selected.
         * @property onSelectedChange Called when the selection state changes.
         */
        data class Radio(
            val selected: Boolean,
            val onSelectedChange: (Boolean) -> Unit,
        ) : SelectionItem()

        /**
         * Toggle selection item.
         *
         * @property selected Whether the toggle is on.
         * @property onSelectionChange Called when the toggle state changes.
         */
        data class Toggle(
            val selected: Boolean,
            val onSelectionChange: (Boolean) -> Unit,
        ) : SelectionItem()
    }
}

/**
 * Row click resolution: a non-null onClick replaces any click coming from item, so with both set,
 * tapping the row does not call the selection callback. Without onClick, Checkbox reuses
 * item.onClick, and None and Radio call their callback with !selected, so a selected radio row
 * reports false. Toggle and null add no row click.
 */
@Composable
fun ActionListItem(
    modifier: Modifier = Modifier,
    item: ActionListItem.SelectionItem? = null,
    enabled: Boolean = true,
    isDanger: Boolean = false,
    paddings: ActionListItem.Paddings = ActionListItem.Paddings.SMALL_100,
    horizontalPaddings: ActionListItem.Paddings = ActionListItem.Paddings.SMALL_100,
    onClick: (() -> Unit)? = null,
    alignment: ActionListItem.Alignment = ActionListItem.Alignment.CENTER,
    bottomSlot: @Composable (() -> Unit)? = null,
    slot: @Composable () -> Unit
) {

    // Computed before RippleWrapper from item and isDanger only; enabled does not affect the
    // ripple color.
    val rippleColor = getRippleColor(item, isDanger = isDanger)

    RippleWrapper(color = rippleColor) {
        // clip comes before background and click, so both respect the dimen4Dp rounded corners.
        // Padding follows the click modifier, so the padded area is part of the tap target.
        Column(
            verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen16Dp3),
            modifier = modifier
                .clip(RoundedCornerShape(Theme.dimens.dimen4Dp))
                .background(color = getBackgroundColor(item = item, enabled = enabled))
                .then(
                    onClick?.let {
                        Modifier.clickableDebounced(
                            enabled = enabled,
                            onClick = onClick,
                        )
                    } ?: Modifier.then(
                        when (item) {
                            is ActionListItem.SelectionItem.Checkbox -> Modifier.clickableDebounced(
                                enabled = enabled,
                                onClick = item.onClick,
                            )

                            is ActionListItem.SelectionItem.None -> Modifier.clickableDebounced(
                                enabled = enabled,
                                onClick = { item.onSelectedChange(!item.selected) },
                            )

                            is ActionListItem.SelectionItem.Radio -> Modifier.clickableDebounced(
                                enabled = enabled,
                                onClick = { item.onSelectedChange(!item.selected) },
                            )

                            is ActionListItem.SelectionItem.Toggle -> Modifier

                            null -> Modifier
                        }
                    )
                )
                .padding(getPaddingValues(paddings, horizontalPaddings))
                .testTag("ActionListItem")
        ) {
            // Order inside the row is: the Checkbox or Radio control, the weighted slot, the check
            // icon for None, then the Toggle control. At most one control is drawn, because item
            // has a single type.
            Row(
                horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen16Dp2),
                verticalAlignment = alignment.toVerticalAlignment()
            ) {


                // The is-checks smart-cast item so the extension can draw the leading control;
                // Toggle is handled separately after the content.
                if (item is ActionListItem.SelectionItem.Checkbox || item is ActionListItem.SelectionItem.Radio) {
                    item.SelectionItem(enabled = enabled)
                }

                // weight(1f) gives the slot all the width left over after the fixed-size controls
                // and icon.
                Box(modifier = Modifier.weight(1f)) { slot() }



                // Only None carries showCheckIcon; every other item type forces both flags to
                // false. The check icon therefore appears only for a selected None item with
                // showCheckIcon set and isDanger false.
                val selected: Boolean
                val showCheckIcon: Boolean

                if (item is ActionListItem.SelectionItem.None) {
                    selected = item.selected
                    showCheckIcon = item.showCheckIcon
                } else {
                    selected = false
                    showCheckIcon = false
                }

                AnimatedVisibility(
                    visible = showCheckIcon && selected && !isDanger,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    Icon(
                        icon = Icons.CheckCircle.icon,
                        size = Icon.Size.SMALL_300,
                        color = getIconTint(enabled),
                        modifier = Modifier.testTag("ActionListItemCheckIcon"),
                    )
                }

                if (item is ActionListItem.SelectionItem.Toggle) {
                    item.SelectionItem(enabled = enabled)
                }
            }

            // Drawn under the row inside the same padded, clickable column, separated from it by
            // dimen16Dp3.
            bottomSlot?.let { it() }
        }
    }
}

/**
 * Forwards to the slot-based ActionListItem with an ElementRow as the slot. valueType becomes
 * changeValue, secondaryValueType becomes profitValue, titleSlot becomes titleEnd, subtitleSlot
 * becomes subtitleEnd, valueSlot becomes changeProfitEnd and trailingSlot becomes slotEnd. The
 * alignment default is derived from verticalAlign, so TOP aligns both the ElementRow content and
 * the outer row to the top unless alignment is passed explicitly.
 */
@Composable
fun ActionListItem(
    elementTitle: String,
    modifier: Modifier = Modifier,
    bold: Boolean = true,
    isDanger: Boolean = false,
    assetBadge: ElementName.AssetBadge? = null,
    transactionBadge: ElementName.TransactionBadge? = null,
    decorativeBadge: ElementName.DecorativeBadge? = null,
    titleMaxLines: Int = 1,
    subtitle: String? = null,
    subtitleMaxLines: Int = 1,
    valueType: ValueType? = null,
    secondaryValueType: ValueType? = null,
    graphicElement: ElementName.GraphicElement? = null,
    badgeType: BadgeIndicator.Type? = null,
    verticalAlign: ElementName.AlignVertical = ElementName.AlignVertical.CENTER,
    enabled: Boolean = true,
    titleSlot: @Composable (() -> Unit)? = null,
    subtitleSlot: @Composable (() -> Unit)? = null,
    valueSlot: @Composable (() -> Unit)? = null,
    trailingSlot: @Composable (ElementRow.() -> Unit)? = null,
    //selection
    item: ActionListItem.SelectionItem? = null,
    paddings: ActionListItem.Paddings = ActionListItem.Paddings.SMALL_100,
    horizontalPaddings: ActionListItem.Paddings = ActionListItem.Paddings.SMALL_100,
    onClick: (() -> Unit)? = null,
    alignment: ActionListItem.Alignment = toAlignment(verticalAlign),
    bottomSlot: @Composable (() -> Unit)? = null,
) {
    ActionListItem(
        modifier = modifier,
        item = item,
        enabled = enabled,
        isDanger = isDanger,
        paddings = paddings,
        horizontalPaddings = horizontalPaddings,
        onClick = onClick,
        alignment = alignment,
        bottomSlot = bottomSlot,
    ) {
        ElementRow(
            elementTitle = elementTitle,
            isBold = bold,
            danger = isDanger,
            assetBadgeText = assetBadge,
            transactionBadge = transactionBadge,
            decorativeBadge = decorativeBadge,
            titleMaxLines = titleMaxLines,
            subtitle = subtitle,
            subtitleMaxLines = subtitleMaxLines,
            changeValue = valueType,
            profitValue = secondaryValueType,
            graphicElement = graphicElement,
            badgeIndicator = badgeType,
            verticalAlign = verticalAlign,
            isEnabled = enabled,
            titleEnd = titleSlot,
            subtitleEnd = subtitleSlot,
            changeProfitEnd = valueSlot,
            slotEnd = trailingSlot
        )
    }
}

/**
 * Preview that rebuilds a SelectionItem from the chosen ActionListSelectionType on each
 * composition; all types share one selected flag.
 */
@Preview(showBackground = false)
@Composable
fun ActionListItemPreview() {
    val title = rememberText("Title")
    val subtitle = rememberText("Subtitle")
    val subtitleMaxLines = rememberVariants(1, 2, 3, 4)
    val enabled = rememberVariants(true, false)
    val isDanger = rememberVariants(false, true)
    val bold = rememberVariants(true, false)
    val verticalAlign = rememberVariants(*ElementName.AlignVertical.entries.toTypedArray())
    val graphicElement = rememberVariants(
        null,
        ElementName.GraphicElement.ElementLogo(
            ElementLogo.Type.Logo("https://logos.example/ackb_be.png".normalizeUrl())
        ),
        label = { logo: ElementName.GraphicElement.ElementLogo? ->
            logo?.let { ElementName.GraphicElement.ElementLogo::class.java.simpleName } ?: "null"
        },
    )
    val attachOnClick = rememberVariants(false, true)
    val showCheckIcon = rememberVariants(true, false)
    // The trailing null option previews a row with no selection item at all.
    val selectionType = rememberVariants(*ActionListSelectionType.entries.toTypedArray(), null)
    val verticalPadding = rememberVariants(*ActionListItem.Paddings.entries.toTypedArray())
    val horizontalPadding = rememberVariants(*ActionListItem.Paddings.entries.toTypedArray())
    val bottomSlot = rememberPairVariants<(@Composable () -> Unit)?>(
        null to "null",
        (@Composable { Box(modifier = Modifier.fillMaxWidth()) }) to "Slot",
    )

    // One flag shared by every selection type, so switching the type keeps the current checked
    // state.
    var selected by remember { mutableStateOf(false) }

    // onClick is passed only while "Attach on click" is true; when present it takes over the row
    // click from the selection item.
    PreviewBox(
        content = {
            val selection: ActionListItem.SelectionItem? = when (selectionType.value) {
                // Each callback ignores its argument and flips selected; remember keeps one lambda
                // instance across recompositions.
                ActionListSelectionType.NONE -> ActionListItem.SelectionItem.None(
                    selected = selected,
                    showCheckIcon = showCheckIcon.value,
                    onSelectedChange = remember { { _: Boolean -> selected = !selected } },
                )

                ActionListSelectionType.TOGGLE -> ActionListItem.SelectionItem.Toggle(
                    selected = selected,
                    onSelectionChange = remember { { _: Boolean -> selected = !selected } },
                )

                ActionListSelectionType.RADIO -> ActionListItem.SelectionItem.Radio(
                    selected = selected,
                    onSelectedChange = remember { { _: Boolean -> selected = !selected } },
                )

                // Uses the Boolean constructor, so the CHECKED/UNCHECKED mapping and the inverted
                // callback value both come from that constructor.
                ActionListSelectionType.CHECKBOX -> ActionListItem.SelectionItem.Checkbox(
                    selected,
                    remember { { _: Boolean -> selected = !selected } },
                )

                null -> null
            }

            ActionListItem(
                elementTitle = title.value ?: "",
                modifier = it,
                graphicElement = graphicElement.value,
                subtitle = subtitle.value,
                subtitleMaxLines = subtitleMaxLines.value,
                isDanger = isDanger.value,
                enabled = enabled.value,
                bold = bold.value,
                verticalAlign = verticalAlign.value,
                item = selection,
                paddings = verticalPadding.value,
                horizontalPaddings = horizontalPadding.value,
                onClick = remember(this) { { showToast("Clicked") } }.takeIf { attachOnClick.value },
                bottomSlot = bottomSlot.value,
            )
        },
        variants = {
            showVariants("Selection Item", selectionType)
            showVariants("Attach on click", attachOnClick)
            if (selectionType.value == ActionListSelectionType.NONE) {
                // showCheckIcon only affects None items, so this control is listed only for that
                // type.
                showVariants("Show check icon", showCheckIcon)
            }
            showVariants("Vertical align", verticalAlign)
            showTextInput("Title", title)
            showVariants("Graphic element", graphicElement)
            showTextInput("Subtitle", subtitle)
            showVariants("Subtitle max lines", subtitleMaxLines)
            showVariants("Enabled", enabled)
            showVariants("Danger", isDanger)
            showVariants("Bold", bold)
            showVariants("Bottom slot", bottomSlot)
            showVariants("Vertical padding", verticalPadding)
            showVariants("Horizontal padding", horizontalPadding)
        },
    )
}

/**
 * Loading placeholder that reuses the ElementRow skeleton under its own test tag.
 */
@Composable
fun ActionListItemSkeleton(modifier: Modifier = Modifier) {
    ElementRowSkeleton(modifier = modifier.testTag("ActionListItemSkeleton"))
}

/**
 * Draws the selection control for an item. None and null draw nothing, because a None item shows
 * its selection through the row's background and check icon. enabled maps to each control's
 * ENABLED/DISABLED state, or is passed straight through to the Toggle.
 */
@Composable
private fun ActionListItem.SelectionItem?.SelectionItem(
    enabled: Boolean,
) {
    when (this) {
        is ActionListItem.SelectionItem.Checkbox -> {
            Checkbox(
                selection = selection,
                state = when (enabled) {
                    true -> Checkbox.State.ENABLED
                    false -> Checkbox.State.DISABLED
                },
                onClick = onClick,
            )
        }

        is ActionListItem.SelectionItem.Radio -> {
            RadioButton(
                selected = selected,
                onSelectedChange = onSelectedChange,
                state = when (enabled) {
                    true -> RadioButton.State.ENABLED
                    false -> RadioButton.State.DISABLED
                },
            )
        }

        is ActionListItem.SelectionItem.Toggle -> {
            com.pelvonex.designsystem.profit2.components.Toggle(
                selected = selected,
                onSelectionChange = onSelectionChange,
                enabled = enabled
            )
        }

        is ActionListItem.SelectionItem.None -> {
            //An empty slot
        }

        null -> {}
    }
}

/**
 * Each axis maps on its own: SMALL_100 gives dimen16Dp2 and SMALL_200 gives dimen16Dp3. For
 * example, SMALL_100 vertical with SMALL_200 horizontal yields dimen16Dp2 top and bottom and
 * dimen16Dp3 left and right.
 */
private fun getPaddingValues(
    verticalPadding: ActionListItem.Paddings,
    horizontalPadding: ActionListItem.Paddings,
): PaddingValues {
    return with(Theme.dimens) {
        val paddingsVertical = when (verticalPadding) {
            ActionListItem.Paddings.SMALL_100 -> dimen16Dp2
            ActionListItem.Paddings.SMALL_200 -> dimen16Dp3
        }

        val paddingsHorizontal = when (horizontalPadding) {
            ActionListItem.Paddings.SMALL_100 -> dimen16Dp2
            ActionListItem.Paddings.SMALL_200 -> dimen16Dp3
        }

        PaddingValues(
            horizontal = paddingsHorizontal,
            vertical = paddingsVertical
        )
    }
}

/**
 * Converts the public enum to the Compose vertical alignment that the Row uses.
 */
private fun ActionListItem.Alignment.toVerticalAlignment(): Alignment.Vertical {
    return when (this) {
        ActionListItem.Alignment.TOP -> Alignment.Top
        ActionListItem.Alignment.CENTER -> Alignment.CenterVertically
    }
}

/**
 * Default for the overload's alignment parameter, so the outer row follows the same vertical
 * alignment as the ElementRow content.
 */
private fun toAlignment(elementAlignVertical: ElementName.AlignVertical): ActionListItem.Alignment {
    return when (elementAlignVertical) {
        ElementName.AlignVertical.TOP -> ActionListItem.Alignment.TOP

        ElementName.AlignVertical.CENTER -> ActionListItem.Alignment.CENTER
    }
}

/**
 * Inside the with block the bare enabled still refers to the Boolean parameter, because locals
 * take precedence over receiver members; the token is therefore reached as this.enabled.
 */
@Composable
private fun getIconTint(enabled: Boolean) =
    with(Theme.tokens.onSurfacePrimary) {
        if (enabled) {
            this.enabled
        } else {
            disabled
        }
    }

/**
 * A checkbox counts as checked only when its selection equals CHECKED, and any other Selection
 * value counts as unchecked; null is unchecked.
 */
private fun ActionListItem.SelectionItem?.isChecked() =
    when (this) {
        is ActionListItem.SelectionItem.None -> selected
        is ActionListItem.SelectionItem.Checkbox -> selection == Checkbox.Selection.CHECKED
        is ActionListItem.SelectionItem.Radio -> selected
        is ActionListItem.SelectionItem.Toggle -> selected
        null -> false
    }

/**
 * A plain type test on the nullable receiver; it does not smart-cast item for callers.
 */
private fun ActionListItem.SelectionItem?.isNoneItem() =
    this is ActionListItem.SelectionItem.None

/**
 * Only a checked None item gets the selected surface. Every other case stays transparent,
 * including checked checkbox, radio and toggle items.
 */
@Composable
private fun getBackgroundColor(item: ActionListItem.SelectionItem?, enabled: Boolean): Color {
    val selectedTokens = Theme.tokens.surfaceActiveSelected
    return if (item.isNoneItem() && item.isChecked()) {
        if (enabled) selectedTokens.enabled else selectedTokens.disabled
    } else {
        Color.Transparent
    }
}

/**
 * Danger overrides everything else. A None item picks the selected or strong pressed color by its
 * checked state, and all other items and null use the strong pressed color.
 */
@Composable
private fun getRippleColor(item: ActionListItem.SelectionItem?, isDanger: Boolean): Color {
    val tokens = Theme.tokens
    return when {
        isDanger -> tokens.onSurfaceDanger.pressed
        item.isNoneItem() -> if (item.isChecked()) {
            tokens.surfaceActiveSelected.pressed
        } else {
            tokens.surfaceActiveStrong.pressed
        }

        else -> tokens.surfaceActiveStrong.pressed
    }
}
