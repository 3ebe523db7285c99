/*
 * Builds the detail rows for one order candidate and hands them, together with the title, badge
 * and trailing variant, to AccordionHeader. The caller owns the expanded state and every click
 * handler, so the composable keeps no state. Amount rows show the item's currency as additional
 * info. The exchange rate row depends on isExchangeRateVisible, and volume is always the last row.
 */
package com.pelvonex.savingsportfolio.ui.common.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.components.SectionRowExplanationIcon
import com.pelvonex.designsystem.profit.components.Separator
import com.pelvonex.designsystem.profit.components.SeparatorType
import com.pelvonex.designsystem.profit.components.SectionRowLeading
import com.pelvonex.designsystem.profit.components.SectionRowTrailing
import com.pelvonex.designsystem.profit.components.ValueTextViewState
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.savingsportfolio.ui.common.ordercandidateitem.OrderCandidateItem
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

/**
 * One proposed order as an accordion: the fund's name with the given trailing part, and when
 * expanded its value, commission, exchange rate (for another currency) and volume, whose
 * explanation icon reports the volume description; a light separator follows when showDivider.
 */
@Composable
internal fun OrderCandidateItemRow(
    orderCandidateItem: OrderCandidateItem,
    accordionHeaderTrailingVariant: AccordionHeaderTrailingVariant,
    isExpanded: Boolean,
    isInfoVisible: Boolean,
    testTag: String,
    onInfoClick: () -> Unit,
    onVolumeInfoClick: () -> Unit,
    onHeaderClick: () -> Unit,
    modifier: Modifier = Modifier,
    showDivider: Boolean = false,
) {
    // Rows come in a fixed order: value, commission, an optional rate, then volume. With the rate
    // hidden the list has three rows; with it shown, four. Each add returns a new persistent list,
    // so the result is immutable.
    val rows = persistentListOf(
        row(lokaliseString(R.string.order_candidate_value), orderCandidateItem.nominalValue, orderCandidateItem.currency),
        row(lokaliseString(R.string.commission), orderCandidateItem.commission, orderCandidateItem.currency),
    ).let { rows ->
        if (orderCandidateItem.isExchangeRateVisible) {
            // The rate row passes a null currency, unlike the two amount rows.
            rows.add(row(orderCandidateItem.exchangeRateTitle, orderCandidateItem.exchangeRate, null))
        } else {
            rows
        }
    }.add(
        SectionRowViewState(
            leading = SectionRowLeading.Text(ReturnValue.Default(lokaliseString(R.string.open_positions_volume))),
            trailing = SectionRowTrailing.Text(ValueTextViewState(ReturnValue.Default(orderCandidateItem.volume))),
            explanationIcon = SectionRowExplanationIcon(onIconClick = onVolumeInfoClick),
        ),
    ).toPersistentList()

    // Instrument info clicks reach onInfoClick only when isInfoVisible is true; a tap while it is
    // false does nothing. The expand icon always calls onHeaderClick.
    AccordionHeader(
        viewState = AccordionHeaderViewState(
            leading = ValueTextViewState(
                value = ReturnValue.Default(orderCandidateItem.title),
                label = orderCandidateItem.badgeText,
            ),
            sectionRows = rows,
            isExpanded = isExpanded,
            trailing = accordionHeaderTrailingVariant,
        ),
        onInstrumentInfoClick = { if (isInfoVisible) onInfoClick() },
        onExpandIconClick = onHeaderClick,
        modifier = modifier.testTag(testTag),
    )
    // The divider is drawn after the accordion, outside it, and is off by default.
    if (showDivider) {
        Separator(type = SeparatorType.Light)
    }
}

/**
 * Label and value become Default return values. The currency goes into additionalInfo, where null
 * means no extra text.
 */
private fun row(label: String, value: String, currency: String?) = SectionRowViewState(
    leading = SectionRowLeading.Text(ReturnValue.Default(label)),
    trailing = SectionRowTrailing.Text(
        ValueTextViewState(ReturnValue.Default(value), additionalInfo = currency),
    ),
)
