/*
 * Renders the fund-choice screen from ChooseYourFundsState and turns every click into a
 * ChooseYourFundsEvent passed to onNewEvent; it keeps no state of its own. ChooseYourFundsPage
 * lays out the toolbar, a body showing either an error view or FundsList with a loader on top, and
 * a bottom bar; FundsList builds the scrolling items and FundRow draws each fund. Every optional
 * part is switched by a state flag, so the caller controls the page by producing a new state.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds

import android.util.Range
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
import com.pelvonex.designsystem.profit.components.Rating
import com.pelvonex.designsystem.profit.components.RatingLength
import com.pelvonex.designsystem.profit.components.RatingSize
import com.pelvonex.designsystem.profit.components.RatingType
import com.pelvonex.designsystem.profit.components.SectionHeader
import com.pelvonex.designsystem.profit.components.SectionHeaderOption
import com.pelvonex.designsystem.profit.components.Toolbar
import com.pelvonex.designsystem.profit.components.ToolbarLeading
import com.pelvonex.designsystem.profit.components.ToolbarText
import com.pelvonex.designsystem.profit.components.ValueText
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.InstrumentLogoNew
import com.pelvonex.designsystem.profit.componentsnew.LinkNew
import com.pelvonex.designsystem.profit.size.SizeVariant
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.savingsportfolio.ui.adapter.chooseyourfunds.FundItem
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.risk.RiskScoreSlider
import com.pelvonex.xui.compose.lokaliseString

/**
 * The fund choice: the risk range, the filters (with a reset while they differ from the
 * defaults), one row per fund with its add or remove button, more funds on demand, the link to the
 * full ETF list, the over-the-limit warning and the next button with the chosen count.
 */
@Composable
internal fun ChooseYourFundsPage(
    state: ChooseYourFundsState,
    onNewEvent: (ChooseYourFundsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Three stacked parts: toolbar, the weighted body and, unless there is an error, the bottom
    // bar.
    Column(modifier = modifier.fillMaxSize().testTag("ChooseYourFundsPage")) {
        Toolbar(
            title = ToolbarText.createText(lokaliseString(R.string.choose_your_funds_title)),
            leading = ToolbarLeading.createBackIcon { onNewEvent(ChooseYourFundsEvent.OnBackClick) },
        )
        // weight(1f) lets the body take the height the toolbar and bottom bar leave, so the bottom
        // bar stays on screen while the list scrolls.
        Box(modifier = Modifier.weight(1f)) {
            when {
                // An error replaces the whole list, slider and filters included; its button asks
                // for the chosen funds again through OnRefreshChosenFunds.
                state.showError -> ChooseYourFundsErrorView(
                    onClick = { onNewEvent(ChooseYourFundsEvent.OnRefreshChosenFunds) },
                )

                else -> FundsList(state, onNewEvent)
            }
            // Drawn after the content inside the Box, so the loader lies over whichever of the
            // error view or the list is showing, filling the body.
            if (state.showLoading) {
                Loader(modifier = Modifier.fillMaxSize())
            }
        }
        // The bottom bar is left out while the error view shows, so neither the next button nor
        // the warning can be reached until the error clears.
        if (!state.showError) {
            Column(
                modifier = Modifier.padding(AppTheme.dimens.horizontalPadding),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
            ) {
                // The warning and its manage-portfolio link appear only while
                // maxInstrumentsExceeded is true; the text comes ready-made in warningText.
                if (state.maxInstrumentsExceeded) {
                    ContentNotification(
                        data = ContentNotificationViewState(text = state.warningText, type = ContentNotificationType.WARNING),
                        onLinkClick = { onNewEvent(ChooseYourFundsEvent.OnLinkManagePortfolioClick) },
                        modifier = Modifier.testTag("ChooseYourFundsWarning"),
                    )
                }
                // Enabled state comes only from isNextButtonEnabled; the page does not check the
                // chosen funds itself.
                ButtonNew(
                    text = lokaliseString(R.string.next),
                    style = ButtonNew.Style.PRIMARY,
                    size = ButtonNew.Size.L,
                    onClick = { onNewEvent(ChooseYourFundsEvent.OnNextButtonClick) },
                    state = if (state.isNextButtonEnabled) ButtonNew.State.ENABLED else ButtonNew.State.DISABLED,
                    modifier = Modifier.fillMaxWidth().testTag("ChooseYourFundsNext"),
                )
                // The centred text under the button comes ready-made from nextButtonLowerText.
                ValueText(
                    viewState = ValueTextViewState(value = ReturnValue.Default(state.nextButtonLowerText)),
                    horizontal = Alignment.CenterHorizontally,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * The scrolling part of the page, in this order: risk slider, filter links, empty view when
 * needed, the funds, show-more button and the link to the full ETF list.
 */
@Composable
private fun FundsList(
    state: ChooseYourFundsState,
    onNewEvent: (ChooseYourFundsEvent) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize().testTag("ChooseYourFundsList"),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
    ) {
        item {
            // Converts between the state's Kotlin range and android.util.Range in both directions,
            // bounds included: a selectedRiskRange of 2..5 becomes Range(2, 5), and a slider
            // change to Range(3, 6) comes back as OnRiskBarValueChange(3..6). Range throws
            // IllegalArgumentException when lower is greater than upper, so selectedRiskRange must
            // not be reversed.
            RiskScoreSlider(
                selectedRange = Range(state.selectedRiskRange.first, state.selectedRiskRange.last),
                onIconClick = { onNewEvent(ChooseYourFundsEvent.OnRiskBarIconClick) },
                onValueChange = { range -> onNewEvent(ChooseYourFundsEvent.OnRiskBarValueChange(range.lower..range.upper)) },
                modifier = Modifier.padding(horizontal = AppTheme.dimens.horizontalPadding),
            )
        }
        item {
            // SpaceBetween pushes the reset link to the far end of the row, opposite the filters
            // link.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.dimens.horizontalPadding),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                LinkNew(
                    text = lokaliseString(R.string.filters_title),
                    showIcon = false,
                    size = LinkNew.Size.S,
                    onClick = { onNewEvent(ChooseYourFundsEvent.OnFiltersClick) },
                    modifier = Modifier.testTag("ChooseYourFundsFilters"),
                )
                if (!state.areFiltersDefault) {
                    // Sends the same OnFiltersResetClick event as the button of the empty view
                    // below.
                    LinkNew(
                        text = lokaliseString(R.string.filters_set_to_default),
                        showIcon = false,
                        size = LinkNew.Size.S,
                        onClick = { onNewEvent(ChooseYourFundsEvent.OnFiltersResetClick) },
                        modifier = Modifier.testTag("ChooseYourFundsFiltersReset"),
                    )
                }
            }
        }
        // Needs both no funds and no loading, so the empty view does not show during a fetch that
        // has not returned yet; its button resets the filters.
        if (state.fundItems.isEmpty() && !state.showLoading) {
            item {
                ChooseYourFundsEmptyView(
                    size = SizeVariant.NORMAL,
                    subtitleRes = R.string.m4,
                    onClick = { onNewEvent(ChooseYourFundsEvent.OnFiltersResetClick) },
                )
            }
        }
        // Rows are keyed by fund id so Compose keeps each row's identity when the list changes;
        // the lazy list requires these ids to be unique and fails on a duplicate key.
        items(state.fundItems, key = { it.id }) { fundItem ->
            FundRow(fundItem, onNewEvent)
        }
        // Placed after the last fund row, so it is reached by scrolling to the end of the list.
        if (state.isShowMoreVisible) {
            item {
                ButtonNew(
                    text = lokaliseString(R.string.show_more),
                    style = ButtonNew.Style.GHOST,
                    size = ButtonNew.Size.M,
                    onClick = { onNewEvent(ChooseYourFundsEvent.OnShowMoreClick) },
                    modifier = Modifier.fillMaxWidth().testTag("ChooseYourFundsShowMore"),
                )
            }
        }
        item {
            // clickable comes after padding, so only the header itself takes taps, not the
            // horizontal padding strip around it.
            SectionHeader(
                title = lokaliseString(R.string.choose_your_funds_see_full_list),
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimens.horizontalPadding)
                    .clickable { onNewEvent(ChooseYourFundsEvent.OnSeeFullEtfListClick) }
                    .testTag("ChooseYourFundsSeeFullList"),
                option = SectionHeaderOption.None(),
            )
        }
    }
}

/**
 * One fund: its logo (a tap opens the instrument), name, distribution, return and rating, and the
 * button that adds it to the plan or takes it out.
 */
@Composable
private fun FundRow(
    fundItem: FundItem,
    onNewEvent: (ChooseYourFundsEvent) -> Unit,
) {
    val details = fundItem.details
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimens.horizontalPadding)
            .testTag("ChooseYourFundsRow"),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The ticker stands in the logo as text; tapping it sends the fund id with its category,
        // not the whole item.
        InstrumentLogoNew(
            type = InstrumentLogoNew.Type.Text(details.ticker),
            size = InstrumentLogoNew.Size.M,
            modifier = Modifier.clickable {
                onNewEvent(ChooseYourFundsEvent.OnFundIconClick(fundItem.id, details.category))
            },
        )
        Column(modifier = Modifier.weight(1f)) {
            // Bold fund title with the distribution info as its subtitle.
            ValueText(
                viewState = ValueTextViewState(
                    value = ReturnValue.Default(details.title),
                    subtitle = details.accInfo,
                    bold = true,
                ),
            )
            // Return value and its label come already formatted in the fund details.
            ValueText(
                viewState = ValueTextViewState(
                    value = details.returnRateReturnValue,
                    label = details.returnRateLabel,
                ),
            )
            // Stars from details.ratingStars, drawn in the short, extra-small form.
            Rating(
                size = RatingSize.XS,
                length = RatingLength.Short(details.ratingStars),
                type = RatingType.STARS,
            )
        }
        // Text and style both follow isAddedToPortfolio: a fund already in the plan shows the
        // remove text in the secondary style, any other fund the add text in the primary style.
        // The event carries the whole FundItem, so the handler decides between add and remove from
        // it.
        ButtonNew(
            text = lokaliseString(if (fundItem.isAddedToPortfolio) R.string.allocation_remove_etf else R.string.allocation_add_etf),
            style = if (fundItem.isAddedToPortfolio) ButtonNew.Style.SECONDARY else ButtonNew.Style.PRIMARY,
            size = ButtonNew.Size.S,
            onClick = { onNewEvent(ChooseYourFundsEvent.OnFundRowAddRemoveButtonClick(fundItem)) },
        )
    }
}
