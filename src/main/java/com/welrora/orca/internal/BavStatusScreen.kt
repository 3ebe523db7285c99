package com.welrora.orca.internal

import androidx.compose.runtime.Composable

@Composable
public fun BavStatusScreen(
    state: BavStatusState,
    onEventSent: (ScreenEvent) -> Unit
) {
    // Positional destructuring: the first component is the text and the second the button state.
    val (text, buttonState) = state
    StatusContent(
        text = text,
        buttonState = buttonState,
        onScreenShown = { onEventSent(ScreenEvent.ScreenShown.INSTANCE) },
        onSecondaryButtonClicked = { onEventSent(ScreenEvent.SecondaryButtonClicked.INSTANCE) },
        onBackPress = { onEventSent(ScreenEvent.SystemBackTriggered.INSTANCE) }
    )
}
