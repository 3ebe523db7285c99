/*
 * Renders a stock's financial details as one lazily composed scrolling list with a source
 * disclaimer footer. StockFinancialPage reads a FinancialInfoState.StockContent and adds one keyed
 * item for each non-empty section: key facts, valuation, strength and profitability. The first
 * three share ValuesExpandableSection, whose collapsed or expanded flag lives in the state. Their
 * toggle is sent upward as an OnValueSectionExpandChange event naming the section, so the page
 * changes only after the caller passes in new state. Tapping a value hands a FieldBottomSheetType
 * to showFieldInfoBottomSheet, while profitability has no toggle and splits into a ratio list and
 * a three-column market-return grid.
 */
package com.pelvonex.instrumentinfo.ui.content.financial.stock

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.componentsnew.ButtonNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNew
import com.pelvonex.designsystem.profit.componentsnew.SectionHeaderNewWithoutSubtitle
import com.pelvonex.designsystem.profit.componentsnew.SeparatorNew
import com.pelvonex.designsystem.profit.componentsnew.ValueTextNew
import com.pelvonex.designsystem.profit.componentsnew.valueTextNew
import com.pelvonex.designsystem.profit.icons.ProfitIcons
import com.pelvonex.designsystem.profit.utils.text.simple
import com.pelvonex.instrumentinfo.ui.bottomsheet.FieldBottomSheetType
import com.pelvonex.instrumentinfo.ui.components.LazyColumnWithFooter
import com.pelvonex.instrumentinfo.ui.components.SourceDisclaimer
import com.pelvonex.instrumentinfo.ui.components.ValueItemList
import com.pelvonex.instrumentinfo.ui.content.financial.FinancialInfoEvent
import com.pelvonex.instrumentinfo.ui.content.financial.FinancialInfoState
import com.pelvonex.instrumentinfo.ui.model.ReturnValueItem
import com.pelvonex.instrumentinfo.ui.model.ValueItem
import com.pelvonex.localizations.Lokalise
import com.pelvonex.xui.compose.AppThemePreview
import com.pelvonex.xui.compose.lokaliseString
import com.pelvonex.xui.compose.lokaliseStringWithData

/**
 * Holds no state of its own: everything it shows comes from state, and every interaction leaves
 * through the two callbacks, so expanding a section only takes effect when the caller recomposes
 * with an updated StockContent.
 */
@Composable
internal fun StockFinancialPage(
    state: FinancialInfoState.StockContent,
    onValueSectionExpandChange: (FinancialInfoEvent.OnValueSectionExpandChange.ValueSection) -> Unit,
    showFieldInfoBottomSheet: (FieldBottomSheetType) -> Unit,
) {
    // The footer fills the placeholder named "date" in the localized disclaimer with
    // state.disclaimerDate through the data map, so that key must match the placeholder in the
    // localized text.
    LazyColumnWithFooter(
        footerContent = {
            SourceDisclaimer(
                text = lokaliseStringWithData(
                    Lokalise.InstrumentInfo.InstrumentFinancialInfo.DISCLAIMER,
                    mapOf("date" to state.disclaimerDate)
                ),
                modifier = Modifier.fillMaxWidth().padding(AppTheme.dimens.contentPadding),
            )
        },
        content = {
            if(state.keyFacts.values.isNotEmpty()) {
                // Each item has a fixed, distinct string key, so a section keeps its identity in
                // the lazy list when an earlier section appears or disappears between states.
                item(key = "KeyFactsSection") {
                    KeyFactsSection(
                        keyFacts = state.keyFacts,
                        showFieldInfoBottomSheet = showFieldInfoBottomSheet,
                        onToggleExpand = {
                            onValueSectionExpandChange(FinancialInfoEvent.OnValueSectionExpandChange.ValueSection.KEY_FACTS)
                        }
                    )
                }
            }

            if(state.valuation.values.isNotEmpty()) {
                item(key = "ValuationSection") {
                    // The separator belongs to the section's own item rather than sitting between
                    // items, so it is drawn only above a section that is shown; if key facts is
                    // empty, valuation becomes the first item yet still draws its separator on
                    // top.
                    SectionSeparator()
                    ValuationSection(
                        valuation = state.valuation,
                        showFieldInfoBottomSheet = showFieldInfoBottomSheet,
                        onToggleExpand = {
                            onValueSectionExpandChange(FinancialInfoEvent.OnValueSectionExpandChange.ValueSection.VALUATION)
                        }
                    )
                }
            }

            if(state.strength.values.isNotEmpty()) {
                item(key = "StrengthSection") {
                    SectionSeparator()
                    StrengthSection(
                        strength = state.strength,
                        showFieldInfoBottomSheet = showFieldInfoBottomSheet,
                        onToggleExpand = {
                            onValueSectionExpandChange(FinancialInfoEvent.OnValueSectionExpandChange.ValueSection.STRENGTH)
                        }
                    )
                }
            }

            if(state.profitability.values.isNotEmpty() || state.profitability.trailingMarketReturn.isNotEmpty()) {
                // This section is shown when profitability.values or the market returns are
                // non-empty, so market returns alone also put it on the page.
                item(key = "FinancialProfitabilitySection") {
                    SectionSeparator()
                    // No expand callback is passed here, so profitability always shows every value
                    // it holds.
                    FinancialProfitabilitySection(
                        profitability = state.profitability,
                        showFieldInfoBottomSheet = showFieldInfoBottomSheet,
                    )
                }
            }
        }
    )
}

/**
 * The title is the localized key-facts string, and the toggle callback carries no data; the page
 * decides which section enum value it maps to.
 */
@Composable
private fun KeyFactsSection(
    keyFacts: FinancialInfoState.StockContent.KeyFacts,
    showFieldInfoBottomSheet: (FieldBottomSheetType) -> Unit,
    onToggleExpand: () -> Unit,
) {
    Column {
        SectionHeader(text = lokaliseString(Lokalise.InstrumentInfo.SectionTitles.KEY_FACTS))
        ValuesExpandableSection(
            values = keyFacts.values,
            isExpanded = keyFacts.isExpanded,
            onItemClick = showFieldInfoBottomSheet,
            onToggleExpand = onToggleExpand
        )
    }
}

/**
 * Differs from KeyFactsSection only in its title and the state type it reads values and isExpanded
 * from.
 */
@Composable
private fun ValuationSection(
    valuation: FinancialInfoState.StockContent.Valuation,
    showFieldInfoBottomSheet: (FieldBottomSheetType) -> Unit,
    onToggleExpand: () -> Unit,
) {
    Column {
        SectionHeader(text = lokaliseString(Lokalise.InstrumentInfo.SectionTitles.VALUATION))
        ValuesExpandableSection(
            values = valuation.values,
            isExpanded = valuation.isExpanded,
            onItemClick = showFieldInfoBottomSheet,
            onToggleExpand = onToggleExpand
        )
    }
}

/**
 * Same shape as the valuation section, with the strength title and strength state.
 */
@Composable
private fun StrengthSection(
    strength: FinancialInfoState.StockContent.Strength,
    showFieldInfoBottomSheet: (FieldBottomSheetType) -> Unit,
    onToggleExpand: () -> Unit,
) {
    Column {
        SectionHeader(text = lokaliseString(Lokalise.InstrumentInfo.SectionTitles.STRENGTH))
        ValuesExpandableSection(
            values = strength.values,
            isExpanded = strength.isExpanded,
            onItemClick = showFieldInfoBottomSheet,
            onToggleExpand = onToggleExpand
        )
    }
}

/**
 * Emits the profitability header and then each subsection only when its own list is non-empty; the
 * page shows this section when either list has entries, so at least one subsection appears.
 */
@Composable
private fun FinancialProfitabilitySection(
    profitability: FinancialInfoState.StockContent.Profitability,
    showFieldInfoBottomSheet: (FieldBottomSheetType) -> Unit,
) {
    SectionHeader(text = lokaliseString(Lokalise.InstrumentInfo.SectionTitles.PROFITABILITY))
    // This check is needed because the page also shows the section when only the market returns
    // are present, and an empty ratio list would otherwise still draw its subheader.
    if(profitability.values.isNotEmpty()) {
        ProfitabilityRatioSubSection(
            values = profitability.values,
            showFieldInfoBottomSheet = showFieldInfoBottomSheet
        )
    }
    if (profitability.trailingMarketReturn.isNotEmpty()) {
        MarketReturnSubSection(
            values = profitability.trailingMarketReturn,
        )
    }
}

/**
 * Shows the full ratio list without the six-item cap, and its items open the field info bottom
 * sheet just like the expandable sections.
 */
@Composable
private fun ProfitabilityRatioSubSection(
    values: List<ValueItem>,
    showFieldInfoBottomSheet: (FieldBottomSheetType) -> Unit,
) {
    SectionHeaderNewWithoutSubtitle(
        text = lokaliseString(Lokalise.InstrumentInfo.SubSectionTitles.PROFITABILITY_RATIOS).simple(),
        type = SectionHeaderNew.Type.REGULAR,
        modifier = Modifier.padding(
            start = AppTheme.dimens.contentPadding,
            end = AppTheme.dimens.itemSpacing,
            bottom = AppTheme.dimens.headerSpacing
        )
    )
    // Vertical itemSpacing pads both above and below the list, which spaces it from the subheader
    // and from any market-return block that follows.
    ValueItemList(
        values = values,
        showFieldInfoBottomSheet = showFieldInfoBottomSheet,
        modifier = Modifier.padding(
            horizontal = AppTheme.dimens.contentPadding,
            vertical = AppTheme.dimens.itemSpacing
        )
    )
}

/**
 * Takes ReturnValueItem entries and passes no click callback, so market returns cannot open the
 * field info bottom sheet.
 */
@Composable
private fun MarketReturnSubSection(values: List<ReturnValueItem>) {
    SectionHeaderNewWithoutSubtitle(
        text = lokaliseString(Lokalise.InstrumentInfo.SubSectionTitles.MARKET_RETURN).simple(),
        type = SectionHeaderNew.Type.REGULAR,
        modifier = Modifier.padding(
            start = AppTheme.dimens.contentPadding,
            top = AppTheme.dimens.itemSpacing,
            end = AppTheme.dimens.contentPadding,
            bottom = AppTheme.dimens.headerSpacing
        ),
    )
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.itemSpacing),
    ) {
        // Values are laid out in rows of three; missing cells are filled with spacers
        values.chunked(3).forEach { item ->
            Row(
                modifier = Modifier.padding(
                    start = AppTheme.dimens.contentPadding,
                    end = AppTheme.dimens.contentPadding
                ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Every cell in the grid uses the same medium size, so values in different rows
                // line up in height.
                val size = ValueTextNew.Size.M
                // chunked never yields an empty chunk, so item[0] always exists; it goes in the
                // left-aligned first column.
                valueTextNew(
                    text = item[0].value,
                    size = size,
                    label = item[0].title.simple(),
                    align = ValueTextNew.Align.LEFT,
                    modifier = Modifier.weight(1f)
                )
                // Each cell or spacer has weight 1f, so the three columns stay the same width in
                // every row. For example, 7 values chunk into rows of 3, 3 and 1, and the last row
                // shows one left cell followed by two spacers.
                if (item.size > 1) {
                    valueTextNew(
                        text = item[1].value,
                        size = size,
                        label = item[1].title.simple(),
                        modifier = Modifier.weight(1f),
                        align = ValueTextNew.Align.CENTER
                    )
                } else {
                    Spacer(modifier = Modifier.weight(1f))
                }
                // The third column is right-aligned; a two-item row ends with a spacer here so its
                // centre value stays in the middle column.
                if (item.size > 2) {
                    valueTextNew(
                        text = item[2].value,
                        size = size,
                        label = item[2].title.simple(),
                        modifier = Modifier.weight(1f),
                        align = ValueTextNew.Align.RIGHT
                    )
                } else {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Declared on ColumnScope so the button can use align(Alignment.CenterHorizontally); it can only
 * be called inside a Column, as the three section composables do.
 */
@Composable
private fun ColumnScope.ValuesExpandableSection(
    isExpanded: Boolean,
    values: List<ValueItem>,
    onToggleExpand: () -> Unit,
    onItemClick: (FieldBottomSheetType) -> Unit,
) {
    // Collapsed sections show at most the first six values
    val list = if (isExpanded) values else values.take(6)

    // animateContentSize animates the height change when the list switches between the first six
    // values and the full list.
    ValueItemList(
        values = list,
        showFieldInfoBottomSheet = onItemClick,
        modifier = Modifier
            .padding(
                start = AppTheme.dimens.contentPadding,
                end = AppTheme.dimens.contentPadding,
                bottom = AppTheme.dimens.itemSpacing
            )
            .animateContentSize()
    )

    // The button appears only when there are more than six values, matching take(6); with exactly
    // six the collapsed and expanded lists are identical. For example, with 9 values the collapsed
    // view shows 6 with the show-all text and expand icon, and after the toggle event it shows all
    // 9 with show-less and the fold icon.
    if(values.size > 6)  {
        ButtonNew(
            text = if(isExpanded)
                lokaliseString(Lokalise.Financial.SHOW_LESS)
            else
                lokaliseString(Lokalise.Financial.SHOW_ALL),
            style = ButtonNew.Style.GHOST,
            size = ButtonNew.Size.S,
            iconMode = ButtonNew.IconMode.End(
                if(isExpanded)
                    ProfitIcons.Fold.icon
                else
                    ProfitIcons.Expand.icon
            ),
            onClick = onToggleExpand,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
    }
}

@Composable
private fun ChartSection() {
    Card(
        shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
        border = BorderStroke(
            width = 1.dp,
            color = AppTheme.tokensNew.border.primary
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.dimens.contentPadding,
                end = AppTheme.dimens.contentPadding,
                bottom = AppTheme.dimens.itemSpacing,
            )
    ) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Text(
                text = "Chart",
                color = Color.Yellow
            )
        }
    }
}

/**
 * Wraps the plain localized string with simple() for the design-system header and pads it evenly,
 * unlike the subsection headers, which set each side on its own.
 */
@Composable
private fun SectionHeader(text: String) {
    SectionHeaderNewWithoutSubtitle(
        text = text.simple(),
        modifier = Modifier.padding(
            horizontal = AppTheme.dimens.contentPadding,
            vertical = AppTheme.dimens.itemSpacing,
        )
    )
}

/**
 * Only top padding is applied, which leaves contentPadding of space between the previous section
 * and the line.
 */
@Composable
private fun SectionSeparator() {
    SeparatorNew(
        modifier = Modifier.padding(
            top = AppTheme.dimens.contentPadding,
        ),
    )
}

@AppThemePreview
@Composable
private fun InstrumentInfoStockFinancialPagePreview() {
    AppThemePreview {
    }
}
