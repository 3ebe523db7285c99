/*
 * Renders a localized risk caption in the secondary text color, with a small ghost button stacked
 * under it in a column.
 */
package com.pelvonex.instrumentinfo.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.lokaliseString

@Composable
fun EsgRiskDisclaimer(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = lokaliseString(R.string.esg_risk_disclaimer),
            color = AppTheme.tokensNew.text.secondary,
            style = AppTheme.typographyNew.caption,
        )
        // Only this button reacts to clicks and receives onClick unchanged. The caption above it
        // is plain text, and the caller's modifier shapes the column, not the button.
        ButtonNew(
            text = lokaliseString(R.string.esg_risk_disclaimer_action),
            style = ButtonNew.Style.GHOST_COMPACT,
            size = ButtonNew.Size.S,
            onClick = onClick,
        )
    }
}
