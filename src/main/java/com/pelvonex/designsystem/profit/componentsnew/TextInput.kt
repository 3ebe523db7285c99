package com.pelvonex.designsystem.profit.componentsnew
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.input.DecimalConfig
import com.pelvonex.designsystem.profit.input.DecimalFormatter
import com.pelvonex.designsystem.profit.input.DecimalInputFilter
import com.pelvonex.designsystem.profit.input.DecimalVisualTransformation
import com.pelvonex.designsystem.profit.input.TextValidation
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberSlot
import com.pelvonex.designsystem.profit.utils.preview.rememberText
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants
import com.pelvonex.designsystem.profit.utils.text.BaseInput
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.utils.text.toTextData
import java.math.BigDecimal
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Only holds the size and state enums used by text inputs.
 */
interface TextInput {
    enum class Size {
        S,
        M,
        L
    }

    enum class State {
        ENABLED,
        DISABLED,
        READ_ONLY,
    }
}

/**
 * Text input with a single helper text at the bottom, allowing for edition of [String] values.
 *
 * @param value current text value
 * @param size input [TextInput.Size]
 * @param onValueChanged called with the new text value
 * @param helperText helper text shown below the input box
 * @param helperState state of the helper text
 * @param label optional label shown above the input box
 * @param labelEnabled whether the label should be shown in enabled color
 * @param onLabelTagClick optional lambda allowing for detecting clicks on the label text
 * @param placeholder optional placeholder text
 * @param state current input [TextInput.State]
 * @param onFocusChanged event fired on focus change
 * @param options input configuration options
 * @param actions configures IME action buttons for the invoked keyboard
 * @param transformation configures visual transformation of the text entered by the user
 * @param startSlot composable set at the start of the input
 * @param endSlot composable set at the end of the input
 */
@Composable
fun TextInput(
    value: String,
    size: TextInput.Size,
    onValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: TextData? = null,
    labelEnabled: Boolean? = null,
    onLabelTagClick: ((Int) -> Unit)? = null,
    placeholder: String? = null,
    helperText: TextData? = null,
    helperState: HelperText.State? = null,
    onHelperTagClick: ((Int) -> Unit)? = null,
    error: Boolean = false,
    state: TextInput.State = TextInput.State.ENABLED,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions.Default,
    transformation: VisualTransformation = VisualTransformation.None,
    validator: ((text: String, cursor: Int) -> TextValidation?)? = null,
    startSlot: (@Composable RowScope.() -> Unit)? = null,
    endSlot: (@Composable RowScope.() -> Unit)? = null,
) {
    // A helper entry is built only when helperText is non-null. Without it, helperState and
    // onHelperTagClick are ignored and the list is empty.
    val helperList = helperText?.let {
        persistentListOf(HelperText.Data(text = it, state = helperState, onTagClick = onHelperTagClick))
    } ?: persistentListOf()
    // Passing helpers selects the list-based overload, which holds all the rendering.
    TextInput(
        value = value,
        size = size,
        onValueChanged = onValueChanged,
        modifier = modifier,
        label = label,
        labelEnabled = labelEnabled,
        onLabelTagClick = onLabelTagClick,
        placeholder = placeholder,
        helpers = helperList,
        error = error,
        state = state,
        onFocusChanged = onFocusChanged,
        options = options,
        actions = actions,
        transformation = transformation,
        validator = validator,
        startSlot = startSlot,
        endSlot = endSlot,
    )
}

/**
 * Text input with multiple helpers in the bottom, allowing for edition of [String] values.
 *
 * @param value current text value
 * @param size input [TextInput.Size]
 * @param onValueChanged called with the new text value
 * @param helpers a list of the helper texts with their details shown below the input box
 * @param label optional label shown above the input box
 * @param labelEnabled whether the label should be shown in enabled color
 * @param onLabelTagClick optional lambda allowing for detecting clicks on the label text
 * @param placeholder optional placeholder text
 * @param state current input [TextInput.State]
 * @param onFocusChanged event fired on focus change
 * @param options input configuration options
 * @param actions configures IME action buttons for the invoked keyboard
 * @param transformation configures visual transformation of the text entered by the user
 * @param startSlot composable set at the start of the input
 * @param endSlot composable set at the end of the input
 */
@Composable
fun TextInput(
    value: String,
    size: TextInput.Size,
    onValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: TextData? = null,
    labelEnabled: Boolean? = null,
    onLabelTagClick: ((Int) -> Unit)? = null,
    placeholder: String? = null,
    helpers: ImmutableList<HelperText.Data> = persistentListOf(),
    error: Boolean = false,
    state: TextInput.State = TextInput.State.ENABLED,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions.Default,
    transformation: VisualTransformation = VisualTransformation.None,
    validator: ((text: String, cursor: Int) -> TextValidation?)? = null,
    startSlot: (@Composable RowScope.() -> Unit)? = null,
    endSlot: (@Composable RowScope.() -> Unit)? = null,
) {
    // State is mapped onto two flags. READ_ONLY gives readOnly = true with enabled = true.
    // DISABLED gives enabled = false with readOnly = false. ENABLED gives enabled = true with
    // readOnly = false.
    val baseSize = size.toBaseSize()
    val readOnly = state == TextInput.State.READ_ONLY
    val enabled = state != TextInput.State.DISABLED
    val dimens = AppTheme.dimens
    // The test tag is fixed, so every TextInput and TextInputDecimal shares the "TextInput" tag.
    // The slots are laid out in a Row so they keep their RowScope. A validator that returns null
    // accepts the text and cursor unchanged.
    BaseInput(
        value = value,
        size = baseSize,
        onValueChanged = onValueChanged,
        testTag = "TextInput",
        modifier = modifier,
        label = label,
        labelActive = labelEnabled,
        onLabelTagClick = onLabelTagClick,
        placeholder = placeholder,
        helperTexts = helpers,
        isError = error,
        isReadOnly = readOnly,
        isEnabled = enabled,
        onFocusChanged = onFocusChanged,
        options = options,
        actions = actions,
        transformation = transformation,
        validation = validator?.let { validate ->
            { text: String, selection: TextRange ->
                validate(text, selection.end) ?: TextValidation.Valid(text, selection.end)
            }
        },
        slotStart = startSlot?.let { slot -> { Row(verticalAlignment = Alignment.CenterVertically) { slot() } } },
        slotStartSpacing = dimens.slotSpacing,
        slotEnd = endSlot?.let { slot -> { Row(verticalAlignment = Alignment.CenterVertically) { slot() } } },
    )
}

/**
 * Decimal Input.
 *
 * @param value current text value
 * @param size input [TextInput.Size]
 * @param onValueChanged called with the new text value
 * @param config decimal configuration
 * @param formatter decimal formatter
 * @param helperText helper text shown below the input box
 * @param helperState state of the helper text
 * @param label optional label shown above the input box
 * @param labelEnabled whether the label should be shown in enabled color
 * @param onLabelTagClick optional lambda allowing for detecting clicks on the label text
 * @param placeholder optional placeholder text
 * @param character optional character passed to the decimal visual transformation
 * @param state current input [TextInput.State]
 * @param onFocusChanged event fired on focus change
 * @param actions configures IME action buttons for the invoked keyboard
 * @param startSlot composable set at the start of the input
 * @param endSlot composable set at the end of the input
 */
@Composable
fun TextInputDecimal(
    value: String,
    size: TextInput.Size,
    onValueChanged: (String) -> Unit,
    config: DecimalConfig,
    formatter: DecimalFormatter,
    modifier: Modifier = Modifier,
    character: Char? = null,
    label: TextData? = null,
    labelEnabled: Boolean? = null,
    onLabelTagClick: ((Int) -> Unit)? = null,
    placeholder: String? = null,
    helperText: TextData? = null,
    helperState: HelperText.State? = null,
    onHelperTagClick: ((Int) -> Unit)? = null,
    error: Boolean = false,
    state: TextInput.State = TextInput.State.ENABLED,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    actions: KeyboardActions = KeyboardActions.Default,
    startSlot: (@Composable RowScope.() -> Unit)? = null,
    endSlot: (@Composable RowScope.() -> Unit)? = null,
) {
    // A helper entry is built only when helperText is non-null. Without it, helperState and
    // onHelperTagClick are ignored and the list is empty.
    val helperList = helperText?.let {
        persistentListOf(
            HelperText.Data(
                text = it,
                state = helperState,
                onTagClick = onHelperTagClick
            )
        )
    } ?: persistentListOf()
    // Passing helpers rather than helperText selects the list-based String overload instead of
    // calling this function again.
    TextInputDecimal(
        value = value,
        size = size,
        onValueChanged = onValueChanged,
        modifier = modifier,
        config = config,
        formatter = formatter,
        character = character,
        label = label,
        labelEnabled = labelEnabled,
        onLabelTagClick = onLabelTagClick,
        placeholder = placeholder,
        helpers = helperList,
        error = error,
        state = state,
        onFocusChanged = onFocusChanged,
        actions = actions,
        startSlot = startSlot,
        endSlot = endSlot,
    )
}

/**
 * Decimal Input.
 *
 * @param value current text value
 * @param size input [TextInput.Size]
 * @param onValueChanged called with the new text value
 * @param config decimal configuration
 * @param formatter decimal formatter
 * @param helpers help texts shown below the input box
 * @param label optional label shown above the input box
 * @param labelEnabled whether the label should be shown in enabled color
 * @param onLabelTagClick optional lambda allowing for detecting clicks on the label text
 * @param placeholder optional placeholder text
 * @param character optional character passed to the decimal visual transformation
 * @param state current input [TextInput.State]
 * @param onFocusChanged event fired on focus change
 * @param actions configures IME action buttons for the invoked keyboard
 * @param startSlot composable set at the start of the input
 * @param endSlot composable set at the end of the input
 */
@Composable
fun TextInputDecimal(
    value: String,
    size: TextInput.Size,
    onValueChanged: (String) -> Unit,
    config: DecimalConfig,
    formatter: DecimalFormatter,
    modifier: Modifier = Modifier,
    character: Char? = null,
    label: TextData? = null,
    labelEnabled: Boolean? = null,
    onLabelTagClick: ((Int) -> Unit)? = null,
    placeholder: String? = null,
    helpers: ImmutableList<HelperText.Data> = persistentListOf(),
    error: Boolean = false,
    state: TextInput.State = TextInput.State.ENABLED,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    actions: KeyboardActions = KeyboardActions.Default,
    startSlot: (@Composable RowScope.() -> Unit)? = null,
    endSlot: (@Composable RowScope.() -> Unit)? = null,
) {
    // The decimal variants build their own keyboard options, so callers cannot set options here.
    // The keyboard type is always Decimal.
    val keyboardType = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Decimal)
    // The transformation is keyed on character and formatter, so the same instance is reused
    // across recompositions until one of them changes.
    val visualTransformation = remember(character, formatter) {
        DecimalVisualTransformation(character?.toString(), null, formatter)
    }
    // The bound method reference is remembered so that one DecimalInputFilter instance and one
    // function value survive recomposition. A new reference on every recomposition would give
    // baseInput a different validator each time.
    val validator = remember(config, formatter) {
        DecimalInputFilter(config, formatter)::validate
    }
    TextInput(
        value = value,
        size = size,
        onValueChanged = onValueChanged,
        modifier = modifier,
        label = label,
        labelEnabled = labelEnabled,
        onLabelTagClick = onLabelTagClick,
        placeholder = placeholder,
        helpers = helpers,
        error = error,
        state = state,
        onFocusChanged = onFocusChanged,
        options = keyboardType,
        transformation = visualTransformation,
        validator = validator,
        actions = actions,
        startSlot = startSlot,
        endSlot = endSlot
    )
}

/**
 * Decimal Input.
 *
 * @param value current decimal value
 * @param size input [TextInput.Size]
 * @param onValueChanged called with the parsed decimal value
 * @param config decimal configuration
 * @param formatter decimal formatter
 * @param helperText helper text shown below the input box
 * @param helperState state of the helper text
 * @param label optional label shown above the input box
 * @param labelEnabled whether the label should be shown in enabled color
 * @param onLabelTagClick optional lambda allowing for detecting clicks on the label text
 * @param placeholder optional placeholder text
 * @param character optional character passed to the decimal visual transformation
 * @param state current input [TextInput.State]
 * @param onFocusChanged event fired on focus change
 * @param actions configures IME action buttons for the invoked keyboard
 * @param startSlot composable set at the start of the input
 * @param endSlot composable set at the end of the input
 * @param stripTrailingDecimal whether a trailing decimal separator is removed when the focus changes
 */
@Composable
fun TextInputDecimal(
    value: BigDecimal?,
    size: TextInput.Size,
    onValueChanged: (BigDecimal) -> Unit,
    config: DecimalConfig,
    formatter: DecimalFormatter,
    modifier: Modifier = Modifier,
    character: Char? = null,
    label: TextData? = null,
    labelEnabled: Boolean? = null,
    onLabelTagClick: ((Int) -> Unit)? = null,
    placeholder: String? = null,
    helperText: TextData? = null,
    helperState: HelperText.State? = null,
    onHelperTagClick: ((Int) -> Unit)? = null,
    error: Boolean = false,
    state: TextInput.State = TextInput.State.ENABLED,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    actions: KeyboardActions = KeyboardActions.Default,
    startSlot: (@Composable RowScope.() -> Unit)? = null,
    endSlot: (@Composable RowScope.() -> Unit)? = null,
    stripTrailingDecimal: Boolean = false,
) {
    // A helper entry is built only when helperText is non-null. Without it, helperState and
    // onHelperTagClick are ignored and the list is empty.
    val helperList = helperText?.let {
        persistentListOf(
            HelperText.Data(
                text = it,
                state = helperState,
                onTagClick = onHelperTagClick,
            )
        )
    } ?: persistentListOf()
    // The argument is named decimal so this call resolves to the list-based overload below, whose
    // first parameter is named decimal rather than value. The helpers argument then matches that
    // overload's list parameter.
    TextInputDecimal(
        decimal = value,
        size = size,
        onValueChanged = onValueChanged,
        modifier = modifier,
        config = config,
        formatter = formatter,
        character = character,
        label = label,
        labelEnabled = labelEnabled,
        onLabelTagClick = onLabelTagClick,
        placeholder = placeholder,
        helpers = helperList,
        error = error,
        state = state,
        onFocusChanged = onFocusChanged,
        actions = actions,
        startSlot = startSlot,
        endSlot = endSlot,
        stripTrailingDecimal = stripTrailingDecimal,
    )
}

/**
 * Decimal Input with a separate text state.
 *
 * @param decimal current decimal value
 * @param size input [TextInput.Size]
 * @param onValueChanged called with the parsed decimal value
 * @param config decimal configuration
 * @param formatter decimal formatter
 * @param helpers help texts shown below the input box
 * @param label optional label shown above the input box
 * @param labelEnabled whether the label should be shown in enabled color
 * @param onLabelTagClick optional lambda allowing for detecting clicks on the label text
 * @param placeholder optional placeholder text
 * @param character optional character passed to the decimal visual transformation
 * @param state current input [TextInput.State]
 * @param onFocusChanged event fired on focus change
 * @param actions configures IME action buttons for the invoked keyboard
 * @param startSlot composable set at the start of the input
 * @param endSlot composable set at the end of the input
 * @param stripTrailingDecimal whether a trailing decimal separator is removed when the focus changes
 */
@Composable
fun TextInputDecimal(
    decimal: BigDecimal?,
    size: TextInput.Size,
    onValueChanged: (BigDecimal) -> Unit,
    config: DecimalConfig,
    formatter: DecimalFormatter,
    modifier: Modifier = Modifier,
    character: Char? = null,
    label: TextData? = null,
    labelEnabled: Boolean? = null,
    onLabelTagClick: ((Int) -> Unit)? = null,
    placeholder: String? = null,
    helpers: ImmutableList<HelperText.Data> = persistentListOf(),
    error: Boolean = false,
    state: TextInput.State = TextInput.State.ENABLED,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    actions: KeyboardActions = KeyboardActions.Default,
    startSlot: (@Composable RowScope.() -> Unit)? = null,
    endSlot: (@Composable RowScope.() -> Unit)? = null,
    stripTrailingDecimal: Boolean = false,
) {
    // The text state is keyed on decimal, so it is rebuilt from formatter.format(decimal) whenever
    // the caller passes a decimal that is not equal to the previous one. BigDecimal equality
    // includes scale, so 1.5 and 1.50 count as different and either one resets the text. While
    // decimal stays equal, the text the user typed is kept as it is, including a trailing
    // separator.
    val inputStateValue = remember(decimal) {
        mutableStateOf(decimal?.let(formatter::format).orEmpty())
    }
    // The decimal variants build their own keyboard options, so callers cannot set options here.
    // The keyboard type is always Decimal.
    val keyboardType = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Decimal)
    // The transformation is keyed on character and formatter, so the same instance is reused
    // across recompositions until one of them changes.
    val visualTransformation = remember(character, formatter) {
        DecimalVisualTransformation(character?.toString(), null, formatter)
    }
    // The validator is keyed on config and formatter. A change to either one creates a new
    // DecimalInputFilter.
    val validator = remember(config, formatter) {
        DecimalInputFilter(config, formatter)::validate
    }
    // The raw text is always stored first, so the field shows exactly what was typed even when
    // nothing is reported to the caller. Because onValueChanged is not called for unfinished text,
    // the decimal stays the same and the state at the top is not reset.
    val onTextChanged: (String) -> Unit = {
        inputStateValue.value = it
        // Text ending with the decimal separator is still being typed, so it is not parsed yet
        val parsed = if (it.endsWith(formatter.decimalSeparator)) {
            // With no value reported, typing "12" and then the separator keeps the caller's value
            // at 12 while the field shows "12" followed by the separator.
            null
        } else {
            // An empty string does not end with the separator, so it is passed to parse. When
            // parse yields null, onValueChanged is skipped and the caller keeps its last value.
            it
        }
        parsed?.let(formatter::parse)?.let(onValueChanged)
    }
    // This runs on both focus gain and focus loss. Only the local text is changed and
    // onValueChanged is not called. The dropped separator was never parsed, so the caller's value
    // already matches the shortened text. For example, "12" followed by the separator becomes "12"
    // while the value stays 12.
    val onFocus: (Boolean) -> Unit = { hasFocus ->
        if (stripTrailingDecimal && inputStateValue.value.endsWith(formatter.decimalSeparator)) {
            // dropLast(1) removes exactly one character from the end of the text.
            inputStateValue.value = inputStateValue.value.dropLast(1)
        }
        onFocusChanged?.invoke(hasFocus)
    }
    // The field shows the local text state, not a fresh format of decimal, so partial input
    // survives recomposition.
    TextInput(
        value = inputStateValue.value,
        size = size,
        onValueChanged = onTextChanged,
        modifier = modifier,
        label = label,
        labelEnabled = labelEnabled,
        onLabelTagClick = onLabelTagClick,
        placeholder = placeholder,
        helpers = helpers,
        error = error,
        state = state,
        onFocusChanged = onFocus,
        options = keyboardType,
        transformation = visualTransformation,
        validator = validator,
        actions = actions,
        startSlot = startSlot,
        endSlot = endSlot
    )
}

@Preview
@Composable
fun TextInputPreview() {
    val valueInput = rememberText("")
    val labelInput = rememberText("<d>Label</d>")
    // Null is offered as the first variant so the preview can show the label without an explicit
    // enabled color.
    val labelEnabledInput = rememberVariants(null, true, false)
    val placeholderInput = rememberText("Placeholder")
    val helperInput = rememberText("Helper <u>text</u>")
    // Null is offered as the first variant so the preview can show a helper with no explicit
    // state.
    val helperStateInput = rememberVariants(null, *HelperText.State.entries.toTypedArray())
    val sizeInput = rememberVariants(*TextInput.Size.entries.toTypedArray())
    val stateInput = rememberVariants(*TextInput.State.entries.toTypedArray())
    val errorInput = rememberVariants(false, true)

    val startSlotInput = rememberSlot()
    val endSlotInput = rememberSlot()
    // The skeleton is supplied next to the preview so both can be compared with the same modifier.
    PreviewBox(
        content = { helper, modifier ->
            TextInput(
                value = valueInput.value.orEmpty(),
                label = labelInput.value?.let(TextData::Tagged),
                labelEnabled = labelEnabledInput.value,
                modifier = modifier,
                onLabelTagClick = { tag -> helper.showToast("Clicked tag: $tag") },
                onValueChanged = { text -> valueInput.value = text },
                placeholder = placeholderInput.value,
                size = sizeInput.value,
                state = stateInput.value,
                helperText = helperInput.value?.toTextData(),
                helperState = helperStateInput.value,
                onHelperTagClick = { tag -> helper.showToast("Clicked tag: $tag") },
                error = errorInput.value,
                onFocusChanged = { focused -> helper.showToast("Focus: $focused") },
                startSlot = with(helper) { startSlotInput.slotScoped() },
                endSlot = with(helper) { endSlotInput.slotScoped() },
            )
        },
        variants = { scope ->
            scope.Input("Label", labelInput)
            scope.Variant("Label enabled", labelEnabledInput)
            scope.Input("Placeholder", placeholderInput)
            scope.Input("Helper text", helperInput)
            scope.Variant("Helper text state", helperStateInput)
            scope.Variant("Size", sizeInput)
            scope.Variant("State", stateInput)
            scope.Variant("Error", errorInput)
            scope.Variant("Slot Start", startSlotInput)
            scope.Variant("Slot End", endSlotInput)
        },
        skeleton = { modifier -> TextInputSkeleton(modifier = modifier) },
    )
}

@Suppress("MagicNumber")
@Composable
fun TextInputSkeleton(
    modifier: Modifier = Modifier,
) {
    // The label placeholder and the box placeholder are stacked with the theme skeleton spacing
    // and aligned to the start.
    Column(
        modifier = modifier
            .testTag("TextInputSkeleton"),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.skeletonSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // The label placeholder uses the label text style for its height and the skeleton size for
        // its width.
        Skeleton(
            textStyle = AppTheme.typographyNew.labelStyle,
            modifier = Modifier.width(AppTheme.dimens.skeletonSize),
        )
        // The box placeholder fills the width and uses a rectangle shape built from the skeleton
        // size.
        Skeleton(
            style = Skeleton.Style.Rectangle(AppTheme.dimens.skeletonSize),
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * The when is exhaustive over TextInput.Size, so adding a size fails to compile until it is mapped
 * here.
 */
private fun TextInput.Size.toBaseSize(): BaseInput.Size {
    return when (this) {
        TextInput.Size.S -> BaseInput.Size.S
        TextInput.Size.M -> BaseInput.Size.M
        TextInput.Size.L -> BaseInput.Size.L
    }
}
