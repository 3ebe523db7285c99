/*
 * A composable screen that shows an instrument's details as swipeable pages, with one page for
 * each entry in state.contentTypes. A single pager state drives three things: the tab bar, the
 * pager itself and an effect that watches the current page. Each time the current page changes,
 * the effect calls onPageShow on the data object that belongs to that page's type. The header
 * comes from state.headerData, and the back element forwards to onBackClick. The order of
 * contentTypes sets both the tab order and the page order.
 */
package com.pelvonex.instrumentinfo.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.pelvonex.designsystem.profit.componentsnew.InstrumentNameNew
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.backNavigationElements
import com.pelvonex.designsystem.profit.componentsnew.renderInstrumentTopbar
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContentType
import com.pelvonex.instrumentinfo.ui.bottomsheet.FieldBottomSheetType
import com.pelvonex.instrumentinfo.ui.components.ScrollableTabBar
import com.pelvonex.instrumentinfo.ui.content.basicinfo.BasicInfoData
import com.pelvonex.instrumentinfo.ui.content.basicinfo.BasicInfoPage
import com.pelvonex.instrumentinfo.ui.content.dividends.DividendsData
import com.pelvonex.instrumentinfo.ui.content.dividends.DividendsPage
import com.pelvonex.instrumentinfo.ui.content.esg.EsgInfoData
import com.pelvonex.instrumentinfo.ui.content.esg.EsgInfoPage
import com.pelvonex.instrumentinfo.ui.content.financial.FinancialInfoData
import com.pelvonex.instrumentinfo.ui.content.financial.FinancialInfoPage
import com.pelvonex.instrumentinfo.ui.content.holdings.HoldingsInfoData
import com.pelvonex.instrumentinfo.ui.content.holdings.showHoldingsPage
import com.pelvonex.instrumentinfo.ui.content.riskandreturn.RiskAndReturnData
import com.pelvonex.instrumentinfo.ui.content.riskandreturn.RiskAndReturnPage
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Each data object backs exactly one page type, and only the financial and risk pages receive
 * showFieldInfoBottomSheet.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun InstrumentInfoScreen(
    basicInfoData: BasicInfoData,
    financialInfoData: FinancialInfoData,
    esgInfoData: EsgInfoData,
    riskAndReturnData: RiskAndReturnData,
    dividendsData: DividendsData,
    holdingsData: HoldingsInfoData,
    showFieldInfoBottomSheet: (FieldBottomSheetType) -> Unit,
    state: InstrumentInfoState.Content,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // pageCount is a lambda, so the pager reads the size of contentTypes when it needs it; an
    // empty list gives zero pages.
    val pagerState = rememberPagerState(pageCount = { state.contentTypes.size })

    // With no content types there is no page 0, so contentTypes[page] would throw; the guard skips
    // the effect in that case.
    if (state.contentTypes.isNotEmpty()) {
        // Keyed on pagerState, so the collector starts once and restarts only if a different pager
        // state is remembered.
        LaunchedEffect(pagerState) {
            // distinctUntilChanged drops repeated page indexes, and collectLatest cancels the
            // block for an older page when a newer one arrives. For example, a fast swipe through
            // pages 1 and 2 can leave only page 2's onPageShow run to the end.
            snapshotFlow { pagerState.currentPage }.distinctUntilChanged().collectLatest { page ->
                val currentContent = state.contentTypes[page]
                val currentType = currentContent.type

                // Call onPageShow for the data class corresponding to the current page
                // Since we already have references to all data classes, we can call their methods directly
                when (currentType) {
                    InstrumentInfoContentType.BASIC_INFO -> basicInfoData.onPageShow()
                    InstrumentInfoContentType.FINANCIAL -> financialInfoData.onPageShow()
                    InstrumentInfoContentType.ESG -> esgInfoData.onPageShow()
                    InstrumentInfoContentType.RISK_AND_RETURN -> riskAndReturnData.onPageShow()
                    InstrumentInfoContentType.DIVIDENDS -> dividendsData.onPageShow()
                    InstrumentInfoContentType.HOLDINGS -> holdingsData.onPageShow()
                    else -> Unit
                }
            }
        }
    }

    // Stacks the top bar, the optional tab bar and the pager vertically; the caller's modifier
    // applies to this column only.
    Column(modifier = modifier.fillMaxSize()) {
        // The asset class is shown as a badge, and the market state is shown as the indicator next
        // to the name.
        renderInstrumentTopbar(instrument = Topbar.Instrument(
            name = state.headerData.name,
            type = InstrumentNameNew.Type.Badge(state.headerData.assetClass),
            indicator = state.headerData.marketState,
            subtitle = state.headerData.description,
        ),
            modifier = Modifier.fillMaxWidth(),
            startElements = backNavigationElements(
                onClick = onBackClick,
            ),
        )

        // Hide tab bar if only one tab is available
        if (state.contentTypes.size > 1) {
            // Sharing pagerState keeps tab taps and swipes in sync; labels follow contentTypes
            // order, so tab i always matches page i.
            ScrollableTabBar(
                pagerState = pagerState,
                tabs = state.contentTypes.map { it.name }.toPersistentList(),
                modifier = Modifier.fillMaxWidth(),
            )
        }

        // Content - swipeable pages
        HorizontalPager(
            state = pagerState,
            key = { index -> state.contentTypes[index].type },
        ) { page ->
            when (state.contentTypes[page].type) {
                // Pages are keyed by content type, and pager keys must be unique, so each type may
                // appear at most once in contentTypes.
                InstrumentInfoContentType.BASIC_INFO ->
                    BasicInfoPage(basicInfoData)

                // Field info taps on this page go up through showFieldInfoBottomSheet rather than
                // being handled here.
                InstrumentInfoContentType.FINANCIAL ->
                    FinancialInfoPage(financialInfoData, showFieldInfoBottomSheet)

                InstrumentInfoContentType.ESG ->
                    EsgInfoPage(esgInfoData)

                InstrumentInfoContentType.RISK_AND_RETURN ->
                    RiskAndReturnPage(riskAndReturnData, showFieldInfoBottomSheet)

                InstrumentInfoContentType.DIVIDENDS ->
                    DividendsPage(dividendsData)

                // The holdings page is called the same way as the other pages, with only its data
                // object.
                InstrumentInfoContentType.HOLDINGS ->
                    showHoldingsPage(holdingsData)

                else -> Unit // Handle other types or unknown types
            }
        }
    }
}
