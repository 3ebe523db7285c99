/*
 * Shows a coloured dot followed by an optional caption in a row. The dot colour comes from a
 * private extension on the nested State enum. That extension returns null to suppress the dot.
 * isEnabled affects the dot and the text separately: it forces the dot grey and switches the text
 * to the disabled colour.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme

/**
 * A dot in the colour of the market state, with an optional text after it. DEFAULT draws
 * nothing but the text; a disabled indicator is grey whatever the state.
 */
@Composable
fun MarketStateIndicator(
    state: MarketStateIndicator.State,
    modifier: Modifier = Modifier,
    text: String? = null,
    isEnabled: Boolean = true,
) {
    Row(
        modifier = modifier.testTag("MarketStateIndicator"),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null colour means no dot Box is emitted at all, so the row spacing falls only between
        // the children that are present.
        val color = state.color(isEnabled)
        if (color != null) {
            Box(
                modifier = Modifier
                    .size(AppTheme.dimens.small)
                    .background(color, CircleShape),
            )
        }
        // The text colour depends only on isEnabled, not on the state, so the DISABLED state with
        // isEnabled true keeps secondary text.
        text?.let {
            Text(
                text = it,
                style = AppTheme.typography.caption,
                color = if (isEnabled) AppTheme.tokens.textSecondary else AppTheme.tokens.textDisabled,
            )
        }
    }
}

/**
 * The interface only serves as a namespace, so State is written MarketStateIndicator.State next to
 * the composable of the same name.
 */
interface MarketStateIndicator {
    enum class State {
        DEFAULT,
        DISABLED,
        MARKET_PRE_OPEN,
    }
}

/**
 * The branch order matters. DEFAULT is checked first, so it yields null even when the indicator is
 * disabled. After that, a false isEnabled or the DISABLED state gives iconDisabled. Only an
 * enabled MARKET_PRE_OPEN reaches the warning colour.
 */
@Composable
private fun MarketStateIndicator.State.color(isEnabled: Boolean): Color? = when {
    this == MarketStateIndicator.State.DEFAULT -> null
    !isEnabled || this == MarketStateIndicator.State.DISABLED -> AppTheme.tokens.iconDisabled
    else -> AppTheme.tokensNew.onSurfaceWarning.enabled
}
