/*
 * Shows a loading screen with a title over a looping themed animation and one primary button.
 * Button clicks, back presses and the first display all reach one caller callback as TitleEvent
 * values. WorkflowLoadingScreen passes its ConfirmConfig state to TitleScreen, which sets up the
 * back handler and a one-shot effect before drawing the layout.
 */
package com.welrora.orca.internal

import androidx.activity.compose.BackHandler
import androidx.annotation.RawRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun WorkflowLoadingScreen(
    state: ConfirmConfig,
    onEventSent: (event: TitleEvent) -> Unit,
) {
    // Each TitleScreen callback sends exactly one TitleEvent, so the caller handles all three
    // cases in one place.
    TitleScreen(title = state.title,
                buttonsState = state.buttonState,
                animation = state.animation,
                onFirstButtonClick = { onEventSent(TitleEvent.First) },
                onSecondButtonClick = { onEventSent(TitleEvent.Second) },
                onThirdButtonClick = { onEventSent(TitleEvent.Third) })
}

/** What the title screen reports: its button (First), system back (Second), being shown (Third). */
internal sealed interface TitleEvent {
    data object First : TitleEvent
    data object Second : TitleEvent
    data object Third : TitleEvent
}

/**
 * A title over an animation with one button: the button calls [onFirstButtonClick], system back
 * [onSecondButtonClick], and [onThirdButtonClick] runs once when the screen is first shown.
 */
@Composable
internal fun TitleScreen(
    title: TextResource,
    buttonsState: ButtonState2,
    @RawRes animation: Int,
    onFirstButtonClick: () -> Unit,
    onSecondButtonClick: () -> Unit,
    onThirdButtonClick: () -> Unit,
) {
    // While this screen is composed, system back calls onSecondButtonClick instead of the default
    // back behavior.
    BackHandler(onBack = onSecondButtonClick)
    // Keyed on Unit, this runs once when the screen enters composition and not on recomposition;
    // it runs again only after the screen leaves and re-enters composition.
    LaunchedEffect(Unit) { onThirdButtonClick() }
    OrcaScaffold {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Together with the matching spacer below the animation, this splits the free height
            // equally, so title and animation are centered above the button.
            Spacer(Modifier.weight(1f))
            Text(
                text = resolve(title),
                modifier = Modifier.prefixedTag("titleView"),
                color = OrcaTheme.colors.screen.text,
                style = OrcaTheme.typography.screenTitle
            )
            Spacer(Modifier.height(48.dp))
            // Int.MAX_VALUE iterations keep the animation repeating as long as the screen is
            // shown.
            ThemedLottieAnimation(
                modifier = Modifier.size(180.dp).prefixedTag("illustrationView"),
                primary = OrcaTheme.colors.accent,
                iterations = Int.MAX_VALUE,
                raw = animation
            )
            Spacer(Modifier.weight(1f))
            primaryButtonState(state = buttonsState, onClick = { onFirstButtonClick() })
            Spacer(Modifier.height(8.dp))
        }
    }
}
