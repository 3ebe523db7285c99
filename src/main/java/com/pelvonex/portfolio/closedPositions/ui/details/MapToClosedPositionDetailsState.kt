package com.pelvonex.portfolio.closedPositions.ui.details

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
 * Maps a closed position to the state of its details screen. Labels are resolved through
 * stringFormatter when the mapping runs. A change of language therefore needs a new mapping to
 * update them.
 */
internal class MapToClosedPositionDetailsState(
    private val stringFormatter: IStringFormatter,
) {
    /**
     * The display name is used twice: as the instrument title and as the text placeholder of the
     * logo. The rows are copied into an immutable list, so the state cannot be changed after
     * mapping.
     */
    fun toDetailsState(closedPositionState: ClosedPositionState): ClosedPositionDetailsState =
        ClosedPositionDetailsState(
            instrument = ClosedPositionDetailsState.Instrument(
                displayName = closedPositionState.instrumentDisplayName,
                name = InstrumentNameNew.Type.Badge(closedPositionState.displayAssetClassProfit),
                logo = InstrumentNameNew.Logo(
                    type = InstrumentLogoNew.Type.Image(
                        url = ProfitImageType.Url(closedPositionState.logoUrl),
                        placeholder = InstrumentLogoNew.Placeholder.Text(
                            value = closedPositionState.instrumentDisplayName
                        )
                    ),
                    size = InstrumentLogoNew.Size.L
                ),
                description = closedPositionState.instrumentDescription
            ),
            rows = buildRows(closedPositionState).toImmutableList()
        )

    // Rows that have no value are left out of the list.
    private fun buildRows(closedPosition: ClosedPositionState): List<ClosedPositionDetailsState.Row> =
        buildList {
            // The side row is added only when a badge exists. positionSideText is shown next to
            // the badge but is not checked here.
            closedPosition.positionSideBadge?.let {
                ClosedPositionDetailsState.Row(
                    label = stringFormatter.getString(R.string.V10),
                    value = HistoryDetailRow.Type.Badge(
                        text = closedPosition.positionSideText,
                        badge = it,
                        testTag = HistoryDetailsTestTag.TYPE
                    )
                )
            }?.also(::add)

            // Volume, net profit and gross profit are the only rows marked bold.
            ClosedPositionDetailsState.Row(
                label = stringFormatter.getString(R.string.W10),
                value = HistoryDetailRow.Type.Text(
                    value = ReturnValue.Default(closedPosition.volume),
                    isBold = true,
                    testTag = HistoryDetailsTestTag.VOLUME
                )
            ).also(::add)

            // Net and gross profit are passed through as they are. They are not wrapped in
            // ReturnValue.Default like most other values, and both are priced in the position
            // currency.
            ClosedPositionDetailsState.Row(
                label = stringFormatter.getString(R.string.G10),
                value = HistoryDetailRow.Type.Text(
                    value = closedPosition.netProfit,
                    currency = closedPosition.currency,
                    isBold = true,
                    testTag = HistoryDetailsTestTag.NET_PROFIT
                )
            ).also(::add)

            ClosedPositionDetailsState.Row(
                label = stringFormatter.getString(R.string.E10),
                value = HistoryDetailRow.Type.Text(
                    value = closedPosition.grossProfit,
                    currency = closedPosition.currency,
                    isBold = true,
                    testTag = HistoryDetailsTestTag.GROSS_PROFIT
                )
            ).also(::add)

            ClosedPositionDetailsState.Row(
                label = stringFormatter.getString(R.string.J10),
                value = HistoryDetailRow.Type.Text(
                    value = ReturnValue.Default(closedPosition.openPrice),
                    currency = closedPosition.currency,
                    testTag = HistoryDetailsTestTag.OPEN_PRICE
                )
            ).also(::add)

            ClosedPositionDetailsState.Row(
                label = stringFormatter.getString(R.string.y10),
                value = HistoryDetailRow.Type.Text(
                    value = ReturnValue.Default(closedPosition.closePrice),
                    currency = closedPosition.currency,
                    testTag = HistoryDetailsTestTag.CLOSE_PRICE
                )
            ).also(::add)

            // Date and time are separate fields. The date is the main value and the time is shown
            // as its additional value. The close date below uses the same layout.
            ClosedPositionDetailsState.Row(
                label = stringFormatter.getString(R.string.K10),
                value = HistoryDetailRow.Type.Text(
                    value = ReturnValue.Default(closedPosition.openDate),
                    additionalValue = closedPosition.openTime,
                    testTag = HistoryDetailsTestTag.OPEN_TIME
                )
            ).also(::add)

            ClosedPositionDetailsState.Row(
                label = stringFormatter.getString(R.string.z10),
                value = HistoryDetailRow.Type.Text(
                    value = ReturnValue.Default(closedPosition.closeDate),
                    additionalValue = closedPosition.closeTime,
                    testTag = HistoryDetailsTestTag.CLOSE_TIME
                )
            ).also(::add)

            // The asset-specific rows go between the close time and the commission. The screen
            // shows rows in list order, so moving this call moves that whole block. Bonds add no
            // rows here.
            addAll(buildDetailsRows(closedPosition))

            ClosedPositionDetailsState.Row(
                label = stringFormatter.getString(R.string.B10),
                value = HistoryDetailRow.Type.Text(
                    value = ReturnValue.Default(closedPosition.positionCommission),
                    testTag = HistoryDetailsTestTag.COMMISSION
                )
            ).also(::add)

            ClosedPositionDetailsState.Row(
                label = stringFormatter.getString(R.string.M10),
                value = HistoryDetailRow.Type.Text(
                    value = ReturnValue.Default(closedPosition.positionId),
                    testTag = HistoryDetailsTestTag.POSITION_ID
                )
            ).also(::add)

            ClosedPositionDetailsState.Row(
                label = stringFormatter.getString(R.string.L10),
                value = HistoryDetailRow.Type.Text(
                    value = ReturnValue.Default(closedPosition.closeOrderId),
                    testTag = HistoryDetailsTestTag.ORDER_ID
                )
            ).also(::add)

            // source is passed without ReturnValue.Default, unlike the neighbouring id and origin
            // rows.
            ClosedPositionDetailsState.Row(
                label = stringFormatter.getString(R.string.Q10),
                value = HistoryDetailRow.Type.Text(
                    value = closedPosition.source,
                    testTag = HistoryDetailsTestTag.SOURCE
                )
            ).also(::add)

            ClosedPositionDetailsState.Row(
                label = stringFormatter.getString(R.string.I10),
                value = HistoryDetailRow.Type.Text(
                    value = ReturnValue.Default(closedPosition.openOrigin),
                    testTag = HistoryDetailsTestTag.OPEN_ORIGIN
                )
            ).also(::add)

            ClosedPositionDetailsState.Row(
                label = stringFormatter.getString(R.string.x10),
                value = HistoryDetailRow.Type.Text(
                    value = ReturnValue.Default(closedPosition.closeOrigin),
                    testTag = HistoryDetailsTestTag.CLOSE_ORIGIN
                )
            ).also(::add)

            // The expiry row depends only on expiryDate. expiryTime is passed along without a
            // check of its own.
            closedPosition.expiryDate?.let {
                ClosedPositionDetailsState.Row(
                    label = stringFormatter.getString(R.string.D10),
                    value = HistoryDetailRow.Type.Text(
                        value = ReturnValue.Default(it),
                        additionalValue = closedPosition.expiryTime,
                        testTag = HistoryDetailsTestTag.EXPIRATION
                    )
                )
            }?.also(::add)

            // A comment can be long, so this row is allowed to wrap onto several lines. It is left
            // out when there is no comment.
            closedPosition.comment?.let {
                ClosedPositionDetailsState.Row(
                    label = stringFormatter.getString(R.string.A10),
                    value = HistoryDetailRow.Type.Text(
                        value = ReturnValue.Default(it),
                        isSingleLine = false,
                        testTag = HistoryDetailsTestTag.COMMENT
                    )
                )
            }?.also(::add)
        }

    /**
     * This when has no else branch, so every kind of details needs its own branch. Adding a new
     * kind stops the build until a branch is written here.
     */
    private fun buildDetailsRows(closedPosition: ClosedPositionState): List<ClosedPositionDetailsState.Row> =
        when (val details = closedPosition.details) {
            is ClosedPositionStateDetails.BondsClosedPositionStateDetails -> emptyList()
            is ClosedPositionStateDetails.CashClosedPositionStateDetails -> buildList {
                // Purchase and sale values always appear for cash positions, in the position
                // currency.
                ClosedPositionDetailsState.Row(
                    label = stringFormatter.getString(R.string.N10),
                    value = HistoryDetailRow.Type.Text(
                        value = ReturnValue.Default(details.openValue),
                        currency = closedPosition.currency,
                        testTag = HistoryDetailsTestTag.PURCHASE_VALUE
                    )
                ).also(::add)

                ClosedPositionDetailsState.Row(
                    label = stringFormatter.getString(R.string.P10),
                    value = HistoryDetailRow.Type.Text(
                        value = ReturnValue.Default(details.closeValue),
                        currency = closedPosition.currency,
                        testTag = HistoryDetailsTestTag.SALE_VALUE
                    )
                ).also(::add)

                // Conversion rates are optional. Each rate gets a row only when it is present, and
                // neither row carries a currency.
                details.openConversionRate?.let {
                    ClosedPositionDetailsState.Row(
                        label = stringFormatter.getString(R.string.H10),
                        value = HistoryDetailRow.Type.Text(
                            value = ReturnValue.Default(it),
                            testTag = HistoryDetailsTestTag.OPEN_CONVERSION_RATE
                        )
                    )
                }?.also(::add)

                details.closeConversionRate?.let {
                    ClosedPositionDetailsState.Row(
                        label = stringFormatter.getString(R.string.w10),
                        value = HistoryDetailRow.Type.Text(
                            value = ReturnValue.Default(it),
                            testTag = HistoryDetailsTestTag.CLOSE_CONVERSION_RATE
                        )
                    )
                }?.also(::add)
            }
            is ClosedPositionStateDetails.CfdClosedPositionStateDetails -> buildList {
                // The CFD rows are always added in this fixed order, including stop loss and take
                // profit. None of them carries a currency.
                ClosedPositionDetailsState.Row(
                    label = stringFormatter.getString(R.string.O10),
                    value = HistoryDetailRow.Type.Text(
                        value = ReturnValue.Default(details.rollover),
                        testTag = HistoryDetailsTestTag.ROLLOVER
                    )
                ).also(::add)

                ClosedPositionDetailsState.Row(
                    label = stringFormatter.getString(R.string.F10),
                    value = HistoryDetailRow.Type.Text(
                        value = ReturnValue.Default(details.margin),
                        testTag = HistoryDetailsTestTag.MARGIN
                    )
                ).also(::add)

                ClosedPositionDetailsState.Row(
                    label = stringFormatter.getString(R.string.S10),
                    value = HistoryDetailRow.Type.Text(
                        value = ReturnValue.Default(details.swap),
                        testTag = HistoryDetailsTestTag.SWAP
                    )
                ).also(::add)

                ClosedPositionDetailsState.Row(
                    label = stringFormatter.getString(R.string.R10),
                    value = HistoryDetailRow.Type.Text(
                        value = ReturnValue.Default(details.stopLoss),
                        testTag = HistoryDetailsTestTag.STOP_LOSS
                    )
                ).also(::add)

                ClosedPositionDetailsState.Row(
                    label = stringFormatter.getString(R.string.T10),
                    value = HistoryDetailRow.Type.Text(
                        value = ReturnValue.Default(details.takeProfit),
                        testTag = HistoryDetailsTestTag.TAKE_PROFIT
                    )
                ).also(::add)
            }
        }
}
