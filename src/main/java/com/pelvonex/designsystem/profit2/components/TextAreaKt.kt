/*
 * Builds a multi-line text input on the shared InputLayout and Input building blocks, plus a
 * preview, state and size mappers, a counter helper and a skeleton placeholder. TextArea maps its
 * own State and Size onto the layout's state and padding, and turns the optional counter into an
 * extra helper line. It then passes the value and change callback straight to Input. The caller
 * owns the text and must pass each reported change back in as the new value.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.input.FocusRequest
import com.pelvonex.designsystem.profit2.utils.input.InputFilter
import com.pelvonex.designsystem.profit2.utils.layouts.Input
import com.pelvonex.designsystem.profit2.utils.layouts.InputLayout
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.utils.text.DecoratableString
import com.pelvonex.designsystem.profit2.utils.text.toDecoratableString
import com.pelvonex.designsystem.profit2.utils.text.decoratableString

/**
 * Stateless: the text shown is always the value argument. The counter only drives the displayed
 * count; this function never checks value's length against maxCount. minLines goes to Input as its
 * lines setting, and the placeholder reaches the layout only while value is empty.
 */
@Composable
fun TextArea(
    value: String,
    size: TextArea.Size,
    onValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: DecoratableString? = null,
    placeholder: String? = null,
    helperText: HelperText.Args? = null,
    state: TextArea.State = TextArea.State.ENABLED,
    onFocusChanged: ((isFocused: Boolean) -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    inputFilter: InputFilter? = null,
    inputCounter: TextArea.InputCounter? = null,
    minLines: Int = 4,
    focusRequest: FocusRequest? = null,
) {
    // Shows the current length against the counter's limit
    val inputErrorMessage = if (inputCounter != null) {
        // For example, value "hello" with maxCount 300 yields "5/300", shown in the counter's own
        // state as a second helper line beside helperText.
        HelperText.Args(
            text = "${value.length}/${inputCounter.maxCount}".toDecoratableString(),
            state = inputCounter.state,
        )
    } else {
        // Without a counter, no additional helper line is passed, so only helperText can appear.
        null
    }

    // The same mapped state and the "TextArea" test tag go to both the layout and the inner Input,
    // so the frame and the editable field agree on enabled, disabled, error or read-only.
    InputLayout(
        modifier = modifier,
        label = label,
        helperText = helperText,
        testTag = "TextArea",
        state = state.toInputLayoutState(),
        additionalHelperText = inputErrorMessage,
        contentPaddingValues = size.textAreaPadding(),
        placeholder = placeholder?.takeIf { value.isEmpty() },
        content = { interactionSource ->
            Input(
                value = value,
                testTag = "TextArea",
                state = state.toInputLayoutState(),
                onValueChanged = onValueChanged,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                visualTransformation = visualTransformation,
                filter = inputFilter,
                onInputFocusChanged = onFocusChanged,
                interactionSource = interactionSource,
                autoSizeText = false,
                modifier = Modifier
                    .fillMaxWidth(),
                lines = minLines,
                focusRequest = focusRequest
            )
        })
}

/**
 * Each control is remembered preview state edited from the variants panel. onValueChanged writes
 * back into valueInput, which is what makes typing visible. The counter is fixed at 300.
 */
@PreviewLightDark
@Composable
internal fun TextAreaPreview() {
    val valueInput = rememberText("")
    val labelTextInput = rememberText("<d>Label</d>")
    val placeholderInput = rememberText("Placeholder")
    val helperTextInput = rememberText("Helper <u>text</u>")
    // null is offered first, alongside every HelperText.State entry, so the preview can also pass
    // a null helper state.
    val helperStateInput = rememberVariants(null, *HelperText.State.entries.toTypedArray())
    val sizeInput = rememberVariants(*TextArea.Size.entries.toTypedArray())
    val stateInput = rememberVariants(*TextArea.State.entries.toTypedArray())
    PreviewBox(
        content = { modifier ->
            TextArea(
                modifier = modifier,
                size = sizeInput.value,
                label = labelTextInput.value?.decoratableString { showToast("Clicked label tag!") },
                value = valueInput.value ?: "",
                onValueChanged = { valueInput.value = it },
                onFocusChanged = { showToast("Focus: $it") },
                placeholder = placeholderInput.value,
                state = stateInput.value,
                helperText = helperTextInput.value?.let { text ->
                    HelperText.Args(
                        text = text.decoratableString { showToast("Clicked helper text tag!") },
                        state = helperStateInput.value,
                    )
                },
                inputCounter = 300.toInputCounter()
            )
        },
        variants = {
            showTextInput("Label", labelTextInput)
            showTextInput("Placeholder", placeholderInput)
            showTextInput("Helper text", helperTextInput)

            showVariants("Helper text state", helperStateInput)

            showVariants("Size", sizeInput)

            showVariants("State", stateInput)
        },
    )
}

/**
 * One-to-one mapping; because the when is exhaustive over the enum, adding a TextArea.State entry
 * will not compile until it is mapped here.
 */
private fun TextArea.State.toInputLayoutState(): InputLayout.State =
    when (this) {
        TextArea.State.ENABLED -> InputLayout.State.ENABLED
        TextArea.State.DISABLED -> InputLayout.State.DISABLED
        TextArea.State.ERROR -> InputLayout.State.ERROR
        TextArea.State.READ_ONLY -> InputLayout.State.READ_ONLY
    }

/**
 * The padding is read from theme dimension tokens rather than fixed values. The when is
 * exhaustive, so each new Size must get its own padding here.
 */
private fun TextArea.Size.textAreaPadding(): PaddingValues {
    val dimens = Theme.dimens
    return when (this) {
        TextArea.Size.MEDIUM_500 -> PaddingValues(
            horizontal = dimens.dimen12Dp3,
            vertical = dimens.dimen10Dp,
        )
        TextArea.Size.MEDIUM_600 -> PaddingValues(
            horizontal = dimens.dimen16Dp3,
            vertical = dimens.dimen14Dp,
        )
    }
}

/**
 * Example: 300.toInputCounter() gives maxCount 300 in the ENABLED helper state; pass another state
 * to colour the count differently.
 */
fun Int.toInputCounter(state: HelperText.State = HelperText.State.ENABLED): TextArea.InputCounter =
    TextArea.InputCounter(
        maxCount = this,
        state = state,
    )

/**
 * Draws placeholder shapes in the text area's footprint, stacked with the theme's small vertical
 * spacing and tagged "TextAreaSkeleton" for tests.
 */
@Composable
fun TextAreaSkeleton(modifier: Modifier = Modifier) = Column(
    modifier = modifier.testTag("TextAreaSkeleton"),
    verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3)
) {
    val typo = Theme.typography.bodySmall
    // A skeleton text line in the bodySmall style, 48dp tall.
    skeletonText(modifier = Modifier.height(Theme.dimens.dimen48Dp), textStyle = typo)
    // A full-width 108dp rectangle in place of the input box.
    skeletonStyled(modifier = Modifier.fillMaxWidth(), style = 108.dp.rectangleSkeleton)
}
