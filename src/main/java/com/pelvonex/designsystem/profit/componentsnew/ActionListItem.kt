/*
 * Renders a themed Compose list row that combines an optional selection control, a content slot
 * and click handling. The base ActionListItem owns the row. It remembers one interaction source
 * and derives clipping, a success background and a success ripple from the paddings and the
 * selection item. It then hands that source to the slot, which the instrument, text and danger
 * overloads fill. SelectionItem is the shared model: private helpers test whether it is selected,
 * and selectionItemAction flips it when the row, or a subtitle tap outside a link, is clicked with
 * no onClick. Token-mapping helpers, a preview and a skeleton complete the file.
 */
package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.utils.indicator.BadgeIndicator
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberSlot
import com.pelvonex.designsystem.profit.utils.preview.rememberText
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit.utils.ripple.RippleWrapper
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.TextDecorated

/**
 * Namespace for the models and options that the ActionListItem composables take; it declares no
 * members of its own, only nested types.
 */
interface ActionListItem{
    /**
     * The subtype decides which control is drawn and where: Checkbox and Radio go before the slot,
     * Toggle goes after it, and None shows only as a trailing check icon. selectionItemAction uses
     * each subtype's callback to flip its state when the row itself is clicked.
     */
    sealed class SelectionItem {

        /**
         * Selection without a visible control. When selected it gives the row the success
         * background and, while enabled, the success ripple. When showCheckIcon is also true, a
         * check icon is drawn at the end of the row.
         */
        data class None(
            val selected: Boolean,
            val showCheckIcon: Boolean = true,
            val onSelectedChange: (checked: Boolean) -> Unit
        ) : SelectionItem()

        /**
         * Carries a CheckboxNew selection; only CHECKED counts as selected in isSelected. A row
         * click simply calls onClick, so the caller decides the next state.
         */
        data class Checkbox(val selection: CheckboxNew.Selection, val onClick: () -> Unit) : SelectionItem() {
            /**
             * Boolean convenience form: checked maps to CHECKED or UNCHECKED, and the click lambda
             * captures checked at construction. For checked = true, a click reports
             * onCheckedChange(false), and the instance must be rebuilt with the new value for the
             * next click to report the opposite.
             */
            constructor(checked: Boolean, onCheckedChange: (checked: Boolean) -> Unit) : this(
                selection = if (checked) CheckboxNew.Selection.CHECKED else CheckboxNew.Selection.UNCHECKED,
                onClick = { onCheckedChange(!checked) })
        }

        /**
         * Drawn after the slot; a row click calls onSelectionChange with the negated selected
         * value.
         */
        data class Toggle(val selected: Boolean, val onSelectionChange: (value: Boolean) -> Unit) : SelectionItem()

        /**
         * Drawn before the slot; a row click calls onSelectedChange(!selected), so clicking the
         * row of a selected radio reports false.
         */
        data class Radio(val selected: Boolean, val onSelectedChange: (value: Boolean) -> Unit) : SelectionItem()
    }

    /**
     * Data for the instrument overload, passed field by field to InstrumentNameNew. Whether
     * subtitle is null also decides the extra bottom padding on the name through
     * getAdditionalPadding.
     */
    data class Instrument(

        val name: String,

        val type: InstrumentNameNew.Type = InstrumentNameNew.Type.NoBadge,

        val logo: InstrumentNameNew.Logo? = null,

        val indicator: BadgeIndicator.MarketState? = null,

        val subtitle: String? = null,

        val subtitleMaxLines: Int = 1,

        val change: InstrumentNameNew.Value? = null,

        val profit: InstrumentNameNew.Value? = null
    )

    /**
     * Padding size for either axis: S maps to spacingS and L to spacingL in getPaddings. Only S on
     * both axes keeps rounded corners.
     */
    enum class Paddings {
        S, L
    }

    /**
     * Vertical alignment of the row's children: TOP is the base overload's default, while the
     * instrument overload always passes CENTER.
     */
    enum class Alignment {
        TOP, CENTER
    }
}

/**
 * Compose implementation of the "Action list item" component.
 * Checkbox and radio selection controls are placed at the start, toggle and check icon at the end.
 *
 * @param modifier applied to the outer root [Row] that contains everything.
 * @param selectionItem optional selection item (none, checkbox, radio button or toggle).
 * @param enabled whether the item is enabled.
 * @param verticalPadding vertical padding of action list item.
 * @param horizontalPadding horizontal padding of action list item.
 * @param onClick optional click callback.
 * @param alignment vertical alignment of action list item.
 * @param slot content of the component, receives the item's interaction source.
 */
@Composable
fun ActionListItem(
    modifier: Modifier = Modifier,
    selectionItem: ActionListItem.SelectionItem? = null,
    enabled: Boolean = true,
    verticalPadding: ActionListItem.Paddings = ActionListItem.Paddings.S,
    horizontalPadding: ActionListItem.Paddings = ActionListItem.Paddings.S,
    onClick: (() -> Unit)? = null,
    alignment: ActionListItem.Alignment = ActionListItem.Alignment.TOP,
    slot: @Composable (MutableInteractionSource) -> Unit
) {
    // One source per row, remembered across recompositions; the row's clickable uses it, and the
    // slot receives the same instance.
    val interactionSource = remember { MutableInteractionSource() }
    // True only for S/S padding; with any L padding the row is not clipped.
    val roundedCorners = useRoundedCorners(verticalPadding, horizontalPadding)

    // When the action list item is in success state, the ripple uses the success color
    val successRipple = useSuccessRipple(enabled, selectionItem)
    // Read by the background condition below; a null selection item counts as neither None nor
    // selected.
    val isNone = selectionItem.isNone()
    val isSelected = selectionItem.isSelected()
    val successColor = AppTheme.tokensNew.success.ripple

    // The success ripple color reaches RippleWrapper only when useSuccessRipple is true (enabled,
    // None, selected); every other case passes null.
    RippleWrapper(if (successRipple) successColor else null) {
        // Modifier order matters: clip, background and clickable come before padding, so the whole
        // padded area is shaded and clickable.
        Row(
            modifier = modifier
                .conditional(roundedCorners) {
                    // Clipping comes first so the background and click indication drawn by later
                    // modifiers stay inside the rounded shape.
                    clip(RoundedCornerShape(AppTheme.dimens.cornerRadius))
                }
                .conditional(isNone && isSelected) {
                    // Applies to a selected None item whatever the enabled state; a disabled one
                    // gets a transparent background instead of the success color.
                    background(if (enabled) AppTheme.tokensNew.success.ripple else Color.Transparent)
                }
                .conditional(enabled) {
                    // A disabled row gets no clickable at all, so neither onClick nor the
                    // selection callback can fire from the row.
                    clickable(
                        interactionSource = interactionSource,
                        indication = LocalIndication.current
                    ) {
                        // An explicit onClick replaces the selection action entirely; for example,
                        // a Toggle row with onClick set does not flip from a row click.
                        if (onClick != null) onClick() else selectionItem.selectionItemAction()
                    }
                }
                .padding(getPaddings(verticalPadding, horizontalPadding))
                .testTag("ActionListItem"),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.tokens.spacingS),
            verticalAlignment = getVerticalAlignment(alignment)
        ) {
            // Start-side controls: only Checkbox and Radio are drawn before the slot.
            if (selectionItem is ActionListItem.SelectionItem.Checkbox || selectionItem is ActionListItem.SelectionItem.Radio) {
                SelectionItem(selectionItem, enabled)
            }
            // The slot takes all remaining width, which pushes the end-side icon or toggle to the
            // row's end edge.
            Box(Modifier.weight(1f)) {
                slot(interactionSource)
            }
            // A None item has no control of its own. Its check icon appears only when it is both
            // selected and showCheckIcon is true, and it is tinted by enabled state.
            if (selectionItem is ActionListItem.SelectionItem.None && selectionItem.selected && selectionItem.showCheckIcon) {
                IconNew(
                    icon = ProfitIcons.Check.icon,
                    size = IconNew.Size.M,
                    color = getIconTint(enabled)
                )
            }
            // Toggle is the only control placed after the slot.
            if (selectionItem is ActionListItem.SelectionItem.Toggle) {
                SelectionItem(selectionItem, enabled)
            }
        }
    }
}

/**
 * Instrument row: fills the slot with InstrumentNameNew plus an optional end slot, with row click
 * and selection behaviour the same as the base item.
 */
@Composable
fun ActionListItem(
    instrument: ActionListItem.Instrument,
    modifier: Modifier = Modifier,
    selectionItem: ActionListItem.SelectionItem? = null,
    enabled: Boolean = true,
    verticalPadding: ActionListItem.Paddings = ActionListItem.Paddings.S,
    horizontalPadding: ActionListItem.Paddings = ActionListItem.Paddings.S,
    onClick: (() -> Unit)? = null,
    slotEnd: (@Composable () -> Unit)? = null
) {
    // Delegates with CENTER alignment; this is the only overload that changes the base default of
    // TOP.
    ActionListItem(
        modifier = modifier,
        selectionItem = selectionItem,
        enabled = enabled,
        verticalPadding = verticalPadding,
        horizontalPadding = horizontalPadding,
        onClick = onClick,
        alignment = ActionListItem.Alignment.CENTER,
    ) {
        // The inner row aligns its own children to the top, so slotEnd lines up with the top of
        // the name block while the outer row centers this whole block.
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.tokens.spacingS),
            verticalAlignment = Alignment.Top
        ) {
            // Weighted so slotEnd keeps its own width. getAdditionalPadding adds xxs space above
            // the name, and below it too when there is no subtitle.
            InstrumentNameNew(
                instrument.name,
                Modifier
                    .weight(1f)
                    .getAdditionalPadding(instrument.subtitle),
                instrument.type,
                instrument.logo,
                instrument.indicator,
                instrument.subtitle,
                instrument.subtitleMaxLines,
                instrument.change,
                instrument.profit,
                enabled = enabled,
            )
            slotEnd?.invoke()
        }
    }
}

/**
 * Text row: passes the non-danger text and subtitle colours. It also forwards onClick and the
 * selection item to TextContent, so a subtitle tap outside a link acts like a row click.
 */
@Composable
fun ActionListItem(
    text: String,
    modifier: Modifier = Modifier,
    selectionItem: ActionListItem.SelectionItem? = null,
    enabled: Boolean = true,
    verticalPadding: ActionListItem.Paddings = ActionListItem.Paddings.S,
    horizontalPadding: ActionListItem.Paddings = ActionListItem.Paddings.S,
    subtitle: TextData? = null,
    onSubtitleLinkClick: ((Int) -> Unit)? = null,
    slotStart: (@Composable () -> Unit)? = null,
    slotEnd: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    ActionListItem(
        modifier = modifier,
        selectionItem = selectionItem,
        enabled = enabled,
        verticalPadding = verticalPadding,
        horizontalPadding = horizontalPadding,
        onClick = onClick,
    ) { interactionSource ->
        TextContent(
            text = text,
            textColor = getTextColor(false, enabled),
            subtitle = subtitle,
            onSubtitleLinkClick = onSubtitleLinkClick,
            subtitleColor = getSubtitleColor(false, enabled),
            slotStart = slotStart,
            slotEnd = slotEnd,
            interactionSource = interactionSource,
            onClick = onClick,
            selectionItem = selectionItem,
            enabled = enabled,
        )
    }
}

/**
 * Text row in danger colours with no selection item. onClick is the only row action, so with
 * onClick null an enabled row is clickable but a click does nothing.
 */
@Composable
fun ActionListItemDanger(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    verticalPadding: ActionListItem.Paddings = ActionListItem.Paddings.S,
    horizontalPadding: ActionListItem.Paddings = ActionListItem.Paddings.S,
    subtitle: TextData? = null,
    onSubtitleLinkClick: ((Int) -> Unit)? = null,
    slotStart: (@Composable () -> Unit)? = null,
    slotEnd: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {

    val rippleColor = AppTheme.tokensNew.danger.pressed

    // Wraps the base item in a ripple of the danger pressed color. The base item's own
    // RippleWrapper receives null, because its selection item is null.
    RippleWrapper(rippleColor) {
        ActionListItem(
            modifier = modifier,
            selectionItem = null,
            enabled = enabled,
            verticalPadding = verticalPadding,
            horizontalPadding = horizontalPadding,
            onClick = onClick,
        ) { interactionSource ->
            TextContent(
                text = text,
                textColor = getTextColor(true, enabled),
                subtitle = subtitle,
                onSubtitleLinkClick = onSubtitleLinkClick,
                subtitleColor = getSubtitleColor(true, enabled),
                slotStart = slotStart,
                slotEnd = slotEnd,
                interactionSource = interactionSource,
                onClick = onClick,
                selectionItem = null,
                enabled = enabled,
            )
        }
    }
}

/**
 * Preview for ActionListItem component.
 */
@Composable
@Preview
fun ActionListItemPreview() {
    val itemType = rememberVariants(*ActionListItemType.entries.toTypedArray())

    val enabled = rememberVariants(true, false)

    val onClick = rememberVariants(false, true)

    val showIcon = rememberVariants(true, false)

    val text = rememberText("Text")
    val subtextText = rememberText("Subtitle with <u>link</u>")
    val instrumentText = rememberText("InstrumentName")
    val subtextInstrumentText = rememberText("Instrument subtitle")

    // A single selection flag shared by every selection type and by the optional click, so
    // switching the selection type keeps the current selected state.
    var isSelected by remember {
        mutableStateOf(false)
    }

    // The trailing null adds a variant with no selection item.
    val selectionItem = rememberVariants(*ActionListSelectionType.entries.toTypedArray(), null)

    val verticalPadding = rememberVariants(*ActionListItem.Paddings.entries.toTypedArray())

    val horizontalPadding = rememberVariants(*ActionListItem.Paddings.entries.toTypedArray())

    val slotStartVisible = rememberSlot()

    val slotEndVisible = rememberSlot()

    // The content lambda, the controls lambda and the skeleton builder are passed in that order.
    PreviewBox(
        { _, _ ->
            val item = when (selectionItem.value) {
                ActionListSelectionType.NONE -> ActionListItem.SelectionItem.None(
                    selected = isSelected,
                    onSelectedChange = { isSelected = it },
                    showCheckIcon = showIcon.value,
                )

                ActionListSelectionType.CHECKBOX -> ActionListItem.SelectionItem.Checkbox(
                    selection = if (isSelected) CheckboxNew.Selection.CHECKED else CheckboxNew.Selection.UNCHECKED,
                    onClick = { isSelected = !isSelected },
                )

                ActionListSelectionType.RADIO -> ActionListItem.SelectionItem.Radio(
                    selected = isSelected,
                    onSelectedChange = { isSelected = it },
                )

                ActionListSelectionType.TOGGLE -> ActionListItem.SelectionItem.Toggle(
                    selected = isSelected,
                    onSelectionChange = { isSelected = it },
                )

                null -> null
            }
            // With this option on, onClick flips the shared flag directly. Since onClick replaces
            // the selection action, a row click still flips the selection shown by the item.
            val click: (() -> Unit)? = if (onClick.value) {
                { isSelected = !isSelected }
            } else {
                null
            }
            // The start slot shows a check icon only while the slot control's value is non-null;
            // slotEnd below follows the same rule.
            val slotStart: (@Composable () -> Unit)? = slotStartVisible.value?.let {
                {
                    IconNew(
                        icon = ProfitIcons.Check.icon,
                        size = IconNew.Size.M,
                    )
                }
            }
            val slotEnd: (@Composable () -> Unit)? = slotEndVisible.value?.let {
                {
                    IconNew(
                        icon = ProfitIcons.Check.icon,
                        size = IconNew.Size.M,
                    )
                }
            }
            // Not every variant uses every control: TEXT_DANGER ignores the selection item and
            // both slots, INSTRUMENT ignores the start slot, and SLOT uses default paddings and no
            // slots.
            when (itemType.value) {
                ActionListItemType.TEXT -> ActionListItem(
                    text = text.value.orEmpty(),
                    selectionItem = item,
                    enabled = enabled.value,
                    verticalPadding = verticalPadding.value,
                    horizontalPadding = horizontalPadding.value,
                    subtitle = TextData.Simple(subtextText.value.orEmpty()),
                    slotStart = slotStart,
                    slotEnd = slotEnd,
                    onClick = click,
                )

                ActionListItemType.TEXT_DANGER -> ActionListItemDanger(
                    text = text.value.orEmpty(),
                    enabled = enabled.value,
                    verticalPadding = verticalPadding.value,
                    horizontalPadding = horizontalPadding.value,
                    subtitle = TextData.Simple(subtextText.value.orEmpty()),
                    onClick = click,
                )

                ActionListItemType.INSTRUMENT -> ActionListItem(
                    instrument = ActionListItem.Instrument(
                        name = instrumentText.value.orEmpty(),
                        subtitle = subtextInstrumentText.value,
                    ),
                    selectionItem = item,
                    enabled = enabled.value,
                    verticalPadding = verticalPadding.value,
                    horizontalPadding = horizontalPadding.value,
                    onClick = click,
                    slotEnd = slotEnd,
                )

                // The slot variant has no text or instrument, so it renders the text row only.
                ActionListItemType.SLOT -> ActionListItem(
                    text = text.value.orEmpty(),
                    selectionItem = item,
                    enabled = enabled.value,
                    onClick = click,
                )
            }
        },
        { scope ->
            scope.Variant("Type", itemType)
            scope.Variant("Selection Item", selectionItem)
            scope.Variant("Enabled", enabled)
            scope.Variant("Attach on click", onClick)
            // Text inputs appear only for TEXT and TEXT_DANGER. Slot switches appear only for the
            // types whose branch above passes that slot.
            if (itemType.value == ActionListItemType.TEXT || itemType.value == ActionListItemType.TEXT_DANGER) {
                scope.Input("Text", text)
                scope.Input("Subtitle", subtextText)
            }
            if (itemType.value == ActionListItemType.INSTRUMENT) {
                scope.Input("Instrument name", instrumentText)
                scope.Input("Instrument subtitle", subtextInstrumentText)
            }
            if (itemType.value == ActionListItemType.TEXT) {
                scope.Variant("Slot start", slotStartVisible)
            }
            if (itemType.value == ActionListItemType.TEXT || itemType.value == ActionListItemType.INSTRUMENT) {
                scope.Variant("Slot end", slotEndVisible)
            }
            // Only the None selection type reads showCheckIcon, so the option is hidden for the
            // others.
            if (selectionItem.value == ActionListSelectionType.NONE) {
                scope.Variant("Show check icon", showIcon)
            }
            scope.Variant("Vertical padding", verticalPadding)
            scope.Variant("Horizontal padding", horizontalPadding)
        }
    ) { ActionListItemSkeleton(it) }
}

/**
 * Skeleton loading placeholder for [ActionListItem].
 */
@Composable
fun ActionListItemSkeleton(
    modifier: Modifier = Modifier,
) {
    // Placeholder with small padding: a checkbox skeleton, then a weighted body-text skeleton,
    // both vertically centered.
    Row(
        modifier = modifier
            .padding(AppTheme.tokens.spacingS)
            .testTag("ActionListItemSkeleton"),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.tokens.spacingS),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CheckboxNewSkeleton()
        Skeleton(
            textStyle = AppTheme.typography.body,
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * Draws the control for a Checkbox, Radio or Toggle item. It maps enabled to the control's ENABLED
 * or DISABLED state and wires the item's own callback. None and null draw nothing here, because
 * the caller draws None's check icon.
 */
@Composable
private fun SelectionItem(
    selectionItem: ActionListItem.SelectionItem?,
    enabled: Boolean
) {
    when (selectionItem) {
        is ActionListItem.SelectionItem.Checkbox -> {
            val state = if (enabled) CheckboxNew.State.ENABLED else CheckboxNew.State.DISABLED
            CheckboxNew(
                selectionItem.selection,
                selectionItem.onClick,
                state = state,
            )
        }

        is ActionListItem.SelectionItem.Radio -> {
            val state = if (enabled) RadioButtonNew.State.ENABLED else RadioButtonNew.State.DISABLED
            RadioButtonNew(
                selectionItem.selected,
                selectionItem.onSelectedChange,
                state = state,
            )
        }

        is ActionListItem.SelectionItem.Toggle -> {
            val state = if (enabled) Toggle.State.ENABLED else Toggle.State.DISABLED
            Toggle(
                selectionItem.selected,
                selectionItem.onSelectionChange,
                state = state,
            )
        }

        is ActionListItem.SelectionItem.None -> {}

        null -> {}
    }
}

/**
 * Text body shared by the text and danger overloads: optional start slot, a weighted column with
 * the title and optional subtitle, then an optional end slot, all top-aligned.
 */
@Composable
internal fun TextContent(
    text: String,
    textColor: Color,
    subtitle: TextData?,
    onSubtitleLinkClick: ((Int) -> Unit)?,
    subtitleColor: Color,
    slotStart: (@Composable () -> Unit)?,
    slotEnd: (@Composable () -> Unit)?,
    interactionSource: MutableInteractionSource,
    onClick: (() -> Unit)?,
    selectionItem: ActionListItem.SelectionItem?,
    enabled: Boolean,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.tokens.spacingS),
        verticalAlignment = Alignment.Top
    ) {
        slotStart?.invoke()
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(AppTheme.tokens.spacingXs),
            horizontalAlignment = Alignment.Start
        ) {
            // getAdditionalPadding receives the subtitle, so the title gets bottom padding only
            // when there is no subtitle.
            Text(
                text = text,
                modifier = Modifier.getAdditionalPadding(subtitle),
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                style = AppTheme.typography.body
            )
            // Keeps the latest onClick for the onEmptyClick lambda below, so a lambda held by
            // TextDecorated from an earlier composition still calls the current callback.
            val currentOnClick by rememberUpdatedState(onClick)
            if (subtitle != null) {
                TextDecorated(
                    subtitle,
                    AppTheme.typography.caption,
                    active = enabled,
                    onTagClick = onSubtitleLinkClick,
                    // Clicking the subtitle outside of a link behaves like clicking the item
                    onEmptyClick = {
                        if (enabled) {
                            // Mirrors the row's clickable: onClick wins, otherwise the selection
                            // item's action runs. Nothing happens while disabled, just as the row
                            // has no clickable then.
                            if (currentOnClick != null) {
                                currentOnClick?.invoke()
                            } else {
                                selectionItem?.selectionItemAction()
                            }
                        }
                    },
                    activeColor = subtitleColor,
                    interactionSource = interactionSource,
                )
            }
        }
        slotEnd?.invoke()
    }
}

/**
 * Builds symmetric padding from the two sizes; for example, vertical L with horizontal S gives
 * spacingL above and below and spacingS on each side.
 */
@Composable
private fun getPaddings(
    verticalPadding: ActionListItem.Paddings,
    horizontalPadding: ActionListItem.Paddings
): PaddingValues {
    val top = when (verticalPadding) {
        ActionListItem.Paddings.S -> AppTheme.tokens.spacingS
        ActionListItem.Paddings.L -> AppTheme.tokens.spacingL
    }

    val horizontal = when (horizontalPadding) {
        ActionListItem.Paddings.S -> AppTheme.tokens.spacingS
        ActionListItem.Paddings.L -> AppTheme.tokens.spacingL
    }

    // The value held in top is applied to both top and bottom.
    return PaddingValues(
        horizontal = horizontal,
        vertical = top,
    )
}

/**
 * Only S/S qualifies; for example, S vertical with L horizontal returns false, so the row stays
 * unclipped.
 */
@Composable
private fun useRoundedCorners(
    verticalPadding: ActionListItem.Paddings,
    horizontalPadding: ActionListItem.Paddings
): Boolean = verticalPadding == ActionListItem.Paddings.S && horizontalPadding == ActionListItem.Paddings.S

/**
 * True only for an enabled, selected None item; a selected Checkbox, Radio or Toggle never gets
 * the success ripple.
 */
@Composable
private fun useSuccessRipple(
    enabled: Boolean,
    selectionItem: ActionListItem.SelectionItem?
): Boolean = enabled && selectionItem.isNone() && selectionItem.isSelected()

/**
 * For Checkbox only CHECKED counts, and any other selection value gives false; a null item also
 * gives false.
 */
private fun ActionListItem.SelectionItem?.isSelected(): Boolean = when (this) {
    is ActionListItem.SelectionItem.None -> selected
    is ActionListItem.SelectionItem.Checkbox -> selection == CheckboxNew.Selection.CHECKED
    is ActionListItem.SelectionItem.Radio -> selected
    is ActionListItem.SelectionItem.Toggle -> selected
    null -> false
}

/**
 * True only for the None subtype; null gives false.
 */
private fun ActionListItem.SelectionItem?.isNone(): Boolean {
    return this is ActionListItem.SelectionItem.None
}

/**
 * Performs the selection's own click. None, Radio and Toggle receive the negation of their current
 * selected value, Checkbox delegates to onClick, and null does nothing. It runs from the row click
 * and from subtitle taps outside links, and only when no onClick is given.
 */
internal fun ActionListItem.SelectionItem?.selectionItemAction() {
    when (this) {
        is ActionListItem.SelectionItem.None -> onSelectedChange(!selected)
        is ActionListItem.SelectionItem.Checkbox -> onClick()
        is ActionListItem.SelectionItem.Radio -> onSelectedChange(!selected)
        is ActionListItem.SelectionItem.Toggle -> onSelectionChange(!selected)
        null -> {}
    }
}

@Composable
private fun getVerticalAlignment(alignment: ActionListItem.Alignment): Alignment.Vertical = when (alignment) {
    ActionListItem.Alignment.TOP -> Alignment.Top
    ActionListItem.Alignment.CENTER -> Alignment.CenterVertically
}

/**
 * Disabled takes precedence over danger: a disabled danger item uses text.disabled, not
 * text.danger.
 */
@Composable
internal fun getTextColor(
    isDanger: Boolean,
    enabled: Boolean
): Color {
    val text = AppTheme.tokensNew.text
    return if (!enabled) {
        text.disabled
    } else if (isDanger) {
        text.danger
    } else {
        text.primary
    }
}

/**
 * Same precedence as getTextColor, but an enabled non-danger subtitle uses text.secondary instead
 * of primary.
 */
@Composable
internal fun getSubtitleColor(
    isDanger: Boolean,
    enabled: Boolean
): Color {
    val text = AppTheme.tokensNew.text
    return if (!enabled) {
        text.disabled
    } else if (isDanger) {
        text.danger
    } else {
        text.secondary
    }
}

/**
 * Tint for the trailing check icon of a selected None item.
 */
@Composable
private fun getIconTint(enabled: Boolean): Color {
    val icon = AppTheme.tokensNew.icon
    return when (enabled) {
        true -> icon.primary
        false -> icon.disabled
    }
}

/**
 * Uses composed so that theme tokens, which can only be read in composition, resolve inside a
 * plain Modifier extension. Only the nullness of subtitle is checked, so a String? or a TextData?
 * both fit. For example, with a subtitle the text gets spacingXxs on top only; without one it gets
 * spacingXxs on top and bottom.
 */
private fun Modifier.getAdditionalPadding(subtitle: Any?): Modifier = composed {
    padding(top = AppTheme.tokens.spacingXxs)
        .conditional(subtitle == null) {
            padding(bottom = AppTheme.tokens.spacingXxs)
        }
}
