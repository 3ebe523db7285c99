/*
 * Renders the dividends tab of an instrument screen from a state object and callbacks, without
 * keeping any state of its own. DividendsPage routes a DividendsState.Content to
 * DividendsPageContent and hands every non-dividend state to the shared state handler with its
 * reload and premium callbacks. DividendsPageContent builds one lazy list: a tab switcher first,
 * then either an empty-state item or one section per year, and a source disclaimer in the footer.
 * Tab choice and year expansion come only from the passed state and are changed only through
 * onTabSelected and onYearExpandChange, so the caller must feed the updated state back for the
 * screen to change.
 */
package com.pelvonex.instrumentinfo.ui.content.dividends

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonIconNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.componentsnew.SegmentedControl
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.componentsnew.StateItem
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.icons.unwrapResId
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.instrumentinfo.domain.model.content.common.dividends.DividendType
import com.pelvonex.instrumentinfo.ui.components.DividendRow
import com.pelvonex.instrumentinfo.ui.components.LazyColumnWithFooter
import com.pelvonex.instrumentinfo.ui.components.SourceDisclaimer
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentStateHandler
import com.pelvonex.localizations.R
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Composable
fun DividendsPage(data: DividendsData) {
    // The first branch matches any DividendsState, so only states outside that hierarchy reach
    // InstrumentInfoContentStateHandler.
    when (data.state) {
        // Dividend states other than Content render nothing here
        is DividendsState ->
            if (data.state is DividendsState.Content) {
                // Passes the already-checked state itself as content, so the content page never
                // sees a non-Content state.
                DividendsPageContent(
                    onTabSelected = data.onTabSelected,
                    onYearExpandChange = data.onYearExpandChange,
                    content = data.state,
                )
            }

        else -> InstrumentInfoContentStateHandler(
            state = data.state,
            onReload = data.onReload,
            onPremiumButtonClick = data.onPremiumButtonClick,
        )
    }
}

/**
 * Stateless layout for the Content state: every user action is forwarded through the two
 * callbacks, and what is selected or expanded is read from content alone.
 */
@Composable
private fun DividendsPageContent(
    onTabSelected: (DividendType) -> Unit,
    onYearExpandChange: (year: Int) -> Unit,
    content: DividendsState.Content,
) {
    // The footer follows all list items; the disclaimer string receives content.disclaimerDate
    // under the "date" key, e.g. "17.05.2024".
    LazyColumnWithFooter(
        footerContent = {
            SourceDisclaimer(
                text = lokaliseStringWithData(R.string.Wp, mapOf("date" to content.disclaimerDate)),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppTheme.dimens.spacingLarge,
                        top = AppTheme.dimens.spacingMedium,
                        end = AppTheme.dimens.spacingLarge,
                        bottom = AppTheme.dimens.spacingLarge,
                    ),
            )
        },
    ) {
        // Item keys must be unique within the lazy list: the fixed keys here, plus "year" followed
        // by the year number (e.g. "year2024"), so two entries with the same year would give
        // duplicate keys, which LazyColumn rejects.
        item(key = "segmentedControl") {
            // The selected index is the enum ordinal and the tabs are built from
            // DividendType.entries in the same order, so tab index i maps back to entries[i] in
            // onTabSelected below.
            SegmentedControl(
                selectedTabIndex = content.selectedTab.ordinal,
                tabs = DividendType.entries
                    .map {
                        SegmentedControl.Type.Text(
                            when (it) {
                                // This when has no else branch, so it covers exactly the two
                                // DividendType values; adding a value means adding a label here
                                // and in EmptyState.
                                DividendType.HISTORICAL -> lokaliseString(R.string.Zp)
                                DividendType.FORECAST -> lokaliseString(R.string.Vp)
                            }
                        )
                    }
                    .toImmutableList(),
                size = SegmentedControl.Size.S,
                onTabSelected = { onTabSelected(DividendType.entries[it]) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimens.spacingLarge, vertical = AppTheme.dimens.spacingSmall),
            )
        }

        // The tab switcher is still shown above the empty state, so the user can switch to the
        // other tab when one has no dividends.
        if (content.dividends.isEmpty()) {
            item(key = "emptyState") {
                EmptyState(content.selectedTab)
            }
        }

        // Each year becomes a single lazy item holding its header and all of its rows, so an
        // expanded year is composed as one block rather than row by row.
        content.dividends.forEach { dividendByYear ->
            item(key = "year${dividendByYear.year}") {
                SectionHeaderNewWithoutSubtitle(
                    text = dividendByYear.year.toString().simple(),
                    modifier = Modifier.padding(
                        start = AppTheme.dimens.spacingLarge,
                        top = AppTheme.dimens.spacingLarge,
                        end = AppTheme.dimens.spacingLarge,
                        bottom = AppTheme.dimens.spacingSmall,
                    ),
                    endSlot = {
                        ButtonIconNew(
                            icon = if (dividendByYear.isExpanded) {
                                // Shows the fold icon while the year is expanded and the expand
                                // icon while it is collapsed.
                                ProfitIcons.Fold.icon
                            } else {
                                ProfitIcons.Expand.icon
                            },
                            style = ButtonIconNew.Style.GHOST_NEUTRAL,
                            size = ButtonIconNew.Size.S,
                            onClick = { onYearExpandChange(dividendByYear.year) },
                        )
                    }
                )
                // animateContentSize animates the height change when a year switches between
                // collapsed (separator only) and expanded (rows plus separator).
                Column(
                    verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacingSmall),
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize()
                ) {
                    // A collapsed year shows just a separator with small top spacing; an expanded
                    // year lists its rows and then a separator with large top spacing, so
                    // consecutive sections stay visually divided either way.
                    if (!dividendByYear.isExpanded) {
                        SeparatorNew(modifier = Modifier.padding(top = AppTheme.dimens.spacingSmall))
                    } else {
                        dividendByYear.dividends.forEach { dividend ->
                            DividendRow(
                                exDate = dividend.exDate,
                                payDate = dividend.payDate,
                                valuePerShare = dividend.valuePerShare,
                                modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingLarge),
                            )
                        }
                        SeparatorNew(modifier = Modifier.padding(top = AppTheme.dimens.spacingLarge))
                    }
                }
            }
        }
    }
}

/**
 * Chooses the empty-state title and description by the selected tab, so historical and forecast
 * each get their own wording over the same image.
 */
@Composable
private fun EmptyState(type: DividendType) {
    StateItem(
        title = lokaliseString(when(type) {
            DividendType.HISTORICAL -> R.string.bq
            DividendType.FORECAST -> R.string.Yp
        }),
        description = lokaliseString(when(type) {
            DividendType.HISTORICAL -> R.string.aq
            DividendType.FORECAST -> R.string.Xp
        }).simple(),
        graphicType = StateItem.GraphicType.Image(
            com.pelvonex.designsystem.profit.R.drawable.Ml.unwrapResId()
        ),
        size = StateItem.Size.M,
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = AppTheme.dimens.spacingExtraLarge),
    )
}

@AppThemePreview
@Composable
private fun Preview() {
    // The first preview covers an expanded year (2024) and a collapsed year (2023). The second
    // covers the empty FORECAST state.
    AppThemePreview {
        // The two page states are stacked in one Column so a single preview shows both.
        Column {
            DividendsPageContent(
                content = DividendsState.Content(
                    selectedTab = DividendType.HISTORICAL,
                    disclaimerDate = "17.05.2024",
                    dividends = persistentListOf(
                        DividendsInYearViewState(
                            year = 2024,
                            isExpanded = true,
                            dividends = persistentListOf(
                                DividendsInYearViewState.DividendViewState(
                                    exDate = "15.04.2024",
                                    payDate = "17.05.2024",
                                    valuePerShare = "10.0",
                                ),
                                DividendsInYearViewState.DividendViewState(
                                    exDate = "15.04.2024",
                                    payDate = "17.05.2024",
                                    valuePerShare = "10.0",
                                ),
                                DividendsInYearViewState.DividendViewState(
                                    exDate = "15.04.2024",
                                    payDate = "17.05.2024",
                                    valuePerShare = "10.0",
                                ),
                            )
                        ),
                        DividendsInYearViewState(
                            year = 2023,
                            isExpanded = false,
                            dividends = persistentListOf(
                                DividendsInYearViewState.DividendViewState(
                                    exDate = "15.04.2023",
                                    payDate = "17.05.2023",
                                    valuePerShare = "10.0",
                                ),
                                DividendsInYearViewState.DividendViewState(
                                    exDate = "15.04.2023",
                                    payDate = "17.05.2023",
                                    valuePerShare = "10.0",
                                ),
                                DividendsInYearViewState.DividendViewState(
                                    exDate = "15.04.2023",
                                    payDate = "17.05.2023",
                                    valuePerShare = "10.0",
                                ),
                            )
                        ),
                    )
                ),
                onTabSelected = {},
                onYearExpandChange = {},
            )
            // An empty dividends list here takes the EmptyState branch with the FORECAST strings.
            DividendsPageContent(
                content = DividendsState.Content(
                    selectedTab = DividendType.FORECAST,
                    disclaimerDate = "17.05.2024",
                    dividends = persistentListOf(),
                ),
                onTabSelected = {},
                onYearExpandChange = {},
            )
        }
    }
}
