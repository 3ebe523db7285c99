/*
 * Renders a personal-details form from a PersonalDetailsState and passes every user action back to
 * the caller as a FormEvent through onEventSent. The screen keeps no form values of its own, so
 * what it shows changes only when the caller supplies a new state. Two text inputs, a gender
 * spinner with tappable suggestions, an optional caption and a footer with a primary and a cancel
 * button are laid out inside OrcaScreen. Labels, hints, errors and button texts are resolved
 * through StringResources on each composition. An optional Flow of FocusEvent lets the caller
 * clear keyboard focus from outside the screen.
 */
package com.welrora.orca.internal

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import com.welrora.core.Gender
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Composable
internal fun PersonalDetailsScreen(
    state: PersonalDetailsState,
    events: Flow<FocusEvent>?,
    onEventSent: (FormEvent) -> Unit
) {
    // The focus manager is read during composition so that both the effect coroutine and the
    // keyboard Done actions can clear focus.
    val focusManager = LocalFocusManager.current

    // Because the effect is keyed on Unit, it starts once when the screen enters composition and
    // is not restarted by a new state or a different events flow. It is cancelled when the screen
    // leaves composition.
    LaunchedEffect(Unit) {
        // ScreenShown is sent before any collection starts, so it is delivered even when events is
        // null.
        onEventSent(FormEvent.ScreenShown)
        // Collection suspends for the whole life of the effect, and a null flow skips it.
        // IdleFocusEvent is ignored, while ClearFocusEvent removes focus from whichever input
        // holds it.
        events?.collectLatest { event ->
            when (event) {
                is FocusEvent.IdleFocusEvent -> {}
                is FocusEvent.ClearFocusEvent -> focusManager.clearFocus()
            }
        }
    }

    // Inputs go in the body slot and buttons in the footer slot. The Done action on both text
    // inputs calls clearFocus(true), which forces focus off the current element.
    OrcaScreen(
        screenName = "personal_details",
        title = StringResources.resolve(state.title),
        body = {
            InputView(
                tag = "firstName",
                state = state.emailField.status,
                text = state.emailField.value,
                title = StringResources.resolve(state.emailField.label),
                status = StringResources.resolve(state.emailField.error),
                onViewFocusChanged = {
                    onEventSent(FormEvent.FirstNameFocusChanged(it))
                },
                placeholder = StringResources.resolve(state.emailField.hint),
                onValueChanged = { text ->
                    onEventSent(FormEvent.FirstNameValueChanged(text))
                },
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus(
                            true
                        )
                    }
                )
            )

            InputView(
                tag = "lastName",
                state = state.nameField.status,
                text = state.nameField.value,
                title = StringResources.resolve(state.nameField.label),
                status = StringResources.resolve(state.nameField.error),
                onViewFocusChanged = {
                    onEventSent(FormEvent.LastNameFocusChanged(it))
                },
                placeholder = StringResources.resolve(state.nameField.hint),
                onValueChanged = { text ->
                    onEventSent(FormEvent.LastNameValueChanged(text))
                },
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus(
                            true
                        )
                    }
                )
            )

            SpinnerInputView(
                tag = "gender",
                state = state.genderField.status,
                text = StringResources.resolve(state.genderField.value),
                title = StringResources.resolve(state.genderField.label),
                status = StringResources.resolve(state.genderField.error),
                placeholder = StringResources.resolve(state.genderField.hint),
                onViewFocusChanged = {
                    onEventSent(FormEvent.GenderFocusChanged(it))
                }
            )
            state.genderLabels?.let { opts ->
                Suggestions(
                    suggestions = {
                        opts.map { option ->
                            @Composable { _: Int ->
                                SuggestionItem(
                                    modifier = Modifier.prefixedTag(
                                        when (option.key) {
                                            // Each gender maps to a fixed tag suffix for
                                            // prefixedTag. The when is an expression, so it must
                                            // cover every Gender value, and adding a new value
                                            // needs a branch here. Suggestions appear only when
                                            // genderLabels is non-null, and tapping one sends
                                            // GenderSelected carrying the whole option.
                                            Gender.MALE -> "male"
                                            Gender.FEMALE -> "female"
                                            Gender.UNKNOWN -> "ratherNotSay"
                                        }
                                    ),
                                    text = StringResources.resolve(option.value),
                                    onClick = {
                                        onEventSent(FormEvent.GenderSelected(option))
                                    }
                                )
                            }
                        }
                    }
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            state.subtitle?.let {
                // When subtitle is null no caption is drawn, but the 16.dp spacer above it is
                // still laid out.
                CaptionText(StringResources.resolve(it))
            }
        },
        footer = {
            primaryButton(
                text = StringResources.resolve(state.primaryButton.text),
                progressing = state.primaryButton.isProgressing,
                enabled = state.primaryButton.enabled,
                onClick = {
                    onEventSent(FormEvent.NextClicked)
                }
            )

            CancelButtonWithText(
                text = StringResources.resolve(state.secondaryButton.text),
                isEnabled = state.secondaryButton.enabled,
                onClick = {
                    onEventSent(FormEvent.CloseClicked)
                }
            )
        }
    )
}
