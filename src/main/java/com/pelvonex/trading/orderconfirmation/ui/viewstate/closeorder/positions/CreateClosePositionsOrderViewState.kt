/*
 * Builds the confirmation screen state for closing several open positions at once by filling the
 * shared view-state factory. The caller supplies position rows that are already mapped, plus the
 * total profit and commission. This class adds a title based on the row count, a lobby warning
 * taken from the instrument's session types, and a details section whose rows follow the order
 * fixed in the close-positions configuration.
 */
package com.pelvonex.trading.orderconfirmation.ui.viewstate.closeorder.positions

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.ui.detailsitem.ConfirmationDetailsItem
import com.pelvonex.trading.orderconfirmation.ui.detailsitem.PositionsTableItem
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base.CreateCommissionRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.factory.base.CreateTotalProfitRow
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.Commission
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.DetailsRowsConfiguration
import com.pelvonex.trading.orderconfirmation.ui.detailsrow.model.TotalProfit
import com.pelvonex.trading.orderconfirmation.ui.viewstate.CreateConfirmationViewState
import com.pelvonex.trading.orderconfirmation.ui.viewstate.model.ConfirmationViewState
import com.pelvonex.trading.orderconfirmation.ui.viewstate.neworder.market.CreateLobbyWarning
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Holds no state of its own, so each call of create depends only on its arguments and the injected
 * factories.
 */
internal class CreateClosePositionsOrderViewState @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val createConfirmationViewState: CreateConfirmationViewState,
    private val createTotalProfitRow: CreateTotalProfitRow,
    private val createCommissionRow: CreateCommissionRow,
    private val createLobbyWarning: CreateLobbyWarning,
) {

    /**
     * The title is formatted with the number of position rows, so three rows give the argument
     * "3". Details rows come from walking the configured row list in order, turning each
     * TotalProfit entry into a total profit row and each Commission entry into a commission row.
     * Because the when has no else branch, adding a new row kind to the configuration will not
     * compile until a case is added here. Nullable totals and commission reach the row factories
     * unchanged, and the positions table reuses the list that sized the title.
     */
    fun create(
        confirmationData: ConfirmationData.Close.Positions,
        instrument: Instrument,
        positionsTableItems: List<PositionsTableItem.PositionRow>,
        currentPrice: BigDecimal?,
        accountCurrency: String,
        logoUrl: String,
        totalProfit: BigDecimal?,
        totalProfitPercentage: BigDecimal?,
        commission: BigDecimal?,
        isLoading: Boolean,
    ): ConfirmationViewState =
        createConfirmationViewState.createViewState(
            title = stringFormatter.getFormattedString(
                R.string.h6,
                positionsTableItems.size.toString(),
            ),
            logoUrl = logoUrl,
            operationCode = confirmationData.operationCode,
            instrument = instrument,
            currentPrice = currentPrice,
            warning = createLobbyWarning.create(instrument.sessionTypes.sessionTypeWithLobby),
            detailsRows = ConfirmationDetailsItem.DetailsRows(
                rows = DetailsRowsConfiguration.ClosePositionsOrder.rows.map { row ->
                    when (row) {
                        is TotalProfit -> createTotalProfitRow.create(
                            totalProfit = totalProfit,
                            totalProfitPercentage = totalProfitPercentage,
                            accountCurrency = accountCurrency,
                        )

                        is Commission -> createCommissionRow.create(
                            commission = commission,
                            accountCurrency = accountCurrency,
                        )
                    }
                },
            ),
            table = ConfirmationDetailsItem.Table.Positions(tableItems = positionsTableItems),
            isLoading = isLoading,
        )
}
