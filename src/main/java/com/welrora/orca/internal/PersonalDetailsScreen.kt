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

/**
 * Stateless screen: it renders only what `state` holds, and every user action leaves through
 * `onEventSent`.
 */
@Composable
internal fun PersonalDetailsScreen(
    state: PersonalDetailsState,
    events: Flow<FocusEvent>?,
    onEventSent: (FormEvent) -> Unit
) {
    val focusManager = LocalFocusManager.current

    // Keyed on Unit, so this runs once when the screen enters composition and is not restarted by
    // recomposition. A different `events` flow passed in later is not collected.
    LaunchedEffect(Unit) {
        // Sent before collecting, because `collectLatest` suspends until the flow completes.
        // Anything placed after it would wait for that.
        onEventSent(FormEvent.ScreenShown)
        // With a null flow, only ScreenShown is sent and no focus events are handled.
        // `collectLatest` cancels an unfinished handler when a newer event arrives.
        events?.collectLatest { event ->
            when (event) {
                is FocusEvent.IdleFocusEvent -> {}
                is FocusEvent.ClearFocusEvent -> focusManager.clearFocus()
            }
        }
    }

    OrcaScreen(
        testTag = "personal_details",
        title = StringResources.resolve(state.title),
        content = {
            inputView(
                testTag = "firstName",
                status = state.firstName.status,
                value = state.firstName.value,
                label = StringResources.resolve(state.firstName.label),
                supportingText = StringResources.resolve(state.firstName.supportingText),
                onFocusChanged = {
                    onEventSent(FormEvent.FirstNameFocusChanged(it))
                },
                placeholder = StringResources.resolve(state.firstName.placeholder),
                onValueChange = { text ->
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

            inputView(
                testTag = "lastName",
                status = state.lastName.status,
                value = state.lastName.value,
                label = StringResources.resolve(state.lastName.label),
                supportingText = StringResources.resolve(state.lastName.supportingText),
                onFocusChanged = {
                    onEventSent(FormEvent.LastNameFocusChanged(it))
                },
                placeholder = StringResources.resolve(state.lastName.placeholder),
                onValueChange = { text ->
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

            spinnerInputView(
                testTag = "gender",
                status = state.gender.status,
                selectedValue = StringResources.resolve(state.gender.selectedValue),
                label = StringResources.resolve(state.gender.label),
                supportingText = StringResources.resolve(state.gender.supportingText),
                placeholder = StringResources.resolve(state.gender.placeholder),
                onFocusChanged = {
                    onEventSent(FormEvent.GenderFocusChanged(it))
                }
            )
            state.genderOptions?.let { opts ->
                Suggestions(
                    items = {
                        opts.map { option ->
                            @Composable { _: Int ->
                                SuggestionItem(
                                    testTag = prefixedTag(
                                        modifier = Modifier,
                                        value = when (option.key) {
                                            // The exhaustive `when` means a new Gender constant
                                            // must get its own tag here before this compiles.
                                            // These strings become the option test tags.
                                            Gender.MALE -> "male"
                                            Gender.FEMALE -> "female"
                                            // UNKNOWN is tagged "ratherNotSay", not "unknown".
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

            state.caption?.let {
                // The caption is rendered only when the state supplies one. The spacer above is
                // always present.
                CaptionText(StringResources.resolve(it))
            }
        },
        buttons = {
            primaryButton(
                text = StringResources.resolve(state.continueButton.text),
                isProgressing = state.continueButton.isProgressing,
                enabled = state.continueButton.isEnabled,
                onClick = {
                    onEventSent(FormEvent.NextClicked)
                }
            )

            CancelButtonWithText(
                text = StringResources.resolve(state.backButton.text),
                enabled = state.backButton.isEnabled,
                onClick = {
                    onEventSent(FormEvent.CloseClicked)
                }
            )
        }
    )
}
