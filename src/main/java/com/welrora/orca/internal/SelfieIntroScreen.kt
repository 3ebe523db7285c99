/*
 * Renders the selfie intro from a SelfieIntroState and reports user actions to onEvent as
 * SelfieIntroEvent values, keeping no state of its own. All text is resolved from the state during
 * composition. Each entry in hints becomes one icon-and-text row, so an empty list shows no rows.
 * The footer's first button sends NextClicked and its second sends BackClicked.
 */
package com.welrora.orca.internal

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The selfie intro: what the selfie is for and hints for taking it, a button to start the scanner
 * and one to leave. System back leaves too.
 */
@Composable
internal fun SelfieIntroScreen(state: SelfieIntroState, onEvent: (SelfieIntroEvent) -> Unit) {
    // System back sends the same BackClicked as the footer's second button, so
    // SelfieIntroViewModel shows its exit confirmation on either path.
    BackHandler { onEvent(SelfieIntroEvent.BackClicked) }
    // Keyed on Unit, so ScreenShown is sent once when the composable enters composition, not on
    // each recomposition. It is sent again only if the screen leaves composition and comes back.
    LaunchedEffect(Unit) { onEvent(SelfieIntroEvent.ScreenShown) }
    OrcaScreen(
        screenName = "selfie_intro",
        title = state.title.resolve(),
        body = {
            Text(
                text = state.subtitle.resolve(),
                style = OrcaTheme.typography.screenTitle,
                color = OrcaTheme.colors.screen.title,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = state.description.resolve(),
                style = OrcaTheme.typography.screenMessage,
                color = OrcaTheme.colors.screen.text,
            )
            Spacer(Modifier.height(16.dp))
            state.hints.forEach { hint ->
                Row(
                    modifier = Modifier.padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(OrcaTheme.layouts.iconTextGap),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon is decorative: contentDescription is null, so accessibility
                    // services read only the hint's text. Every icon is tinted with the button
                    // icon color, whatever colors the drawable has.
                    Image(
                        painter = painterResource(id = hint.icon),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        colorFilter = ColorFilter.tint(OrcaTheme.colors.buttons.icon),
                    )
                    Text(
                        text = hint.text.resolve(),
                        style = OrcaTheme.typography.screenMessage,
                        color = OrcaTheme.colors.screen.text,
                    )
                }
            }
        },
        footer = {
            primaryButton(text = state.primaryButtonText.resolve()) { onEvent(SelfieIntroEvent.NextClicked) }
            CancelButtonWithText(text = state.secondaryButtonText.resolve()) { onEvent(SelfieIntroEvent.BackClicked) }
        },
    )
}
