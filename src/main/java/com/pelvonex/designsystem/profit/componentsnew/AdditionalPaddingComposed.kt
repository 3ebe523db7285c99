package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme

// Adds the theme's bottom padding to the modifier only when [show] is set.
class AdditionalPaddingComposed(
    private val show: Boolean
) {
    /**
     * Padding is added only at the bottom. The caller's modifier comes first, so its own padding
     * stays outside this one.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        if (show) {
            modifier.padding(bottom = AppTheme.dimens.additionalPadding)
        } else {
            // Returns the same modifier unchanged, adding no padding.
            modifier
        }
}
