package com.welrora.orca.internal

import androidx.compose.runtime.Composable

@Composable
internal fun WorkflowLoadingScreen(
    state: ConfirmConfig,
    onEventSent: (event: TitleEvent) -> Unit,
) {
    // Each button reports only its own TitleEvent; the caller decides what each event does.
    TitleScreen(title = state.title,
                buttonsState = state.buttonState,
                onFirstButtonClick = { onEventSent(TitleEvent.First) },
                onSecondButtonClick = { onEventSent(TitleEvent.Second) },
                onThirdButtonClick = { onEventSent(TitleEvent.Third) })
}
