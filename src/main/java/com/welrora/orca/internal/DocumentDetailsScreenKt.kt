/*
 * Renders a form with three text inputs (document number, expiry date and birth date) from a
 * DocumentInputState, and reports focus changes, typed values and button taps to the caller as
 * DocumentFormEvent values through onEventSent. The screen keeps no form data of its own. Each
 * shown value, status, title and button state is read from the passed state, so what the inputs
 * and buttons show follows whatever new state the caller supplies. The system back press and the
 * back card both send CloseClicked. The primary button sends ConfirmClicked.
 */
package com.welrora.orca.internal

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * Every title, placeholder, status and hint in state is a resource reference, resolved through
 * StringResources.resolve each time this composes.
 */
@Composable
internal fun DocumentDetailsScreen(
    state: DocumentInputState,
    onEventSent: (DocumentFormEvent) -> Unit
) {
    // Read once here so all three Done keyboard actions can call clearFocus(true), where true
    // forces focus to be dropped instead of leaving it in place.
    val focusManager = LocalFocusManager.current

    // Handles the system back press only while this screen is in the composition, and maps it to
    // the same event the back card sends, so both exits reach one handler.
    BackHandler(onBack = { onEventSent(DocumentFormEvent.CloseClicked) })

    // Unlike the other two inputs, the document number field passes no keyboardOptions, so it uses
    // whatever default InputView declares.
    OrcaScreen(
        screenName = "document_details",
        title = StringResources.resolve(state.title),
        body = {
            InputView(
                tag = "documentNumber",
                state = state.documentNumberInputViewState.state,
                text = state.documentNumberInputViewState.text,
                title = StringResources.resolve(state.documentNumberInputViewState.title),
                placeholder = StringResources.resolve(state.documentNumberInputViewState.placeholder),
                onViewFocusChanged = { onEventSent(DocumentFormEvent.DocumentNumberFocusChanged(it)) },
                status = StringResources.resolve(state.documentNumberInputViewState.status),
                onValueChanged = { onEventSent(DocumentFormEvent.DocumentNumberValueChanged(it)) },
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus(true) })
            )
            InputView(
                tag = "expiryDate",
                state = state.expiryDateInputViewState.state,
                text = state.expiryDateInputViewState.text,
                title = StringResources.resolve(state.expiryDateInputViewState.title),
                placeholder = StringResources.resolve(state.expiryDateInputViewState.placeholder),
                onViewFocusChanged = { onEventSent(DocumentFormEvent.ExpirationDateFocusChanged(it)) },
                status = StringResources.resolve(state.expiryDateInputViewState.status),
                onValueChanged = { onEventSent(DocumentFormEvent.ExpiryDateValueChanged(it)) },
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus(true) }),
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done,
                    keyboardType = KeyboardType.Ascii
                )
            )
            InputView(
                tag = "birthDate",
                state = state.birthDateInputViewState.state,
                text = state.birthDateInputViewState.text,
                title = StringResources.resolve(state.birthDateInputViewState.title),
                placeholder = StringResources.resolve(state.birthDateInputViewState.placeholder),
                onViewFocusChanged = { onEventSent(DocumentFormEvent.BirthDateFocusChanged(it)) },
                status = StringResources.resolve(state.birthDateInputViewState.status),
                onValueChanged = { onEventSent(DocumentFormEvent.BirthDateValueChanged(it)) },
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done,
                    keyboardType = KeyboardType.Ascii
                ),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus(true) })
            )
            Spacer(modifier = Modifier.height(16.dp))
            state.hint?.let {
                // The caption shows only when state.hint is non-null. Otherwise only the 16 dp
                // spacer sits below the inputs.
                CaptionText(StringResources.resolve(it))
            }
        },
        footer = {
            ActionCard(
                modifier = Modifier.fillMaxWidth(),
                text = StringResources.resolve(state.backButtonState.text),
                link = StringResources.resolve(state.backButtonState.link),
                onClick = {
                    // A disabled card ignores taps.
                    if (state.backButtonState.enabled) onEventSent(DocumentFormEvent.CloseClicked)
                }
            )

            primaryButtonState(
                state = state.nextButtonState,
                onClick = { onEventSent(DocumentFormEvent.ConfirmClicked) }
            )

            Spacer(modifier = Modifier.height(Dimensions.iconSize))
        }
    )

    // Sent once when the screen enters the composition.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so recomposing with a new state does not send this again. Only leaving
        // and re-entering the composition does.
        onEventSent(DocumentFormEvent.BackClicked)
    }
}
