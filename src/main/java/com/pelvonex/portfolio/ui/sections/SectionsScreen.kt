/*
 * Renders the portfolio sections screen from one SectionsData holder, which carries both the state
 * and every callback. SectionsScreen checks the state's flags in a fixed order and shows a network
 * error, a generic error with a retry button, a loader, or the sections list. SectionsList builds
 * a Scaffold with free funds in the bottom bar and a lazy column holding the label bar, one row
 * per section and an optional update panel. Row taps are throttled per row and then passed to
 * onSectionClick, while the panel's buttons call the holder's update callbacks directly.
 */
package com.pelvonex.portfolio.ui.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.CloseButtonPresence
import com.pelvonex.designsystem.profit.components.InfopanelBlock
import com.pelvonex.designsystem.profit.components.InfopanelBlockSize
import com.pelvonex.designsystem.profit.components.LabelBar
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.conditional
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.common.ui.component.error.ErrorView
import com.pelvonex.portfolio.common.ui.component.error.ErrorViewButton
import com.pelvonex.portfolio.common.ui.component.error.ErrorViewState
import com.pelvonex.portfolio.common.ui.component.loading.LoaderWithDescription
import com.pelvonex.portfolio.common.ui.component.loading.LoadingState
import com.pelvonex.portfolio.domain.sections.model.SectionType
import com.pelvonex.portfolio.ui.common.funds.FreeFunds
import com.pelvonex.portfolio.ui.common.funds.FreeFundsState
import com.pelvonex.portfolio.ui.myTrades.openPositions.PortfolioRow
import com.pelvonex.portfolio.ui.myTrades.openPositions.PortfolioRowType
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.toImmutableList

@Composable
fun SectionsScreen(
    sectionsData: SectionsData,
    modifier: Modifier = Modifier,
) {
    // The state is read once so that every branch below works from the same snapshot.
    val state = sectionsData.state
    // Branch order sets priority: if both isNetworkDisconnected and isLoading are true, the
    // network error wins and the loader is never shown.
    when {
        state.isNetworkDisconnected -> ErrorView(
            ErrorViewState(
                lokaliseString(R.string.M20),
                lokaliseString(R.string.L20),
            ),
            modifier,
        )

        // Only this error view gets a button, and its click goes to onErrorActionClick.
        state.showError -> ErrorView(
            ErrorViewState(
                lokaliseString(R.string.G00),
                lokaliseString(R.string.F00),
            ),
            modifier.testTag("PortfolioErrorView"),
            ErrorViewButton.Visible(
                lokaliseString(R.string.E00),
                sectionsData.onErrorActionClick,
            ),
        )

        // The loader appears only when neither error flag is set.
        state.isLoading -> LoaderWithDescription(
            LoadingState(
                lokaliseString(R.string.e30),
                lokaliseString(R.string.d30),
            ),
            modifier.testTag("PortfolioLoaderWithDescription"),
        )

        else -> SectionsList(
            data = sectionsData,
            modifier = modifier,
        )
    }
}

/**
 * Lays out the normal content once none of the error or loading flags apply.
 */
@Composable
private fun SectionsList(
    data: SectionsData,
    modifier: Modifier,
) {
    // The Scaffold's padding is passed on as the list's contentPadding, so the last rows can
    // scroll clear of the free-funds bottom bar.
    Scaffold(
        modifier = modifier,
        containerColor = AppTheme.tokensNew.surface.primary,
        bottomBar = {
            FreeFunds(
                modifier = Modifier.testTag("PortfolioFreeFunds"),
                state = data.state.freeFundsState,
            )
        },
    ) { padding ->
        LazyColumn(
            contentPadding = padding,
        ) {
            // The label bar is the first list item, so it scrolls away with the rows.
            item {
                TopLabelBar()
            }
            // lastClickTime is remembered inside each row's composition and starts at 0, so the
            // first tap on a row always passes the throttle.
            items(data.state.sections) { section ->
                var lastClickTime by remember { mutableStateOf(0L) }

                // to prevent multiple click on rows
                fun onSectionClick() {
                    // Example: a tap at 1000 ms is sent, a tap at 1300 ms is dropped because the
                    // gap is 300 ms, and a tap at 1500 ms is sent because the gap from 1000 ms is
                    // 500 ms.
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastClickTime < 400L) return
                    lastClickTime = currentTime

                    data.onSectionClick(section)
                }

                // section.isEnabled drives both the chevron and the clickable block, so a disabled
                // row shows no chevron.
                PortfolioRow(
                    type = PortfolioRowType.Profit(
                        returnValue = section.value,
                        profit = section.profit,
                        additionalInfo = section.currency,
                    ),
                    showChevron = section.isEnabled,
                    title = section.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .conditional(section.isEnabled) {
                            // clickable comes before padding in the chain, so the tap area covers
                            // the row's full width, including the horizontal padding.
                            clickable(
                                onClick = {
                                    onSectionClick()
                                },
                            )
                        }
                        .testTag("PortfolioRow")
                        .padding(horizontal = AppTheme.dimens.contentPadding),
                )

                // A separator follows every row, including the last one.
                SeparatorNew(modifier = Modifier.testTag("PortfolioRowSeparator"))
            }
            // When showUpdateInfo is set, the update panel is added after all section rows.
            if (data.state.showUpdateInfo) {
                item {
                    CheckForUpdatePanel(
                        onCheckForUpdatesClick = data.onCheckForUpdatesClick,
                        onDiscardCheckForUpdates = data.onDiscardCheckForUpdates,
                    )
                }
            }
        }
    }
}

/**
 * Shows two localized labels, which are resolved and turned into an immutable list on every
 * recomposition.
 */
@Composable
internal fun TopLabelBar() {
    LabelBar(
        items = listOf(R.string.h30, R.string.p30).map { lokaliseString(it) }.toImmutableList(),
        modifier = Modifier
            .padding(
                start = AppTheme.dimens.contentPadding,
                top = AppTheme.dimens.contentTopPadding,
                end = AppTheme.dimens.contentPadding,
            )
            .testTag("PortfolioLabelBar"),
    )
}

/**
 * The main button calls onCheckForUpdatesClick and the close button calls
 * onDiscardCheckForUpdates. The panel stays on screen until the state's showUpdateInfo becomes
 * false.
 */
@Composable
private fun CheckForUpdatePanel(
    onCheckForUpdatesClick: () -> Unit,
    onDiscardCheckForUpdates: () -> Unit,
) {
    InfopanelBlock(
        size = InfopanelBlockSize.Large(
            title = lokaliseString(R.string.C00),
            description = lokaliseString(R.string.B00),
            iconRes = ProfitImageType.Res(com.pelvonex.designsystem.profit.R.drawable.xk),
            buttonText = lokaliseString(R.string.A00),
            onButtonClick = onCheckForUpdatesClick,
            closeButtonPresence = CloseButtonPresence.Visible(
                onCloseClick = onDiscardCheckForUpdates,
            ),
        ),
        modifier = Modifier
            .padding(AppTheme.dimens.contentPadding)
            .testTag("PortfolioInfoPanelBlock"),
    )
}

/**
 * All status flags are false, so the preview shows the list branch: six rows where the row at
 * index 0 is disabled and the other five are clickable, followed by the update panel.
 */
@Preview
@Composable
private fun SectionsScreenPreview() {
    AppThemePreview {
        SectionsScreen(
            sectionsData = SectionsData(
                state = SectionsState(
                    freeFundsState = FreeFundsState.empty,
                    sections = List(6) { index ->
                        SectionState(
                            title = "Balance",
                            value = "$10.00",
                            profit = ReturnValue.Positive("10.01"),
                            type = SectionType.MY_TRADES,
                            currency = "",
                            isEnabled = index != 0,
                        )
                    }.toImmutableList(),
                    showUpdateInfo = true,
                    isLoading = false,
                    showError = false,
                    isNetworkDisconnected = false,
                ),
                onSectionClick = {},
                onErrorActionClick = {},
                onCheckForUpdatesClick = {},
                onDiscardCheckForUpdates = {},
            ),
        )
    }
}
