/*
 * Draws a horizontal divider whose thickness and color come from the AppTheme dimensions and
 * tokens instead of fixed values.
 */
package com.pelvonex.instrumentinfo.ui.components

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.AppTheme

internal val scrollableTabBarDivider = @Composable {
        HorizontalDivider(
            thickness = AppTheme.dimens.dividerThickness,
            color = AppTheme.tokens.dividerColor
        )
    }
