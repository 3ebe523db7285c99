/*
 * Top-level composable lambdas for the holdings list: two section headers, a separator, and a
 * preview. Each header looks up its localized title and passes it to renderHeader. The preview
 * gives showHoldingsPage a HoldingsInfoData with no-op callbacks and a fixed Content state.
 * Because they are top-level vals, each lambda is created once and the same instance is reused.
 */
package com.pelvonex.instrumentinfo.ui.content.holdings

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

/**
 * Item content for the first section header; the LazyItemScope receiver lets it be passed straight
 * to a lazy list item.
 */
val headerOneLambda: @Composable LazyItemScope.() -> Unit = {
    renderHeader(lokaliseString(LocalizationsR.string.holdings_first_section_title))
}
/**
 * Divider drawn between the two sections.
 */
val separatorLambda: @Composable LazyItemScope.() -> Unit = {
    SeparatorNew(Modifier.padding())
}
val headerTwoLambda: @Composable LazyItemScope.() -> Unit = {
    renderHeader(lokaliseString(LocalizationsR.string.holdings_second_section_title))
}
/**
 * Sample data has five holdings and five sectors. Each value is the fraction form of its text,
 * e.g. "10.00" with 0.1f, and every callback does nothing.
 */
val previewLambda: @Composable () -> Unit = {
    showHoldingsPage(
        HoldingsInfoData(
            onPageShow = {},
            onPremiumButtonClick = { _ -> },
            onReload = {},
            state = HoldingsInfoState.Content(
                holdings = persistentListOf(
                    HoldingsInfoState.Content.Element("Apple Inc.", "10.00", 0.1f),
                    HoldingsInfoState.Content.Element("Microsoft Corporation", "9.00", 0.09f),
                    HoldingsInfoState.Content.Element("Amazon.com Inc.", "8.00", 0.08f),
                    HoldingsInfoState.Content.Element("Meta Platforms Inc.", "7.00", 0.07f),
                    HoldingsInfoState.Content.Element("Alphabet Inc.", "6.00", 0.06f),
                ),
                sectors = persistentListOf(
                    HoldingsInfoState.Content.Element("Technology", "10.0", 0.1f),
                    HoldingsInfoState.Content.Element("Consumer Discretionary", "9.0", 0.09f),
                    HoldingsInfoState.Content.Element("Health Care", "8.0", 0.08f),
                    HoldingsInfoState.Content.Element("Communication Services", "7.0", 0.07f),
                    HoldingsInfoState.Content.Element("Financials", "6.0", 0.06f),
                ),
                disclaimerDate = "2021-01-01"
            )
        )
    )
}
