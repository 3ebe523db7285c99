/*
 * Builds a themed text field from InputLayout and Input, with optional slots, label, placeholder
 * and helper text. The String overload wraps the slots in height-limited Boxes, maps the state and
 * size to layout values, and forwards the rest. The BigDecimal overload keeps the typed text in
 * remembered state and filters and displays it through decimal helpers built from config and
 * formatter. It parses each edit and reports a value only when it differs, and it can rewrite the
 * text when focus is lost or when a new on-demand focus request arrives.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.VisualTransformation
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.designsystem.profit2.utils.input.DecimalVisualFormatter
import com.pelvonex.designsystem.profit2.utils.input.DecimalVisualTransformation
import com.pelvonex.designsystem.profit2.utils.input.FocusRequest
import com.pelvonex.designsystem.profit2.utils.input.InputFilter
import com.pelvonex.designsystem.profit2.utils.input.InputFilterDecimal
import com.pelvonex.designsystem.profit2.utils.input.OnFocusLostAction
import com.pelvonex.designsystem.profit2.utils.input.isDifferent
import com.pelvonex.designsystem.profit2.utils.input.rememberLastTypedText
import com.pelvonex.designsystem.profit2.utils.layouts.InputLayout
import com.pelvonex.designsystem.profit2.utils.layouts.getContentPadding
import com.pelvonex.designsystem.profit2.utils.layouts.getDefaultKeyboardOptions
import com.pelvonex.designsystem.profit2.utils.layouts.getTextFieldPadding
import com.pelvonex.designsystem.profit2.utils.layouts.Input
import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit2.utils.preview.rememberSlot
import com.pelvonex.designsystem.profit2.utils.preview.rememberText
import com.pelvonex.designsystem.profit2.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit2.utils.text.DecoratableString
import com.pelvonex.designsystem.profit2.utils.text.decoratableString
import java.math.BigDecimal

/**
 * State maps one to one onto InputLayout.State through mapToLayoutState, and Size selects the
 * content padding and the end slot's height cap.
 */
interface TextInput {

    enum class State {
        ENABLED, DISABLED, ERROR, READ_ONLY
    }

    enum class Size {
        MEDIUM_500,
        MEDIUM_600,
    }
}

/**
 * Interactive preview; label and helper text go through decoratableString, and clicking their
 * tagged parts shows a toast.
 */
@Composable
fun TextInputPreview() {
    val value = rememberText("")
    val label = rememberText("<d>Label</d>")
    val placeholder = rememberText("Placeholder")
    val helperText = rememberText("Helper <u>text</u>")
    // null comes first, so the first choice is helper text with no state.
    val helperState = rememberVariants(null, *HelperText.State.entries.toTypedArray())
    val autoscaleFont = rememberVariants(false, true)
    val size = rememberVariants(*TextInput.Size.entries.toTypedArray())
    val state = rememberVariants(*TextInput.State.entries.toTypedArray())
    val startSlot = rememberSlot()
    val endSlot = rememberSlot()

    PreviewBox(
        content = {
            TextInput(
                value = value.value ?: "",
                size = size.value,
                onValueChanged = { newValue -> value.value = newValue },
                modifier = it,
                label = label.value?.decoratableString { showToast("Clicked label tag!") },
                placeholder = placeholder.value,
                helperText = helperText.value?.let { text ->
                    HelperText.Args(
                        text = text.decoratableString { showToast("Clicked helper text tag!") },
                        state = helperState.value,
                    )
                },
                state = state.value,
                onFocusChanged = { showToast("Focus: $it") },
                autoScaleFont = autoscaleFont.value,
                startSlot = startSlot.contentFor(),
                endSlot = endSlot.contentFor(),
            )
        },
        variants = {
            showTextInput("Label", label)
            showTextInput("Placeholder", placeholder)
            showVariants("Size", size)
            showVariants("State", state)
            showVariants("Slot Start", startSlot)
            showVariants("Slot End", endSlot)
            showVariants("Autoscale font", autoscaleFont)
            showTextInput("Helper text", helperText)
            showVariants("Helper text state", helperState)
        },
        skeleton = { TextInputSkeleton() },
    )
}

/**
 * value is not stored here; each edit goes out through onValueChanged, and the caller passes the
 * new value back in. The placeholder is shown only while value is empty.
 */
@Composable
fun TextInput(
    value: String,
    size: TextInput.Size,
    onValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: DecoratableString? = null,
    placeholder: String? = null,
    helperText: HelperText.Args? = null,
    state: TextInput.State = TextInput.State.ENABLED,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    inputFilter: InputFilter? = null,
    autoScaleFont: Boolean = false,
    focusRequest: FocusRequest? = null,
    startSlot: (@Composable () -> Unit)? = null,
    endSlot: (@Composable () -> Unit)? = null,
) {
    // The start slot is capped at dimen24Dp2, while the end slot's cap follows the field size
    // through getHeight.
    val startSlotSpacing = Theme.dimens.dimen8Dp3
    val startSlotHeight = Theme.dimens.dimen24Dp2
    val endSlotSpacing = Theme.dimens.dimen16Dp3
    // Stays null when no slot is given, so InputLayout receives no leading content and getPadding
    // is told there is no start slot.
    val startSlotContent = startSlot?.let { content ->
        @Composable {
            Box(
                modifier = Modifier
                    .padding(end = startSlotSpacing)
                    .heightIn(max = startSlotHeight),
                contentAlignment = Alignment.CenterStart,
            ) {
                content()
            }
        }
    }
    val endSlotContent = endSlot?.let { content ->
        @Composable {
            Box(
                modifier = Modifier
                    .padding(start = endSlotSpacing)
                    .heightIn(max = size.getHeight()),
                contentAlignment = Alignment.CenterEnd,
            ) {
                content()
            }
        }
    }
    // InputLayout and Input receive the same mapped state and test tag, and Input uses the
    // interactionSource that InputLayout hands to the content lambda.
    InputLayout(
        label = label,
        helperText = helperText,
        testTag = "TextInput",
        state = state.mapToLayoutState(),
        leading = startSlotContent,
        content = { interactionSource ->
            Input(
                value = value,
                testTag = "TextInput",
                state = state.mapToLayoutState(),
                onValueChanged = onValueChanged,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                visualTransformation = visualTransformation,
                filter = inputFilter,
                onInputFocusChanged = onFocusChanged,
                interactionSource = interactionSource,
                autoSizeText = autoScaleFont,
                modifier = Modifier.fillMaxWidth(),
                focusRequest = focusRequest,
            )
        },
        contentPaddingValues = size.getPadding(startSlot != null, endSlot != null),
        placeholder = placeholder?.takeIf { value.isEmpty() },
        trailing = endSlotContent,
        modifier = modifier,
    )
}

/**
 * The displayed text lives in state from rememberLastTypedText, while value remains the caller's.
 * Each edit updates the text first and reaches onValueChanged only after parsing with formatter.
 */
@Composable
fun TextInput(
    value: BigDecimal?,
    size: TextInput.Size,
    onValueChanged: (BigDecimal?) -> Unit,
    config: InputFilterDecimal.Config,
    formatter: DecimalVisualFormatter,
    modifier: Modifier = Modifier,
    prefix: Char? = null,
    label: DecoratableString? = null,
    placeholder: String? = null,
    helperText: HelperText.Args? = null,
    state: TextInput.State = TextInput.State.ENABLED,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    onFocusLost: OnFocusLostAction? = null,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    autoScaleFont: Boolean = false,
    focusRequest: FocusRequest? = null,
    startSlot: (@Composable () -> Unit)? = null,
    endSlot: (@Composable () -> Unit)? = null,
) {
    // The state is read and written through the delegated text property below.
    val input = rememberLastTypedText(value, formatter)
    var text by input
    // Rebuilt only when their inputs change, so the same transformation and filter instances
    // survive recomposition.
    val visualTransformation = remember(formatter, prefix) {
        DecimalVisualTransformation(formatter, prefix?.toString())
    }
    val inputFilter = remember(config, formatter) {
        InputFilterDecimal(config, formatter)
    }

    // Format on demand changes once focus request changes
    val appliedFocusRequest = remember(focusRequest) {
        // Runs inside remember's calculation, so it happens once for each new or unequal
        // focusRequest rather than on every recomposition. An OnDemand request with autoFormat set
        // rewrites the text from the current value.
        if (focusRequest is FocusRequest.OnDemand && focusRequest.autoFormat) {
            text = OnFocusLostAction.Format.applyTo(text, value, config, formatter)
        }
        focusRequest
    }

    // Arguments follow the String overload's parameter order; keyboardOptions is named but sits in
    // its own position, so the arguments after it still line up.
    TextInput(
        text,
        size,
        { newValue: String ->
            // Keep the typed text; report the parsed value only when it changed
            text = newValue
            // isDifferent decides what counts as a change. If the new text parses to a value it
            // treats as equal to the current one, only the text is updated.
            val newDecimal = formatter.parse(newValue)
            if (value.isDifferent(newDecimal)) {
                onValueChanged(newDecimal)
            }
        },
        modifier,
        label,
        placeholder,
        helperText,
        state,
        { focused: Boolean ->
            if (!focused) {
                // When focus is lost, the optional action rewrites the text from the text, value,
                // config and formatter before the caller's focus callback runs.
                onFocusLost?.let { action ->
                    text = action.applyTo(text, value, config, formatter)
                }
            }
            onFocusChanged?.invoke(focused)
        },
        keyboardOptions = getDefaultKeyboardOptions(),
        keyboardActions,
        visualTransformation,
        inputFilter,
        autoScaleFont,
        appliedFocusRequest,
        startSlot,
        endSlot,
    )
}

/**
 * Placeholder with a label-sized text above a full-width bar of dimen48Dp height.
 */
@Composable
fun TextInputSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.testTag("TextInputSkeleton"),
        verticalArrangement = Arrangement.spacedBy(Theme.dimens.dimen8Dp3),
        horizontalAlignment = Alignment.Start,
    ) {
        // Label
        skeletonText(Theme.typography.bodyMedium, Modifier.height(Theme.dimens.dimen48Dp))

        skeletonStyled(
            Theme.dimens.dimen48Dp.rectangleSkeleton,
            Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Exhaustive one-to-one mapping, so a new State needs a branch here.
 */
private fun TextInput.State.mapToLayoutState(): InputLayout.State = when (this) {
    TextInput.State.ENABLED -> InputLayout.State.ENABLED
    TextInput.State.DISABLED -> InputLayout.State.DISABLED
    TextInput.State.ERROR -> InputLayout.State.ERROR
    TextInput.State.READ_ONLY -> InputLayout.State.READ_ONLY
}

/**
 * MEDIUM_500 uses the content padding and MEDIUM_600 the text-field padding; both adjust for which
 * slots are present.
 */
private fun TextInput.Size.getPadding(hasStartSlot: Boolean, hasEndSlot: Boolean) = when (this) {
    TextInput.Size.MEDIUM_500 -> getContentPadding(hasStartSlot, hasEndSlot)
    TextInput.Size.MEDIUM_600 -> getTextFieldPadding(hasStartSlot, hasEndSlot)
}

/**
 * The end slot height cap is dimen32Dp2 for MEDIUM_500 and dimen40Dp for MEDIUM_600. The
 * this@getHeight label is needed because with(Theme.dimens) makes plain this refer to the dimens.
 */
private fun TextInput.Size.getHeight() = with(Theme.dimens) {
    when (this@getHeight) {
        TextInput.Size.MEDIUM_500 -> dimen32Dp2
        TextInput.Size.MEDIUM_600 -> dimen40Dp
    }
}
