/*
 * Renders the CAN number entry screen from CanNumberState and sends every user action to the
 * caller as a CanNumberEvent through onEventSent, so the screen itself keeps no state. The body
 * holds a numeric input and a caption. The footer holds an action card, a primary button and a
 * cancel button, and all their text and the button's enabled flag come from the state.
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

@Composable
fun CanNumberScreen(state: CanNumberState, onEventSent: (CanNumberEvent) -> Unit) {
    // The system back gesture and the cancel button both send Back, so the receiver cannot tell
    // them apart.
    BackHandler { onEventSent(CanNumberEvent.Back) }
    // Keyed on Unit, this effect runs once when the screen enters composition and not on each
    // recomposition, so Opened is sent once per visit.
    LaunchedEffect(Unit) { onEventSent(CanNumberEvent.Opened) }
    OrcaScreen(screenName = "nfc_can_number", title = state.title.resolve(), body = {
        CanNumberInput(
            state.field,
            "can",
            onToggle = { visible -> onEventSent(CanNumberEvent.Toggled(Availability.Can, visible)) },
            onValueChanged = { value -> onEventSent(CanNumberEvent.ValueChanged(Availability.Can, value)) }
        )
        Spacer(Modifier.height(16.dp))
        CaptionText(text = state.caption.resolve(), style = state.captionStyle)
    }, footer = {
        ActionCard(
            modifier = Modifier.fillMaxWidth(),
            text = state.card.title.resolve(),
            link = state.card.subtitle.resolve(),
            onClick = { onEventSent(CanNumberEvent.Submit) }
        )
        primaryButton(
            text = state.primaryButton.label.resolve(),
            enabled = state.primaryButton.enabled,
            onClick = { onEventSent(CanNumberEvent.Info) }
        )
        CancelButtonWithText(
            text = state.cancelLabel.resolve(),
            onClick = { onEventSent(CanNumberEvent.Back) }
        )
    })
}

@Composable
private fun CanNumberInput(state: FieldState, key: String, onToggle: (Boolean) -> Unit, onValueChanged: (String) -> Unit) {
    // Read during composition so that the Done action below can clear focus. Passing true forces
    // the focus to clear.
    val focusManager = LocalFocusManager.current
    // A focus change is reported as Toggled with Availability.Can, and each keystroke is reported
    // as ValueChanged. The shown value is always state.value, so typed text appears only once the
    // state is updated.
    InputView(
        tag = key,
        state = state.status,
        text = state.value,
        title = state.label.resolve(),
        placeholder = state.hint.resolve(),
        onViewFocusChanged = onToggle,
        status = state.error.resolve(),
        onValueChanged = onValueChanged,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus(true) })
    )
}
