/*
 * Places a RadioButtonNew inside HelperTextLayout, so the label text, the optional helper lines
 * and the button behave as one component. The single-helper overload wraps its helper text, helper
 * state and tag callback into a one-element list, or into an empty list when there is no helper
 * text. It then hands off to the list overload. That overload maps its own state onto the button's
 * state and toggles the selection from label clicks using the latest selected value. When the
 * layout provides an interaction source, it passes that source to the button. The skeleton mirrors
 * this layout with a circle followed by a text bar.
 */
package com.pelvonex.designsystem.profit.componentsnew
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
import com.pelvonex.designsystem.profit.utils.text.simple
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Mirrors RadioButtonNew.State one to one through getState.
 */
interface RadioButtonWithLabel {
    enum class State {
        ENABLED,
        DISABLED,
        ERROR
    }
}

/**
 * Radio button with text label and optional helper text.
 *
 * @param text Main label text displayed next to radio button.
 * @param selected Whether radio button is selected.
 * @param onSelectedChange Callback invoked when selection changes.
 * @param modifier Modifier for radio button with label.
 * @param state Visual state of radio button.
 * @param onLinkClick Callback invoked when link in [text] is clicked.
 * @param helperText Optional helper text content.
 * @param helperState Visual state of helper text.
 * @param onHelperTagClick Callback invoked when link in [helperText] is clicked.
 */
@Composable
fun RadioButtonWithLabel(
    text: TextData,
    selected: Boolean,
    onSelectedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    state: RadioButtonWithLabel.State = RadioButtonWithLabel.State.ENABLED,
    onLinkClick: ((Int) -> Unit)? = null,
    helperText: TextData? = null,
    helperState: HelperText.State? = null,
    onHelperTagClick: ((Int) -> Unit)? = null,
) {
    // helperState and onHelperTagClick are dropped when helperText is null, because no helper
    // entry is built.
    RadioButtonWithLabel(
        text = text,
        selected = selected,
        onSelectedChange = onSelectedChange,
        modifier = modifier,
        state = state,
        onLinkClick = onLinkClick,
        helperTags = helperText?.let { persistentListOf(HelperText.Data(helperText, helperState, onHelperTagClick)) } ?: persistentListOf()
    )
}

/**
 * Radio button with text label and a list of helper texts.
 */
@Composable
fun RadioButtonWithLabel(
    text: TextData,
    selected: Boolean,
    onSelectedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    state: RadioButtonWithLabel.State = RadioButtonWithLabel.State.ENABLED,
    onLinkClick: ((Int) -> Unit)? = null,
    helperTags: ImmutableList<HelperText.Data> = persistentListOf(),
) {
    // The remembered click lambda reads the latest selection through this state
    val selectedState = rememberUpdatedState(selected)

    // DISABLED turns the layout off and ERROR marks it as an error, while the button gets the
    // matching state separately through getState. The text-click lambda is keyed on the State
    // object rather than its value. It therefore survives selection changes, yet it still negates
    // the current selection when clicked.
    HelperTextLayout(
        text = text,
        isEnabled = state != RadioButtonWithLabel.State.DISABLED,
        isError = state == RadioButtonWithLabel.State.ERROR,
        onTextClick = remember(onSelectedChange, selectedState) { { onSelectedChange(!selectedState.value) } },
        onTextLinkClick = onLinkClick,
        helperTexts = helperTags,
        rootTag = "RadioButtonWithLabel",
        content = { interactionSource ->
            val radioButtonState = getState(state)

            RadioButtonNew(
                selected = selectedState.value,
                onSelectedChange = onSelectedChange,
                state = radioButtonState,
                interactionSource = interactionSource ?: remember { MutableInteractionSource() }
            )
        },
        modifier = modifier.testTag("RadioButtonWithLabel")
    )
}

/**
 * This mapping is one to one, so adding a state to either enum needs a matching branch here.
 */
@Composable
private fun getState(state: RadioButtonWithLabel.State): RadioButtonNew.State =
    when (state) {
        RadioButtonWithLabel.State.ENABLED -> RadioButtonNew.State.ENABLED
        RadioButtonWithLabel.State.ERROR -> RadioButtonNew.State.ERROR
        RadioButtonWithLabel.State.DISABLED -> RadioButtonNew.State.DISABLED
    }

/**
 * [RadioButtonWithLabel] preview box.
 */
@Preview
@Composable
internal fun RadioButtonWithLabelPreview() {
    val selected = rememberVariants(false, true)
    val state = rememberVariants(*RadioButtonWithLabel.State.entries.toTypedArray())
    val text = rememberText("Type something <u>link</u>")
    val helperText = rememberText("Helper <u>text</u>")
    val helperTextState = rememberVariants(null, *HelperText.State.entries.toTypedArray())

    // Label links and helper links show the same toast text, so the preview does not tell the two
    // apart.
    PreviewBox(
        content = { helper, modifier ->
            RadioButtonWithLabel(
                text = (text.value ?: "").simple(),
                selected = selected.value,
                onSelectedChange = {
                    selected.value = it
                    helper.showToast()
                },
                modifier = modifier,
                state = state.value,
                onLinkClick = { helper.showToast("Clicked tag: $it!") },
                helperText = helperText.value?.simple(),
                helperState = helperTextState.value,
                onHelperTagClick = { helper.showToast("Clicked tag: $it!") },
            )
        },
        variants = {
            it.Variant("Selected", selected)
            it.Variant("State", state)
            it.Input("Text", text)
            it.Input("Helper text", helperText)
            it.Variant("Helper text state", helperTextState)
        },
        skeleton = { RadioButtonWithLabelSkeleton(it) },
    )
}

/**
 * Skeleton for [RadioButtonWithLabel] component.
 */
@Composable
fun RadioButtonWithLabelSkeleton(modifier: Modifier = Modifier) {
    // The width is fixed at 150dp. The text bar takes whatever the circle and the spacing leave,
    // through its weight.
    Row(
        modifier = modifier
            .width(150.dp)
            .testTag("RadioButtonWithLabelSkeleton"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.horizontalSpacing),
    ) {
        // This is the same circle the standalone radio button skeleton draws, sized to the theme's
        // control size.
        RadioButtonNewSkeleton()
        Skeleton(
            AppTheme.typography.label,
            Modifier.weight(1f)
        )
    }
}
