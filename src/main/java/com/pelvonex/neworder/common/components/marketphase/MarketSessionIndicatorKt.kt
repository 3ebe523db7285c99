/*
 * Draws a small round status dot whose fill colour comes from the market session state. The
 * modifier chain paints the separator-coloured ring first, then insets by the same border width so
 * the fill sits inside the ring. After that it fixes the inner size and fills it with the colour
 * of the state.
 */
package com.pelvonex.neworder.common.components.marketphase

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme

@Composable
fun MarketSessionIndicator(
    marketState: MarketSessionIndicator.State,
    modifier: Modifier = Modifier,
) {
    val widthStroke = AppTheme.dimens.borderWidth
    val shape = CircleShape
    // Because size comes after padding, the whole box measures indicatorSize plus twice
    // borderWidth, so the ring never covers the fill.
    Box(modifier = modifier
        .border(widthStroke, AppTheme.tokensNew.colors.separator, shape)
        .padding(AppTheme.dimens.borderWidth)
        .size(AppTheme.dimens.indicatorSize)
        .background(color = marketState.getColor(), shape = shape),
    )
}

@Composable
private fun MarketSessionIndicator.State.getColor() = when (this) {
    MarketSessionIndicator.State.OPEN -> AppTheme.tokensNew.surface.open
    MarketSessionIndicator.State.CLOSED -> AppTheme.tokensNew.surface.closed
    MarketSessionIndicator.State.PRE_OPEN -> AppTheme.tokensNew.surface.preOpen
}
