/*
 * Builds single-line text-field composables for forms: four public wrappers each fix one variation
 * and forward every other argument to BaseInputView. The variations are a password-style visual
 * transformation, a search icon, a read-only field with a dropdown arrow, and a leading
 * country-code slot. BaseInputView picks its colours from the FieldStatus it is given and stacks a
 * centred title, a fixed-height outlined box holding a Material TextField, and a status line.
 * State is hoisted: the caller owns `text` and `state` and must feed back what `onValueChanged`
 * and `onViewFocusChanged` report, because nothing here stores input or switches state on focus.
 */
package com.welrora.orca.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Plain field and the only wrapper that passes `visualTransformation` through, so masked input
 * such as passwords goes through here; it has no leading or trailing content.
 */
@Composable
fun InputView(
    modifier: Modifier = Modifier,
    tag: String = "",
    state: FieldStatus,
    text: String,
    title: String,
    placeholder: String,
    onViewFocusChanged: (Boolean) -> Unit = {},
    status: String = "",
    onValueChanged: (String) -> Unit = {},
    requester: FocusRequester = remember { FocusRequester() },
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None
) {

    BaseInputView(
        modifier = modifier,
        tag = tag,
        state = state,
        text = text,
        title = title,
        placeholder = placeholder,
        status = status,
        onViewFocusChanged = onViewFocusChanged,
        onValueChanged = onValueChanged,
        requester = requester,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation
    )
}

@Composable
fun SearchInputView(
    modifier: Modifier = Modifier,
    tag: String = "",
    state: FieldStatus,
    text: String,
    title: String,
    placeholder: String,
    onViewFocusChanged: (Boolean) -> Unit = {},
    status: String = "",
    onValueChanged: (String) -> Unit = {},
    requester: FocusRequester = remember { FocusRequester() },
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    keyboardActions: KeyboardActions = KeyboardActions()

) {
    // The search icon is decorative (null content description) and does nothing when tapped;
    // searching has to be driven from `keyboardActions` or `onValueChanged`.
    BaseInputView(
        modifier = modifier,
        tag = tag,
        state = state,
        text = text,
        title = title,
        placeholder = placeholder,
        trailingContent = { Icon(Icons.Default.Search, contentDescription = null) },
        status = status,
        onViewFocusChanged = onViewFocusChanged,
        onValueChanged = onValueChanged,
        requester = requester,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions
    )
}

/**
 * Keyboard options and actions are not exposed, so the base defaults (IME action Done, no actions)
 * always apply.
 */
@Composable
fun SpinnerInputView(
    modifier: Modifier = Modifier,
    tag: String = "",
    state: FieldStatus,
    text: String,
    title: String,
    placeholder: String,
    status: String = "",
    onViewFocusChanged: (Boolean) -> Unit = {},
    onValueChanged: (String) -> Unit = {},
    requester: FocusRequester = remember { FocusRequester() },
) {

    // With `readOnly` the keyboard cannot edit the text, but the field still takes focus and
    // reports it, which lets a caller open a picker from `onViewFocusChanged` and push the chosen
    // value back through `text`.
    BaseInputView(
        modifier = modifier,
        tag = tag,
        state = state,
        text = text,
        title = title,
        placeholder = placeholder,
        trailingContent = { Icon(Icons.Default.ArrowDropDown, contentDescription = null) },
        readOnly = true,
        status = status,
        onViewFocusChanged = onViewFocusChanged,
        onValueChanged = onValueChanged,
        requester = requester
    )
}

@Composable
fun PhoneInputView(
    modifier: Modifier = Modifier,
    tag: String = "",
    state: FieldStatus,
    text: String,
    title: String,
    placeholder: String,
    countryCodeView: @Composable () -> Unit,
    onViewFocusChanged: (Boolean) -> Unit = {},
    status: String = "",
    onValueChanged: (String) -> Unit = {},
    requester: FocusRequester = remember { FocusRequester() },
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    keyboardActions: KeyboardActions = KeyboardActions(),
) {

    // Passing `countryCodeView` as leading content also triggers the -8 dp shift of the text field
    // in BaseInputView.
    BaseInputView(
        modifier = modifier,
        tag = tag,
        state = state,
        text = text,
        title = title,
        placeholder = placeholder,
        leadingContent = countryCodeView,
        status = status,
        onViewFocusChanged = onViewFocusChanged,
        onValueChanged = onValueChanged,
        requester = requester,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
    )
}

/**
 * Draws the field purely from its arguments; the default `requester` is remembered per call site
 * so it survives recomposition, and callers pass their own to move focus in code.
 */
@Composable
fun BaseInputView(
    modifier: Modifier = Modifier,
    tag: String = "",
    state: FieldStatus,
    text: String,
    title: String,
    placeholder: String,
    trailingContent: @Composable () -> Unit = {},
    leadingContent: (@Composable () -> Unit)? = null,
    readOnly: Boolean = false,
    status: String,
    textStyle: TextStyle = OrcaTheme.typography.inputField,
    placeholderStyle: TextStyle = OrcaTheme.typography.inputFieldPlaceholder,
    onViewFocusChanged: (Boolean) -> Unit,
    onValueChanged: (String) -> Unit,
    requester: FocusRequester = remember { FocusRequester() },
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None
) {

    // The shared 56 dp size is reused as the height of the bordered field row.
    val height = Dimensions.iconSize
    // Density is read here so the pixel values below follow the device's screen density.
    val density = LocalDensity.current
    // The border widths and rounding go to `drawOutlineWithShadow` in pixels, while the glow radius below
    // stays in dp.
    val borderThickness = with(density) { 1.dp.toPx() }
    // With a density of 2.0 the borders come out as 2 px unfocused and 4 px otherwise.
    val borderThicknessFocused = with(density) { 2.dp.toPx() }
    val rounding = with(density) { OrcaTheme.layouts.iconTextGap.toPx() }
    // Used as both top and bottom padding of the title and of the status line.
    val spacing = 4.dp

    // border, fill, text, trailing icon and status colours depend on the field state
    var borderColor = OrcaTheme.colors.inputField.error
    // The initial error border colour and accent status colour are defaults that the state
    // branches keep or copy: ERROR copies the error border colour into the status, FOCUSED copies
    // the accent into the border, so each of those states draws border and status in one colour.
    var statusColor = OrcaTheme.colors.accent
    // Only DISABLED replaces the fill.
    var fillColor = OrcaTheme.colors.inputField.background
    // These are assigned once in each branch below; the compiler accepts the reads further down
    // only because every FieldStatus branch sets both, so a new status needs its own branch here.
    val textColor: Color
    val iconColor: Color

    when (state) {
        FieldStatus.FOCUSED -> {
            textColor = OrcaTheme.colors.inputField.text
            iconColor = OrcaTheme.colors.inputField.text
            borderColor = statusColor
        }
        FieldStatus.ERROR -> {
            textColor = OrcaTheme.colors.inputField.text
            iconColor = OrcaTheme.colors.inputField.text.copy(alpha = 0.5f)
            statusColor = borderColor
        }
        // With empty text the text colour only shows in the cursor, since `cursorColor` reuses it.
        FieldStatus.UNFOCUSED -> {
            textColor = if (text.isEmpty()) OrcaTheme.colors.inputField.border else OrcaTheme.colors.inputField.text
            iconColor = OrcaTheme.colors.inputField.text.copy(alpha = 0.5f)
            statusColor = OrcaTheme.colors.inputField.hint
            borderColor = OrcaTheme.colors.inputField.border
        }
        // Disabling also turns off the TextField through `enabled` below; ERROR stays editable.
        FieldStatus.DISABLED -> {
            fillColor = OrcaTheme.colors.inputField.disabledBackground
            borderColor = OrcaTheme.colors.inputField.disabledBorder
            textColor = OrcaTheme.colors.inputField.disabledText
            iconColor = OrcaTheme.colors.inputField.text.copy(alpha = 0.5f)
            statusColor = OrcaTheme.colors.inputField.hint
        }
    }

    // Only this outer tag falls back to "input" for an empty `tag`; the title, text, placeholder
    // and status tags receive `tag` unchanged.
    Column(
        modifier = modifier
            .prefixedTag("view", tag.ifEmpty { "input" })
            .background(OrcaTheme.colors.screen.background)
    ) {

        Text(
            modifier = Modifier
                .prefixedTag("inputLabel", tag)
                .padding(top = spacing, bottom = spacing)
                .fillMaxWidth(),
            text = title,
            color = OrcaTheme.colors.inputField.label,
            style = OrcaTheme.typography.inputFieldTitle,
            textAlign = TextAlign.Center
        )

        // Fixed height for the outlined area; the TextField fills it through `fillMaxHeight`.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
        ) {

            // Border thickness is 1 dp only for UNFOCUSED; FOCUSED, ERROR and DISABLED all use 2
            // dp, and the 10 dp glow radius applies only while focused.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    // the glow is only drawn while focused
                    .drawOutlineWithShadow(
                        borderColor,
                        if (state == FieldStatus.FOCUSED) borderColor else Color.Transparent,
                        fillColor,
                        if (state == FieldStatus.UNFOCUSED) borderThickness else borderThicknessFocused,
                        rounding,
                        if (state == FieldStatus.FOCUSED) 10.dp else 0.dp
                    ),
                contentAlignment = Alignment.Center
            ) {

                // Leading content, when present, sits before the text field in this row.
                Row {

                    if (leadingContent != null) {
                        Box {
                            leadingContent()
                        }
                    }

                    // The negative offset pulls the text field 8 dp toward the leading content;
                    // offset moves placement only, so the field keeps its measured width and its
                    // far edge also moves 8 dp inward.
                    Box(
                        modifier = Modifier
                            .offset(x = if (leadingContent != null) (-8).dp else 0.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {

                        // `onValueChange` forwards each edit without keeping it, so if the caller
                        // does not pass the new string back as `text`, typed characters disappear
                        // on the next recomposition.
                        TextField(
                            value = text,
                            onValueChange = { onValueChanged(it) },
                            modifier = Modifier
                                .prefixedTag("inputText", tag)
                                .focusRequester(requester)
                                .fillMaxWidth()
                                .fillMaxHeight()
                                .onFocusChanged { onViewFocusChanged(it.isFocused) },
                            enabled = state != FieldStatus.DISABLED,
                            readOnly = readOnly,
                            textStyle = textStyle.copy(
                                color = textColor,
                            ),
                            placeholder = {
                                Text(
                                    modifier = Modifier.prefixedTag("inputPlaceholder", tag),
                                    text = placeholder,
                                    color = OrcaTheme.colors.inputField.placeholder,
                                    style = placeholderStyle,
                                    textAlign = TextAlign.Start,
                                )
                            },
                            trailingIcon = {
                                trailingContent()
                            },
                            visualTransformation = visualTransformation,
                            keyboardOptions = keyboardOptions,
                            keyboardActions = keyboardActions,
                            singleLine = true,
                            maxLines = 1,
                            colors = TextFieldDefaults.textFieldColors(
                                backgroundColor = Color.Transparent,
                                cursorColor = textColor,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent,
                                disabledIndicatorColor = Color.Transparent,
                                trailingIconColor = iconColor
                            )
                        )

                    }

                }

            }
        }

        // The status line is laid out with its padding even when `status` is empty, so the field
        // keeps the same overall height whether or not a message is shown.
        Text(
            modifier = Modifier
                .prefixedTag("inputViewStatus", tag)
                .padding(top = spacing, bottom = spacing)
                .fillMaxWidth(),
            text = status,
            color = statusColor,
            style = OrcaTheme.typography.inputFieldStatus,
            textAlign = TextAlign.Start
        )

    }

}
