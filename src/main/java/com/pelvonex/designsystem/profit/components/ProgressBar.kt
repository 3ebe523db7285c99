package com.pelvonex.designsystem.profit.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme

/**
 * A bar split into sections, each as wide as its share of the total weight. A single section
 * fills its weight (0 to 1) of the bar and leaves the rest in the track colour.
 */
@Composable
fun ProgressBar(
    state: PortfolioProgressViewState,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .height(8.dp)
            .background(AppTheme.tokens.iconDisabled, RoundedCornerShape(4.dp))
            .testTag("ProgressBar"),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        when (state) {
            is PortfolioProgressViewState.One -> {
                val filled = state.section.weight.coerceIn(0f, 1f)
                if (filled > 0f) Section(state.section.color, Modifier.weight(filled))
                if (filled < 1f) Box(modifier = Modifier.weight(1f - filled))
            }
            is PortfolioProgressViewState.Many -> state.sections
                .filter { it.weight > 0f }
                .forEach { Section(it.color, Modifier.weight(it.weight)) }
        }
    }
}

/** One part of a ProgressBar: its weight and colour. */
@Immutable
data class ProgressSection(
    val weight: Float,
    val color: Color,
)

@Composable
private fun Section(color: Color, modifier: Modifier) {
    Box(
        modifier = modifier
            .height(8.dp)
            .background(color, RoundedCornerShape(4.dp)),
    )
}
