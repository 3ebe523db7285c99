/*
 * Builds the home screen: a scaffold whose top bar gets the account value text and action icons,
 * and whose body is either a full-screen error or a lazy list made of an account summary section,
 * a spacer and tile blocks. HomeScreen owns the list scroll state and a drag state. It hands the
 * drag state both to the list's expand callback and to an account summary top sheet composed after
 * the scaffold, so both work on one instance. Every user action leaves the screen as a HomeEvent
 * through the single onNewEvent callback. Apart from scroll-driven visibility, no data is held
 * here.
 */
package com.pelvonex.home.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.Topbar
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit2.foundation.Theme
import com.pelvonex.home.ui.component.accountSummary.AccountSummaryTopSheet
import com.pelvonex.home.ui.component.accountSummary.accountSummarySection
import com.pelvonex.home.ui.component.accountSummary.createDragState
import com.pelvonex.home.ui.component.accountSummary.expandTopSheet
import com.pelvonex.home.ui.component.block.Block
import com.pelvonex.home.ui.component.block.BlockSkeleton
import com.pelvonex.home.ui.component.error.GeneralError
import com.pelvonex.home.ui.component.homeFadeInAnimation
import com.pelvonex.home.ui.model.AccountSummaryState
import com.pelvonex.home.ui.model.HomeTilesState
import com.pelvonex.home.ui.model.TileState
import com.pelvonex.homeCommon.ui.component.AccountSummary
import com.pelvonex.homeCommon.ui.component.error.ErrorNotification
import com.pelvonex.homeCommon.ui.component.topbar.AccountSummaryAnimatedTopbar
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

@Suppress("LongMethod", "CyclomaticComplexMethod")
@Composable
internal fun HomeScreen(
    state: HomeState,
    onNewEvent: (HomeEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same list state goes to the LaunchedEffect below and to HomeContent's LazyColumn, so the
    // index being watched belongs to the list that is actually on screen.
    val listState = rememberLazyListState()
    // rememberSaveable keeps the flag across configuration changes. It starts as true so the first
    // frame matches a list resting on item 0.
    var isAccountValueVisible by rememberSaveable { mutableStateOf(true) }
    // Created once and never reassigned. HomeContent's expand callback calls expandTopSheet on it,
    // and AccountSummaryTopSheet receives the same instance.
    val dragState by remember { mutableStateOf(createDragState()) }

    // The account value stays visible only while the list is scrolled to its first item.
    LaunchedEffect(listState) {
        // snapshotFlow emits only when the index differs from its last value, so the flag is
        // written when the list crosses item 0, not on every scroll frame. Because the effect is
        // keyed on listState, it restarts only if that instance changes.
        snapshotFlow { listState.firstVisibleItemIndex }
            .collect { firstVisibleItemIndex ->
                isAccountValueVisible = if (firstVisibleItemIndex == 0) true else false
            }
    }
    Scaffold(
        modifier = modifier,
        containerColor = AppTheme.tokensNew.background.primary,
        topBar = {
            AccountSummaryAnimatedTopbar(
                showTitle = isAccountValueVisible || state.accountSummaryState !is AccountSummaryState.Content,
                accountValueComposable = {
                    (state.accountSummaryState as? AccountSummaryState.Content)
                        ?.let {
                            // Emitted only when the summary is Content; for any other state the
                            // lambda draws nothing. For example, value 1200.50 with currency EUR
                            // gives "1200.50 EUR", cut to one line with an ellipsis.
                            Text(
                                text = "${it.content.value} ${it.content.currency}",
                                style = Theme.typography.titleSmall,
                                color = Theme.colors.text.primary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                },
                screenTitleComposable = {},
                endElements =
                    listOfNotNull(
                        if (state.isEWalletEnabled) {
                            // listOfNotNull drops this entry when the e-wallet is disabled, so the
                            // end elements are either card then magnifier, or magnifier alone.
                            Topbar.Element.Icon(ProfitIcons.CreditCard.icon, { onNewEvent(HomeEvent.OnGoToEWallet) })
                        } else {
                            null
                        },
                        Topbar.Element.Icon(ProfitIcons.Magnifier.icon, { onNewEvent(HomeEvent.OnGoToSearch) }),
                    ).toPersistentList(),
            )
        },
        content = { paddingValues ->
            val showFullScreenError = state.accountSummaryState is AccountSummaryState.Error &&
                state.homeTilesState is HomeTilesState.Error
            when {
                // This is checked first, so a lost connection wins over any error or content
                // state.
                state.isNetworkDisconnected -> GeneralError(
                    title = lokaliseString(stringId = R.string.no_internet_connection_title),
                    description = lokaliseString(stringId = R.string.no_internet_connection_description),
                    modifier = Modifier.padding(paddingValues),
                )
                // Reached only when both the summary and the tiles failed. If just one failed, the
                // list renders and that part shows its own error. This retry refreshes both
                // balance and tiles.
                showFullScreenError -> GeneralError(
                    title = lokaliseString(stringId = R.string.home_error_title),
                    description = lokaliseString(stringId = R.string.home_error_description),
                    modifier = Modifier.padding(paddingValues),
                    onClick = { onNewEvent(HomeEvent.OnRefreshBalanceAndTiles) },
                )
                else ->
                    HomeContent(
                        state = state,
                        onNewEvent = onNewEvent,
                        lazyListState = listState,
                        onShowAccountSummaryTopSheet = { expandTopSheet(dragState) },
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(paddingValues)
                            .padding(
                                start = Theme.dimens.spacing,
                                end = Theme.dimens.spacing,
                            ),
                    )
            }
        },
    )
    // Composed after the Scaffold and only when this check on the state passes. Its dragState is
    // the one HomeContent's expand callback acts on.
    if (state.hasPersonSummaryAndInteractions()) {
        AccountSummaryTopSheet(
            accountSummaryState = state.accountSummaryState,
            interactions = AccountSummary.Action.Interactions(
                onAddMoney = { onNewEvent(HomeEvent.OnGoToAddMoney) },
                onTransfer = { onNewEvent(HomeEvent.OnGoToTransfer) },
                onWithdraw = { onNewEvent(HomeEvent.OnGoToWithdraw) },
            ),
            dragState = dragState,
            onNewEvent = onNewEvent,
            showEWallet = state.isEWalletEnabled,
            modifier = Modifier
                .fillMaxSize(),
        )
    }
}

/**
 * The list order is fixed: summary section, then spacer, then the tiles area, which is chosen by
 * the tiles state.
 */
@Composable
private fun HomeContent(
    state: HomeState,
    onNewEvent: (HomeEvent) -> Unit,
    lazyListState: LazyListState,
    onShowAccountSummaryTopSheet: suspend () -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        state = lazyListState,
        modifier = modifier,
    ) {
        accountSummarySection(
            homeState = state,
            onNewEvent = onNewEvent,
            onExpand = onShowAccountSummaryTopSheet,
        )
        // The constant key gives the spacer a stable identity in the list.
        item(key = "Spacer") {
            Spacer(modifier = Modifier.height(Theme.dimens.spacing))
        }
        // The when is exhaustive over the three tile states. Loading shows placeholders, Content
        // shows the tiles, and Error shows a single retry item.
        when (val homeTilesState = state.homeTilesState) {
            is HomeTilesState.Loading -> addBlockSkeletons()
            is HomeTilesState.Content -> tilesList(homeTilesState.tiles, homeTilesState.isError, onNewEvent)
            is HomeTilesState.Error -> tilesError { onNewEvent(HomeEvent.OnRefreshTiles) }
        }
    }
}

/**
 * Adds an optional partial-error banner followed by one item per tile, in the order of the tiles
 * list.
 */
private fun LazyListScope.tilesList(
    tiles: ImmutableList<TileState>,
    isPartialError: Boolean,
    onNewEvent: (HomeEvent) -> Unit,
) {
    // Content can still carry isError. In that case the banner sits above the tiles that did load,
    // and its refresh sends OnRefreshTiles.
    if (isPartialError) {
        item(key = "TilesError") {
            ErrorNotification(
                text = lokaliseString(stringId = R.string.home_tiles_partial_error),
                onRefresh = { onNewEvent(HomeEvent.OnRefreshTiles) },
                modifier = Modifier.padding(bottom = Theme.dimens.spacing),
            )
        }
    }
    items(items = tiles) {
        // The target is a Boolean, so the fade runs only when a tile flips between non-Content and
        // Content, not when one Content tile's data changes.
        AnimatedContent(
            targetState = it is TileState.Content,
            transitionSpec = { homeFadeInAnimation() },
            label = "TileAnimatedContent",
        ) { targetState ->
            if (targetState) {
                (it as? TileState.Content)?.let {
                    // Holds the product type of the tile now shown in this slot; it is re-read
                    // whenever that product type changes, so the click event reports the current
                    // value.
                    val productType by remember(it.productType) { mutableStateOf(it.productType) }
                    Block(
                        state = it.content,
                        onBlockClick = { onNewEvent(HomeEvent.OnTileClick(productType)) },
                        modifier = Modifier.padding(bottom = Theme.dimens.spacing),
                    )
                }
            } else {
                // A tile that is not Content draws as a skeleton with the same bottom padding as a
                // Block, so the spacing does not jump when the tile loads.
                BlockSkeleton(modifier = Modifier.padding(bottom = Theme.dimens.spacing))
            }
        }
    }
}

@Preview
@Composable
private fun HomeScreenPreview() = AppThemePreview {
    // The preview renders the first state supplied by HomeStateProvider, with events ignored.
    HomeScreen(
        state = HomeStateProvider().values.first(),
        onNewEvent = {},
    )
}

private fun LazyListScope.addBlockSkeletons() {
    // Five placeholders with keys BlockSkeleton0 to BlockSkeleton4, kept distinct from one another
    // within the list.
    repeat(5) {
        item(key = "BlockSkeleton$it") {
            BlockSkeleton()
        }
    }
}

private fun LazyListScope.tilesError(onRefresh: () -> Unit) {
    // One keyed item whose retry refreshes only the tiles, unlike the full-screen error, which
    // refreshes balance and tiles.
    item(key = "HomeError") {
        ErrorNotification(
            text = lokaliseString(stringId = R.string.home_tiles_error),
            onRefresh = onRefresh,
        )
    }
}
