package com.welrora.orca.internal

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * A small secondary line of text under a screen's content, such as a hint or a warning.
 */
@Composable
internal fun CaptionText(
    text: String,
    textAlign: TextAlign = TextAlign.Start,
    color: Color = OrcaTheme.colors.screen.secondaryText,
    style: TextStyle = OrcaTheme.typography.hintText,
) {
    Text(text = text, color = color, textAlign = textAlign, style = style)
}
