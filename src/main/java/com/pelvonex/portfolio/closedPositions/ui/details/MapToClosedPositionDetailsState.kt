/*
 * Turns one closed position's UI state into the state of its details screen: a header describing
 * the instrument, followed by an ordered list of labelled rows. toDetailsState builds the header
 * itself and gets the rows from buildRows. buildRows adds the common rows in a fixed order and
 * splices in the rows from buildDetailsRows, which depend on the kind of position, between the
 * close time and the commission. Rows built from a nullable source value are added only when that
 * value is non-null. Every row title is looked up through the injected string formatter.
 */
package com.pelvonex.portfolio.closedPositions.ui.details

import javax.inject.Inject
import com.pelvonex.designsystem.profit.componentsnew.InstrumentLogoNew
import com.pelvonex.designsystem.profit.componentsnew.InstrumentNameNew
import com.pelvonex.designsystem.profit.icons.ProfitImageType
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionState
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionStateDetails
import com.pelvonex.portfolio.historyCommon.ui.HistoryDetailRow
import com.pelvonex.portfolio.historyCommon.ui.model.HistoryDetailsTestTag
import kotlinx.collections.immutable.toImmutableList

/**
 * Holds no state besides the formatter, so one instance can map any number of positions, and each
 * call depends only on its argument and the formatter.
 */
internal class MapToClosedPositionDetailsState @Inject constructor(
    private val stringFormatter: IStringFormatter,
) {
    /**
     * The logo is loaded from logoUrl, and its placeholder text is the same instrumentDisplayName
     * used as the name, at size L. The row list is converted to an immutable list, so the screen
     * state cannot be changed after it is built.
     */
    fun toDetailsState(closedPositionState: ClosedPositionState): ClosedPositionDetailsState =
        ClosedPositionDetailsState(
            instrument = ClosedPositionDetailsState.Instrument(
                name = closedPositionState.instrumentDisplayName,
                badge = InstrumentNameNew.Type.Badge(closedPositionState.displayAssetClass),
                logo = InstrumentNameNew.Logo(
                    type = InstrumentLogoNew.Type.Image(
                        image = ProfitImageType.Url(closedPositionState.logoUrl),
                        placeholder = InstrumentLogoNew.Placeholder.Text(
                            text = closedPositionState.instrumentDisplayName
                        )
                    ),
                    size = InstrumentLogoNew.Size.L
                ),
                subtitle = closedPositionState.instrumentDescription
            ),
            details = buildRows(closedPositionState).toImmutableList()
        )

    // Rows that have no value are left out of the list.
    private fun buildRows(closedPosition: ClosedPositionState): List<ClosedPositionDetailsState.Row> =
        buildList {
            // Nullable rows all follow the same pattern: let returns a Row or null, and
            // ?.also(::add) adds only a non-null Row. The badge's style comes from
            // positionSideBadge, but its text comes from positionSideText. A position with a null
            // badge style therefore gets no side row, even when positionSideText is set.
            closedPosition.positionSideBadge?.let {
                ClosedPositionDetailsState.Row(
                    title = stringFormatter.getString(R.string.V10),
                    value = HistoryDetailRow.Type.Badge(
                        text = closedPosition.positionSideText,
                        style = it,
                        tag = HistoryDetailsTestTag.TYPE
                    )
                )
            }?.also(::add)

            // Added unconditionally and shown in bold. Volume is wrapped in ReturnValue.Default,
            // while netProfit and grossProfit below are passed as they are, so those two fields
            // must already have the type that the text parameter accepts.
            ClosedPositionDetailsState.Row(
                title = stringFormatter.getString(R.string.W10),
                value = HistoryDetailRow.Type.Text(
                    text = ReturnValue.Default(closedPosition.volume),
                    bold = true,
                    tag = HistoryDetailsTestTag.VOLUME
                )
            ).also(::add)

            // Net profit comes before gross profit. Both are bold, and both show the position
            // currency as additional info.
            ClosedPositionDetailsState.Row(
                title = stringFormatter.getString(R.string.G10),
                value = HistoryDetailRow.Type.Text(
                    text = closedPosition.netProfit,
                    additionalInfo = closedPosition.currency,
                    bold = true,
                    tag = HistoryDetailsTestTag.NET_PROFIT
                )
            ).also(::add)

            ClosedPositionDetailsState.Row(
                title = stringFormatter.getString(R.string.E10),
                value = HistoryDetailRow.Type.Text(
                    text = closedPosition.grossProfit,
                    additionalInfo = closedPosition.currency,
                    bold = true,
                    tag = HistoryDetailsTestTag.GROSS_PROFIT
                )
            ).also(::add)

            // Open and close prices carry the currency but are not bold, which sets them apart
            // from the profit rows above.
            ClosedPositionDetailsState.Row(
                title = stringFormatter.getString(R.string.J10),
                value = HistoryDetailRow.Type.Text(
                    text = ReturnValue.Default(closedPosition.openPrice),
                    additionalInfo = closedPosition.currency,
                    tag = HistoryDetailsTestTag.OPEN_PRICE
                )
            ).also(::add)

            ClosedPositionDetailsState.Row(
                title = stringFormatter.getString(R.string.y10),
                value = HistoryDetailRow.Type.Text(
                    text = ReturnValue.Default(closedPosition.closePrice),
                    additionalInfo = closedPosition.currency,
                    tag = HistoryDetailsTestTag.CLOSE_PRICE
                )
            ).also(::add)

            // Each timestamp is split in two: the date is the main text and the time is the
            // subtitle. The close row below follows the same layout.
            ClosedPositionDetailsState.Row(
                title = stringFormatter.getString(R.string.K10),
                value = HistoryDetailRow.Type.Text(
                    text = ReturnValue.Default(closedPosition.openDate),
                    subtitle = closedPosition.openTime,
                    tag = HistoryDetailsTestTag.OPEN_TIME
                )
            ).also(::add)

            // Close time is the last common row before the rows that depend on the kind of
            // position.
            ClosedPositionDetailsState.Row(
                title = stringFormatter.getString(R.string.z10),
                value = HistoryDetailRow.Type.Text(
                    text = ReturnValue.Default(closedPosition.closeDate),
                    subtitle = closedPosition.closeTime,
                    tag = HistoryDetailsTestTag.CLOSE_TIME
                )
            ).also(::add)

            // The rows for each kind of position go here, so they always sit between close time
            // and commission. Bond positions add nothing, so for a bond the commission row follows
            // the close time row directly.
            addAll(buildDetailsRows(closedPosition))

            // The commission is shown without the currency, unlike the prices and profits above.
            ClosedPositionDetailsState.Row(
                title = stringFormatter.getString(R.string.B10),
                value = HistoryDetailRow.Type.Text(
                    text = ReturnValue.Default(closedPosition.positionCommission),
                    tag = HistoryDetailsTestTag.COMMISSION
                )
            ).also(::add)

            // Both identifiers are plain text rows. The order id shown is the one that closed the
            // position, taken from closeOrderId.
            ClosedPositionDetailsState.Row(
                title = stringFormatter.getString(R.string.M10),
                value = HistoryDetailRow.Type.Text(
                    text = ReturnValue.Default(closedPosition.positionId),
                    tag = HistoryDetailsTestTag.POSITION_ID
                )
            ).also(::add)

            // Reads closeOrderId, but the row is tagged ORDER_ID.
            ClosedPositionDetailsState.Row(
                title = stringFormatter.getString(R.string.L10),
                value = HistoryDetailRow.Type.Text(
                    text = ReturnValue.Default(closedPosition.closeOrderId),
                    tag = HistoryDetailsTestTag.ORDER_ID
                )
            ).also(::add)

            // source is passed without wrapping, so, like the profits, it already has the type the
            // text parameter accepts.
            ClosedPositionDetailsState.Row(
                title = stringFormatter.getString(R.string.Q10),
                value = HistoryDetailRow.Type.Text(
                    text = closedPosition.source,
                    tag = HistoryDetailsTestTag.SOURCE
                )
            ).also(::add)

            // Open origin and close origin are always added, in that order, just before the
            // optional tail rows.
            ClosedPositionDetailsState.Row(
                title = stringFormatter.getString(R.string.I10),
                value = HistoryDetailRow.Type.Text(
                    text = ReturnValue.Default(closedPosition.openOrigin),
                    tag = HistoryDetailsTestTag.OPEN_ORIGIN
                )
            ).also(::add)

            ClosedPositionDetailsState.Row(
                title = stringFormatter.getString(R.string.x10),
                value = HistoryDetailRow.Type.Text(
                    text = ReturnValue.Default(closedPosition.closeOrigin),
                    tag = HistoryDetailsTestTag.CLOSE_ORIGIN
                )
            ).also(::add)

            // Only a non-null expiryDate produces this row. A position with expiryTime set but no
            // expiryDate gets no expiry row, and the time is never shown.
            closedPosition.expiryDate?.let {
                ClosedPositionDetailsState.Row(
                    title = stringFormatter.getString(R.string.D10),
                    value = HistoryDetailRow.Type.Text(
                        text = ReturnValue.Default(it),
                        subtitle = closedPosition.expiryTime,
                        tag = HistoryDetailsTestTag.EXPIRATION
                    )
                )
            }?.also(::add)

            // The comment is the last row when present. singleLine = false lets a long free-text
            // comment wrap instead of being cut to one line.
            closedPosition.comment?.let {
                ClosedPositionDetailsState.Row(
                    title = stringFormatter.getString(R.string.A10),
                    value = HistoryDetailRow.Type.Text(
                        text = ReturnValue.Default(it),
                        singleLine = false,
                        tag = HistoryDetailsTestTag.COMMENT
                    )
                )
            }?.also(::add)
        }

    /**
     * The when binds details with val, so each branch can read that subtype's fields through a
     * smart cast. The when is an expression with no else branch, so for this to compile, these
     * three cases must cover every subtype that details can have.
     */
    private fun buildDetailsRows(closedPosition: ClosedPositionState): List<ClosedPositionDetailsState.Row> =
        when (val details = closedPosition.details) {
            is ClosedPositionStateDetails.BondsClosedPositionStateDetails -> emptyList()
            is ClosedPositionStateDetails.CashClosedPositionStateDetails -> buildList {
                // Purchase and sale values are read from the cash details, but they borrow the
                // currency from the outer position, because the details object is not asked for
                // one.
                ClosedPositionDetailsState.Row(
                    title = stringFormatter.getString(R.string.N10),
                    value = HistoryDetailRow.Type.Text(
                        text = ReturnValue.Default(details.openValue),
                        additionalInfo = closedPosition.currency,
                        tag = HistoryDetailsTestTag.PURCHASE_VALUE
                    )
                ).also(::add)

                ClosedPositionDetailsState.Row(
                    title = stringFormatter.getString(R.string.P10),
                    value = HistoryDetailRow.Type.Text(
                        text = ReturnValue.Default(details.closeValue),
                        additionalInfo = closedPosition.currency,
                        tag = HistoryDetailsTestTag.SALE_VALUE
                    )
                ).also(::add)

                // The conversion rates are optional and show no currency. If only the close rate
                // exists, the list has the close rate row but no open rate row.
                details.openConversionRate?.let {
                    ClosedPositionDetailsState.Row(
                        title = stringFormatter.getString(R.string.H10),
                        value = HistoryDetailRow.Type.Text(
                            text = ReturnValue.Default(it),
                            tag = HistoryDetailsTestTag.OPEN_CONVERSION_RATE
                        )
                    )
                }?.also(::add)

                details.closeConversionRate?.let {
                    ClosedPositionDetailsState.Row(
                        title = stringFormatter.getString(R.string.w10),
                        value = HistoryDetailRow.Type.Text(
                            text = ReturnValue.Default(it),
                            tag = HistoryDetailsTestTag.CLOSE_CONVERSION_RATE
                        )
                    )
                }?.also(::add)
            }
            is ClosedPositionStateDetails.CfdClosedPositionStateDetails -> buildList {
                // All five rows for this kind of position are added unconditionally, in a fixed
                // order: rollover, margin, swap, stop loss, then take profit. Each is wrapped in
                // ReturnValue.Default without a currency.
                ClosedPositionDetailsState.Row(
                    title = stringFormatter.getString(R.string.O10),
                    value = HistoryDetailRow.Type.Text(
                        text = ReturnValue.Default(details.rollover),
                        tag = HistoryDetailsTestTag.ROLLOVER
                    )
                ).also(::add)

                ClosedPositionDetailsState.Row(
                    title = stringFormatter.getString(R.string.F10),
                    value = HistoryDetailRow.Type.Text(
                        text = ReturnValue.Default(details.margin),
                        tag = HistoryDetailsTestTag.MARGIN
                    )
                ).also(::add)

                ClosedPositionDetailsState.Row(
                    title = stringFormatter.getString(R.string.S10),
                    value = HistoryDetailRow.Type.Text(
                        text = ReturnValue.Default(details.swap),
                        tag = HistoryDetailsTestTag.SWAP
                    )
                ).also(::add)

                // Stop loss and take profit come last among these rows, just before the commission
                // row that buildRows adds after this list.
                ClosedPositionDetailsState.Row(
                    title = stringFormatter.getString(R.string.R10),
                    value = HistoryDetailRow.Type.Text(
                        text = ReturnValue.Default(details.stopLoss),
                        tag = HistoryDetailsTestTag.STOP_LOSS
                    )
                ).also(::add)

                ClosedPositionDetailsState.Row(
                    title = stringFormatter.getString(R.string.T10),
                    value = HistoryDetailRow.Type.Text(
                        text = ReturnValue.Default(details.takeProfit),
                        tag = HistoryDetailsTestTag.TAKE_PROFIT
                    )
                ).also(::add)
            }
        }
}
