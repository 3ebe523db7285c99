package com.pelvonex.designsystem.profit.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.pelvonex.designsystem.profit.AppTheme

/**
 * A price on one line in the secondary caption style, ellipsized when it does not fit.
 */
@Composable
fun PriceText(
    price: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = price,
        modifier = modifier,
        color = AppTheme.tokens.textSecondary,
        style = AppTheme.typography.caption,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
