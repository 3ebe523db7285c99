/*
 * Draws centered warning text inside a box whose background color, padding, text style and text
 * color come from AppTheme, with a preview inside ThemedContent.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.ThemedContent

@Composable
fun WarningBar(
    text: String,
    modifier: Modifier = Modifier
) = Box(
    modifier = modifier
        .background(color = AppTheme.tokens.warningBackgroundColor)
        .padding(
            horizontal = AppTheme.dimens.horizontalPadding,
            vertical = AppTheme.dimens.verticalPadding
        ),
    contentAlignment = Alignment.Center
) {
    Text(
        text = text,
        style = AppTheme.typography.warningTextStyle,
        color = AppTheme.tokens.warningTextColor,
        textAlign = TextAlign.Center
    )
}

@Preview
@Composable
private fun WarningBarPreview() = ThemedContent {
    WarningBar(text = "Warning text")
}
