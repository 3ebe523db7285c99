/*
 * Lays out a checkbox and its label in one vertically centred row, with the text style picked by
 * AcceptanceTextType and the checked state owned by the caller.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme

/**
 * A checkbox with the text of what the user accepts after it; Small uses the smaller text.
 */
@Composable
fun AcceptanceText(
    text: String,
    type: AcceptanceTextType,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.testTag("AcceptanceText"),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No state is kept here, so the caller must store the value from onCheckedChange and pass
        // it back as checked.
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        Text(
            text = text,
            style = when (type) {
                // Normal takes typography.body, 14sp by default, and Small takes caption, 12sp.
                AcceptanceTextType.Normal -> AppTheme.typography.body
                AcceptanceTextType.Small -> AppTheme.typography.caption
            },
            color = AppTheme.tokens.textPrimary,
        )
    }
}

enum class AcceptanceTextType { Normal, Small }
