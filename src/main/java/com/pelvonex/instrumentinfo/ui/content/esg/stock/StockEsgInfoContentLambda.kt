package com.pelvonex.instrumentinfo.ui.content.esg.stock

import androidx.compose.runtime.Composable

import com.pelvonex.instrumentinfo.ui.content.esg.EsgInfoState

/**
 * Renders the stock ESG page with fixed data. Each value is a 0–1 fraction along a five-label
 * scale, and only risk carries a description. Back does nothing.
 */
internal val StockEsgInfoContentLambda: @Composable () -> Unit =
    {
        StockEsgInfoPage(
            back = StockEsgInfoBackLambda,
            state = EsgInfoState.Content.Stock(
                disclaimer = "21.03.2024",
                sustainability = EsgInfoState.Content.RankingData(
                    value = 0.5f,
                    scale = listOf("1", "2", "3", "4", "5")
                ),
                controversy = EsgInfoState.Content.RankingData(
                    value = 0.7f,
                    scale = listOf("Negligible", "Low", "Medium", "High", "Severe")
                ),
                risk = EsgInfoState.Content.RankingData(
                    value = 0.8f,
                    description = "32",
                    scale = listOf("Negligible", "Low", "Medium", "High", "Severe")
                )
            )
        )
    }
