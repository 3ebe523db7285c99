/*
 * Draws the full ETF list from a SearchFundsState and reports every user action upward as a
 * SearchFundsEvent through onEvent. The composables here keep no state of their own.
 * SearchFundsPage picks the loader, the error view or Content by the state's case, under a fixed
 * toolbar. Content lays out the search bar, the scrolling fund list and a bottom block, and
 * FundRow draws each fund. Search text, selection and the limit flag all come back only through a
 * new state, so typing or adding a fund shows once the caller recomposes with it.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.fulllist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.ContentNotification
import com.pelvonex.designsystem.profit.components.ContentNotificationType
import com.pelvonex.designsystem.profit.components.ContentNotificationViewState
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.designsystem.profit.components.SearchBar
import com.pelvonex.designsystem.profit.components.SearchBarData
import com.pelvonex.designsystem.profit.components.SearchBarSize
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ValueText
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.InstrumentLogoNew
import com.pelvonex.designsystem.profit.states.InputState
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.savingsportfolio.ui.adapter.chooseyourfunds.FundItem
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.ChooseYourFundsErrorView
import com.pelvonex.xui.compose.lokaliseString

/**
 * The full ETF list: a search field narrowing the list, one row per fund with its add or remove
 * button, the over-the-limit warning and the next button with the chosen count.
 */
@Composable
internal fun SearchFundsPage(
    state: SearchFundsState,
    onEvent: (SearchFundsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // UI tests can find nodes by the tags SearchFundsPage, SearchFundsList, SearchFundsRow,
    // SearchFundsWarning and SearchFundsNext. Renaming one breaks lookups by that tag.
    Column(modifier = modifier.fillMaxSize().testTag("SearchFundsPage")) {
        // The toolbar sits above every state, so back stays reachable while loading or after an
        // error.
        Toolbar(
            title = ToolbarText.createText(lokaliseString(R.string.choose_your_funds_see_full_list)),
            leading = ToolbarLeading.createBackIcon { onEvent(SearchFundsEvent.OnBackClick) },
        )
        // A retry from the error view sends OnRefreshChosenFunds. Loading fills the whole space
        // below the toolbar with the loader.
        when (state) {
            is SearchFundsState.Loading -> Loader(modifier = Modifier.fillMaxSize())
            is SearchFundsState.Error -> ChooseYourFundsErrorView(
                onClick = { onEvent(SearchFundsEvent.OnRefreshChosenFunds) },
            )
            is SearchFundsState.Content -> Content(state, onEvent)
        }
    }
}

@Composable
private fun Content(
    state: SearchFundsState.Content,
    onEvent: (SearchFundsEvent) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The bar shows state.searchQuery, with null shown as empty text. Each keystroke only
        // sends OnSearchTextChange, so the field changes once a state with the new query arrives.
        SearchBar(
            size = SearchBarSize.L,
            data = SearchBarData(
                state = InputState.REST,
                hint = lokaliseString(R.string.search_bar_title),
                text = state.searchQuery.orEmpty(),
            ),
            onValueChange = { onEvent(SearchFundsEvent.OnSearchTextChange(it)) },
            requestFocus = false,
            modifier = Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding),
        )
        // weight(1f) gives the list all height left after the search bar and the bottom block, so
        // the next button stays below even a long list.
        Box(modifier = Modifier.weight(1f)) {
            LazyColumn(
                modifier = Modifier.fillMaxSize().testTag("SearchFundsList"),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
            ) {
                // Items are keyed by fund id, so a row keeps its identity while the list is
                // filtered. Two items with the same id would make LazyColumn throw.
                items(state.fundItems, key = { it.id }) { fundItem ->
                    FundRow(fundItem, onEvent)
                }
            }
        }
        Column(
            modifier = Modifier.padding(AppTheme.dimens.horizontalPadding),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
        ) {
            // The warning appears only while maxInstrumentsExceeded is true, and its link sends
            // OnLinkManagePortfolioClick.
            if (state.maxInstrumentsExceeded) {
                ContentNotification(
                    data = ContentNotificationViewState(text = state.warningText, type = ContentNotificationType.WARNING),
                    onLinkClick = { onEvent(SearchFundsEvent.OnLinkManagePortfolioClick) },
                    modifier = Modifier.testTag("SearchFundsWarning"),
                )
            }
            // isNextButtonEnabled arrives already decided; the page only maps it to ENABLED or
            // DISABLED.
            ButtonNew(
                text = lokaliseString(R.string.next),
                style = ButtonNew.Style.PRIMARY,
                size = ButtonNew.Size.L,
                onClick = { onEvent(SearchFundsEvent.OnNextButtonClick) },
                state = if (state.isNextButtonEnabled) ButtonNew.State.ENABLED else ButtonNew.State.DISABLED,
                modifier = Modifier.fillMaxWidth().testTag("SearchFundsNext"),
            )
            // nextButtonLowerText is shown as given under the button, wrapped in
            // ReturnValue.Default.
            ValueText(
                viewState = ValueTextViewState(value = ReturnValue.Default(state.nextButtonLowerText)),
                horizontal = Alignment.CenterHorizontally,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * One fund: its logo (a tap opens the instrument), name, distribution and return, and the button
 * that adds it to the plan or takes it out.
 */
@Composable
private fun FundRow(
    fundItem: FundItem,
    onEvent: (SearchFundsEvent) -> Unit,
) {
    val details = fundItem.details
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.horizontalPadding)
            .testTag("SearchFundsRow"),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The logo shows the ticker as text, and tapping it sends the fund id together with its
        // category.
        InstrumentLogoNew(
            type = InstrumentLogoNew.Type.Text(details.ticker),
            size = InstrumentLogoNew.Size.M,
            modifier = Modifier.clickable {
                onEvent(SearchFundsEvent.OnFundIconClick(fundItem.id, details.category))
            },
        )
        // weight(1f) lets the name block take the width between logo and button, so a long title
        // does not push the button out of the row.
        ValueText(
            viewState = ValueTextViewState(
                value = ReturnValue.Default(details.title),
                subtitle = details.accInfo,
                label = details.returnRateLabel,
                bold = true,
            ),
            modifier = Modifier.weight(1f),
        )
        // isAddedToPortfolio picks both label and style: remove in secondary style for a chosen
        // fund, add in primary otherwise. The event carries the whole FundItem, so the receiver
        // gets that flag along with the id.
        ButtonNew(
            text = lokaliseString(if (fundItem.isAddedToPortfolio) R.string.allocation_remove_etf else R.string.allocation_add_etf),
            style = if (fundItem.isAddedToPortfolio) ButtonNew.Style.SECONDARY else ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.S,
            onClick = { onEvent(SearchFundsEvent.OnFundRowAddRemoveButtonClick(fundItem)) },
        )
    }
}
