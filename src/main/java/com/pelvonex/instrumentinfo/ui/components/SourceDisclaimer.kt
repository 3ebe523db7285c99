/*
 * Shows a source note as one caption-styled text in the secondary text colour; the caller must
 * pass a modifier because none is defaulted.
 */
package com.pelvonex.instrumentinfo.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme

@Composable
fun SourceDisclaimer(
    text: String,
    modifier: Modifier
) {
    Text(
        modifier = modifier,
        text = text,
        color = AppTheme.tokensNew.text.secondary,
        style = AppTheme.typographyNew.caption
    )
}
