/*
 * Draws a single caption in the theme's secondary text colour and label typography, start-aligned,
 * with overflowing text cut off by an ellipsis. DetailRow uses it under each of its three values.
 */
package com.pelvonex.savingsportfolio.ui.common.compose

import android.content.res.Configuration
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.xui.compose.AppThemePreview

@Composable
internal fun Label(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = AppTheme.tokensNew.text.secondary,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        style = AppTheme.typographyNew.label,
    )
}

@Preview(
    name = "En - Light",
    backgroundColor = 0xFFF7F8F8,
    showBackground = true,
)
@Preview(
    name = "En - Dark",
    backgroundColor = 0xFF202020,
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
@Composable
fun LabelPreview() {
    // Like DetailRow's previews, this is rendered in both light and dark mode.
    AppThemePreview {
        Label("Popularity")
    }
}
