/*
 * Renders the holdings tab of an instrument info screen. `showHoldingsPage` picks what to draw
 * from the state: content becomes a scrollable list, and other states go to a shared handler. The
 * list has a stock holdings section and a sectors section. Each section has a header, a stacked
 * bar of shares and one row per element, with a source disclaimer footer below. Bar sections and
 * rows get their colours from `HoldingsColors.colorAt` with the same index, so the row for element
 * i matches bar section i.
 */
package com.pelvonex.instrumentinfo.ui.content.holdings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.PortfolioProgressViewState
import com.pelvonex.designsystem.profit.components.ProgressBar
import com.pelvonex.designsystem.profit.components.ProgressSection
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.instrumentinfo.ui.components.ElementScore
import com.pelvonex.instrumentinfo.ui.components.LazyColumnWithFooter
import com.pelvonex.instrumentinfo.ui.components.SourceDisclaimer
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentStateHandler
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseStringWithData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

@Composable
fun showHoldingsPage(data: HoldingsInfoData) {
    val state = data.state
    // A `HoldingsInfoState` draws content only when it is `Content`; any other `HoldingsInfoState`
    // draws nothing here.
    if (state is HoldingsInfoState) {
        when (state) {
            is HoldingsInfoState.Content -> renderHoldingsContent(state)
            else -> {}
        }
    } else {
        // States outside `HoldingsInfoState` go to `InstrumentInfoContentStateHandler`, which gets
        // the reload and premium-button callbacks.
        InstrumentInfoContentStateHandler(
            state,
            data.onReload,
            data.onPremiumButtonClick
        )
    }
}

@Composable
private fun renderHoldingsContent(content: HoldingsInfoState.Content) {
    // The disclaimer footer fills in the `date` placeholder of the localized text from
    // `disclaimerDate`.
    LazyColumnWithFooter(
        footerContent = {
            SourceDisclaimer(
                text = lokaliseStringWithData(
                    R.string.InstrumentInfo_Holdings_SourceDisclaimer,
                    mapOf("date" to content.disclaimerDate)
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(all = AppTheme.dimens.contentPadding)
            )
        },
    ) {
        // An empty holdings list drops the whole section: header, bar and rows.
        if (content.holdings.isNotEmpty()) {
            // The fixed keys keep each item distinct and stable across recompositions, so every
            // key used in this list must be unique.
            item(key = "holdings_header") {
                renderHeader(
                    text = stringResource(
                        id = R.string.InstrumentInfo_Holdings_StockHoldings_Widget_Title
                    )
                )
            }
            item(key = "holdings_elements_bar") {
                renderProgressBar(content.holdings)
            }

            // The row index is passed to `colorAt`, the same index `renderProgressBar` uses for
            // that element's bar section.
            itemsIndexed(content.holdings) { index, element ->
                ElementScore(
                    name = element.name,
                    value = element.formattedValue,
                    color = HoldingsColors.colorAt(index),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppTheme.dimens.contentPadding)
                )
            }
        }

        // The spacer appears only when both sections are shown, so a lone section never gets a
        // stray gap above or below it.
        if (content.holdings.isNotEmpty() && content.sectors.isNotEmpty()) {
            item(
                key = "holdings_sectors_separator",
            ) {
                Spacer(
                    modifier = Modifier
                        .fillParentMaxWidth()
                        .padding(vertical = AppTheme.dimens.sectionSpacing)
                )
            }
        }

        if (content.sectors.isNotEmpty()) {
            item(key = "sectors_header") {
                renderHeader(
                    text = stringResource(
                        id = R.string.InstrumentInfo_Holdings_DiversificationPool_Widget_Title
                    )
                )
            }
            item(key = "sectors_elements_bar") {
                renderProgressBar(content.sectors)
            }

            // Sector colours restart at index 0, so the first sector and the first holding share a
            // colour.
            itemsIndexed(content.sectors) { index, element ->
                ElementScore(
                    name = element.name,
                    value = element.formattedValue,
                    color = HoldingsColors.colorAt(index),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppTheme.dimens.contentPadding)
                )
            }
        }
    }
}

@Composable
private fun renderProgressBar(
    list: ImmutableList<HoldingsInfoState.Content.Element>
) {
    // The shares are summed as Double and compared as Float. For example, the preview holdings
    // 0.863 + 0.122 + 0.015 total about 1, so the bar is drawn. A list totalling 1.2 draws no bar,
    // but its rows are still listed.
    val sum = list.sumOf { it.value.toDouble() }
    // The bar is only drawn when the shares add up to at most the whole
    if (sum.toFloat() <= 1f) {
        // Each element's raw `value` becomes its section weight, in list order.
        val sections = list.mapIndexed { index, element ->
            ProgressSection(
                weight = element.value,
                color = HoldingsColors.colorAt(index),
            )
        }.toPersistentList()
        ProgressBar(
            state = PortfolioProgressViewState.Many(sections),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppTheme.dimens.contentPadding,
                    vertical = AppTheme.dimens.verticalPadding
                )
        )
    }
}

/**
 * Shared section header: bold, with content padding at start and end and section spacing on top
 * but no bottom padding, so the next item sits directly beneath it.
 */
@Composable
internal fun renderHeader(text: String) {
    SectionHeaderNewWithoutSubtitle(
        text = text.simple(),
        modifier = Modifier.padding(
            start = AppTheme.dimens.contentPadding,
            top = AppTheme.dimens.sectionSpacing,
            end = AppTheme.dimens.contentPadding
        ),
        type = SectionHeaderNew.Type.BOLD
    )
}

/**
 * Sample content with three holdings and five sectors. Each list totals about 1, so both bars
 * draw, and both lists are non-empty, so the separator between them is shown too.
 */
@Composable
private fun renderPreview() {
    AppThemePreview {
        renderHoldingsContent(
            content = HoldingsInfoState.Content(
                disclaimerDate = "31.12.2023",
                holdings = persistentListOf(
                    HoldingsInfoState.Content.Element("Microsoft Corporation", "86,3%", 0.863f),
                    HoldingsInfoState.Content.Element("Amazon Inc.", "12,2%", 0.122f),
                    HoldingsInfoState.Content.Element("Nasdaq Inc.", "1,5%", 0.015f)
                ),
                sectors = persistentListOf(
                    HoldingsInfoState.Content.Element("Communication", "30%", 0.3f),
                    HoldingsInfoState.Content.Element("Commercials", "25%", 0.25f),
                    HoldingsInfoState.Content.Element("Real estate", "22%", 0.22f),
                    HoldingsInfoState.Content.Element("Consumer", "15%", 0.15f),
                    HoldingsInfoState.Content.Element("Miscalenous", "8%", 0.08f)
                ),
            )
        )
    }
}
