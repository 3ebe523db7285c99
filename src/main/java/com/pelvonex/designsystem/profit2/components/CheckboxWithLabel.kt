package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.layouts.HelperTextLayout
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.utils.text.DecoratableString
import com.pelvonex.designsystem.profit2.utils.text.decoratableString

/**
 * Same entries as Checkbox, but distinct enum types, so values need mapping between them.
 */
interface CheckboxWithLabel {

    /**
     * CheckboxWithLabel's states
     */
    enum class State {
        ENABLED, DISABLED, ERROR
    }

    /**
     * CheckboxWithLabel's selection states
     */
    enum class Selection {
        UNCHECKED, INDETERMINATED, CHECKED
    }
}

/**
 * A checkbox component with a label to its right
 *
 * @param text - Accepts a simple string, or formatted string containing links, using [decoratableString]
 * @param selection - [Selection] - state of the checkbox: checked, unchecked, indeterminate
 * @param onClick - onClick action for the checkbox; it is also passed to the layout holding the label
 * @param state - [State] - state of the entire checkbox component
 *                       - accepted values: enabled, disabled, error
 * @param args Arguments required to display helper text information below the checkbox
 *
 * Example values:
 * - text = decoratableString("Text with <u>link</u>")
 * - selection = CheckboxWithLabel.Selection.INDETERMINATED
 * - onClick = { },
 * - state = CheckboxWithLabel.State.ERROR,
 * - args = HelperText.Args(
 *       text = decoratableString("Descriptive text"),
 *       state = HelperText.State.ERROR,
 *   )
 */
@Composable
fun CheckboxWithLabel(
    text: DecoratableString,
    selection: CheckboxWithLabel.Selection,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: CheckboxWithLabel.State = CheckboxWithLabel.State.ENABLED,
    args: HelperText.Args? = null,
) {
    // ERROR still counts as enabled, and only DISABLED turns it off. The same `onClick` is given
    // to the layout, so a click on the label toggles like a click on the box.
    HelperTextLayout(
        text = text,
        isEnabled = state != CheckboxWithLabel.State.DISABLED,
        isError = state == CheckboxWithLabel.State.ERROR,
        args = args,
        rootTag = "CheckboxWithLabel",
        onTextClick = onClick,
        content = {
            // The checkbox receives the same `onClick` as the layout, so both click targets run
            // one action.
            Checkbox(
                selection.toCheckboxSelection(),
                onClick,
                state = state.toCheckboxState(),
            )
        },
        modifier = modifier.testTag("CheckboxWithLabel"),
    )
}

/**
 * A variant of the [CheckboxWithLabel] that takes a Boolean value for the selection instead of a Selection enum (only accepting CHECKED or UNCHECKED)
 *
 * @param text - Accepts a simple string, or formatted string containing links, using [decoratableString]
 * @param checked Whether or not this component is checked
 * @param onCheckedChange Called when the state of this component should change to false (checkbox clicked while previous state was checked) or true (checkbox clicked while previous state was unchecked)
 * @param state - [State] - state of the entire checkbox component
 *                       - accepted values: enabled, disabled, error
 * @param args Arguments required to display helper text information below the checkbox
 *
 * Example values:
 * - text = decoratableString("Text with <u>link</u>")
 * - checked = true
 * - onCheckedChange = { },
 * - state = CheckboxWithLabel.State.ERROR,
 * - args = HelperText.Args(
 *       text = decoratableString("Descriptive text"),
 *       state = HelperText.State.ERROR,
 *   )
 */
@Composable
fun CheckboxWithLabel(
    text: DecoratableString,
    checked: Boolean,
    onCheckedChange: (checked: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    state: CheckboxWithLabel.State = CheckboxWithLabel.State.ENABLED,
    args: HelperText.Args? = null,
) {
    // This overload can only produce CHECKED or UNCHECKED. INDETERMINATED is reachable only
    // through the `Selection` overload.
    val selection = if (checked) {
        CheckboxWithLabel.Selection.CHECKED
    } else {
        CheckboxWithLabel.Selection.UNCHECKED
    }
    // The click sends the opposite of the `checked` value from this composition, so the caller
    // must pass the new value back as `checked`. Otherwise every later click sends the same value
    // again.
    CheckboxWithLabel(
        text = text,
        selection = selection,
        onClick = { onCheckedChange(!checked) },
        modifier = modifier,
        state = state,
        args = args,
    )
}

@Composable
fun CheckboxWithLabelPreview() {
    val selection = rememberVariants(*CheckboxWithLabel.Selection.entries.toTypedArray())
    val state = rememberVariants(*CheckboxWithLabel.State.entries.toTypedArray())
    val text = rememberText("Type something <u>link</u>")
    val helperText = rememberText("Helper <u>text</u>")
    // The leading null variant lets the preview show helper text with no state set.
    val helperState = rememberVariants(null, *HelperText.State.entries.toTypedArray())

    PreviewBox(
        content = { modifier ->
            CheckboxWithLabel(
                text = (text.value ?: "").decoratableString { showToast("Clicked text tag!") },
                state = state.value,
                selection = selection.value,
                args = helperText.value?.let {
                    HelperText.Args(
                        text = it.decoratableString { showToast("Clicked helper text tag!") },
                        state = helperState.value,
                    )
                },
                onClick = {
                    selection.value = if (selection.value == CheckboxWithLabel.Selection.CHECKED) {
                        CheckboxWithLabel.Selection.UNCHECKED
                    } else {
                        CheckboxWithLabel.Selection.CHECKED
                    }
                },
                modifier = modifier,
            )
        },
        variants = {
            showVariants("Selection", selection)
            showVariants("State", state)
            showTextInput("Text", text)
            showTextInput("Helper text", helperText)
            showVariants("Helper text state", helperState)
        },
    )
}

@Composable
fun CheckboxWithLabelSkeleton(
    modifier: Modifier = Modifier,
) {
    // The row width is fixed, and the text placeholder's weight fills whatever the checkbox and
    // spacing leave.
    Row(
        modifier = modifier
            .width(150.dp)
            .testTag("CheckboxWithLabelSkeleton"),
        horizontalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The placeholder order mirrors the real component, with the box first and the label to
        // its right.
        CheckboxSkeleton()
        skeletonText(
            textStyle = Theme.typography.bodyMedium,
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * This `when` is used as an expression, so it must be exhaustive. A new `Selection` entry fails to
 * compile until it is mapped here.
 */
private fun CheckboxWithLabel.Selection.toCheckboxSelection() = when (this) {
    CheckboxWithLabel.Selection.UNCHECKED -> Checkbox.Selection.UNCHECKED
    CheckboxWithLabel.Selection.INDETERMINATED -> Checkbox.Selection.INDETERMINATED
    CheckboxWithLabel.Selection.CHECKED -> Checkbox.Selection.CHECKED
}

/**
 * This mapping must also be exhaustive. A new `State` entry needs a matching `Checkbox.State`
 * here.
 */
private fun CheckboxWithLabel.State.toCheckboxState() = when (this) {
    CheckboxWithLabel.State.ENABLED -> Checkbox.State.ENABLED
    CheckboxWithLabel.State.ERROR -> Checkbox.State.ERROR
    CheckboxWithLabel.State.DISABLED -> Checkbox.State.DISABLED
}
