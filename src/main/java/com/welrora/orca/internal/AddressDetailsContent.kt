/*
 * Draws the address details form from an AddressFormState and keeps no state of its own. The
 * caller changes the form only by handling the events and passing in a new state. All five fields
 * go through the local Field helper, so each one reports focus as SelectionEvent and edits as
 * AddressInputEvent, tagged with its AddressField.
 */
package com.welrora.orca.internal

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalFocusManager

/**
 * The address details form: one field per [AddressField] and the next and back buttons. Every
 * user action leaves through [onEventSent]; system back sends the same CloseEvent as the back
 * button.
 */
@Composable
internal fun AddressDetailsContent(
    state: AddressFormState,
    onEventSent: (AddressDetailsEvent) -> Unit,
) {
    // Read during composition so that the keyboard's done action on every field can clear focus.
    // The force flag is true, so focus is cleared even where the focused view would keep it.
    val focusManager = LocalFocusManager.current

    BackHandler { onEventSent(AddressDetailsEvent.CloseEvent) }

    // Keyed on Unit, the effect runs when the composable enters composition and not on
    // recompositions, so ScreenShownEvent goes out once per showing.
    LaunchedEffect(Unit) {
        onEventSent(AddressDetailsEvent.ScreenShownEvent)
    }

    @Composable
    fun Field(field: AddressField, fieldState: FieldState, tag: String) {
        // The tag is the fixed string each call below passes, one per field.
        InputView(
            tag = tag,
            state = fieldState.status,
            text = fieldState.value,
            title = fieldState.label.resolve(),
            placeholder = fieldState.hint.resolve(),
            onViewFocusChanged = { onEventSent(AddressDetailsEvent.SelectionEvent(field, it)) },
            status = fieldState.error.resolve(),
            onValueChanged = { onEventSent(AddressDetailsEvent.AddressInputEvent(field, it)) },
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus(true) })
        )
    }

    // Fields appear in the order listed here. The next button sends StartEvent, and
    // nextButtonState decides whether it can be pressed.
    OrcaScreen(
        screenName = "address_details",
        title = state.title.resolve(),
        body = {
            Field(AddressField.POSTAL_CODE, state.postalCodeInputViewState, "postalCode")
            Field(AddressField.HOUSE_NUMBER, state.streetNumberInputViewState, "houseNumber")
            Field(AddressField.HOUSE_NUMBER_SUFFIX, state.streetNumberSuffixInputViewState, "houseNumberSuffix")
            Field(AddressField.STREET, state.streetInputViewState, "street")
            Field(AddressField.CITY, state.cityInputViewState, "city")
        },
        footer = {
            primaryButtonState(state = state.nextButtonState, onClick = { onEventSent(AddressDetailsEvent.StartEvent) })
            CancelButton(state.backButtonState) { onEventSent(AddressDetailsEvent.CloseEvent) }
        }
    )
}
