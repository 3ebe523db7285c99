/*
 * Draws a centered, single-line text button for cancelling. Its three entry points lead to one:
 * CancelButton resolves a ButtonState2's text and enabled flag, CancelButtonWithText wraps a plain
 * string in UxIntent.LegacyString, and CancelButtonWithIntent draws the button and passes that
 * intent back to onClick.
 */
package com.welrora.orca.internal

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

@Composable
internal fun CancelButton(state: ButtonState2, onClick: (UxIntent) -> Unit) {
    CancelButtonWithText(state.text.resolve(), state.enabled, onClick)
}

@Composable
internal fun CancelButtonWithIntent(intent: UxIntent, isEnabled: Boolean = true, onClick: (UxIntent) -> Unit) {

    TextButton(onClick = rememberThrottledClick { onClick.invoke(intent) },
        modifier = Modifier.height(Dimensions.iconSize).fillMaxWidth(), enabled = isEnabled) {
        Text(intent.label,
            modifier = Modifier.testTag("cancelButton"),
            color = OrcaTheme.colors.screen.text.copy(alpha = if (isEnabled) 1f else 0.5f),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,

            style = OrcaTheme.typography.screenMessage
        )
    }
}

@Composable
internal fun CancelButtonWithText(text: String, isEnabled: Boolean = true, onClick: (UxIntent) -> Unit) {
    CancelButtonWithIntent(UxIntent.LegacyString(text), isEnabled, onClick)
}
