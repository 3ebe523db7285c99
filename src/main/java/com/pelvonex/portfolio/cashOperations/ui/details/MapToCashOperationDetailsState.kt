/*
 * Turns a CashOperationState into the display state for the details screen. map fills the header
 * from the operation's display fields and takes the rows from buildRows, dropping the optional
 * type row when it is null. Row titles are resolved through IStringFormatter at mapping time, so
 * the state carries finished text rather than resource ids.
 */
package com.pelvonex.portfolio.cashOperations.ui.details

import javax.inject.Inject
import com.pelvonex.designsystem.profit.componentsnew.InstrumentLogoNew
import com.pelvonex.designsystem.profit.componentsnew.InstrumentNameNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.cashOperations.ui.model.CashOperationState
import com.pelvonex.portfolio.historyCommon.ui.HistoryDetailRow
import com.pelvonex.portfolio.historyCommon.ui.model.HistoryDetailsTestTag
import kotlinx.collections.immutable.toImmutableList

/**
 * Keeps no state between calls beyond the formatter, so one instance can map any number of
 * operations.
 */
class MapToCashOperationDetailsState @Inject constructor(private val stringFormatter: IStringFormatter) {

    /**
     * The header name, and the logo's text placeholder, fall back to the operation type when
     * displayName is null. A non-null asset class becomes a badge, otherwise there is none, and
     * subtitle stays null when description is null. Example: with displayName null, buildRows
     * yields a null followed by five rows, filterNotNull keeps the five, and the type appears only
     * once, as the header name.
     */
    fun map(cashOperationState: CashOperationState) = CashOperationDetailsState(
        header = CashOperationDetailsState.Header(
            name = cashOperationState.displayName ?: cashOperationState.type,
            type = cashOperationState.displayAssetClass
                ?.let { assetClassName -> InstrumentNameNew.Type.Badge(assetClassName) }
                ?: InstrumentNameNew.Type.NoBadge,
            logo = InstrumentNameNew.Logo(
                type = InstrumentLogoNew.Type.Image(
                    image = cashOperationState.logo,
                    placeholder = InstrumentLogoNew.Placeholder.Text(
                        cashOperationState.displayName ?: cashOperationState.type,
                    )
                ),
                size = InstrumentLogoNew.Size.L,
            ),
            subtitle = cashOperationState.description,
        ),
        details = buildRows(cashOperationState).filterNotNull().toImmutableList()
    )

    /**
     * Row order is fixed: type, amount, time, identifier, source, comment. The comment row is
     * always last, so the screen draws no divider under it.
     */
    private fun buildRows(cashOperation: CashOperationState) = listOf(
        // The type gets its own row only when the header shows the display name instead
        cashOperation.displayName?.let {
            // Plain strings such as type, open date, id and comment are wrapped in
            // ReturnValue.Default, while amount and source are passed as they come. Amount also
            // carries the currency and is bold, the time row shows the open time as a subtitle,
            // and the comment may wrap over several lines.
            CashOperationDetailsState.Row(
                title = stringFormatter.getString(R.string.v10),
                value = HistoryDetailRow.Type.Text(
                    text = ReturnValue.Default(cashOperation.type),
                    tag = HistoryDetailsTestTag.TYPE,
                )
            )
        },
        CashOperationDetailsState.Row(
            title = stringFormatter.getString(R.string.p10),
            value = HistoryDetailRow.Type.Text(
                text = cashOperation.amount,
                additionalInfo = cashOperation.currency,
                bold = true,
                tag = HistoryDetailsTestTag.AMOUNT
            )
        ),
        CashOperationDetailsState.Row(
            title = stringFormatter.getString(R.string.t10),
            value = HistoryDetailRow.Type.Text(
                text = ReturnValue.Default(cashOperation.openDate),
                subtitle = cashOperation.openTime,
                tag = HistoryDetailsTestTag.TIME
            )
        ),
        CashOperationDetailsState.Row(
            title = stringFormatter.getString(R.string.r10),
            value = HistoryDetailRow.Type.Text(
                ReturnValue.Default(cashOperation.id),
                tag = HistoryDetailsTestTag.IDENTIFIER
            )
        ),
        CashOperationDetailsState.Row(
            title = stringFormatter.getString(R.string.s10),
            value = HistoryDetailRow.Type.Text(
                text = cashOperation.source,
                tag = HistoryDetailsTestTag.SOURCE
            )
        ),
        CashOperationDetailsState.Row(
            title = stringFormatter.getString(R.string.q10),
            value = HistoryDetailRow.Type.Text(
                text = ReturnValue.Default(cashOperation.comment),
                singleLine = false,
                tag = HistoryDetailsTestTag.COMMENT
            )
        )
    )
}
