/*
 * Renders a titled ESG risk section: a regular section header with no subtitle, stacked above a
 * full-width RiskBar built from the ranking data's progress, segments and label. A private preview
 * shows the section with sample ranking data inside the app theme.
 */
package com.pelvonex.instrumentinfo.ui.content.esg

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.instrumentinfo.ui.components.RiskBar
import com.pelvonex.xui.compose.AppThemePreview

@Composable
fun RiskBarSection(
    title: String,
    rankingData: EsgInfoState.Content.RankingData,
    isHighlighted: Boolean = true,
    modifier: Modifier,
) {
    // The caller's modifier styles only the outer column, so it controls where the whole section
    // is placed.
    Column(modifier = modifier) {
        SectionHeaderNewWithoutSubtitle(
            text = title.simple(),
            type = SectionHeaderNew.Type.REGULAR
        )

        // Only progress, segments and label reach the bar. The bar always fills the width,
        // whatever the caller's modifier is.
        RiskBar(
            value = rankingData.progress,
            segments = rankingData.barSegments,
            modifier = Modifier.fillMaxWidth(),
            label = rankingData.label,
        )
    }
}

/**
 * Sample data gives a progress of 0.5 over three segments, so the bar can be checked without
 * loading real content.
 */
@Preview
@Composable
private fun RiskBarSectionPreview(
) {
    AppThemePreview {
        RiskBarSection(
            title = "Level of ESG risk",
            rankingData = EsgInfoState.Content.RankingData(
                progress = 0.5f,
                label = "Low",
                barSegments = listOf("Low", "Medium", "High")
            ),
            modifier = Modifier
        )
    }
}
