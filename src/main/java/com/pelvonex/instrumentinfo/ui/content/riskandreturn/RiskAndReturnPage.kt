/*
 * Renders the risk-and-return page from a RiskAndReturnData holder. RiskAndReturnPage branches on
 * its state. A Content state goes to RiskAndReturnContent, and every other state goes to
 * InstrumentInfoContentStateHandler along with the holder's reload and premium callbacks.
 * RiskAndReturnContent fills a lazy column with up to three keyed sections built from the four
 * ValueItem lists, and adds a footer with the source disclaimer. The same showFieldInfoBottomSheet
 * callback reaches every ValueItemList, so one handler serves every info button on the page.
 */
package com.pelvonex.instrumentinfo.ui.content.riskandreturn

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.instrumentinfo.ui.bottomsheet.FieldBottomSheetType
import com.pelvonex.instrumentinfo.ui.components.LazyColumnWithFooter
import com.pelvonex.instrumentinfo.ui.components.SourceDisclaimer
import com.pelvonex.instrumentinfo.ui.model.ValueItem
import com.pelvonex.instrumentinfo.ui.components.ValueItemList
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentStateHandler
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData
import com.pelvonex.instrumentinfo.ui.theme.*

@Composable
internal fun RiskAndReturnPage(
    data: RiskAndReturnData,
    showFieldInfoBottomSheet: (FieldBottomSheetType) -> Unit,
) {
    // Binding the state to a local lets the Content branch use it smart-cast. The else branch
    // passes the unnarrowed data.state, so it covers every non-Content state the holder can carry.
    when (val state = data.state) {
        is RiskAndReturnState.Content -> RiskAndReturnContent(
            content = state,
            showFieldInfoBottomSheet = showFieldInfoBottomSheet
        )

        else -> InstrumentInfoContentStateHandler(
            state = data.state,
            onReload = data.onReload,
            onPremiumButtonClick = data.onPremiumButtonClick
        )
    }
}

/**
 * Lays out the Content state. A section's header and list appear only when its list has items. An
 * all-empty Content therefore shows just the footer and an empty return item.
 */
@Composable
private fun RiskAndReturnContent(
    content: RiskAndReturnState.Content,
    showFieldInfoBottomSheet: (FieldBottomSheetType) -> Unit,
) {
    // The content builder is remembered on content and the callback, so it is rebuilt only
    // when either changes. A caller that passes a new lambda on every recomposition rebuilds it
    // each time. The footer's content.disclaimerDate fills the "date" entry of the disclaimer's
    // data map.
    LazyColumnWithFooter(
        footerContent = {
            SourceDisclaimer(
                text = lokaliseStringWithData(
                    stringId = R.string.instrument_info_source_disclaimer,
                    data = mapOf("date" to content.disclaimerDate)
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppTheme.dimens.sectionPadding,
                        end = AppTheme.dimens.sectionPadding,
                        bottom = AppTheme.dimens.sectionPadding,
                        top = AppTheme.dimens.disclaimerTopPadding
                    )
            )
        },
        content = remember<LazyListScope.() -> Unit>(content, showFieldInfoBottomSheet) {
            {
                // This item is added unconditionally, unlike the two sections below. When both
                // return lists are empty it still exists under its key but draws nothing. The
                // three keys are fixed strings that differ from each other, so each section keeps
                // its identity when the others appear or disappear.
                item(key = "returnSection") {
                    // The shared Return title shows when either list has items. For example, an
                    // empty trailing list and a two-entry cumulative list give the title, then
                    // only the cumulative subheading and its two rows.
                    if (content.trailingTotalReturn.isNotEmpty() || content.cumulativeReturn.isNotEmpty()) {
                        Text(
                            text = lokaliseString(R.string.instrument_info_return_title),
                            modifier = Modifier.padding(AppTheme.dimens.sectionPadding),
                            color = AppTheme.tokensNew.text.strong,
                            style = AppTheme.typographyNew.headingMBold
                        )
                    }

                    // This subheading has no top padding because it always sits directly under the
                    // Return title, whose all-round padding already supplies the gap.
                    if (content.trailingTotalReturn.isNotEmpty()) {
                        Text(
                            text = lokaliseString(R.string.instrument_info_trailing_total_return),
                            modifier = Modifier.padding(
                                start = AppTheme.dimens.sectionPadding,
                                end = AppTheme.dimens.sectionPadding,
                                bottom = AppTheme.dimens.subtitleBottomPadding
                            ),
                            color = AppTheme.tokensNew.text.strong,
                            style = AppTheme.typographyNew.headingSBold
                        )

                        // Info button clicks go straight to showFieldInfoBottomSheet, which takes
                        // the field type.
                        ValueItemList(
                            values = content.trailingTotalReturn,
                            showFieldInfoBottomSheet = showFieldInfoBottomSheet,
                            modifier = Modifier.padding(horizontal = AppTheme.dimens.sectionPadding)
                        )
                    }

                    // Unlike the trailing subheading, this one adds top padding. It may follow the
                    // trailing list's rows rather than the padded title, and the padding separates
                    // it from them.
                    if (content.cumulativeReturn.isNotEmpty()) {
                        Text(
                            text = lokaliseString(R.string.instrument_info_cumulative_return),
                            modifier = Modifier.padding(
                                start = AppTheme.dimens.sectionPadding,
                                top = AppTheme.dimens.sectionPadding,
                                end = AppTheme.dimens.sectionPadding,
                                bottom = AppTheme.dimens.subtitleBottomPadding
                            ),
                            color = AppTheme.tokensNew.text.strong,
                            style = AppTheme.typographyNew.headingSBold
                        )

                        ValueItemList(
                            values = content.cumulativeReturn,
                            showFieldInfoBottomSheet = showFieldInfoBottomSheet,
                            modifier = Modifier.padding(horizontal = AppTheme.dimens.sectionPadding)
                        )
                    }
                }
                // Unlike the return section, this item is added only when its list has items, so
                // an empty statistics list leaves no keyed item in the column. Its heading uses
                // titleBottomPadding rather than the subtitleBottomPadding of the return
                // subheadings.
                if (content.portfolioStatistics.isNotEmpty()) {
                    item(key = "portfolioStatisticsSection") {
                        Text(
                            text = lokaliseString(R.string.instrument_info_portfolio_statistics),
                            modifier = Modifier.padding(
                                start = AppTheme.dimens.sectionPadding,
                                top = AppTheme.dimens.sectionPadding,
                                end = AppTheme.dimens.sectionPadding,
                                bottom = AppTheme.dimens.titleBottomPadding
                            ),
                            color = AppTheme.tokensNew.text.strong,
                            style = AppTheme.typographyNew.headingSBold
                        )
                        ValueItemList(
                            values = content.portfolioStatistics,
                            showFieldInfoBottomSheet = showFieldInfoBottomSheet,
                            modifier = Modifier.padding(horizontal = AppTheme.dimens.sectionPadding)
                        )
                    }
                }
                if (content.risk.isNotEmpty()) {
                    item(key = "riskSection") {
                        // The separator divides the risk section from whatever item precedes it.
                        // The title below uses the larger headingMBold style, matching the Return
                        // title rather than the subheadings.
                        SeparatorNew(modifier = Modifier.padding(top = AppTheme.dimens.sectionPadding))

                        Text(
                            text = lokaliseString(R.string.instrument_info_risk_title),
                            modifier = Modifier.padding(AppTheme.dimens.sectionPadding),
                            color = AppTheme.tokensNew.text.strong,
                            style = AppTheme.typographyNew.headingMBold
                        )

                        // Risk is the last item the builder adds. Its list alone gets bottom
                        // padding on top of the horizontal padding, applied as two chained padding
                        // modifiers.
                        ValueItemList(
                            values = content.risk,
                            showFieldInfoBottomSheet = showFieldInfoBottomSheet,
                            modifier = Modifier
                                .padding(horizontal = AppTheme.dimens.sectionPadding)
                                .padding(bottom = AppTheme.dimens.sectionPadding)
                        )
                    }
                }
            }
        },
    )
}

/**
 * Preview with all four lists non-empty, so every section, the separator and the disclaimer footer
 * render. The bottom-sheet callback is a no-op, so info buttons do nothing here.
 */
@AppThemePreview
@Composable
private fun Preview() = AppThemePreview {
    RiskAndReturnContent(
        content = RiskAndReturnState.Content(
            trailingTotalReturn = listOf(
                ValueItem(value = "3Y: 10.12%", title = "3Y Return"),
                ValueItem(value = "5Y: 12.34%", title = "5Y Return"),
                ValueItem(value = "10Y: 18.76%", title = "10Y Return"),
            ),
            cumulativeReturn = listOf(
                ValueItem(value = "2024: 10.12%", title = "2024 Return"),
                ValueItem(value = "2025: 12.34%", title = "2025 Return"),
            ),
            portfolioStatistics = listOf(
                ValueItem(value = "Sharp Ratio: 0.15", title = "Sharp Ratio"),
                ValueItem(value = "Standard Deviation: 13.53%", title = "Standard Deviation"),
                ValueItem(value = "Dividend yield: 2.23%", title = "Dividend yield"),
                ValueItem(value = "P/E: 38.76", title = "P/E"),
                ValueItem(value = "Forward-P/E: 36.2", title = "P/E"),
            ),
            risk = listOf(
                ValueItem(value = "SRI (MiFID Type): 5/7", title = "SRI (MiFID Type)"),
            ),
            disclaimerDate = "07/2025"
        ),
        showFieldInfoBottomSheet = {}
    )
}
