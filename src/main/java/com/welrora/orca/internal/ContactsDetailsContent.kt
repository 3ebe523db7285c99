/*
 * Renders ContactsDetailsState without changing it. Every change comes back through a new state
 * after an event. The body is chosen only by state.section. The effects flow is collected for the
 * whole time the content is composed, and focus is cleared on Dismiss.
 */
package com.welrora.orca.internal

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalFocusManager
import com.welrora.orca.internal.ContactsDetailsState.FormSection
import kotlinx.coroutines.flow.Flow

/**
 * The contacts details form. In the NUMBER section it shows the text field and the document
 * number with its issuing country; tapping the country opens the COUNTRY section, a searchable
 * country list. Every user action leaves through [onEventSent] as a CountryInputMachinery event.
 */
@Composable
internal fun ContactsDetailsContent(
    state: ContactsDetailsState,
    effects: Flow<CountrySelectAction>,
    onEventSent: (UiEvent) -> Unit,
) {
    // Shared by the effect collector and the keyboard Done action, so both clear focus the same
    // way.
    val focusManager = LocalFocusManager.current

    // System back closes the country list; elsewhere it is left to the host
    BackHandler(enabled = state.section == FormSection.COUNTRY) {
        // Sending the event does not leave the COUNTRY section by itself. The list stays until the
        // state holder answers with a new section.
        onEventSent(CountryInputMachinery.SecondFieldFocusChanged)
    }

    // Keyed on Unit, so ScreenShown is sent once when the content enters composition, not on every
    // recomposition. The collect then suspends until the content leaves composition, and effects
    // other than Dismiss are ignored.
    LaunchedEffect(Unit) {
        onEventSent(CountryInputMachinery.ScreenShown)
        effects.collect { if (it == CountrySelectAction.Dismiss) focusManager.clearFocus(true) }
    }

    // One action shared by all three fields. clearFocus(true) forces focus off even where a
    // focused element would otherwise keep it.
    val onDone = KeyboardActions(onDone = { focusManager.clearFocus(true) })
    OrcaScreen(
        screenName = "contacts_details",
        title = state.title.resolve(),
        body = {
            when (state.section) {
                FormSection.NUMBER -> {
                    // Gaining focus sends InitialStateRequested and losing it sends
                    // FirstFieldFocusChanged. Each edit sends CountryRemoved carrying the whole
                    // new text.
                    InputView(
                        tag = "textField",
                        state = state.textField.status,
                        text = state.textField.value,
                        title = state.textField.label.resolve(),
                        placeholder = state.textField.placeholder.resolve(),
                        onViewFocusChanged = {
                            onEventSent(
                                if (it) CountryInputMachinery.InitialStateRequested
                                else CountryInputMachinery.FirstFieldFocusChanged
                            )
                        },
                        status = state.textField.errorText.resolve(),
                        onValueChanged = { onEventSent(CountryInputMachinery.CountryRemoved(it)) },
                        keyboardActions = onDone,
                    )
                    // The label joins name and code: countryName "France" with countryCode "FR"
                    // shows "France (FR)". A tap sends RetryClicked.
                    SuggestionItem(
                        text = "${state.documentField.countryName} (${state.documentField.countryCode})",
                        onClick = { onEventSent(CountryInputMachinery.RetryClicked) },
                    )
                    // Gaining focus sends ContinueClicked and losing it sends CountryFocusChanged.
                    // Each edit sends CountryAdded with the whole new text.
                    InputView(
                        tag = "documentField",
                        state = state.documentField.status,
                        text = state.documentField.value,
                        title = state.documentField.label.resolve(),
                        placeholder = state.documentField.placeholder.resolve(),
                        onViewFocusChanged = {
                            onEventSent(
                                if (it) CountryInputMachinery.ContinueClicked
                                else CountryInputMachinery.CountryFocusChanged
                            )
                        },
                        status = state.documentField.errorText.resolve(),
                        onValueChanged = { onEventSent(CountryInputMachinery.CountryAdded(it)) },
                        keyboardActions = onDone,
                    )
                }

                FormSection.COUNTRY -> {
                    // Only gaining focus is reported, as ResetClicked; losing focus sends nothing.
                    // Each keystroke sends SearchQueryChanged with the full query.
                    InputView(
                        tag = "listField",
                        state = state.listField.status,
                        text = state.listField.value,
                        title = state.listField.label.resolve(),
                        placeholder = state.listField.placeholder.resolve(),
                        onViewFocusChanged = { if (it) onEventSent(CountryInputMachinery.ResetClicked) },
                        onValueChanged = { onEventSent(CountryInputMachinery.SearchQueryChanged(it)) },
                        keyboardActions = onDone,
                    )
                    // One row per payload, in list order. With no items only the search field
                    // shows, and a tap sends the whole payload in CountrySelected.
                    state.listField.items.forEach { country ->
                        SuggestionItem(
                            text = country.name.resolve(),
                            onClick = { onEventSent(CountryInputMachinery.CountrySelected(country)) },
                        )
                    }
                }
            }
        },
        footer = {
            primaryButtonState(state = state.primaryButton, onClick = { onEventSent(CountryInputMachinery.CloseClicked) })
            CancelButton(state.secondaryButton) { onEventSent(CountryInputMachinery.HelpClicked) }
        }
    )
}
