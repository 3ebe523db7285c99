/*
 * Builds a popup that shows a title, an optional subtitle, up to two text fields and an optional
 * vertical stack of buttons, with padding, spacing, colors and text styles taken from AppTheme.
 * PopupInput sets the outer padding and passes the text and fields to TextAndInputs, which chooses
 * the fields by checking which PopupInputType subtype it gets. Each field takes its value, change
 * callback, visual transformation, filter and keyboard type from a PopupInputInputState. The
 * previews build those states with rememberPreviewInteractiveInputState, so text typed into a
 * preview shows up in the field.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * A composable popup component with text inputs and customizable buttons arrangement.
 *
 * @param modifier The modifier to apply to the popup.
 * @param title The main title of the popup.
 * @param subtitle Optional subtitle text below the title.
 * @param type The type of input configuration (single input, dual inputs, or none).
 * @param buttons List of button configurations for the popup.
 */
@Composable
fun PopupInput(
    title: String,
    type: PopupInputType,
    buttons: ImmutableList<ButtonsArrangementData>,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
) {
    // The outer column adds only top and bottom padding and centers its content horizontally. The
    // side padding comes from the inner column.
    Column(
        modifier = modifier.padding(
            top = AppTheme.dimens.popupTopPadding,
            bottom = AppTheme.dimens.popupPadding
        ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.popupSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Side padding uses popupPadding, the same dimen as the outer bottom padding, so the
        // bottom and side edges match. The text block and the buttons sit contentSpacing apart,
        // aligned to the start edge.
        Column(
            modifier = Modifier.padding(
                horizontal = AppTheme.dimens.popupPadding
            ),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.contentSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            TextAndInputs(title, subtitle, type)

            // When the list is empty the button arrangement is not composed at all, so no empty
            // slot or extra contentSpacing gap appears below the fields.
            if (buttons.isNotEmpty()) {
                ButtonsArrangement(
                    type = ButtonsArrangementType.VERTICAL,
                    buttons = buttons
                )
            }
        }
    }
}

/**
 * Shows the title, then the subtitle only when it is non-null, then either one field, two fields,
 * or no field. A type that is neither Input nor TwoInputs matches neither branch and shows text
 * only.
 */
@Composable
private fun TextAndInputs(
    title: String,
    subtitle: String?,
    type: PopupInputType
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.contentSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // Title text
        Text(
            text = title,
            color = AppTheme.tokens.textPrimary,
            style = AppTheme.typography.titleStyle,
        )

        // Subtitle text
        if (subtitle != null) {
            Text(
                text = subtitle,
                color = AppTheme.tokens.textPrimary,
                style = AppTheme.typography.bodyStyle,
            )
        }

        // The focus manager is read before the branches, but only the first of the two fields uses
        // it.
        val focusManager = LocalFocusManager.current

        // Single input
        if (type is PopupInputType.Input) {
            // Inside with, inputData, onInputValueChange and the other names refer to properties
            // of the single field's state. The keyboard options set no imeAction, so the default
            // IME action applies.
            with(type.inputState) {
                Input(
                    data = inputData,
                    onValueChange = onInputValueChange,
                    modifier = Modifier.fillMaxWidth(),
                    transformation = visualTransformation,
                    filter = inputFilter,
                    options = KeyboardOptions(keyboardType = keyboardType)
                )
            }

        }

        // Two inputs
        else if (type is PopupInputType.TwoInputs) {
            // The first field asks the keyboard for a Next action. Its onNext handler moves focus
            // in the Next direction, which lets the user jump to the second field without tapping
            // it.
            with(type.firstInputState) {
                Input(
                    data = inputData,
                    onValueChange = onInputValueChange,
                    modifier = Modifier.fillMaxWidth(),
                    transformation = visualTransformation,
                    filter = inputFilter,
                    options = KeyboardOptions(
                        keyboardType = keyboardType,
                        imeAction = ImeAction.Next
                    ),
                    actions = KeyboardActions(
                        onNext = { focusManager.moveFocus(FocusDirection.Next) },
                    )
                )
            }

            // The second field sets only the keyboard type and no keyboard actions, so pressing
            // the IME key here does not call the focus manager.
            with(type.secondInputState) {
                Input(
                    data = inputData,
                    onValueChange = onInputValueChange,
                    modifier = Modifier.fillMaxWidth(),
                    transformation = visualTransformation,
                    filter = inputFilter,
                    options = KeyboardOptions(keyboardType = keyboardType),
                )
            }
        }
    }
}

/**
 * Preview with a single field, no subtitle and one Confirm button.
 */
@Composable
@Preview
private fun PopupInputPreviewInputOneButton() {
    ThemedContent(
        content = @Composable {
            PopupInput(
                title = "Title",
                type = PopupInputType.Input(rememberPreviewInteractiveInputState()),
                buttons = persistentListOf(
                    ButtonsArrangementData(text = "Confirm", onClick = {}),
                ),
            )
        }
    )
}

/**
 * Preview with a single field and a subtitle, and with two buttons stacked vertically.
 */
@Composable
@Preview
private fun PopupInputPreviewInputMoreButtons() {
    ThemedContent(
        content = @Composable {
            PopupInput(
                title = "Title",
                subtitle = "Subtitle",
                type = PopupInputType.Input(rememberPreviewInteractiveInputState()),
                buttons = persistentListOf(
                    ButtonsArrangementData(text = "Confirm", onClick = {}),
                    ButtonsArrangementData(text = "Cancel", onClick = {}),
                ),
            )
        }
    )
}

/**
 * Each field gets its own remembered state from a separate call, so typing in one field leaves the
 * other unchanged.
 */
@Composable
@Preview
private fun PopupInputPreviewTwoInputsOneButton() {
    ThemedContent(
        content = @Composable {
            PopupInput(
                title = "Title",
                type = PopupInputType.TwoInputs(
                    rememberPreviewInteractiveInputState(),
                    rememberPreviewInteractiveInputState(),
                ),
                buttons = persistentListOf(
                    ButtonsArrangementData(text = "Confirm", onClick = {}),
                ),
            )
        }
    )
}

/**
 * Preview with two fields and a subtitle, and with two buttons, which shows every optional part at
 * once.
 */
@Composable
@Preview
private fun PopupInputPreviewTwoInputsMoreButtons() {
    ThemedContent(
        content = @Composable {
            PopupInput(
                title = "Title",
                subtitle = "Subtitle",
                type = PopupInputType.TwoInputs(
                    rememberPreviewInteractiveInputState(),
                    rememberPreviewInteractiveInputState(),
                ),
                buttons = persistentListOf(
                    ButtonsArrangementData(text = "Confirm", onClick = {}),
                    ButtonsArrangementData(text = "Cancel", onClick = {}),
                ),
            )
        }
    )
}

/**
 * Remember an interactive input state for preview purposes.
 * This allows the input field to respond to user interactions in preview mode.
 */
@Composable
internal fun rememberPreviewInteractiveInputState(): PopupInputInputState {
    // The text starts empty. remember keeps it across recompositions, and because it is a
    // mutableStateOf, writing to it schedules a recomposition.
    var value by remember { mutableStateOf("") }
    // A new state object is built on every composition and holds the current text. For example,
    // typing "a" calls onInputValueChange("a"), which sets value. The next composition then passes
    // InputData with value "a" to the field.
    return PopupInputInputState(
        inputData = InputData(
            value = value,
            hint = "Type something"
        ),
        onInputValueChange = { value = it }
    )
}
