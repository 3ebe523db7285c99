/*
 * Appends a top padding of the theme's large spacing to the given modifier only when the condition
 * is true; otherwise the modifier is returned unchanged.
 */
package com.pelvonex.retirement.ui.retirementOverview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme

private class OverviewPageTopbarPadding(private val condition: Boolean) {

    @Composable
    operator fun invoke(thisComposed: Modifier): Modifier =
        if (condition) {
            thisComposed.then(Modifier.padding(top = AppTheme.dimens.spacingL))
        } else {
            thisComposed
        }
}
