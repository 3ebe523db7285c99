/*
 * Builds a themed single-line text input from a shared scaffold. BaseInput passes the text's
 * emptiness and all layout options to BaseInputScaffold, which stacks an optional label, a
 * bordered row and the helper texts. The row has optional start and end slots around a weighted
 * center, and the center holds the placeholder and then the content lambda, here the private Input
 * built on BasicTextField. The scaffold owns a focus flag and hands it to the content; the
 * content's focus callback writes the flag back, so border width and color follow focus. Overloads
 * turn one optional helper text into a list, and the get* helpers map size and state to theme
 * colors and dimensions.
 */
package com.pelvonex.designsystem.profit.utils.text

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.HelperText
import com.pelvonex.designsystem.profit.componentsnew.SearchInput
import com.pelvonex.designsystem.profit.componentsnew.SelectInput
import com.pelvonex.designsystem.profit.componentsnew.TextInput
import com.pelvonex.designsystem.profit.componentsnew.stateOf
import com.pelvonex.designsystem.profit.conditionalNotNull
import com.pelvonex.designsystem.profit.debounceClickable
import com.pelvonex.designsystem.profit.input.TextValidation
import com.pelvonex.designsystem.profit.utils.preview.PreviewBox
import com.pelvonex.designsystem.profit.utils.preview.rememberSlot
import com.pelvonex.designsystem.profit.utils.preview.rememberText
import com.pelvonex.designsystem.profit.utils.preview.rememberVariants
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Namespace for the Size enum. The chosen size picks the default paddings, slot spacings and slot
 * heights in the private helpers further down.
 */
interface BaseInput {
    enum class Size {S, M, L}
}

/**
 * Main entry point: the caller owns the value, edits reach the caller only through onValueChanged,
 * and the shown text always follows value. The row is never clickable here because
 * onContainerClick is null, so taps go to the text field itself.
 */
@Composable
fun BaseInput(
    value: String,
    size: BaseInput.Size,
    onValueChanged: (String) -> Unit,
    testTag: String,
    modifier: Modifier = Modifier,
    label: TextData? = null,
    labelActive: Boolean? = null,
    onLabelTagClick: ((Int) -> Unit)? = null,
    placeholder: String? = null,
    helperTexts: ImmutableList<HelperText.Data> = persistentListOf(),
    isError: Boolean = false,
    isReadOnly: Boolean = false,
    isEnabled: Boolean = true,
    alignment: TextAlign = TextAlign.Start,
    contentPadding: PaddingValues? = null,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions.Default,
    transformation: VisualTransformation = VisualTransformation.None,
    validation: ((String, TextRange) -> TextValidation)? = null,
    slotStart: (@Composable BoxScope.() -> Unit)? = null,
    slotStartSize: Dp? = null,
    slotStartSpacing: Dp? = null,
    slotEnd: (@Composable BoxScope.() -> Unit)? = null,
    slotEndSize: Dp? = null,
    slotEndSpacing: Dp? = null,
) {
    // isEmpty is taken from the raw value, so the placeholder hides as soon as value has any
    // character. The content lambda wraps the caller's focus callback so that the scaffold's flag
    // is set first and the caller is told afterwards.
    BaseInputScaffold(
        size = size,
        testTag = testTag,
        label = label,
        labelActive = labelActive,
        onLabelTagClick = onLabelTagClick,
        placeholder = placeholder,
        isEmpty = value.isEmpty(),
        isError = isError,
        isEnabled = isEnabled,
        isReadOnly = isReadOnly,
        slotStart = slotStart,
        slotEnd = slotEnd,
        onContainerClick = null,
        modifier = modifier,
        helperTexts = helperTexts,
        alignment = alignment,
        contentPadding = contentPadding,
        slotStartSize = slotStartSize,
        slotStartSpacing = slotStartSpacing,
        slotEndSize = slotEndSize,
        slotEndSpacing = slotEndSpacing,
    ) { isFocused ->
        Input(
            value = value,
            onValueChanged = onValueChanged,
            isEnabled = isEnabled,
            isReadOnly = isReadOnly,
            options = options,
            actions = actions,
            testTag = testTag,
            alignment = alignment,
            transformation = transformation,
            validation = validation,
            onFocusChanged = { isInputFocused ->
                isFocused.value = isInputFocused
                onFocusChanged?.invoke(isInputFocused)
            },
        )
    }
}

/**
 * Variant of [BaseInput] that takes a single optional helper text instead of a list.
 * Without [helperState] the helper's state is derived from the error and enabled flags.
 */
@Composable
fun BaseInput(
    value: String,
    size: BaseInput.Size,
    onValueChanged: (String) -> Unit,
    testTag: String,
    modifier: Modifier = Modifier,
    label: TextData? = null,
    labelActive: Boolean? = null,
    onLabelTagClick: ((Int) -> Unit)? = null,
    placeholder: String? = null,
    helperText: TextData? = null,
    helperState: HelperText.State? = null,
    onHelperTagClick: ((Int) -> Unit)? = null,
    isError: Boolean = false,
    isReadOnly: Boolean = false,
    isEnabled: Boolean = true,
    alignment: TextAlign = TextAlign.Start,
    contentPadding: PaddingValues? = null,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions.Default,
    transformation: VisualTransformation = VisualTransformation.None,
    validation: ((String, TextRange) -> TextValidation)? = null,
    slotStart: (@Composable BoxScope.() -> Unit)? = null,
    slotStartSize: Dp? = null,
    slotStartSpacing: Dp? = null,
    slotEnd: (@Composable BoxScope.() -> Unit)? = null,
    slotEndSize: Dp? = null,
    slotEndSpacing: Dp? = null,
) = BaseInput(
    value = value,
    size = size,
    onValueChanged = onValueChanged,
    testTag = testTag,
    modifier = modifier,
    label = label,
    labelActive = labelActive,
    onLabelTagClick = onLabelTagClick,
    placeholder = placeholder,
    helperTexts = helperText?.let { persistentListOf(HelperText.Data(it, helperState, onHelperTagClick)) } ?: persistentListOf(),
    isError = isError,
    isReadOnly = isReadOnly,
    isEnabled = isEnabled,
    alignment = alignment,
    contentPadding = contentPadding,
    onFocusChanged = onFocusChanged,
    options = options,
    actions = actions,
    transformation = transformation,
    validation = validation,
    slotStart = slotStart,
    slotStartSize = slotStartSize,
    slotStartSpacing = slotStartSpacing,
    slotEnd = slotEnd,
    slotEndSize = slotEndSize,
    slotEndSpacing = slotEndSpacing
)

/**
 * Light and dark preview of three components built on this scaffold. All three read and write the
 * same text, placeholder, size and slot states.
 */
@PreviewLightDark
@Composable
private fun BaseInputPreview() {
    val input = rememberText("Selected item 1, Selected item 2, Selected item 3")
    val placeholder = rememberText("Placeholder")
    // Offers every Size entry as a selectable variant. The when blocks below are exhaustive, so a
    // new Size entry must be mapped in each of them.
    val sizes = rememberVariants(*BaseInput.Size.entries.toTypedArray())
    val slotStart = rememberSlot()
    val slotEnd = rememberSlot()

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Shows TextInput with both slots. Its variants are empty because the controls live in the
        // last box and edit the shared states.
        PreviewBox(
            content = { helper, modifier ->
                TextInput(
                    value = input.value ?: "",
                    size = when (sizes.value) {
                        BaseInput.Size.S -> TextInput.Size.S
                        BaseInput.Size.M -> TextInput.Size.M
                        BaseInput.Size.L -> TextInput.Size.L
                    },
                    onValueChanged = { input.value = it },
                    modifier = modifier,
                    placeholder = placeholder.value,
                    startSlot = with(helper) { slotStart.slotScoped() },
                    endSlot = with(helper) { slotEnd.slotScoped() },
                )
            },
            variants = {},
        )
        // SearchInput gets no slots, so the slot variants do not change it.
        PreviewBox(
            content = { _, modifier ->
                SearchInput(
                    value = input.value ?: "",
                    size = when (sizes.value) {
                        BaseInput.Size.S -> SearchInput.Size.S
                        BaseInput.Size.M -> SearchInput.Size.M
                        BaseInput.Size.L -> SearchInput.Size.L
                    },
                    onValueChanged = { input.value = it },
                    modifier = modifier,
                    placeholder = placeholder.value,
                )
            },
            variants = {},
        )
        // Splits the shared text on commas without trimming. The default text gives three items,
        // the second and third with a leading space; a null text gives one empty item.
        PreviewBox(
            content = { helper, modifier ->
                SelectInput(
                    values = (input.value ?: "").split(",").toImmutableList(),
                    size = when (sizes.value) {
                        BaseInput.Size.S -> SelectInput.Size.S
                        BaseInput.Size.M -> SelectInput.Size.M
                        BaseInput.Size.L -> SelectInput.Size.L
                    },
                    onClick = { helper.showToast() },
                    modifier = modifier,
                    placeholder = placeholder.value,
                    slotStart = with(helper) { slotStart.slotScoped() },
                )
            },
            variants = { scope ->
                scope.Input("Values (coma separated)", input)
                scope.Input("Placeholder", placeholder)
                scope.Variant("Size", sizes)
                scope.Variant("Slot Start", slotStart)
                scope.Variant("Slot End", slotEnd)
            },
        )
    }
}

/**
 * Overload taking one optional helper text with an explicit, non-null state. It builds the helper
 * list and delegates to the list-based scaffold with the same arguments.
 */
@Composable
fun BaseInputScaffold(
    size: BaseInput.Size,
    testTag: String,
    label: TextData?,
    labelActive: Boolean?,
    onLabelTagClick: ((Int) -> Unit)?,
    placeholder: String?,
    isEmpty: Boolean,
    helperText: TextData?,
    helperTextState: HelperText.State,
    onHelperTagClick: ((Int) -> Unit)?,
    isError: Boolean,
    isEnabled: Boolean,
    isReadOnly: Boolean,
    slotStart: (@Composable BoxScope.() -> Unit)?,
    slotEnd: (@Composable BoxScope.() -> Unit)?,
    onContainerClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    alignment: TextAlign = TextAlign.Start,
    contentPadding: PaddingValues? = null,
    slotStartSize: Dp? = null,
    slotStartSpacing: Dp? = null,
    slotEndSize: Dp? = null,
    slotEndSpacing: Dp? = null,
    content: @Composable (MutableState<Boolean>) -> Unit,
) {
    // A null helperText gives an empty list, so no helper is drawn. When a helper text is given,
    // its state is always passed along, so the error/enabled fallback in the list-based scaffold
    // never applies to it.
    val helperTexts = helperText?.let {
        persistentListOf(HelperText.Data(it, helperTextState, onHelperTagClick))
    } ?: persistentListOf()

    BaseInputScaffold(
        size = size,
        testTag = testTag,
        label = label,
        labelActive = labelActive,
        onLabelTagClick = onLabelTagClick,
        placeholder = placeholder,
        isEmpty = isEmpty,
        isError = isError,
        isEnabled = isEnabled,
        isReadOnly = isReadOnly,
        slotStart = slotStart,
        slotEnd = slotEnd,
        onContainerClick = onContainerClick,
        modifier = modifier,
        helperTexts = helperTexts,
        alignment = alignment,
        contentPadding = contentPadding,
        slotStartSize = slotStartSize,
        slotStartSpacing = slotStartSpacing,
        slotEndSize = slotEndSize,
        slotEndSpacing = slotEndSpacing,
        content = content,
    )
}

/**
 * Draws the label, the input row and the helper texts in a column spaced by spacingMedium, and
 * owns the focus flag passed to content. The flag changes only when content writes it; the
 * scaffold reads it for border width and color.
 */
@Composable
fun BaseInputScaffold(
    size: BaseInput.Size,
    testTag: String,
    label: TextData?,
    labelActive: Boolean?,
    onLabelTagClick: ((Int) -> Unit)?,
    placeholder: String?,
    isEmpty: Boolean,
    isError: Boolean,
    isEnabled: Boolean,
    isReadOnly: Boolean,
    slotStart: (@Composable BoxScope.() -> Unit)?,
    slotEnd: (@Composable BoxScope.() -> Unit)?,
    onContainerClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    helperTexts: ImmutableList<HelperText.Data> = persistentListOf(),
    alignment: TextAlign = TextAlign.Start,
    contentPadding: PaddingValues? = null,
    slotStartSize: Dp? = null,
    slotStartSpacing: Dp? = null,
    slotEndSize: Dp? = null,
    slotEndSpacing: Dp? = null,
    content: @Composable (MutableState<Boolean>) -> Unit,
) {
    // rememberSaveable restores the flag after the host is recreated; content is responsible for
    // changing it.
    val isFocused = rememberSaveable { mutableStateOf(false) }
    // One shape serves the background, the border and the clip before the click modifier, so fill,
    // outline and click ripple share the same rounded corners.
    val borderShape = RoundedCornerShape(AppTheme.dimens.borderRadius)

    Column(
        modifier = modifier.testTag(testTag),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingMedium),
    ) {
        // The label is tagged testTag + "Label". Elvis binds tighter than ||, so the label's
        // activity is (labelActive ?: isEnabled) || isReadOnly. For example, labelActive = false
        // with isReadOnly = true still gives an active label.
        label?.let { text ->
            TextDecorated(
                text = text,
                style = AppTheme.typography.labelSmall,
                modifier = Modifier.testTag("${testTag}Label"),
                active = labelActive ?: isEnabled || isReadOnly,
                onTagClick = onLabelTagClick,
                activeColor = AppTheme.tokensNew.text.placeholder
            )
        }
        // Modifier order matters. Background and border cover the whole row, and the optional
        // click area is set before padding so it includes the padding. Padding comes last and
        // insets the slots and the center. An explicit contentPadding replaces the size-based
        // default entirely.
        Row(
            modifier = Modifier
                .background(
                    color = getBackgroundColor(isEnabled, isReadOnly),
                    shape = borderShape,
                )
                .border(
                    width = getBorderWidth(isFocused.value, isReadOnly),
                    color = getBorderColor(isEnabled, isError, isFocused.value, isReadOnly),
                    shape = borderShape
                )
                // The container only becomes clickable when a click handler is given
                .conditionalNotNull(onContainerClick) { onClick ->
                    clip(borderShape).debounceClickable(onClick = onClick)
                }
                .padding(
                    contentPadding ?: getPaddings(size, slotStart != null, slotEnd != null),
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The start slot box gets a minimum width from the theme and aligns its content to the
            // end, so a narrow icon sits next to the text. Its height is slotStartSize or the size
            // default.
            slotStart?.let { slot ->
                Box(
                    modifier = Modifier
                        .height(slotStartSize ?: getSlotHeight(size))
                        .widthIn(min = getSlotStartMinWidth()),
                    contentAlignment = Alignment.CenterEnd
                ) {
                    slot()
                }
                // The gap between the start slot and the text; it exists only when a start slot
                // does.
                Spacer(modifier = Modifier.width(slotStartSpacing ?: getSlotStartSpacing(size)))
            }
            // The center takes all the width the slots leave. getAlignment moves its children to
            // the end only for TextAlign.End.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = getAlignment(alignment)
            ) {
                // The placeholder is composed only for a non-empty string and fades in and out
                // with isEmpty. It uses the disabled text color when the field is disabled and is
                // cut to one line with an ellipsis.
                if (!placeholder.isNullOrEmpty()) {
                    androidx.compose.animation.AnimatedVisibility(
                        visible = isEmpty,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        Text(
                            text = placeholder,
                            modifier = Modifier.testTag("${testTag}Placeholder"),
                            color = if (isEnabled) {
                                AppTheme.tokensNew.text.placeholder
                            } else {
                                AppTheme.tokensNew.text.disabled
                            },
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTheme.typography.inputPlaceholder
                        )
                    }
                }
                // Composed after the placeholder, so the content lies on top of it in the same
                // box; it receives the focus flag to update.
                content(isFocused)
            }
            // The end slot mirrors the start slot, with the spacer placed before it. It has no
            // minimum width and centers its content.
            slotEnd?.let { slot ->
                Spacer(modifier = Modifier.width(slotEndSpacing ?: getSlotEndSpacing(size)))
                Box(
                    modifier = Modifier.height(slotEndSize ?: getSlotHeight(size)),
                    contentAlignment = Alignment.Center
                ) {
                    slot()
                }
            }
        }
        // Each helper is drawn below the row in list order. A helper without its own state gets
        // one from stateOf(isError, isEnabled).
        helperTexts.forEach { helper ->
            HelperText(
                text = helper.text,
                state = helper.state ?: stateOf(isError, isEnabled),
                onTagClick = helper.onTagClick,
            )
        }
    }
}

/**
 * A controlled single-line BasicTextField: the caller's value is the source of the text, while a
 * local TextFieldValue keeps selection and composition between recompositions. The enabled and
 * read-only flags go straight to the field, and the cursor uses the text color.
 */
@Composable
private fun Input(
    value: String,
    testTag: String,
    isEnabled: Boolean,
    onValueChanged: (String) -> Unit,
    isReadOnly: Boolean,
    alignment: TextAlign,
    options: KeyboardOptions,
    actions: KeyboardActions,
    transformation: VisualTransformation,
    validation: ((String, TextRange) -> TextValidation)?,
    onFocusChanged: ((Boolean) -> Unit)?,
) {
    // Set to true on the first focus gain and never reset. As a result, the field's first
    // unfocused event is not reported, but every later loss of focus is.
    val isFocused = rememberSaveable { mutableStateOf(false) }
    val textColor = getTextColor(isEnabled)
    // remember has no keys, so the initial value is read once; later text comes from the copy
    // below.
    val localTextFieldValue = remember { mutableStateOf(TextFieldValue(value)) }
    // The text always comes from value; only the selection and composition come from local state.
    // If the caller ignores an edit, the field keeps showing the old value.
    val textFieldValue: TextFieldValue = localTextFieldValue.value.copy(text = value)

    BasicTextField(
        value = textFieldValue,
        onValueChange = {
            if (validation != null) {
                // The validator sees the proposed text and selection, and only a Valid result is
                // applied, with its own text and a collapsed cursor at cursorPosition. For
                // example, Valid text "12" with cursorPosition 2 puts the cursor after the 2. Any
                // other result drops the edit, so neither the local value nor the caller changes.
                val result = validation.invoke(it.text, it.selection)
                if (result is TextValidation.Valid) {
                    localTextFieldValue.value = it.copy(
                        text = result.text,
                        selection = TextRange(result.cursorPosition)
                    )
                    // The caller receives the validated text, not the raw input.
                    onValueChanged(result.text)
                }
            } else {
                // Without validation, the full value including the selection is stored and the raw
                // text is forwarded.
                localTextFieldValue.value = it
                onValueChanged(it.text)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged { focused ->
                if (focused.isFocused) {
                    isFocused.value = true
                    onFocusChanged?.invoke(true)
                } else if (isFocused.value) {
                    onFocusChanged?.invoke(false)
                }
            }
            .testTag("${testTag}TextField"),
        textStyle = AppTheme.typography.inputText.copy(
            color = textColor,
            textAlign = alignment
        ),
        keyboardOptions = options,
        keyboardActions = actions,
        singleLine = true,
        maxLines = 1,
        enabled = isEnabled,
        readOnly = isReadOnly,
        visualTransformation = transformation,
        cursorBrush = SolidColor(textColor),
    )
}

/**
 * Disabled and read-only fields share the disabled surface; only an enabled, editable field gets
 * the primary surface.
 */
@Composable
private fun getBackgroundColor(isEnabled: Boolean, isReadOnly: Boolean): Color {
    val tokens = AppTheme.tokensNew.surface
    return when {
        !isEnabled || isReadOnly -> tokens.disabled
        else -> tokens.primary
    }
}

/**
 * Text and cursor color depend only on isEnabled, so a read-only field keeps primary text on the
 * disabled surface.
 */
@Composable
private fun getTextColor(isEnabled: Boolean): Color {
    val tokens = AppTheme.tokensNew
    return when {
        isEnabled -> tokens.text.primary
        else -> tokens.text.disabled
    }
}

/**
 * The first match wins: error overrides everything, focus counts only when the field is editable,
 * and read-only or disabled fields fall through to the disabled border. For example, isError =
 * true with isFocused = true gives the error border, while isReadOnly = true with isFocused = true
 * and no error gives the disabled border.
 */
@Composable
private fun getBorderColor(
    isEnabled: Boolean,
    isError: Boolean,
    isFocused: Boolean,
    isReadOnly: Boolean
): Color {
    val tokens = AppTheme.tokensNew
    return when {
        isError -> tokens.error.border
        isFocused && !isReadOnly -> tokens.border.focused
        isEnabled && !isReadOnly -> tokens.border.enabled
        else -> tokens.border.disabled
    }
}

/**
 * The wider focused border uses the same condition as the focused color, so a read-only field
 * never gets the thicker border.
 */
@Composable
private fun getBorderWidth(isFocused: Boolean, isReadOnly: Boolean): Dp {
    return if (isFocused && !isReadOnly) AppTheme.dimens.borderWidthFocused else AppTheme.dimens.borderWidth
}

/**
 * Default row padding by size and by which slots exist, used when no contentPadding is given. Each
 * size has four cases checked in order, and else covers a row without slots. For example, size M
 * with only a start slot gives spacingMedium at start, top and bottom and spacingLarge at the end.
 * A row without slots gets spacingLarge horizontally and spacingMediumLarge vertically.
 */
@Composable
private fun getPaddings(
    size: BaseInput.Size,
    hasStart: Boolean,
    hasEnd: Boolean,
) = when (size) {
    BaseInput.Size.S -> when {
        hasStart && !hasEnd -> PaddingValues(
            start = AppTheme.dimens.spacingSmall,
            top = AppTheme.dimens.spacingSmall,
            bottom = AppTheme.dimens.spacingSmall,
            end = AppTheme.dimens.spacingMedium
        )

        // With both slots on size S, only the start side is padded; top, bottom and end are zero.
        hasStart && hasEnd -> PaddingValues(
            start = AppTheme.dimens.spacingSmall,
            top = 0.dp,
            bottom = 0.dp,
            end = 0.dp,
        )

        !hasStart && hasEnd -> PaddingValues(
            start = AppTheme.dimens.spacingMedium,
            top = 0.dp,
            bottom = 0.dp,
            end = 0.dp
        )

        else -> PaddingValues(
            horizontal = AppTheme.dimens.spacingMedium,
            vertical = AppTheme.dimens.spacingXSmall
        )
    }

    BaseInput.Size.M -> when {
        hasStart && !hasEnd -> PaddingValues(
            start = AppTheme.dimens.spacingMedium,
            top = AppTheme.dimens.spacingMedium,
            bottom = AppTheme.dimens.spacingMedium,
            end = AppTheme.dimens.spacingLarge
        )

        // On M and L, any end slot reduces the end, top and bottom padding to spacingSmall.
        hasStart && hasEnd -> PaddingValues(
            start = AppTheme.dimens.spacingMedium,
            top = AppTheme.dimens.spacingSmall,
            bottom = AppTheme.dimens.spacingSmall,
            end = AppTheme.dimens.spacingSmall
        )

        !hasStart && hasEnd -> PaddingValues(
            start = AppTheme.dimens.spacingLarge,
            top = AppTheme.dimens.spacingSmall,
            bottom = AppTheme.dimens.spacingSmall,
            end = AppTheme.dimens.spacingSmall
        )

        else -> PaddingValues(
            horizontal = AppTheme.dimens.spacingLarge,
            vertical = AppTheme.dimens.spacingMediumLarge
        )
    }

    BaseInput.Size.L -> when {
        hasStart && !hasEnd -> PaddingValues(
            start = AppTheme.dimens.spacingLarge,
            top = AppTheme.dimens.spacingLarge,
            bottom = AppTheme.dimens.spacingLarge,
            end = AppTheme.dimens.spacingXLarge
        )

        hasStart && hasEnd -> PaddingValues(
            start = AppTheme.dimens.spacingLarge,
            top = AppTheme.dimens.spacingSmall,
            bottom = AppTheme.dimens.spacingSmall,
            end = AppTheme.dimens.spacingSmall
        )

        !hasStart && hasEnd -> PaddingValues(
            start = AppTheme.dimens.spacingXLarge,
            top = AppTheme.dimens.spacingSmall,
            bottom = AppTheme.dimens.spacingSmall,
            end = AppTheme.dimens.spacingSmall
        )

        else -> PaddingValues(
            horizontal = AppTheme.dimens.spacingXLarge,
            vertical = AppTheme.dimens.spacingXXLarge
        )
    }
}

/**
 * Only TextAlign.End moves the center content to the end; Center, Justify and all other values
 * fall back to CenterStart. The text field fills the width, so this mainly places the placeholder,
 * while typed text follows its own textAlign.
 */
private fun getAlignment(alignment: TextAlign) = if (alignment == TextAlign.End) {
    Alignment.CenterEnd
} else {
    Alignment.CenterStart
}

@Composable
private fun getSlotStartMinWidth() = AppTheme.dimens.slotStartMinWidth

/**
 * The gap before the end slot grows with size: spacingMedium, spacingLarge, then spacingXLarge.
 */
@Composable
private fun getSlotEndSpacing(size: BaseInput.Size) = when (size) {
    BaseInput.Size.S -> AppTheme.dimens.spacingMedium
    BaseInput.Size.M -> AppTheme.dimens.spacingLarge
    BaseInput.Size.L -> AppTheme.dimens.spacingXLarge
}

/**
 * The gap after the start slot: spacingXSmall on S, spacingMedium on M and L.
 */
@Composable
private fun getSlotStartSpacing(size: BaseInput.Size) = when (size) {
    BaseInput.Size.S -> AppTheme.dimens.spacingXSmall
    BaseInput.Size.M,
    BaseInput.Size.L -> AppTheme.dimens.spacingMedium
}

/**
 * S and M share the small slot height, and only L uses the large one. Used when no explicit slot
 * size is given.
 */
@Composable
private fun getSlotHeight(size: BaseInput.Size): Dp = when (size) {
    BaseInput.Size.S,
    BaseInput.Size.M -> AppTheme.dimens.slotHeightSmall

    BaseInput.Size.L -> AppTheme.dimens.slotHeightLarge
}
