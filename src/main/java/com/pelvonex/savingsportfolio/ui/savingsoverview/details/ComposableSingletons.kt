/*
 * Holds fixed composable lambdas for the details screen's list: five section headers and one info
 * notification. Each builds its caption from a localized string, spaces itself with theme
 * dimensions and carries a test tag, and each runs as item content inside a LazyItemScope. A last
 * lambda renders DetailsPage with a sample Content state and empty callbacks for previewing. Since
 * each lambda is a val on an object, one instance is created and reused on every recomposition.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.ContentNotification
import com.pelvonex.designsystem.profit.components.ContentNotificationType
import com.pelvonex.designsystem.profit.components.ContentNotificationViewState
import com.pelvonex.designsystem.profit.components.SectionHeader
import com.pelvonex.localizations.R
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.state.AssetAllocation
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.state.AssetAllocationType
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.state.Risk
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.state.TopSector
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.state.TopSectorType
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

internal object ComposableSingletons {

    /**
     * Groups the lambdas used by DetailsPage, so a list item can point at a shared instance
     * instead of building a new lambda.
     */
    internal object DetailsPageKt {

        /**
         * Uses only top padding of headerSpacing, while the country and scoring headers add bottom
         * padding as well.
         */
        val assetAllocationHeader: @Composable (LazyItemScope.() -> Unit) = {
            SectionHeader(
                modifier = Modifier
                    .padding(top = AppTheme.dimens.headerSpacing())
                    .testTag("AssetAllocationHeader"),
                caption = lokaliseString(R.string.asset_allocation),
            )
        }

        /**
         * Takes sectionSpacing above to part it from the previous section and headerSpacing below
         * before its rows.
         */
        val topCountriesHeader: @Composable (LazyItemScope.() -> Unit) = {
            SectionHeader(
                modifier = Modifier
                    .padding(top = AppTheme.dimens.sectionSpacing(), bottom = AppTheme.dimens.headerSpacing())
                    .testTag("TopCountriesHeader"),
                caption = lokaliseString(R.string.top_countries),
            )
        }

        /**
         * Top sectionSpacing only; whatever follows sets its own gap below the caption.
         */
        val topSectorsHeader: @Composable (LazyItemScope.() -> Unit) = {
            SectionHeader(
                modifier = Modifier
                    .padding(top = AppTheme.dimens.sectionSpacing())
                    .testTag("TopSectorsHeader"),
                caption = lokaliseString(R.string.top_sectors),
            )
        }

        /**
         * Same spacing as the sectors header: sectionSpacing above, nothing below.
         */
        val topHoldingsHeader: @Composable (LazyItemScope.() -> Unit) = {
            SectionHeader(
                modifier = Modifier
                    .padding(top = AppTheme.dimens.sectionSpacing())
                    .testTag("TopHoldingsHeader"),
                caption = lokaliseString(R.string.top_holdings),
            )
        }

        /**
         * Padding matches the countries header, with sectionSpacing above and headerSpacing below.
         */
        val morningstarScoringHeader: @Composable (LazyItemScope.() -> Unit) = {
            SectionHeader(
                modifier = Modifier
                    .padding(top = AppTheme.dimens.sectionSpacing(), bottom = AppTheme.dimens.headerSpacing())
                    .testTag("MorningstarScoringHeader"),
                caption = lokaliseString(R.string.morningstar_scoring),
            )
        }

        /**
         * Spans the full width with sectionSpacing both above and below, and shows the localized
         * details text with the INFO notification type.
         */
        val notificationInfo: @Composable (LazyItemScope.() -> Unit) = {
            ContentNotification(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = AppTheme.dimens.sectionSpacing())
                    .testTag("NotificationInfo"),
                viewState = ContentNotificationViewState(lokaliseString(R.string.details_info_notification), ContentNotificationType.INFO),
            )
        }

        /**
         * Sample data: two allocations and two sectors at 0.5 each, so every group sums to 1.0.
         * There is one region and two holdings that differ only in logo address. Each holding
         * percent goes through a string, so the BigDecimal is built from the text "0.5".
         * rememberLazyListState is called here because the lambda runs inside composition, and the
         * click callbacks do nothing.
         */
        val contentPreview: @Composable (() -> Unit) = {
            DetailsPage(
                detailsState = DetailsState.Content(
                    assetAllocation = persistentListOf(
                        AssetAllocation(
                            name = AssetAllocationType.EQUITY,
                            description = "50%",
                            percent = 0.5f,
                        ),
                        AssetAllocation(
                            name = AssetAllocationType.BOND,
                            description = "50%",
                            percent = 0.5f,
                        ),
                    ),
                    topRegions = persistentListOf(
                        TopRegion(
                            code = "US",
                            name = "United States",
                            percent = "50%",
                        ),
                    ),
                    topSectors = persistentListOf(
                        TopSector(
                            type = TopSectorType.TECHNOLOGY,
                            description = "50%",
                            percent = 0.5f,
                        ),
                        TopSector(
                            type = TopSectorType.ENERGY,
                            description = "50%",
                            percent = 0.5f,
                        ),
                    ),
                    topHoldings = persistentListOf(
                        TopEquityHolding(logoUrl = "https://logos.example/gold.png", text = "G", percent = 0.5.toString().toBigDecimal()),
                        TopEquityHolding(logoUrl = "https://invalid.logos.example/gold.png", text = "G", percent = 0.5.toString().toBigDecimal()),
                    ),
                    scoring = Scoring(
                        risk = Risk.LOW,
                        length = 5,
                    ),
                    numberOfHoldings = 3,
                    esgPillars = ESGPillars(
                        environmental = "0",
                        social = "0",
                        corporateGovernance = "0",
                        code = "0",
                    ),
                ),
                onTopHoldingsShowAllClick = { },
                onTopHoldingLogoClick = {},
                onShowMoreClick = { },
                listState = rememberLazyListState(),
            )
        }
    }
}
