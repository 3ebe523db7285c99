/*
 * Draws one loading row for a confirmation table: a full-width bar in the theme's skeleton colour,
 * with rounded corners.
 */
package com.pelvonex.orderconfirmationlegacy.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme

/**
 * Takes no parameters, so every placeholder row has the same size and look.
 */
@Composable
internal fun TableRowPlaceholder() {
    // Padding is applied before the height and background, so the vertical skeleton spacing sits
    // outside the 28 dp coloured bar and separates stacked rows.
    Box(
        modifier = Modifier
            .padding(vertical = AppTheme.dimens.skeletonSpacing)
            .height(28.dp)
            .fillMaxWidth()
            .background(
                color = AppTheme.tokensNew.colors.skeleton,
                shape = RoundedCornerShape(AppTheme.dimens.skeletonCornerRadius),
            ),
    )
}
