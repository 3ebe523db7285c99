/*
 * Renders the savings portfolio details screen from a DetailsState: a loader, an error card with a
 * retry button, or a scrolling list of breakdowns. The breakdowns cover asset allocation, regions,
 * sectors, top holdings, scoring, sustainability and ESG pillar scores. DetailsPage builds the
 * list top to bottom, and the private helpers each produce one kind of row or section. The asset
 * and sector bars and their legend rows read their colors from the same type color resource, so
 * each bar segment matches its legend row. Scroll position and every click action come from the
 * caller, so the page holds no state of its own.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.details

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.designsystem.profit.components.PortfolioProgressViewState
import com.pelvonex.designsystem.profit.components.ProgressBar
import com.pelvonex.designsystem.profit.components.ProgressSection
import com.pelvonex.designsystem.profit.components.RatingType
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.designsystem.profit.components.SectionHeader
import com.pelvonex.designsystem.profit.components.SectionHeaderOption
import com.pelvonex.designsystem.profit.components.SectionRow
import com.pelvonex.designsystem.profit.components.SectionRowLeading
import com.pelvonex.designsystem.profit.components.SectionRowTrailing
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.components.LogosRow
import com.pelvonex.designsystem.profit.components.LogosRowSize
import com.pelvonex.designsystem.profit.components.LogosRowViewState
import com.pelvonex.designsystem.profit.components.InstrumentLogoErrorPlaceholder
import com.pelvonex.designsystem.profit.components.ContentNotification
import com.pelvonex.designsystem.profit.components.ContentNotificationType
import com.pelvonex.designsystem.profit.components.ContentNotificationViewState
import com.pelvonex.designsystem.profit.components.Icon
import com.pelvonex.designsystem.profit.components.IconSize
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.state.TopRegion
import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.savingsportfolio.ui.common.getFlagDrawableId
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.state.AssetAllocation
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.state.AssetAllocationType
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.state.Risk
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.state.TopEquityHolding
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.state.TopSector
import com.pelvonex.savingsportfolio.ui.savingsoverview.details.state.TopSectorType
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import com.pelvonex.designsystem.profit.R as designSystemR
import com.pelvonex.xui.R as xuiR

/**
 * Chooses what to draw purely from the runtime type of state. Content builds the lazy list,
 * Loading shows a full-size loader, and Error shows a result card whose button calls
 * onReloadClick. Any other DetailsState subtype leaves the Box empty. The caller must supply
 * scrollState, which is passed straight to the LazyColumn; keeping it outside lets the list keep
 * its position when this composable recomposes with new Content.
 */
@Composable
fun DetailsPage(
    state: DetailsState,
    onSustainabilityIconClick: () -> Unit,
    onESGPillarsIconClick: () -> Unit,
    onReloadClick: () -> Unit,
    scrollState: LazyListState,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes on this Box rather than on each branch, so sizing and placement
    // apply the same way to the loader, the error card and the list.
    Box(modifier = modifier) {
        when (state) {
            is DetailsState.Content -> {
                // Items are added in a fixed order, and the order of the item and items calls
                // below is the on-screen order. The horizontal content padding applies to every
                // row, bar and header in the list.
                LazyColumn(
                    modifier = Modifier.testTag(
                        "DetailsContent"
                    ),
                    state = scrollState,
                    contentPadding = PaddingValues(horizontal = AppTheme.dimens.spacingMedium),
                ) {
                    item {
                        SectionHeader(
                            title = lokaliseString(R.string.qB),
                        )
                    }
                    // One item holds the whole asset allocation bar, so the bar scrolls as a
                    // single unit above its legend rows.
                    item {
                        // Entries whose weight is null are dropped from the bar but still get a
                        // legend row below. For example, weights 0.5, null and 0.5 give a bar of
                        // two sections and a legend of three rows. Unlike the sector bar, there is
                        // no placeholder here, so an empty result passes an empty section list to
                        // the progress bar.
                        val sections = state.assetAllocationList.mapNotNull { item ->
                            item.weight?.toFloat()?.let {
                                ProgressSection(
                                    weight = it,
                                    color = colorResource(id = item.type.color),
                                )
                            }
                        }.toImmutableList()
                        ProgressBar(
                            state = PortfolioProgressViewState.Many(
                                sections = sections
                            ),
                            modifier = Modifier
                                .padding(vertical = AppTheme.dimens.spacingMedium)
                                .testTag("AssetAllocationProgressBar"),
                        )
                    }
                    // One legend row per allocation entry, looked up by index, whatever its
                    // weight. The label and color come from the entry's type, and the percentage
                    // text is shown exactly as given.
                    items(state.assetAllocationList.size) { index ->
                        val asset = state.assetAllocationList[index]
                        ColorLegendRow(
                            label = asset.type.displayName,
                            color = asset.type.color,
                            percentage = asset.percentage,
                        )
                    }

                    // Top regions
                    item {
                        SectionHeader(
                            title = lokaliseString(R.string.nB))
                    }
                    // One row per region, in list order. The section header above is emitted even
                    // when the list is empty.
                    items(state.topRegions.size) { index ->
                        TopRegionRow(region = state.topRegions[index])
                    }

                    // Top Sectors
                    item {
                        SectionHeader(
                            title = lokaliseString(R.string.rB))
                    }

                    // The sector bar goes through getTopSections, which swaps in a single
                    // placeholder section when no sector has a usable non-zero weight, so this bar
                    // is never empty.
                    item {
                        val progressSections =
                            getTopSections(topSectors = state.topSectors)
                        ProgressBar(
                            state = PortfolioProgressViewState.Many(
                                sections = progressSections
                            ),
                            modifier = Modifier
                                .padding(vertical = AppTheme.dimens.spacingMedium)
                                .testTag("TopSectorsProgressBar"),
                        )
                    }
                    // Legend rows list every sector, including those left out of the bar because
                    // their weight is null or replaced by the placeholder.
                    items(state.topSectors.size) { index ->
                        val topSector = state.topSectors[index]
                        ColorLegendRow(
                            label = topSector.sector.displayName,
                            color = topSector.sector.color,
                            percentage = topSector.percentage,
                        )
                    }

                    // Top Holdings
                    if (state.topEquityHoldings.isNotEmpty()) {
                        // The header and the logos row are emitted only when there is at least one
                        // holding, so the whole block disappears for an empty list.
                        item {
                            SectionHeader(
                            title = lokaliseString(R.string.pB))
                        }
                        item {
                            // Both lists are mapped from the same holdings in the same order, so
                            // the image at each index pairs with the symbol placeholder at the
                            // same index. The symbol text is shown for a holding whose logo cannot
                            // be shown.
                            val imageUrls = state.topEquityHoldings.map { it.logoUrl }
                            val placeholders = state.topEquityHoldings.map {
                                InstrumentLogoErrorPlaceholder.Text(it.symbol)
                            }

                            LogosRow(
                                viewState = LogosRowViewState(
                                    data = imageUrls,
                                    placeholders = placeholders,
                                ),
                                size = LogosRowSize.L,
                                modifier = Modifier
                                    .padding(top = AppTheme.dimens.spacingSmall)
                                    .testTag("TopHoldingsLogos"),
                            )
                        }
                    }

                    // Scoring
                    item {
                        SectionHeader(
                            title = lokaliseString(R.string.tB))
                    }
                    // The average risk row is emitted only when risk is non-null, and its label
                    // comes from the risk's own display name. The rating row below is always
                    // shown.
                    state.scoring.risk?.let { risk ->
                        item {
                            SectionRow(
                                leading = SectionRowLeading.Text(
                                    value = ReturnValue.Default(
                                        value = lokaliseString(R.string.EA)
                                    )
                                ),
                                modifier = Modifier.testTag(
                                    "ScoringAvgRisk"
                                ),
                                trailing = SectionRowTrailing.Text(
                                    state = ValueTextViewState(
                                        value = ReturnValue.Default(
                                            value = lokaliseString(risk.displayName),
                                        )
                                    )
                                ),
                            )
                        }
                    }
                    item {
                        // The rating is passed as it stands and drawn as stars. Any range limits
                        // are left to the design system's rating component.
                        SectionRow(
                            leading = SectionRowLeading.Text(
                                value = ReturnValue.Default(
                                    value = lokaliseString(R.string.DA)
                                )
                            ),
                            modifier = Modifier.testTag(
                                "ScoringAvgRating"
                            ),
                            trailing = SectionRowTrailing.Rating(
                                rating = state.scoring.rating,
                                type = RatingType.STARS,
                            ),
                        )
                    }

                    item {
                        // Extra top spacing sets this header apart from the scoring rows. Its
                        // question mark icon forwards taps to onSustainabilityIconClick, so the
                        // caller decides what an explanation tap does.
                        SectionHeader(
                            title = lokaliseString(R.string.bB),
                            modifier = Modifier
                                .padding(top = AppTheme.dimens.spacingLarge)
                                .testTag(
                                    "MorningstarSustainabilityHeader"
                                ),
                            option = SectionHeaderOption.Icon {
                                Icon(
                                    icon = ProfitIcons.QuestionMark.icon,
                                    size = IconSize.S,
                                    onClick = onSustainabilityIconClick,
                                )
                            },
                        )
                    }
                    item {
                        // Uses the same rating row as the scoring section, but draws
                        // state.sustainability with the ESG rating type instead of stars.
                        SectionRow(
                            leading = SectionRowLeading.Text(
                                value = ReturnValue.Default(
                                    value = lokaliseString(R.string.aB)
                                )
                            ),
                            modifier = Modifier
                                .padding(top = AppTheme.dimens.spacingSmall)
                                .testTag(
                                    "AvgSustainability"
                                ),
                            trailing = SectionRowTrailing.Rating(
                                rating = state.sustainability,
                                type = RatingType.ESG,
                            ),
                        )
                    }
                    // ESGPillarsSection is a plain function, not a composable. It is handed this
                    // LazyListScope so it can append its items at this exact point, after the
                    // sustainability row and before the closing note.
                    ESGPillarsSection(
                        scope = this,
                        esgPillars = state.esgPillars,
                        onIconClick = onESGPillarsIconClick,
                    )
                    // The closing note is always the last item of the content list.
                    item {
                        NotificationInfo(
                            text = lokaliseString(R.string.cB),
                        )
                    }
                }
            }

            is DetailsState.Loading -> {
                // The loader fills the Box, which gets its size from the caller's modifier.
                Loader(modifier = Modifier.fillMaxSize())
            }

            is DetailsState.Error -> {
                // Error state: title, subtitle, image and button text are all fixed resources. The
                // only behaviour is the retry button, which calls onReloadClick; the page does not
                // switch state by itself.
                ResultItem(
                    title = lokaliseString(R.string.oA),
                    subtitle = lokaliseString(R.string.qA),
                    image = xuiR.drawable.q0.unwrapResId(),
                    buttonText = lokaliseString(R.string.pA),
                    onClick = onReloadClick,
                    modifier = Modifier
                        .padding(top = AppTheme.dimens.spacingMedium)
                        .fillMaxWidth()
                        .testTag("DetailsError"),
                )
            }

            else -> Unit
        }
    }
}

/**
 * Preview of the Content branch only, wrapped in the app's preview theme. All callbacks are
 * no-ops, and the scroll state is created locally because no caller supplies one.
 */
@Composable
@Preview
private fun DetailsPagePreview() {
    AppThemePreview {
        // Sample content: two asset classes and two sectors at 50% each, one country and one holding.
        DetailsPage(
            state = DetailsState.Content(
                assetAllocationList = persistentListOf(
                    AssetAllocation(type = AssetAllocationType.EQUITY, percentage = "50%", weight = 0.5f),
                    AssetAllocation(type = AssetAllocationType.BOND, percentage = "50%", weight = 0.5f),
                ),
                topRegions = persistentListOf(
                    TopRegion(countryCode = "US", name = "United States", value = "50%"),
                ),
                topSectors = persistentListOf(
                    TopSector(sector = TopSectorType.TECHNOLOGY, percentage = "50%", weight = 0.5f),
                    TopSector(sector = TopSectorType.ENERGY, percentage = "50%", weight = 0.5f),
                ),
                topEquityHoldings = persistentListOf(
                    TopEquityHolding(logoUrl = "https://logos.example/gold.png", symbol = "G", value = "0.5".toBigDecimal()),
                ),
                scoring = Scoring(risk = Risk.LOW, rating = 5),
                sustainability = 3,
                esgPillars = ESGPillars(
                    environmentalScore = "0",
                    governanceScore = "0",
                    socialScore = "0",
                    unallocatedScore = "0",
                ),
            ),
            onSustainabilityIconClick = {},
            onESGPillarsIconClick = {},
            onReloadClick = {},
            scrollState = rememberLazyListState(),
        )
    }
}

/**
 * The closing info note of the page, full width with section spacing above and below.
 */
@Composable
private fun NotificationInfo(text: String) {
    // Uses the INFO notification type with a fixed test tag, so tests can find the note whatever
    // text it shows.
    ContentNotification(
        data = ContentNotificationViewState(text = text, type = ContentNotificationType.INFO),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = AppTheme.dimens.spacingLarge)
            .testTag("NotificationInfo"),
    )
}

/**
 * Shared by the asset allocation and sector legends. label must be a string resource id, which is
 * resolved through lokaliseString. color must be a color resource id, which tints the filled icon.
 * Every legend row carries the same test tag, so tests find them as a group rather than one by
 * one.
 */
@Composable
private fun ColorLegendRow(
    @StringRes label: Int,
    @ColorRes color: Int,
    percentage: String,
) {
    SectionRow(
        leading = SectionRowLeading.IconWithText(
            value = ReturnValue.Default(value = lokaliseString(label)),
            icon = ProfitIcons.Wait.fillIcon,
            iconTint = colorResource(id = color),
        ),
        modifier = Modifier.testTag("ColorLegendRow"),
        trailing = SectionRowTrailing.Text(
            state = ValueTextViewState(value = ReturnValue.Default(value = percentage))
        ),
    )
}

/**
 * The caller's modifier is extended with the test tag rather than replaced, so bottom padding
 * passed in by ESGPillarsSection is kept.
 */
@Composable
private fun ESGPillarRow(
    title: String,
    value: String,
    icon: ProfitIcon,
    modifier: Modifier = Modifier,
) {
    SectionRow(
        leading = SectionRowLeading.IconWithText(
            value = ReturnValue.Default(value = title),
            icon = icon,
        ),
        modifier = modifier.testTag("EsgPillarRow"),
        trailing = SectionRowTrailing.Text(
            state = ValueTextViewState(value = ReturnValue.Default(value = value))
        ),
    )
}

/**
 * Adds items straight into the given list scope instead of drawing anything itself. The header
 * appears when at least one of the four scores is non-null. Each non-null score then adds its own
 * row in a fixed order: environmental, social, governance, unallocated. For example, with only
 * socialScore set to "12", the section has the header and one social row. With all four null it
 * adds nothing, and the list goes straight from the sustainability row to the closing note.
 */
private fun ESGPillarsSection(
    scope: LazyListScope,
    esgPillars: ESGPillars,
    onIconClick: () -> Unit,
) {
    // Running inside with(esgPillars) lets the four score properties be read unqualified. Each let
    // below captures the non-null value as it, and that value goes into the row's lambda.
    with(receiver = esgPillars) {
        // A single null check across all four scores keeps the header tied to the rows. The header
        // never appears without at least one row below it.
        if (socialScore != null || governanceScore != null || environmentalScore != null || unallocatedScore != null) {
            // The item content lambda is a composable context, which is why lokaliseString and the
            // AppTheme dimensions can be used inside it even though this function is not
            // composable.
            scope.item {
                SectionHeader(
                            title = lokaliseString(R.string.wA),
                    modifier = Modifier
                        .padding(
                            top = AppTheme.dimens.spacingLarge,
                            bottom = AppTheme.dimens.spacingSmall,
                        )
                        .testTag("EsgPillarsHeader"),
                    option = SectionHeaderOption.Icon {
                        Icon(
                            icon = ProfitIcons.QuestionMark.icon,
                            size = IconSize.S,
                            onClick = onIconClick,
                        )
                    },
                )
            }
        }
        // The score string is shown exactly as given; no formatting or range check happens here.
        environmentalScore?.let {
            scope.item {
                ESGPillarRow(
                    title = lokaliseString(R.string.tA),
                    value = it,
                    icon = ProfitIcons.Earth.icon,
                    modifier = Modifier.padding(bottom = AppTheme.dimens.spacingSmall),
                )
            }
        }
        socialScore?.let {
            scope.item {
                ESGPillarRow(
                    title = lokaliseString(R.string.vA),
                    value = it,
                    icon = ProfitIcons.Profile.icon,
                    modifier = Modifier.padding(bottom = AppTheme.dimens.spacingSmall),
                )
            }
        }
        governanceScore?.let {
            scope.item {
                ESGPillarRow(
                    title = lokaliseString(R.string.uA),
                    value = it,
                    icon = ProfitIcons.Education.icon,
                    modifier = Modifier.padding(bottom = AppTheme.dimens.spacingSmall),
                )
            }
        }
        // The unallocated row is the last possible row, and unlike the three rows above it, it
        // gets no bottom padding.
        unallocatedScore?.let {
            scope.item {
                ESGPillarRow(
                    title = lokaliseString(R.string.xA),
                    value = it,
                    icon = ProfitIcons.QuestionMark.icon,
                )
            }
        }
    }
}

/**
 * Shows a region's flag, name and value. The flag drawable id is looked up from the country code
 * with the current Context and then unwrapped into an image resource for the row. The name and
 * value text are shown exactly as given.
 */
@Composable
private fun TopRegionRow(region: TopRegion) {
    SectionRow(
        leading = SectionRowLeading.ImageWithText(
            value = ReturnValue.Default(value = region.name),
            image = region.countryCode.getFlagDrawableId(
                context = LocalContext.current
            ).unwrapResId(),
        ),
        modifier = Modifier.testTag("TopRegionRow"),
        trailing = SectionRowTrailing.Text(
            state = ValueTextViewState(value = ReturnValue.Default(value = region.value))
        )
    )
}

/**
 * Marked composable only because colorResource must be called from composition. Sectors with a
 * null weight are dropped, and the remaining sections keep list order. If nothing is left, or
 * every kept weight is exactly 0, a single full-weight placeholder section is returned instead.
 * For example, weights 0 and 0 give the placeholder, while weights 0 and 0.3 keep both sections,
 * the zero one included.
 */
@Composable
private fun getTopSections(
    topSectors: ImmutableList<TopSector>
): ImmutableList<ProgressSection> {
    val progressSections = topSectors.mapNotNull { item ->
        item.weight?.toFloat()?.let {
            ProgressSection(
                weight = it,
                color = colorResource(id = item.sector.color),
            )
        }
    }.toImmutableList()
    // Without any non-zero weight, show a single full-width placeholder section
    return if (progressSections.isNotEmpty() && progressSections.any { it.weight != 0f }) {
        // At least one section has a non-zero weight, so the filtered list is returned unchanged,
        // including any zero-weight entries.
        progressSections
    } else {
        // The fallback has weight 1 and takes its color from the design system resources, not from
        // any sector, so the bar still draws as one whole segment.
        persistentListOf(
            ProgressSection(
                weight = 1f,
                color = colorResource(id = designSystemR.color.B)
            )
        )
    }
}
