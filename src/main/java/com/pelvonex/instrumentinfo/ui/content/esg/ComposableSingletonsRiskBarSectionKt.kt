/*
 * Holds one composable lambda that draws RiskBarSection at full width with fixed sample data.
 */
package com.pelvonex.instrumentinfo.ui.content.esg

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public object ComposableSingletonsRiskBarSectionKt {
  /**
   * The progress of 0.2 is paired with the label "0.2", and barSegments keeps its empty default.
   */
  public val lambda: @Composable () -> Unit = {
    RiskBarSection(
      title = "Corporate sustainability score (0-100)",
      rankingData = EsgInfoState.Content.RankingData(
        progress = 0.2f,
        label = "0.2"
      ),
      modifier = Modifier.fillMaxWidth()
    )
  }
}
