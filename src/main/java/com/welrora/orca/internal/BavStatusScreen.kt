/*
 * Shows a centered status message above one cancel-style button and reports shown, button-click
 * and system-back actions as ScreenEvent singletons through onEventSent. BavStatusScreen unpacks
 * the state and wires each callback to its event; StatusContent does the layout and the side
 * effects.
 */
package com.welrora.orca.internal

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable

@Composable
public fun BavStatusScreen(
    state: BavStatusState,
    onEventSent: (ScreenEvent) -> Unit
) {
    // Destructuring is positional, so the state's first component becomes the message text and its
    // second the button state.
    val (text, buttonState) = state
    StatusContent(
        text = text,
        buttonState = buttonState,
        onScreenShown = { onEventSent(ScreenEvent.ScreenShown.INSTANCE) },
        onSecondaryButtonClicked = { onEventSent(ScreenEvent.SecondaryButtonClicked.INSTANCE) },
        onBackPress = { onEventSent(ScreenEvent.SystemBackTriggered.INSTANCE) }
    )
}

/**
 * A status message over one secondary button; [onScreenShown] runs once when the screen is first
 * shown and system back calls [onBackPress].
 */
@Composable
internal fun StatusContent(
    text: TextResource,
    buttonState: ButtonState2,
    onScreenShown: () -> Unit,
    onSecondaryButtonClicked: () -> Unit,
    onBackPress: () -> Unit,
) {
    // While this composable is in composition, system back runs onBackPress instead of the default
    // back behavior.
    androidx.activity.compose.BackHandler(onBack = onBackPress)
    // The key never changes, so recomposition does not rerun it; leaving and re-entering
    // composition does run it again.
    androidx.compose.runtime.LaunchedEffect(Unit) { onScreenShown() }
    OrcaScaffold {
        androidx.compose.foundation.layout.Column(
            modifier = androidx.compose.ui.Modifier.fillMaxSize(),
            horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally,
        ) {
            // This spacer and the one below share the free height equally, so the message sits
            // midway between the top and the button.
            androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.weight(1f))
            androidx.compose.material.Text(
                text = resolve(text),
                modifier = androidx.compose.ui.Modifier.prefixedTag("messageView"),
                color = OrcaTheme.colors.screen.text,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                style = OrcaTheme.typography.screenMessage,
            )
            androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.weight(1f))
            CancelButtonWithText(
                text = resolve(buttonState.text),
                isEnabled = buttonState.enabled,
                onClick = { onSecondaryButtonClicked() },
            )
        }
    }
}
