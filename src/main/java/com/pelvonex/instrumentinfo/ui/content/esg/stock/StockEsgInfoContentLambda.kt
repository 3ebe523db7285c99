package com.pelvonex.instrumentinfo.ui.content.esg.stock

import androidx.compose.runtime.Composable

import com.pelvonex.instrumentinfo.ui.content.esg.EsgInfoState

/**
 * Renders the stock ESG page with fixed data. Each value is a 0–1 fraction along a five-label
 * scale, and only risk carries a label. The risk disclaimer click does nothing.
 */
internal val StockEsgInfoContentLambda: @Composable () -> Unit =
    {
        StockEsgInfoPage(
            onRiskDisclaimerClick = StockEsgInfoBackLambda,
            stockState = EsgInfoState.Content.Stock(
                disclaimerDate = "21.03.2024",
                sustainabilityRating = EsgInfoState.Content.RankingData(
                    progress = 0.5f,
                    barSegments = listOf("1", "2", "3", "4", "5")
                ),
                controversyLevel = EsgInfoState.Content.RankingData(
                    progress = 0.7f,
                    barSegments = listOf("Negligible", "Low", "Medium", "High", "Severe")
                ),
                riskCategory = EsgInfoState.Content.RankingData(
                    progress = 0.8f,
                    label = "32",
                    barSegments = listOf("Negligible", "Low", "Medium", "High", "Severe")
                )
            )
        )
    }
