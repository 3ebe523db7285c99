/*
 * Lays out three MarketStateIndicator instances in a column that is padded and spaced by the theme
 * spacing, one each for the pre-open, default and disabled states.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme

object `ComposableSingletons$MarketStateIndicatorKt` {
    val `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(AppTheme.dimens.spacing),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing),
        ) {
            MarketStateIndicator(state = MarketStateIndicator.State.MARKET_PRE_OPEN, text = null, isEnabled = true)
            MarketStateIndicator(state = MarketStateIndicator.State.DEFAULT, text = null, isEnabled = true)
            // The DISABLED state is shown with isEnabled still true, and text is null in all three
            // rows.
            MarketStateIndicator(state = MarketStateIndicator.State.DISABLED, text = null, isEnabled = true)
        }
    }
}
