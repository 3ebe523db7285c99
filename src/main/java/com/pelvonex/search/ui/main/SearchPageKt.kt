/*
 * Draws a search screen with Jetpack Compose: a scaffold with a back-arrow top bar, a search
 * field, and a body chosen from the page state held in SearchState. Data moves one way: the caller
 * supplies an immutable SearchState and callbacks, and each user action (typing, tapping a row,
 * retrying, going back) is passed out through a callback instead of being handled here. The body
 * switches between an initial placeholder, a loader, an error or empty message, and a lazy list of
 * instrument rows keyed by id. The search field is focused once, guarded by a saveable flag.
 */
package com.pelvonex.search.ui.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.InstrumentLogoNew
import com.pelvonex.designsystem.profit.componentsnew.InstrumentNameNew
import com.pelvonex.designsystem.profit.componentsnew.LoaderNew
import com.pelvonex.designsystem.profit.componentsnew.SearchInput
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.componentsnew.renderTitleTopbar
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.utils.text.TextData
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString

import kotlinx.collections.immutable.persistentListOf

/**
 * Stateless entry point: it renders whatever state it is given and keeps no search logic of its
 * own.
 */
@Composable
fun SearchPage(
    state: SearchState,
    onBackClick: () -> Unit,
    onInstrumentClick: (instrumentId: Int) -> Unit,
    onQueryChanged: (String) -> Unit,
    onRetryClick: () -> Unit,
) {
    // The Scaffold passes its inner padding as `it`, which goes on to the content so the body is
    // laid out below the top bar.
    Scaffold(
        topBar = {
            TopBar(
                onBackClick = onBackClick,
            )
        },
        containerColor = AppTheme.tokensNew.background.primary,
    ) {
        SearchPageContent(state, onInstrumentClick, onQueryChanged, onRetryClick, it)
    }
}

@Composable
private fun TopBar(
    onBackClick: () -> Unit,
) {
    // The back icon is the only start element, and its lambda forwards to onBackClick.
    val searchPageTopbar = persistentListOf(
        Topbar.Element.Icon(ProfitIcons.Back.icon, { onBackClick() }),
    )
    // The test tag gives UI tests a fixed handle on the top bar.
    renderTitleTopbar(
        title = lokaliseString(R.string.search_title),
        modifier = Modifier.testTag("SearchFragmentTopBar"),
        startElements = searchPageTopbar,
    )
}

@Composable
private fun SearchPageContent(
    state: SearchState,
    onInstrumentClick: (instrumentId: Int) -> Unit,
    onQueryChanged: (String) -> Unit,
    onRetryClick: () -> Unit,
    paddingValues: PaddingValues,
) {
    // The requester lives only as long as this composition, while the flag below survives
    // recreation, so a rebuilt screen gets a new requester but sees the flag already set.
    val focusRequester = remember { FocusRequester() }
    val focusRequested = rememberSaveable { mutableStateOf(false) }

    // imePadding comes after the scaffold padding, so the column also shrinks above the on-screen
    // keyboard and the list's lower rows stay reachable.
    Column(
        modifier = Modifier.padding(paddingValues).imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SearchInput(
            value = state.query,
            size = SearchInput.Size.L,
            placeholder = lokaliseString(R.string.search_placeholder),
            state = SearchInput.State.ENABLED,
            onValueChanged = { onQueryChanged(it) },
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.horizontalPadding)
                .padding(top = AppTheme.dimens.verticalPadding, bottom = AppTheme.dimens.horizontalPadding)
                .focusRequester(focusRequester),
        )

        // An empty Content list is routed to EmptyState inside Content, so it looks the same as
        // Error.Empty.
        when (val pageState = state.pageState) {
            is PageState.Initial -> InitialStateItem()
            is PageState.Content -> Content(pageState.searchResults) { instrumentId ->
                onInstrumentClick(instrumentId)
            }

            is PageState.Error -> ErrorState({ onRetryClick() }, pageState)
            is PageState.Loading -> LoaderNew(Modifier.fillMaxSize().testTag("SearchLoader"))
        }
    }

    // Focus the search input only once, also across configuration changes.
    LaunchedEffect(Unit) {
        // Focus is requested first and the flag is set afterwards; each later run of the effect
        // sees true and skips the request.
        if (!focusRequested.value) {
            focusRequester.requestFocus()
            focusRequested.value = true
        }
    }
}

@Composable
private fun InitialStateItem() {
    // Before any search, the screen shows one fixed item taken from
    // SearchPageComposableSingletons.`lambda-1`, placed in a full-size lazy column.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {
        item(content = SearchPageComposableSingletons.`lambda-1`)
    }
}

@Composable
private fun ErrorState(onRetryClick: () -> Unit, error: PageState.Error) {
    // Default and Empty are the two Error cases matched here; only Default gets a retry button.
    when (error) {
        PageState.Error.Default -> DefaultErrorState(onRetryClick)
        PageState.Error.Empty -> EmptyState()
    }
}

@Composable
private fun DefaultErrorState(onRetryClick: () -> Unit) {
    // The retry button calls onRetryClick as is, and the screen does not change state itself; the
    // caller decides what happens next.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {
        item {
            StateItem(
                title = lokaliseString(R.string.search_error_title),
                description = TextData.Simple(lokaliseString(R.string.search_error_description)),
                graphicType = StateItem.GraphicType.Image(
                    ProfitImageType.Res(com.pelvonex.designsystem.profit.R.drawable.error_state),
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppTheme.dimens.stateItemPadding)
                    .padding(horizontal = AppTheme.dimens.stateItemPadding),
                size = StateItem.Size.M,
                firstButton = StateItem.Button(
                    text = lokaliseString(R.string.search_error_retry),
                    style = ButtonNew.Style.PRIMARY,
                    onClick = onRetryClick,
                ),
            )
        }
    }
}

@Composable
private fun EmptyState() {
    // Same layout and drawable as the default error, but with no button, because retrying cannot
    // change an empty result.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {
        item {
            StateItem(
                title = lokaliseString(R.string.search_empty_title),
                description = TextData.Simple(lokaliseString(R.string.search_empty_description)),
                graphicType = StateItem.GraphicType.Image(
                    ProfitImageType.Res(com.pelvonex.designsystem.profit.R.drawable.error_state),
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppTheme.dimens.stateItemPadding)
                    .padding(horizontal = AppTheme.dimens.stateItemPadding),
                size = StateItem.Size.M,
            )
        }
    }
}

@Composable
private fun Content(
    list: List<InstrumentResultViewState>,
    onInstrumentClick: (instrumentId: Int) -> Unit,
) {
    // Checking for an empty list first keeps an empty result from showing a blank list.
    if (list.isEmpty()) {
        EmptyState()
    } else {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Keying rows by item.id keeps each row's identity when results reorder. LazyColumn
            // requires unique keys, so two results sharing an id would fail. A separator is drawn
            // above every row except the first, so n rows get n-1 separators; three results give
            // two.
            itemsIndexed(list, key = { _, item -> item.id }) { index, item ->
                if (index != 0) SeparatorNew()
                InstrumentRow(item, onInstrumentClick)
            }
        }
    }
}

@Composable
private fun InstrumentRow(
    state: InstrumentResultViewState,
    onInstrumentClick: (instrumentId: Int) -> Unit,
) {
    // Modifier order matters here. The clip comes before clickable, which keeps the touch ripple
    // inside the rounded corners. The padding comes after clickable, so the padded area is
    // tappable as well. The test tag joins "InstrumentRow" and the title, so rows with the same
    // title share a tag.
    InstrumentNameNew(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(AppTheme.dimens.cornerRadius))
            .clickable { onInstrumentClick(state.id) }
            .padding(
                vertical = AppTheme.dimens.verticalPadding,
                horizontal = AppTheme.dimens.horizontalPadding,
            ).testTag("InstrumentRow" + state.title),
        name = state.title,
        subtitle = state.description,
        maxLines = 2,
        type = InstrumentNameNew.Type.Badge(
            lokaliseString(state.badgeResId),
        ),
        logo = InstrumentNameNew.Logo(
            type = InstrumentLogoNew.Type.Image(
                image = ProfitImageType.Url(state.logoUrl),
            ),
            size = InstrumentLogoNew.Size.L,
        ),
    )
}

/**
 * Renders the screen in its first state: an empty query with the initial placeholder below the
 * field.
 */
@Composable
private fun SearchPageInitialPreview() {
    AppThemePreview {
        SearchPage(
            state = SearchState(
                query = "",
                pageState = PageState.Initial,
            ),
            onBackClick = {},
            onInstrumentClick = {},
            onQueryChanged = {},
            onRetryClick = {},
        )
    }
}

@Composable
private fun SearchPageContentPreview() {
    AppThemePreview {
        // Three sample rows with ids 1 to 3 show the list layout, including the two separators
        // between them.
        SearchPage(
            state = SearchState(
                query = "",
                pageState = PageState.Content(
                    listOf(
                        InstrumentResultViewState(
                            id = 1,
                            title = "BEZ",
                            description = "Bezeq Israel",
                            logoUrl = "0EB978ED5CDE376F1FB076198B05F30C",
                            badgeResId = R.string.instrument_badge,
                        ),
                        InstrumentResultViewState(
                            id = 2,
                            title = "BMW",
                            description = "Bayrische Motoren Werke",
                            logoUrl = "53C62CF16FDCACFB23FA275143998B35",
                            badgeResId = R.string.instrument_badge,
                        ),
                        InstrumentResultViewState(
                            id = 3,
                            title = "BP.",
                            description = "BP",
                            logoUrl = "1D165FC36A38E1CBBBC0615B94230BA7",
                            badgeResId = R.string.instrument_badge,
                        ),
                    ),
                ),
            ),
            onBackClick = {},
            onInstrumentClick = {},
            onQueryChanged = {},
            onRetryClick = {},
        )
    }
}
