/*
 * Builds a bordered single-line text input: a column holds a bordered row (floating label, text
 * field, optional trailing icon) and, below it, an optional subtitle with a link. Focus state kept
 * in Input drives both the label and the hint, so the two are never shown together. InputField
 * keeps its own saveable copy of the text, resets it whenever data.value changes, and applies and
 * reports an edit only when the optional filter accepts it. InputDecimal is Input preset for
 * decimal entry. Every color is read from AppTheme.tokens and chosen by InputType or an enabled
 * flag.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import com.pelvonex.designsystem.profit.conditionalNotNull
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.input.BusinessPrecisionInputFilter
import com.pelvonex.designsystem.profit.input.InputDecimalVisualTransformation
import com.pelvonex.designsystem.profit.text.linkClickable
import com.pelvonex.designsystem.profit.text.rememberLinkTextState

/**
 * Input component with hint, label and icon
 * [data] - configuration values of the Input component
 * [onValueChange] - on input value change callback
 * [modifier] - modifier
 * [autoFocus] - should request focus at startup
 * [readOnly] - read-only mode
 * [onFocusChanged] - on focus changed callback
 */
@Composable
fun Input(
    data: InputData,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    autoFocus: Boolean = false,
    readOnly: Boolean = false,
    onFocusChanged: (Boolean) -> Unit = {},
    transformation: VisualTransformation = VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions.Default,
    filter: InputFilter? = null,
) {
    val dimens = AppTheme.dimens

    // Attached to the inner field below; the only caller of requestFocus is the autoFocus effect
    // at the end of Input.
    val focus = remember { FocusRequester() }
    // Mirrors the inner field's focus and is set only in its onFocusChanged callback; it uses
    // plain remember, so after recreation it starts as false until the next focus event.
    var isFocused by remember { mutableStateOf(false) }
    // Border color follows InputType: DEFAULT, DISABLED and ERROR each map to their own token.
    val color = getBorderColor(data.type)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimens.spacingXs),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .height(dimens.inputHeight)
                .border(
                    width = dimens.borderWidth,
                    color = color,
                    shape = RoundedCornerShape(dimens.cornerRadius),
                )
                .padding(horizontal = dimens.paddingXs, vertical = 0.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(dimens.spacingS),
        ) {
            // The weight makes the text column take the row width left after the trailing icon.
            // animateContentSize animates the height change when the label appears or disappears.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .animateContentSize(),
                verticalArrangement = Arrangement.spacedBy(dimens.spacingXs),
                horizontalAlignment = Alignment.Start,
            ) {
                // The label shows only when it has text and the field has a value or focus. For
                // example, an empty unfocused field shows only the hint; once focused, the label
                // appears. A value of only spaces, unfocused, shows neither label nor hint,
                // because this test uses isNotBlank and the hint test uses isEmpty.
                if (data.label.isNotBlank() && (data.value.isNotBlank() || isFocused)) {
                    Label(text = data.label, enabled = data.type.enabled)
                }

                InputField(
                    data = data,
                    showHint = isFocused.not() && data.value.isEmpty(),
                    readOnly = readOnly,
                    onValueChange = onValueChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focus)
                        .onFocusChanged {
                            // Local state is updated first so label and hint react; then the
                            // caller is told about the same change.
                            isFocused = it.isFocused
                            onFocusChanged(it.isFocused)
                        }
                        .testTag("InputInputField"),
                    filter = filter,
                    interactionSource = interactionSource,
                    transformation = transformation,
                    options = options,
                    actions = actions
                )
            }

            // When the input is disabled, the icon gets a null click handler as well as the
            // disabled flag, so no click reaches data.iconClick.
            if (data.icon != null) {
                TrailingIcon(
                    icon = data.icon,
                    size = data.iconSize,
                    onClick = if (data.type.enabled) data.iconClick else null,
                    enabled = data.type.enabled
                )
            }
        }
        // The subtitle sits below the bordered row, outside the border, and only when it is not
        // blank.
        if (data.subtitle.isNotBlank()) {
            Subtitle(
                text = data.subtitle,
                type = data.type,
                tags = data.subtitleLinkTags,
                onClick = data.linkClick
            )
        }
    }

    if (autoFocus) {
        // Keyed on Unit, the effect runs once when autoFocus is true as this is composed. Effects
        // run after the composition is applied, so the focusRequester modifier is already attached
        // when requestFocus is called.
        LaunchedEffect(key1 = Unit) {
            focus.requestFocus()
        }
    }
}

/**
 * Decimal preset of Input. It gives a decimal keyboard, display formatting through
 * InputDecimalVisualTransformation with the theme formatter and the optional leadingChar, and
 * BusinessPrecisionInputFilter to vet edits. onValueChange receives the raw filtered text, not the
 * formatted display.
 */
@Composable
fun InputDecimal(
    data: InputData,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    leadingChar: Char? = null,
    autoFocus: Boolean = false,
    readOnly: Boolean = false,
    onFocusChanged: (Boolean) -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    actions: KeyboardActions = KeyboardActions.Default
) {
    Input(
        data = data,
        onValueChange = onValueChange,
        modifier = modifier,
        autoFocus = autoFocus,
        options = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        readOnly = readOnly,
        onFocusChanged = onFocusChanged,
        interactionSource = interactionSource,
        transformation = InputDecimalVisualTransformation(
            leadingChar = leadingChar,
            formatter = AppTheme.formatter
        ),
        actions = actions,
        filter = BusinessPrecisionInputFilter
    )
}

/**
 * Wraps BasicTextField in a Material decoration box, holds the text locally and lets each edit
 * pass through the filter before it is applied and reported.
 */
@Composable
private fun InputField(
    data: InputData,
    readOnly: Boolean,
    showHint: Boolean,
    onValueChange: (String) -> Unit,
    interactionSource: MutableInteractionSource,
    transformation: VisualTransformation,
    options: KeyboardOptions,
    actions: KeyboardActions,
    modifier: Modifier,
    filter: InputFilter?
) {
    // Keyed on data.value: the local text survives recreation, and whenever the caller passes a
    // different value it is reset to that value. If the caller keeps passing the same value, typed
    // text stays shown because the key does not change.
    val value = rememberSaveable(data.value) { mutableStateOf(data.value) }
    val typeColor = getTextColor(type = data.type)
    // Read-only is carried out by disabling the field, which is why BasicTextField's own readOnly
    // is always false. A DEFAULT input with readOnly = true is therefore disabled here, while its
    // hint and label keep their enabled colors.
    val isEnabled = data.type.enabled && !readOnly

    BasicTextField(
        value = value.value,
        onValueChange = remember(filter, value, onValueChange) {
            { textToCheck ->
                val accept = filter?.accept(textToCheck) ?: true
                // A null filter accepts everything. A rejected edit changes neither the local text
                // nor the caller, so the field goes on showing the previous text.
                if (accept) {
                    value.value = textToCheck
                    onValueChange(textToCheck)
                }
            }
        },
        modifier = modifier,
        enabled = isEnabled,
        readOnly = false,
        textStyle = AppTheme.typography.value.copy(color = typeColor),
        keyboardOptions = options,
        keyboardActions = actions,
        singleLine = true,
        maxLines = 1,
        interactionSource = interactionSource,
        visualTransformation = transformation,
        decorationBox = { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = data.value,
                enabled = data.type.enabled,
                visualTransformation = transformation,
                innerTextField = innerTextField,
                interactionSource = interactionSource,
                singleLine = true,
                placeholder = if (showHint) {
                    { Hint(text = data.hint, enabled = data.type.enabled, modifier = Modifier.fillMaxWidth()) }
                } else null,
                // the border is drawn by the surrounding row, so the field itself has no background or indicator
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent,
                    errorContainerColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    errorIndicatorColor = Color.Transparent,
                ),
                contentPadding = PaddingValues(0.dp)
            )
        },
        cursorBrush = SolidColor(typeColor),
    )
}

/**
 * Preview of Input with a default InputData inside the app theme.
 */
@Composable
@Preview
fun InputPreview() {
    ThemedContent {
        Input(
            data = InputData(),
            onValueChange = {},
        )
    }
}

/**
 * Single-line label, ellipsized when too long; its color depends only on the enabled flag.
 */
@Composable
private fun Label(text: String, enabled: Boolean) {
    Text(
        text = text,
        color = getLabelAndHintTextColor(enabled),
        style = AppTheme.typography.label,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * Subtitle text whose parts marked by the tag pair are styled as a link, with linkTextColor
 * normally and primaryTextColor when pressed. The link click is wired through linkClickable with
 * the same link state.
 */
@Composable
private fun Subtitle(
    text: String,
    type: InputType,
    tags: Pair<String, String>,
    onClick: (() -> Unit)?,
) {
    val components = AppTheme.components
    val primaryTextColor = components.primaryTextColor
    val linkColor = components.linkTextColor
    val typography = AppTheme.typography
    val annotatedText = rememberLinkTextState(
        text = text,
        textStyle = typography.subtitle,
        linkTags = tags,
        normalColor = linkColor,
        pressedColor = primaryTextColor
    )

    Text(
        text = annotatedText.state.value,
        modifier = Modifier
            .fillMaxWidth()
            .linkClickable(onClick, annotatedText)
            // extra bottom spacing only when the subtitle is clickable
            .conditionalNotNull(onClick) {
                Modifier.padding(bottom = AppTheme.dimens.spacingS)
            }
            .testTag("InputSubtitle"),
        color = getSubtextTextColor(type),
        style = typography.subtitle,
    )
}

/**
 * Single-line placeholder, ellipsized; it shares the label color rules.
 */
@Composable
private fun Hint(
    text: String,
    enabled: Boolean,
    modifier: Modifier
) {
    Text(
        text = text,
        modifier = modifier,
        color = getLabelAndHintTextColor(enabled),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTheme.typography.hint,
    )
}

/**
 * As a when expression over InputType, this must cover every value, so adding a type breaks
 * compilation here until it gets a border color.
 */
@Composable
private fun getBorderColor(type: InputType): Color = with(AppTheme.tokens) {
    when (type) {
        InputType.DEFAULT -> border
        InputType.DISABLED -> borderDisabled
        InputType.ERROR -> borderError
    }
}

/**
 * Text and cursor color of the field itself; ERROR uses the error text token, not an
 * input-specific one.
 */
@Composable
private fun getTextColor(type: InputType): Color = with(AppTheme.tokens) {
    when (type) {
        InputType.DEFAULT -> inputText
        InputType.DISABLED -> inputTextDisabled
        InputType.ERROR -> errorText
    }
}

/**
 * Label and hint depend only on enabled, so an ERROR input keeps the normal label color; only the
 * text and subtitle switch to errorText.
 */
@Composable
private fun getLabelAndHintTextColor(enabled: Boolean): Color = with(AppTheme.tokens) {
    if (enabled) labelText else labelTextDisabled
}

/**
 * Same tokens as the label for DEFAULT and DISABLED, and errorText for ERROR.
 */
@Composable
private fun getSubtextTextColor(type: InputType): Color = with(AppTheme.tokens) {
    when (type) {
        InputType.DEFAULT -> labelText
        InputType.DISABLED -> labelTextDisabled
        InputType.ERROR -> errorText
    }
}

/**
 * Tint comes from the enabled flag; onClick is passed through as given, and Input already passes
 * null when the input is disabled.
 */
@Composable
private fun TrailingIcon(icon: ProfitIcon, size: IconSize, onClick: (() -> Unit)?, enabled: Boolean) {
    iconWithColor(
        icon = icon,
        size = size,
        onClick = onClick,
        tint = if (enabled) AppTheme.tokens.iconEnabled else AppTheme.tokens.iconDisabled
    )
}
