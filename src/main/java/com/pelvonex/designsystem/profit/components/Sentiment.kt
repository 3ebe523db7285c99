package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme

/**
 * Buyers against sellers: the optional label, the two shares as texts at both ends and a bar split
 * at sideSeparatorValue (0 to 1) between the buyers' and the sellers' colours.
 */
@Composable
fun Sentiment(
    state: SentimentViewState,
    modifier: Modifier = Modifier,
) {
    val (startColor, endColor) = state.type.colors()
    val split = state.sideSeparatorValue.coerceIn(0f, 1f)
    Column(
        modifier = modifier.testTag("Sentiment"),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingXxs),
    ) {
        state.labelText?.let {
            Text(
                text = it,
                style = AppTheme.typography.label,
                color = AppTheme.tokens.textSecondary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(text = state.startText, style = AppTheme.typography.caption, color = startColor, maxLines = 1)
            Text(text = state.endText, style = AppTheme.typography.caption, color = endColor, maxLines = 1)
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(4.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // A zero-weight part is left out, so 0 and 1 draw one colour across the bar.
            if (split > 0f) Bar(startColor, Modifier.weight(split))
            if (split < 1f) Bar(endColor, Modifier.weight(1f - split))
        }
    }
}

enum class SentimentType {
    NORMAL,
    WINNERS,
    LOSERS,
}

@Composable
private fun Bar(color: Color, modifier: Modifier) {
    Box(
        modifier = modifier
            .height(4.dp)
            .background(color, RoundedCornerShape(2.dp)),
    )
}

/** NORMAL shows buyers green and sellers red; WINNERS and LOSERS keep only their own side's colour. */
@Composable
private fun SentimentType.colors(): Pair<Color, Color> = when (this) {
    SentimentType.NORMAL -> AppTheme.tokens.textPositive to AppTheme.tokens.textNegative
    SentimentType.WINNERS -> AppTheme.tokens.textPositive to AppTheme.tokens.iconDisabled
    SentimentType.LOSERS -> AppTheme.tokens.iconDisabled to AppTheme.tokens.textNegative
}
