/*
 * Puts a text label, optional helper texts and a checkbox side by side by delegating layout to
 * HelperTextLayout. Its own Selection and State enums mirror CheckboxNew's and are mapped one to
 * one before the checkbox is drawn. Three overloads reduce to the selection-based one that takes a
 * helper list: a single helper text becomes a list of one, and a Boolean becomes CHECKED or
 * UNCHECKED. Tapping the label runs the same click as tapping the box, and the box reuses the
 * interaction source from the layout when one is supplied.
 */
package com.pelvonex.designsystem.profit.componentsnew
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberText
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit.utils.text.HelperTextLayout
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.toTextData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Kept in step with CheckboxNew's enums; the mapping functions at the end of the file must be
 * updated with any new value.
 */
interface CheckboxWithLabel {
    enum class State {
        ENABLED,
        DISABLED,
        ERROR
    }

    enum class Selection {
        UNCHECKED,
        INDETERMINATED,
        CHECKED
    }
}

/**
 * Convenience form for at most one helper line, with its own state and tag handler.
 */
@Composable
fun CheckboxWithLabel(
    text: TextData,
    selection: CheckboxWithLabel.Selection,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: CheckboxWithLabel.State = CheckboxWithLabel.State.ENABLED,
    onTagClick: ((tagNumber: Int) -> Unit)? = null,
    helperText: TextData? = null,
    helperState: HelperText.State? = null,
    helperOnTagClick: ((tagNumber: Int) -> Unit)? = null,
) {
    // A null helperText gives an empty list, while a null helperState is passed into the data as
    // is.
    val helper =
        helperText?.let {
            persistentListOf(
                HelperText.Data(
                    text = it,
                    state = helperState,
                    onTagClick = helperOnTagClick,
                ),
            )
        } ?: persistentListOf()
    CheckboxWithLabel(
        modifier = modifier,
        text = text,
        selection = selection,
        state = state,
        onTagClick = onTagClick,
        helper = helper,
        onClick = onClick,
    )
}

/**
 * All other overloads end here; DISABLED turns off both the text click and the box click, and
 * ERROR only changes colors.
 */
@Composable
fun CheckboxWithLabel(
    text: TextData,
    selection: CheckboxWithLabel.Selection,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    state: CheckboxWithLabel.State = CheckboxWithLabel.State.ENABLED,
    onTagClick: ((tagNumber: Int) -> Unit)? = null,
    helper: ImmutableList<HelperText.Data> = persistentListOf(),
) {
    val enabled = state != CheckboxWithLabel.State.DISABLED
    val isError = state == CheckboxWithLabel.State.ERROR

    // The label's click is wired to the same onClick as the box, so tapping either side toggles
    // once.
    HelperTextLayout(
        text = text,
        isEnabled = enabled,
        isError = isError,
        onTextClick = onClick,
        onTextLinkClick = onTagClick,
        helperTexts = helper,
        rootTag = "CheckboxWithLabel",
        content = { interactionSource ->
            CheckboxNew(
                selection = selection.getSelection(),
                onClick = onClick,
                state = state.getState(),
                interactionSource = interactionSource ?: remember { MutableInteractionSource() },
            )
        },
        modifier = modifier.testTag("CheckboxWithLabel"),
    )
}

/**
 * Boolean form with a single helper text: selection is CHECKED or UNCHECKED only, and a tap
 * reports the negated value.
 */
@Composable
fun CheckboxWithLabel(
    text: TextData,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    state: CheckboxWithLabel.State = CheckboxWithLabel.State.ENABLED,
    onTagClick: ((tagNumber: Int) -> Unit)? = null,
    helperText: TextData? = null,
    helperState: HelperText.State? = null,
    helperOnTagClick: ((tagNumber: Int) -> Unit)? = null,
) {
    // The click lambda reads checked through this state, so it negates the latest value passed in
    // even if an older lambda instance is the one invoked.
    val checked by rememberUpdatedState(checked)
    val checkboxSelection =
        if (checked) CheckboxWithLabel.Selection.CHECKED else CheckboxWithLabel.Selection.UNCHECKED
    val helper =
        helperText?.let {
            persistentListOf(
                HelperText.Data(
                    text = it,
                    state = helperState,
                    onTagClick = helperOnTagClick,
                ),
            )
        } ?: persistentListOf()
    CheckboxWithLabel(
        modifier = modifier,
        text = text,
        selection = checkboxSelection,
        state = state,
        onTagClick = onTagClick,
        helper = helper,
        onClick = { onCheckedChange(!checked) },
    )
}

/**
 * Boolean form taking a full helper list; it shares the negation and rememberUpdatedState handling
 * of the overload above.
 */
@Composable
fun CheckboxWithLabel(
    text: TextData,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    state: CheckboxWithLabel.State = CheckboxWithLabel.State.ENABLED,
    onTagClick: ((tagNumber: Int) -> Unit)? = null,
    helper: ImmutableList<HelperText.Data> = persistentListOf(),
) {
    val checked by rememberUpdatedState(checked)
    val checkboxSelection =
        if (checked) CheckboxWithLabel.Selection.CHECKED else CheckboxWithLabel.Selection.UNCHECKED

    CheckboxWithLabel(
        modifier = modifier,
        text = text,
        selection = checkboxSelection,
        state = state,
        onTagClick = onTagClick,
        helper = helper,
        onClick = { onCheckedChange(!checked) },
    )
}

/**
 * The text inputs carry markup, and both tag handlers show a toast with the tag number passed to
 * them.
 */
@Preview
@Composable
internal fun CheckboxWithLabelPreview() {
    val selection = rememberVariants(*CheckboxWithLabel.Selection.entries.toTypedArray())
    val state = rememberVariants(*CheckboxWithLabel.State.entries.toTypedArray())

    val text = rememberText("Type something <u>link</u>")

    val helperText = rememberText("Helper <u>text</u>")
    // Null comes first so the preview starts with a helper text that has no explicit state.
    val helperState =
        rememberVariants<HelperText.State?>(null, *HelperText.State.entries.toTypedArray())

    PreviewBox(
        content = { helper, modifier ->
            CheckboxWithLabel(
                text = (text.value ?: "").toTextData(),
                selection = selection.value,
                state = state.value,
                onTagClick = { helper.showToast("Clicked tag: $it!") },
                helperText = helperText.value?.toTextData(),
                helperState = helperState.value,
                helperOnTagClick = { helper.showToast("Clicked tag: $it!") },
                onClick = {
                    selection.value =
                        if (selection.value == CheckboxWithLabel.Selection.CHECKED) CheckboxWithLabel.Selection.UNCHECKED
                        else CheckboxWithLabel.Selection.CHECKED
                    helper.showToast()
                },
                modifier = modifier,
            )
        },
        variants = {
            it.Variant("Selection", selection)
            it.Variant("State", state)
            it.Input("Text", text)
            it.Input("Helper text", helperText)
            it.Variant("Helper text state", helperState)
        },
    ) {
        CheckboxWithLabelSkeleton(it)
    }
}

/**
 * A fixed-width row: a checkbox skeleton followed by a text-line skeleton that takes the remaining
 * width.
 */
@Composable
fun CheckboxWithLabelSkeleton(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .width(150.dp)
            .testTag("CheckboxWithLabelSkeleton"),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CheckboxNewSkeleton()

        Skeleton(
            modifier = Modifier.weight(1f),
            textStyle = AppTheme.typographyNew.bodyMedium,
        )
    }
}

/**
 * Both mappings are exhaustive when expressions, so adding a value to either enum fails to compile
 * until the mapping covers it.
 */
@Composable
private fun CheckboxWithLabel.Selection.getSelection(): CheckboxNew.Selection =
    when (this) {
        CheckboxWithLabel.Selection.UNCHECKED -> CheckboxNew.Selection.UNCHECKED
        CheckboxWithLabel.Selection.INDETERMINATED -> CheckboxNew.Selection.INDETERMINATED
        CheckboxWithLabel.Selection.CHECKED -> CheckboxNew.Selection.CHECKED
    }

@Composable
private fun CheckboxWithLabel.State.getState(): CheckboxNew.State =
    when (this) {
        CheckboxWithLabel.State.ENABLED -> CheckboxNew.State.ENABLED
        CheckboxWithLabel.State.ERROR -> CheckboxNew.State.ERROR
        CheckboxWithLabel.State.DISABLED -> CheckboxNew.State.DISABLED
    }
