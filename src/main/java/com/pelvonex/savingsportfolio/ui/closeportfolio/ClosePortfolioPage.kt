/*
 * Renders the close-portfolio screen: a toolbar with a back action over a body picked from
 * ClosePortfolioState, which is a loader, an error result or the content. The content shows a
 * description, an accordion list of order candidates and confirm/cancel buttons, with a loader
 * drawn over it while content.isLoading is true. Which rows are expanded is kept in a saveable map
 * keyed by candidate id, and at most one row is open at a time. One LazyListState is shared so the
 * toolbar's elevation follows the list's scroll. Every user action leaves through the callbacks
 * passed into ClosePortfolioPage.
 */
package com.pelvonex.savingsportfolio.ui.closeportfolio

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.ButtonsArrangement
import com.pelvonex.designsystem.profit.components.ButtonsArrangementData
import com.pelvonex.designsystem.profit.components.ButtonsArrangementType
import com.pelvonex.designsystem.profit.components.Loader
import com.pelvonex.designsystem.profit.components.ResultItem
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit2.utils.preview.ComponentPreview
import com.pelvonex.savingsportfolio.R
import com.pelvonex.savingsportfolio.ui.common.compose.AccordionHeaderTrailingVariant
import com.pelvonex.savingsportfolio.ui.common.compose.OrderCandidateItemRow
import com.pelvonex.savingsportfolio.ui.common.ordercandidateitem.OrderCandidateItem
import com.pelvonex.xui.compose.lazyListElevation
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import com.pelvonex.localizations.R as LocalizedR
import com.pelvonex.xui.R as XUIR

@Composable
internal fun ClosePortfolioPage(
    state: ClosePortfolioState,
    onConfirmButtonClick: () -> Unit,
    onCancelButtonClick: () -> Unit,
    onInstrumentInfoClick: (String, String) -> Unit,
    onExplanationIconClick: (String) -> Unit,
    backClick: () -> Unit,
    onInstrumentExtend: () -> Unit,
) {
    // The list state is created here rather than in Content so that the toolbar, through
    // lazyListElevation, and the LazyColumn observe the same scroll position.
    val lazyListState = rememberLazyListState()
    // Zero insets stop the Scaffold from adding system-bar padding, so the padding passed to the
    // body covers only the toolbar.
    val contentInsets = WindowInsets(0, 0, 0, 0)

    Scaffold(
        containerColor = AppTheme.tokensNew.background.primary,
        contentWindowInsets = contentInsets,
        topBar = {
            Toolbar(
                title = ToolbarText.Text(
                    valueTextViewState = ValueTextViewState(
                        value = ReturnValue.Default(value = lokaliseString(LocalizedR.string.I4)),
                        singleLine = true,
                    ),
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("ClosePortfolioToolbar"),
                leading = ToolbarLeading.createBackIcon(backClick),
                elevation = lazyListElevation(listState = lazyListState),
            )
        },
    ) { padding ->

        when (state) {
            is ClosePortfolioState.Content -> {
                // The Scaffold padding is passed down and applied to the LazyColumn and the
                // overlay loader so neither sits under the toolbar.
                Content(
                    content = state,
                    listState = lazyListState,
                    paddings = padding,
                    onInstrumentInfoClick = onInstrumentInfoClick,
                    onExplanationIconClick = onExplanationIconClick,
                    onConfirmButtonClick = onConfirmButtonClick,
                    onCancelButtonClick = onCancelButtonClick,
                    onInstrumentExtend = onInstrumentExtend,
                )
            }

            is ClosePortfolioState.Loading -> {
                // While the whole page is loading, the loader fills the body area below the
                // toolbar.
                Loader(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                )
            }

            is ClosePortfolioState.Error -> {
                // Unlike the other branches, this result fills the whole Scaffold body without
                // applying the Scaffold padding.
                val title = lokaliseString(LocalizedR.string.uP)
                val subtitle = lokaliseString(LocalizedR.string.tP)
                ResultItem(
                    modifier = Modifier.fillMaxSize(),
                    title = title,
                    image = ProfitImageType.Res(XUIR.drawable.q0),
                    subtitle = subtitle,
                )
            }
            else -> {
                // ignore
            }
        }
    }
}

@ComponentPreview
@Composable
private fun ClosePortfolioPagePreview() {
    // AppThemePreview supplies the theme that AppTheme token lookups rely on when the preview
    // renders.
    AppThemePreview {
        ComposableSingletons.`lambda-1`()
    }
}

@Composable
private fun Content(
    content: ClosePortfolioState.Content,
    listState: LazyListState,
    paddings: PaddingValues,
    onInstrumentInfoClick: (String, String) -> Unit,
    onExplanationIconClick: (String) -> Unit,
    onConfirmButtonClick: () -> Unit,
    onCancelButtonClick: () -> Unit,
    onInstrumentExtend: () -> Unit,
) {
    // Each candidate id maps to an expanded flag, and all flags start false; rememberSaveable
    // keeps the map across configuration changes. The initializer runs only on first composition,
    // and associateBy folds duplicate ids into one entry.
    var itemsAccordionState by rememberSaveable {
        mutableStateOf(
            content.orderCandidates.associateBy({ it.id }, { false }),
        )
    }

    // Keyed on the list size, so this runs again only when the candidate count changes, and it
    // rebuilds the map only while the map is empty. For example, a first composition with 0
    // candidates followed by 3 candidates gives three false entries.
    LaunchedEffect(content.orderCandidates.size) {
        if (itemsAccordionState.isEmpty()) {
            itemsAccordionState = content.orderCandidates.associateBy({ it.id }, { false })
        }
    }

    // Flips the clicked id and sets every other id to false, so expanding one row collapses the
    // rest. For example, {a=true, b=false} with b clicked gives {a=false, b=true}, and clicking b
    // again collapses everything. The check reads the newly assigned map, so onInstrumentExtend
    // fires only when a row opens, not when it closes.
    val onItemClick = { itemId: String ->
        itemsAccordionState =
            itemsAccordionState.mapValues { (key, value) ->
                if (key == itemId) !value else false
            }
        if (itemsAccordionState[itemId] == true) {
            onInstrumentExtend.invoke()
        }
    }

    // Arrangement.Center centers the two items vertically when together they are shorter than the
    // viewport.
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(paddings),
        state = listState,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The whole candidate list is composed inside this single lazy item, so the rows are not
        // composed lazily one by one.
        item {
            if (content.orderCandidates.isNotEmpty()) {
                DefaultView(
                    content.orderCandidates,
                    itemsAccordionState,
                    onItemClick = onItemClick,
                    onInstrumentInfoClick = onInstrumentInfoClick,
                    onExplanationIconClick = onExplanationIconClick,
                )
            } else {
                // EmptyView is an extension on LazyItemScope because it sizes itself with
                // fillParentMaxHeight, so it can only be called from inside a lazy item.
                EmptyView()
            }
        }

        item {
            // The buttons sit in their own lazy item, so they scroll with the list and follow the
            // candidates or the empty view. Confirm is primary and cancel is secondary, and their
            // test tags identify them in UI tests.
            ButtonsArrangement(
                type = ButtonsArrangementType.VERTICAL,
                buttons = persistentListOf(
                    ButtonsArrangementData(
                        text = lokaliseString(LocalizedR.string.F4),
                        onClick = onConfirmButtonClick,
                        style = ButtonNew.Style.PRIMARY,
                        testTag = "ClosePortfolioButton",
                    ),
                    ButtonsArrangementData(
                        text = lokaliseString(LocalizedR.string.H4),
                        onClick = onCancelButtonClick,
                        style = ButtonNew.Style.SECONDARY,
                        testTag = "CancelButton",
                    ),
                ),
                modifier = Modifier
                    .padding(AppTheme.dimens.spacingXl)
                    .fillMaxWidth(),
            )
        }
    }

    // The loader is emitted after the LazyColumn, so it is drawn on top of the list and the list
    // stays in place underneath.
    if (content.isLoading) {
        Loader(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddings),
        )
    }
}

@Composable
private fun DescriptionText() {
    // The same description text heads both the candidate list and the empty view.
    Text(
        text = lokaliseString(LocalizedR.string.G4),
        style = AppTheme.typographyNew.body,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.spacingL)
            .padding(
                top = AppTheme.dimens.spacingM,
                bottom = AppTheme.dimens.spacingL,
            )
            .testTag("ClosePortfolioText"),
    )
}

/**
 * Lays out the description and then one accordion row per candidate. Each row's expansion comes
 * from the map, and a missing id defaults to collapsed. The header trailing text shows the nominal
 * value with the currency as additional info. The info action passes the id and category, the
 * volume info action passes volumeDescription, and a header click goes to onItemClick with the id.
 * The last row, found by equality with list.last(), gets no divider.
 */
@Composable
private fun DefaultView(
    list: ImmutableList<OrderCandidateItem>,
    map: Map<String, Boolean>,
    onItemClick: (String) -> Unit,
    onInstrumentInfoClick: (String, String) -> Unit,
    onExplanationIconClick: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DescriptionText()

        list.forEach { item ->
            OrderCandidateItemRow(
                orderCandidateItem = item,
                accordionHeaderTrailingVariant = AccordionHeaderTrailingVariant.Text(
                    valueTextViewState = ValueTextViewState(
                        value = ReturnValue.Default(value = item.nominalValue),
                        additionalInfo = item.currency,
                        singleLine = true,
                    ),
                ),
                isExpanded = map[item.id] ?: false,
                isInfoVisible = true,
                testTag = "CloseAllocationItem",
                onInfoClick = {
                    onInstrumentInfoClick.invoke(
                        item.id,
                        item.category,
                    )
                },
                onVolumeInfoClick = {
                    onExplanationIconClick.invoke(item.volumeDescription)
                },
                onHeaderClick = {
                    onItemClick.invoke(item.id)
                },
                showDivider = item != list.last(),
            )
        }
    }
}

@Composable
private fun LazyItemScope.EmptyView() {
    // fillParentMaxHeight(0.5f) makes the empty state half as tall as the LazyColumn viewport, and
    // its content is centered inside that height.
    Column(
        modifier = Modifier.fillParentMaxHeight(0.5f),
        verticalArrangement = Arrangement.Center,
    ) {
        DescriptionText()
        // The image is decorative, so contentDescription is null and accessibility services skip
        // it; it is fixed at 192dp and centered horizontally.
        Image(
            painter = painterResource(id = R.drawable.e),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(size = 192.dp)
                .testTag("ClosePortfolioImage"),
        )
    }
}
