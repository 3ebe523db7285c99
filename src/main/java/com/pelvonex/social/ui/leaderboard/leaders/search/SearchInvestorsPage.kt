/*
 * Renders a screen where the user types a query and sees matching investors, as a stateless
 * Compose UI driven wholly by the given SearchInvestorsState. Typing, retrying and tapping a
 * result are each turned into a SearchInvestorsEvent and passed to onNewEvent, while the toolbar's
 * back icon calls goBack directly. A toolbar, the search input and a content area are stacked top
 * to bottom, and the content chooses between an error view, an empty-result view and the investor
 * list. On first entry the search field is focused once.
 */
package com.pelvonex.social.ui.leaderboard.leaders.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.SearchInput
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.social.common.investor.InvestorResultViewState
import com.pelvonex.social.ui.topinvestors.CopyTradingLeadersRow
import com.pelvonex.social.ui.topinvestors.InvestorDataType
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.xui.compose.ResultItemDefaultError
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.localizations.R as LocalizationsR
import com.pelvonex.designsystem.profit.R as ProfitR

import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun SearchInvestorsPage(
  state: SearchInvestorsState,
  onNewEvent: (SearchInvestorsEvent) -> Unit,
  goBack: () -> Unit
) {
  // remember keeps one FocusRequester across recompositions, so the instance attached to
  // SearchInput below is the same one the effect later asks for focus.
  val focusRequester = remember { FocusRequester() }
  // Saved so the input is focused automatically only once, not again after recreation
  val focusRequested = rememberSaveable { mutableStateOf(false) }

  Column(
    modifier = Modifier.systemBarsPadding(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Toolbar(
      title = ToolbarText.Text(
        ValueTextViewState(
          value = ReturnValue.Default(lokaliseString(LocalizationsR.string.FS)),
          singleLine = true
        )
      ),
      leading = ToolbarLeading.createBackIcon(goBack)
    )

    // The field shows state.searchQuery instead of holding its own text, so typed characters
    // appear only once the handler of OnInputChange updates the state and the page recomposes.
    SearchInput(
      modifier = Modifier
        .padding(horizontal = AppTheme.dimens.screenHorizontalPadding)
        .focusRequester(focusRequester),
      value = state.searchQuery,
      size = SearchInput.Size.L,
      placeholder = "Search investors",
      helper = TextData.Simple(lokaliseString(LocalizationsR.string.ES)),
      onValueChanged = { onNewEvent(SearchInvestorsEvent.OnInputChange(it)) },
      state = SearchInput.State.ENABLED
    )
    Content(state, onNewEvent)
  }

  // With the constant key Unit this effect starts once when the page enters composition, after
  // SearchInput and its focusRequester modifier have been composed.
  LaunchedEffect(Unit) {
    if (!focusRequested.value) {
      focusRequester.requestFocus()
      focusRequested.value = true
    }
  }
}

@Composable
private fun Content(
  state: SearchInvestorsState,
  onNewEvent: (SearchInvestorsEvent) -> Unit
) {
  // The error check comes first, so while isError is true both showEmptyResultView and
  // investorsList are ignored, even if they are set.
  if (state.isError) {
    ResultItemDefaultError(onClick = { onNewEvent(SearchInvestorsEvent.OnRetryClick) }, modifier = Modifier.fillMaxWidth())
  } else {
    ResultsList(state.showEmptyResultView, state.investorsList, onNewEvent)
  }
}

@Composable
private fun ResultsList(
  showEmptyResultView: Boolean,
  investorsList: ImmutableList<InvestorResultViewState>,
  onNewEvent: (SearchInvestorsEvent) -> Unit
) {
  // The empty view wins over the list: a non-empty investorsList is not shown while this flag is
  // true.
  if (showEmptyResultView) {
    ResultItem(
      title = lokaliseString(LocalizationsR.string.DS),
      subtitle = lokaliseString(LocalizationsR.string.CS),
      modifier = Modifier.fillMaxWidth(),
      image = ProfitR.drawable.Al.unwrapResId()
    )
  } else {
    LazyColumn {
      // No key is given to items, so rows are tracked by position. Each tap sends the item's
      // investorId together with its isMyProfile flag.
      items(investorsList) { item ->
        CopyTradingLeadersRow(InvestorDataType.InvestorResult(item) {
          onNewEvent(SearchInvestorsEvent.OnInvestorClick(item.investorId, item.isMyProfile))
        })
      }
    }
  }
}
