/*
 * Renders one action list item inside a preview box, built from the current values of the variant
 * and text-input holders given to the constructor. Each call to invoke reads those holders, first
 * builds a selection item from selectionType, then picks ActionListItem or ActionListItemDanger by
 * itemType. All four selection variants read and flip the same MutableState, so switching the
 * selection type keeps the current on/off value. Click and subtitle-link callbacks pass a message
 * to helper.showToast.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem.Instrument
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem.Paddings
import com.pelvonex.designsystem.profit.componentsnew.ActionListItem.SelectionItem
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.text.toTextData

/**
 * A composable preview content for ActionListItem components.
 *
 * @property selectionType Type of selection (none, checkbox, radio, toggle).
 * @property noneChecked Second flag of the none selection item.
 * @property itemType Type of the action list item.
 * @property textInput Custom text input.
 * @property enabled Whether the item is enabled.
 * @property paddings Custom paddings configuration.
 * @property additionalPaddings Additional padding configuration.
 * @property subtitleInput Custom subtitle input.
 * @property leadingSlot Slot for leading content.
 * @property trailingSlot Slot for trailing content.
 * @property instrumentName Instrument name.
 * @property instrumentValue Instrument value.
 * @property selectionState State management for selection items.
 * @property clickable Whether the item is clickable.
 */
internal class ActionListItemPreviewContent(
    private val selectionType: PreviewBox.Variants<ActionListSelectionType?>,
    private val noneChecked: PreviewBox.Variants<Boolean>,
    private val itemType: PreviewBox.Variants<ActionListItemType?>,
    private val textInput: PreviewBox.TextInput,
    private val enabled: PreviewBox.Variants<Boolean>,
    private val paddings: PreviewBox.Variants<Paddings>,
    private val additionalPaddings: PreviewBox.Variants<Paddings>,
    private val subtitleInput: PreviewBox.TextInput,
    private val leadingSlot: PreviewBox.Variants<(@Composable () -> Unit)?>,
    private val trailingSlot: PreviewBox.Variants<(@Composable () -> Unit)?>,
    private val instrumentName: PreviewBox.TextInput,
    private val instrumentValue: PreviewBox.TextInput,
    private val selectionState: MutableState<Boolean>,
    private val clickable: PreviewBox.Variants<Boolean>
) {
    /**
     * Every holder is read through .value during composition, so a change to any variant or input
     * recomposes the item with the new settings.
     */
    @Composable
    operator fun invoke(
        helper: PreviewBox.Helper,
        modifier: Modifier
    ) {
        // Each callback ignores the Boolean it receives and inverts selectionState instead. For
        // example, with the state false, any click sets it to true, whatever value the control
        // reports.
        val selectionItem =
            when (selectionType.value) {
                // NONE still yields a selection item, and noneChecked sets showCheckIcon on it. A
                // null type instead passes no selection item at all.
                ActionListSelectionType.NONE ->
                    SelectionItem.None(
                        selected = selectionState.value,
                        showCheckIcon = noneChecked.value,
                        onSelectedChange = remember { { _: Boolean -> selectionState.value = !selectionState.value } }
                    )
                ActionListSelectionType.CHECKBOX ->
                    SelectionItem.Checkbox(
                        checked = selectionState.value,
                        onCheckedChange = remember { { _: Boolean -> selectionState.value = !selectionState.value } }
                    )
                ActionListSelectionType.TOGGLE ->
                    SelectionItem.Toggle(
                        selected = selectionState.value,
                        onSelectionChange = remember { { _: Boolean -> selectionState.value = !selectionState.value } }
                    )
                ActionListSelectionType.RADIO ->
                    SelectionItem.Radio(
                        selected = selectionState.value,
                        onSelectedChange = remember { { _: Boolean -> selectionState.value = !selectionState.value } }
                    )
                // A null selection type gives null, so the item is drawn without any selection
                // control.
                null -> null
            }

        // Text inputs that are null fall back to an empty string. A subtitle is converted with
        // toTextData only when its input is non-null. takeIf turns onClick into null when
        // clickable is false, so the item gets no click handler. remember(helper) keeps the same
        // lambda across recompositions until helper changes.
        when (itemType.value) {
            ActionListItemType.TEXT ->
                ActionListItem(
                    text = textInput.value ?: "",
                    modifier = modifier,
                    selectionItem = selectionItem,
                    enabled = enabled.value,
                    verticalPadding = paddings.value,
                    horizontalPadding = additionalPaddings.value,
                    subtitle = subtitleInput.value?.toTextData(),
                    onSubtitleLinkClick = remember(helper) { { value: Any? -> helper.showToast(value.toString()) } },
                    slotStart = leadingSlot.value,
                    slotEnd = trailingSlot.value,
                    onClick = remember(helper) { { helper.showToast("Clicked") } }.takeIf { clickable.value }
                )

            // This branch passes no subtitle, leading slot or subtitle link handler.
            // instrumentValue goes through unchanged as the Instrument subtitle and may be null.
            ActionListItemType.INSTRUMENT ->
                ActionListItem(
                    instrument = Instrument(name = instrumentName.value ?: "", subtitle = instrumentValue.value),
                    modifier = modifier,
                    selectionItem = selectionItem,
                    enabled = enabled.value,
                    verticalPadding = paddings.value,
                    horizontalPadding = additionalPaddings.value,
                    onClick = remember(helper) { { helper.showToast("Clicked") } }.takeIf { clickable.value },
                    slotEnd = trailingSlot.value
                )

            // ActionListItemDanger is given no selectionItem, so the chosen selection type has no
            // effect for this kind.
            ActionListItemType.TEXT_DANGER ->
                ActionListItemDanger(
                    text = textInput.value ?: "",
                    modifier = modifier,
                    enabled = enabled.value,
                    verticalPadding = paddings.value,
                    horizontalPadding = additionalPaddings.value,
                    subtitle = subtitleInput.value?.toTextData(),
                    onSubtitleLinkClick = remember(helper) { { value: Any? -> helper.showToast(value.toString()) } },
                    slotStart = leadingSlot.value,
                    slotEnd = trailingSlot.value,
                    onClick = remember(helper) { { helper.showToast("Clicked") } }.takeIf { clickable.value }
                )

            // No text is passed; the item's content comes from the trailing lambda.
            ActionListItemType.SLOT ->
                ActionListItem(
                    modifier = modifier,
                    selectionItem = selectionItem,
                    enabled = enabled.value,
                    verticalPadding = paddings.value,
                    horizontalPadding = additionalPaddings.value,
                    onClick = remember(helper) { { helper.showToast("Clicked") } }.takeIf { clickable.value }
                ) {
                    // Fixed sample text, so the slot layout can be seen without any input.
                    BasicText(text = "Preview Box")
                }

            // A null item type draws nothing.
            null -> {}
        }
    }
}
