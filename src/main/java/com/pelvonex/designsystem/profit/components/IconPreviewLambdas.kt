/*
 * Draws the ProfitIcons.Add icon four times in a padded, horizontally centered column, stepping
 * down through sizes M, S, S and XS.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.icons.ProfitIcons

internal object IconPreviewLambdas {

    val lambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(AppTheme.dimens.iconSpacing),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.iconSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val icon = ProfitIcons.Add
            // The first two calls pass an onClick and no tint, and the second of them draws
            // fillIcon instead of icon.
            icon.icon.iconWithColor(size = IconSize.M, onClick = {})
            icon.fillIcon.iconWithColor(size = IconSize.S, onClick = {})
            // These last two pass a null onClick and the theme's iconTint, in contrast to the
            // first two calls.
            icon.icon.iconWithColor(size = IconSize.S, onClick = null, tint = AppTheme.tokens.iconTint)
            icon.icon.iconWithColor(size = IconSize.XS, onClick = null, tint = AppTheme.tokens.iconTint)
        }
    }

}
