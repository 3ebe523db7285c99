/*
 * Renders the cash stocks summary screen as a toolbar with a back action above a body chosen from
 * the state's view state: an error view, a skeleton loader, or a lazy list of accounts. Each
 * account contributes a header item and then either an animated empty-state row or, when expanded,
 * one row per instrument followed by that instrument's quantity rows. The screen keeps no state of
 * its own. Expanding or collapsing works by sending the account name to onAccountExpandClick, and
 * the caller must supply a new state whose isExpanded has changed.
 */
package com.pelvonex.cashstockssummary.ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.pelvonex.cashstockssummary.domain.model.CashStocksSummaryInstrument
import com.pelvonex.cashstockssummary.domain.model.CashStocksSummaryQuantity
import com.pelvonex.cashstockssummary.ui.CashStocksSummaryErrorActionType
import com.pelvonex.cashstockssummary.ui.CashStocksSummaryState
import com.pelvonex.cashstockssummary.ui.mapper.toLabelRes
import com.pelvonex.cashstockssummary.ui.viewstate.CashStocksSummaryViewState
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.components.SectionHeader
import com.pelvonex.designsystem.profit.components.SectionHeaderOption
import com.pelvonex.designsystem.profit.components.SectionHeaderTrailing
import com.pelvonex.designsystem.profit.components.SectionRow
import com.pelvonex.designsystem.profit.components.SectionRowLeading
import com.pelvonex.designsystem.profit.components.SectionRowTrailing
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.InstrumentLogoNew
import com.pelvonex.designsystem.profit.componentsnew.InstrumentNameNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.localizations.R

@Composable
fun CashStocksSummaryScreen(
    state: CashStocksSummaryState,
    onBackClick: () -> Unit,
    onErrorActionClick: (actionType: CashStocksSummaryErrorActionType) -> Unit,
    onAccountExpandClick: (account: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The toolbar sits outside the state switch, so back navigation stays available in every view
    // state.
    Column(modifier = modifier) {
        Toolbar(
            title = ToolbarText.createText(lokaliseString(R.string.cash_stocks_summary_title)),
            leading = ToolbarLeading.createBackIcon(onBackClick)
        )
        // Any view state other than Error or Success draws nothing below the toolbar.
        when (val viewState = state.viewState) {
            is CashStocksSummaryViewState.Error -> {
                // In the error branch isLoading is passed through to the error view rather than
                // swapping it for the skeleton, so the error view decides how to show a retry in
                // progress.
                CashStocksSummaryErrorView(error = viewState, onActionClick = onErrorActionClick, isLoading = state.isLoading)
            }
            is CashStocksSummaryViewState.Success -> {
                // In the success branch loading takes priority, so the skeleton fully replaces the
                // list even when data is already present.
                if (state.isLoading) {
                    CashStocksSummarySkeletonLoader()
                } else {
                    // The weight makes the list take the column's remaining height below the
                    // toolbar.
                    LazyColumn(
                        modifier = Modifier.weight(1f),
                        contentPadding = PaddingValues(
                            start = AppTheme.dimens.contentPadding,
                            end = AppTheme.dimens.contentPadding,
                        )
                    ) {
                        // Lazy item keys must be unique across the whole list, and Compose throws
                        // on duplicates. Two accounts with the same name would therefore collide
                        // here.
                        viewState.headerWithInstruments.forEachIndexed { index, account ->
                            item(key = account.name) {
                                // The header stays visible whether or not its account is expanded.
                                // Only the rows that follow it react to isExpanded.
                                AccountHeader(
                                    title = account.name,
                                    isExpanded = account.isExpanded,
                                    onClick = { onAccountExpandClick(account.name) },
                                    modifier = Modifier.conditional(index != 0) {
                                        // No top spacing is added before the first header, so the
                                        // list starts flush below the toolbar. Every later account
                                        // is separated from the one above it by section spacing.
                                        padding(top = AppTheme.dimens.sectionSpacing)
                                    }
                                )
                            }
                            // Adds this account's rows straight after its header. Because they are
                            // emitted inline, the item order is header, then rows, for each
                            // account in turn.
                            instrumentsOrEmpty(account.name, account.instruments, account.isExpanded)
                        }
                    }
                }
            }
            else -> {
            }
        }
    }
}


/**
 * Shows the fold icon while expanded and the expand icon while collapsed. Tapping the icon calls
 * onClick.
 */
@Composable
private fun AccountHeader(title: String, isExpanded: Boolean, onClick: () -> Unit, modifier: Modifier) {
    SectionHeader(
        title = title,
        option = SectionHeaderOption.None(),
        trailing = SectionHeaderTrailing.Icon(
            if (isExpanded) ProfitIcons.Fold.icon else ProfitIcons.Expand.icon
        ) { onClick() },
        modifier = modifier
    )
}


/**
 * The instrument's display name is used both as the title and as the text placeholder shown in
 * place of the logo image.
 */
@Composable
private fun InstrumentRow(instrument: CashStocksSummaryInstrument) {
    InstrumentNameNew(
        name = instrument.instrumentDisplayName,
        type = InstrumentNameNew.Type.Badge(instrument.displayAssetName),
        subtitle = instrument.instrumentDescription,
        logo = InstrumentNameNew.Logo(
            InstrumentLogoNew.Type.Image(
                ProfitImageType.Url(instrument.logoUrl),
                InstrumentLogoNew.Placeholder.Text(instrument.instrumentDisplayName)
            ),
            InstrumentLogoNew.Size.L
        ),
        modifier = Modifier.padding(vertical = AppTheme.dimens.contentPadding)
    )
}

/**
 * Empty-state row for an account with no instruments. It uses section spacing above and item
 * spacing below.
 */
@Composable
private fun NoInstrumentsRow() {
    StateItem(
        title = lokaliseString(R.string.cash_stocks_summary_no_instruments_title),
        description = lokaliseString(R.string.cash_stocks_summary_no_instruments_description).simple(),
        graphicType = StateItem.GraphicType.Image(
            ProfitImageType.Res(com.pelvonex.designsystem.profit.R.drawable.empty_state)
        ),
        size = StateItem.Size.M,
        modifier = Modifier.fillMaxWidth().padding(top = AppTheme.dimens.sectionSpacing, bottom = AppTheme.dimens.itemSpacing)
    )
}


/**
 * Shows content fading in while expanding vertically from alpha 0, and fading out while shrinking
 * when isExpanded turns false.
 */
@Composable
private fun ExpandAnimation(isExpanded: Boolean, content: @Composable AnimatedVisibilityScope.() -> Unit) {
    AnimatedVisibility(
        visible = isExpanded,
        enter = fadeIn(initialAlpha = 0f) + expandVertically(),
        exit = fadeOut(targetAlpha = 0f) + shrinkVertically(),
        content = content
    )
}

/**
 * One label and value pair drawn as a section row, with the label leading and the value trailing.
 */
@Composable
private fun InstrumentQuantityRow(key: String, value: String, modifier: Modifier) {
    SectionRow(
        leading = SectionRowLeading.Text(ReturnValue.Default(key)),
        trailing = SectionRowTrailing.Text(
            state = ValueTextViewState(
                ReturnValue.Default(value)
            )
        ),
        modifier = modifier
    )
}

/**
 * An empty account always emits exactly one item, and only that item's visibility is animated.
 * This lets the empty-state row collapse smoothly when the account is folded.
 */
private fun LazyListScope.instrumentsOrEmpty(header: String, list: List<CashStocksSummaryInstrument>, isExpanded: Boolean) {
    if (list.isEmpty()) {
        item {
            ExpandAnimation(isExpanded = isExpanded) {
                NoInstrumentsRow()
            }
        }
    } else {
        // A non-empty account adds its rows only while expanded, so collapsing removes them from
        // the list instead of animating them.
        instruments(header, list, isExpanded)
    }
}

/**
 * When collapsed this adds no items at all.
 */
private fun LazyListScope.instruments(header: String, list: List<CashStocksSummaryInstrument>, isExpanded: Boolean) {
    if (isExpanded) {
        list.forEach { instrument ->
            item(key = header + instrument) {
                InstrumentRow(instrument)
            }
            // Quantity rows are added without keys, so they are tracked by position rather than
            // identity.
            quantities(instrument.quantities)
        }
    }
}

private fun LazyListScope.quantities(list: List<CashStocksSummaryQuantity>) {
    // For example, with three quantities the rows at index 0 and 1 get bottom spacing and the row
    // at index 2, the last index, gets none.
    itemsIndexed(list) { index, quantity ->
        InstrumentQuantityRow(
            key = lokaliseString(quantity.toLabelRes()),
            value = quantity.value,
            // Every row except the last one is followed by spacing
            modifier = Modifier.conditional(index != list.lastIndex) {
                // The padding is added only when the condition above holds.
                padding(bottom = AppTheme.dimens.itemSpacing)
            }
        )
    }
}

@Preview
@Composable
private fun CashStocksSummaryPreview() {
    // Each preview renders the full screen with the first state from one provider and no-op
    // callbacks.
    AppThemePreview {
        CashStocksSummaryScreen(
            state = SuccessPreviewParameterProvider().values.first(),
            onBackClick = {},
            onErrorActionClick = {},
            onAccountExpandClick = {}
        )
    }
}

@Preview
@Composable
private fun CashStocksSummarySkeletonLoaderPreview() {
    AppThemePreview {
        CashStocksSummaryScreen(
            state = LoadingPreviewParameterProvider().values.first(),
            onBackClick = {},
            onErrorActionClick = {},
            onAccountExpandClick = {}
        )
    }
}

@Preview
@Composable
private fun CashStocksSummaryErrorPreview() {
    AppThemePreview {
        CashStocksSummaryScreen(
            state = ErrorPreviewParameterProvider().values.first(),
            onBackClick = {},
            onErrorActionClick = {},
            onAccountExpandClick = {}
        )
    }
}

@Preview
@Composable
private fun CashStocksSummaryLoaderPreview() {
    AppThemePreview {
        CashStocksSummaryScreen(
            state = ErrorLoadingPreviewParameterProvider().values.first(),
            onBackClick = {},
            onErrorActionClick = {},
            onAccountExpandClick = {}
        )
    }
}
