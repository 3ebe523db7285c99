/*
 * Holds composable lambdas as fields of one object, so each lambda is created once and the same
 * instance can be shared between uses. Three are lazy-list item blocks: a top spacer, the search
 * header and a bottom spacer. The fourth renders the content composable with fixed sample state
 * for a preview. Both spacer heights come from AppTheme dimensions rather than fixed numbers. The
 * sample state holds two funds, one with a divider and one marked as advertised that has no
 * divider and no description, so both item variants appear.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.fulllist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.text.RiskScore
import com.pelvonex.savingsportfolio.domain.model.TickerClass
import com.pelvonex.savingsportfolio.ui.adapter.FundItemDetails
import com.pelvonex.savingsportfolio.ui.adapter.chooseyourfunds.FundItem
import kotlinx.collections.immutable.persistentListOf

internal object ComposableSingletonsSearchFundsPage {
    /**
     * Adds a top gap of listTopSpacing height as a list item, so the gap scrolls together with the
     * funds.
     */
    internal val itemSpacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(AppTheme.dimens.listTopSpacing))
    }
    /**
     * Places the search header inside the list as an item, so it scrolls with the content instead
     * of staying fixed.
     */
    internal val searchBarLambda: @Composable LazyItemScope.() -> Unit = {
        SearchFundsHeader()
    }
    /**
     * The height equals footerHeight plus footerBottomPadding, which gives the end of the list the
     * same space that the footer and its padding take.
     */
    internal val wideSpacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.height(
                AppTheme.dimens.footerHeight + AppTheme.dimens.footerBottomPadding
            )
        )
    }

    // Sample content shown in the preview.
    internal val contentPreviewLambda: @Composable () -> Unit = {
        SearchFundsContent(
            state = SearchFundsState.Content(
                fundItems = persistentListOf(
                    FundItem(
                        logoUrl = "",
                        tickerClass = TickerClass.EQUITY,
                        fundItemDetails = FundItemDetails(
                            feeType = "5Y Return",
                            fee = ReturnValue.Positive(textValue = "21.43%"),
                            checkBoxNumber = 1,
                            thirdLineLabel = "Rating by Morningstar",
                            riskScore = RiskScore.Medium(count = 4),
                            fundName = "SPDR S&P MIDCAP 400 ETF Trust",
                            origin = "IUSA.DE",
                            details = "ACC EUR",
                            fundDescription = "Invests in companies from developed countries",
                            alpha = "",
                            tag = "",
                        ),
                        backgroundColor = com.pelvonex.designsystem.profit.R.attr.backgroundPrimary,
                        hasDivider = true,
                        isAdvertised = false,
                    ),
                    FundItem(
                        logoUrl = "",
                        tickerClass = TickerClass.EQUITY,
                        fundItemDetails = FundItemDetails(
                            feeType = "5Y Return",
                            fee = ReturnValue.Positive(textValue = "44.73%"),
                            checkBoxNumber = 3,
                            thirdLineLabel = "Rating by Morningstar",
                            riskScore = RiskScore.Medium(count = 4),
                            fundName = "iShares Core Global Aggregate Bond UCTIS",
                            origin = "EUNL.DE",
                            details = "ACC EUR",
                            alpha = "",
                            tag = "",
                        ),
                        backgroundColor = com.pelvonex.designsystem.profit.R.attr.backgroundPrimary,
                        hasDivider = false,
                        isAdvertised = true,
                    ),
                ),
                query = "",
                isFooterVisible = true,
                infoText = "You have selected 1 ETF",
                label = "",
                minSelectedFunds = 1,
                selectedFundsIds = persistentListOf(),
                isLoading = false,
            ),
            onFundClick = {},
        )
    }
}
