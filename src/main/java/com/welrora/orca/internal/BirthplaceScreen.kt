/*
 * Draws a birthplace form from a BirthDetailsState and turns each user action into a
 * BirthplaceScreenEvent passed to onEventSent. The screen keeps no state of its own and only
 * redraws from what the caller supplies. Input maps one FieldState onto an InputView.
 * BirthplaceScreen lays out the birthplace field, an optional country field with suggestions, and
 * footer buttons.
 */
package com.welrora.orca.internal

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp

/**
 * Copies status, value, label, hint and error from the FieldState into InputView, and forwards
 * focus and text changes unchanged to the caller's lambdas. The Done key clears focus with force
 * set to true.
 */
@Composable
private fun Input(
    fieldState: FieldState,
    tag: String,
    onFocusChanged: (Boolean) -> Unit,
    onValueChanged: (String) -> Unit
) {
    // Read here, during composition, because a CompositionLocal cannot be read from inside the
    // non-composable onDone lambda.
    val focusManager = LocalFocusManager.current

    InputView(
        tag = tag,
        state = fieldState.status,
        text = fieldState.value,
        title = fieldState.label.resolve(),
        placeholder = fieldState.hint.resolve(),
        onViewFocusChanged = onFocusChanged,
        status = fieldState.error.resolve(),
        onValueChanged = onValueChanged,
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus(true) })
    )
}

@Composable
internal fun BirthplaceScreen(
    state: BirthDetailsState,
    onEventSent: (event: BirthplaceScreenEvent) -> Unit
) {
    // The system back gesture sends the same OnBackButtonClicked event as the cancel button in the
    // footer, so the caller handles both paths in one place.
    BackHandler {
        onEventSent(BirthplaceScreenEvent.OnBackButtonClicked)
    }

    // The key Unit never changes, so OnScreenShown is sent once each time the screen enters
    // composition, not on every recomposition. Leaving the screen and coming back sends it again.
    LaunchedEffect(Unit) {
        onEventSent(BirthplaceScreenEvent.OnScreenShown)
    }

    // The body slot holds the input fields and the footer slot holds the next and cancel buttons.
    // All labels are resolved from state on each recomposition.
    OrcaScreen(
        screenName = "birthplace",
        title = state.title.resolve(),
        body = {
            Input(
                fieldState = state.birthplaceInputViewState,
                tag = "birthplace",
                onFocusChanged = { hasFocus ->
                    onEventSent(
                        BirthplaceScreenEvent.OnFocusChangedEvent(
                            type = BirthInfoType.Birthplace,
                            focused = hasFocus
                        )
                    )
                },
                onValueChanged = { newValue ->
                    onEventSent(
                        BirthplaceScreenEvent.OnValueChangedEvent(
                            type = BirthInfoType.Birthplace,
                            value = newValue
                        )
                    )
                }
            )

            if (state.isCountryEnabled) {

                // The country field is composed only when isCountryEnabled is true. It reuses
                // Input, and its events differ from the birthplace field's only by
                // BirthInfoType.BirthCountry.
                Input(
                    fieldState = state.birthCountryInputViewState,
                    tag = "birthCountry",
                    onFocusChanged = { hasFocus ->
                        onEventSent(
                            BirthplaceScreenEvent.OnFocusChangedEvent(
                                type = BirthInfoType.BirthCountry,
                                focused = hasFocus
                            )
                        )
                    },
                    onValueChanged = { newValue ->
                        onEventSent(
                            BirthplaceScreenEvent.OnValueChangedEvent(
                                type = BirthInfoType.BirthCountry,
                                value = newValue
                            )
                        )
                    }
                )
                // Suggestions are composed only for a non-empty list. Each country becomes a
                // composable that receives an index and tags its item, so index 2 gives
                // "listItem2". A click sends the whole country object in OnCountrySelected.
                if (state.countrySuggestions.isNotEmpty()) {
                    Suggestions(
                        suggestions = {
                            state.countrySuggestions.map { country ->
                                @Composable { index: Int ->
                                    SuggestionItem(
                                        modifier = Modifier.tag("listItem$index"),
                                        text = country.name.resolve(),
                                        onClick = { onEventSent(BirthplaceScreenEvent.OnCountrySelected(country)) }
                                    )
                                }
                            }
                        }
                    )
                }
            }

            Spacer(Modifier.height(16.dp))
        },
        footer = {
            primaryButton(
                text = state.nextButtonState.text.resolve(),
                progressing = state.nextButtonState.isProgressing,
                enabled = state.nextButtonState.enabled,
                onClick = { onEventSent(BirthplaceScreenEvent.OnNextButtonClicked) }
            )

            CancelButtonWithText(
                text = state.backButtonState.text.resolve(),
                isEnabled = state.backButtonState.enabled,
                onClick = { onEventSent(BirthplaceScreenEvent.OnBackButtonClicked) }
            )
        }
    )
}
