package com.pelvonex.withdrawals.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.pelvonex.designsystem.profit.AppTheme

/**
 * The large header at the top of a payments list: a title with an optional line under it.
 */
@Composable
fun paymentsMainHeader(
    text: String,
    subtitle: String? = null,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.textSpacing),
    ) {
        Text(
            text = text,
            color = AppTheme.tokensNew.text.primary,
            style = AppTheme.typographyNew.title,
        )
        subtitle?.let {
            Text(
                text = it,
                color = AppTheme.tokensNew.text.secondary,
                style = AppTheme.typographyNew.body,
            )
        }
    }
}

/**
 * The title a top bar shows in its centre: one line, cut with an ellipsis.
 */
@Composable
fun defaultTitle(text: String) {
    Text(
        text = text,
        color = AppTheme.tokensNew.text.primary,
        style = AppTheme.typographyNew.headingSBold,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
