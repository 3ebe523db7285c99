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
 * Stateless form: each field shows its text and status from state, and every edit, focus change or
 * tap is only forwarded through onEventSent, so typed text appears only once the caller passes
 * back an updated state.
 */
@Composable
fun DocumentDetailsScreen(
    state: DocumentInputState,
    onEventSent: (DocumentFormEvent) -> Unit
) {
    // Done on each field calls clearFocus(true); force = true drops focus even if the focused
    // field would otherwise keep it.
    val focusManager = LocalFocusManager.current

    // System back sends the same CloseClicked as the back action card, so both exits follow one
    // path.
    BackHandler(onBack = { onEventSent(DocumentFormEvent.CloseClicked) })

    // The document number field sets no keyboard options, so it gets the default keyboard; both
    // date fields ask for an ASCII keyboard with a Done key.
    OrcaScreen(
        testTag = "document_details",
        title = StringResources.resolve(state.title),
        content = {
            InputViews.inputView(
                tag = "documentNumber",
                inputViewState = state.documentNumberInputViewState.state,
                value = state.documentNumberInputViewState.text,
                label = StringResources.resolve(state.documentNumberInputViewState.title),
                placeholder = StringResources.resolve(state.documentNumberInputViewState.placeholder),
                onFocusChanged = { onEventSent(DocumentFormEvent.DocumentNumberFocusChanged(it)) },
                errorText = StringResources.resolve(state.documentNumberInputViewState.status),
                onValueChanged = { onEventSent(DocumentFormEvent.DocumentNumberValueChanged(it)) },
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus(true) })
            )
            DateInputViews.dateInputView(
                tag = "expiryDate",
                inputViewState = state.expiryDateInputViewState.state,
                value = state.expiryDateInputViewState.text,
                label = StringResources.resolve(state.expiryDateInputViewState.title),
                placeholder = StringResources.resolve(state.expiryDateInputViewState.placeholder),
                onFocusChanged = { onEventSent(DocumentFormEvent.ExpirationDateFocusChanged(it)) },
                errorText = StringResources.resolve(state.expiryDateInputViewState.status),
                onValueChanged = { onEventSent(DocumentFormEvent.ExpiryDateValueChanged(it)) },
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus(true) }),
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done,
                    keyboardType = KeyboardType.Ascii
                )
            )
            DateInputViews.dateInputView(
                tag = "birthDate",
                inputViewState = state.birthDateInputViewState.state,
                value = state.birthDateInputViewState.text,
                label = StringResources.resolve(state.birthDateInputViewState.title),
                placeholder = StringResources.resolve(state.birthDateInputViewState.placeholder),
                onFocusChanged = { onEventSent(DocumentFormEvent.BirthDateFocusChanged(it)) },
                errorText = StringResources.resolve(state.birthDateInputViewState.status),
                onValueChanged = { onEventSent(DocumentFormEvent.BirthDateValueChanged(it)) },
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done,
                    keyboardType = KeyboardType.Ascii
                ),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus(true) })
            )
            Spacer(modifier = Modifier.height(16.dp))
            state.hint?.let {
                // With a null hint no caption is drawn, but the 16 dp spacer above it still is.
                CaptionText(StringResources.resolve(it))
            }
        },
        bottomSheet = {
            ActionCard.show(
                modifier = Modifier.fillMaxWidth(),
                text = StringResources.resolve(state.backButtonState.text),
                linkText = StringResources.resolve(state.backButtonState.link),
                enabled = state.backButtonState.enabled,
                action = {
                    onEventSent(DocumentFormEvent.CloseClicked)
                }
            )

            PrimaryButton.primaryButtonState(
                buttonState = state.nextButtonState,
                onClick = { onEventSent(DocumentFormEvent.ConfirmClicked) }
            )

            Spacer(modifier = Modifier.height(Dimensions.instance.iconSize))
        }
    )

    // Sent once when the screen enters the composition.
    LaunchedEffect(Unit) {
        onEventSent(DocumentFormEvent.BackClicked)
    }
}
