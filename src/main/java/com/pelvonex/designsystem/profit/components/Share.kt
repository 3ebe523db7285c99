/*
 * Renders one share option as a clickable column with an optional icon at the theme's medium icon
 * size, above a caption label.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.Image
import com.pelvonex.designsystem.profit.debounceClickable
import com.pelvonex.designsystem.profit.icons.ProfitImageType

/**
 * One share target: its icon, when given, above its label; the whole item takes the click.
 */
@Composable
fun Share(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: ProfitImageType? = null,
) {
    // debounceClickable is applied to the caller's modifier, so padding the caller adds becomes
    // part of the tap area.
    Column(
        modifier = modifier.debounceClickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null icon leaves only the label, and the column still centres it.
        icon?.let { Image(image = it, modifier = Modifier.size(AppTheme.dimens.iconSizeM)) }
        Text(text = text, color = AppTheme.tokens.textPrimary, style = AppTheme.typography.caption)
    }
}
