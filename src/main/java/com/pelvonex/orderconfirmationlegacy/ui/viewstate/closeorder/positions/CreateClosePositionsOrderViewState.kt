/*
 * Builds the confirmation screen state for closing several positions at once. It derives a title
 * and subtitle from the number of position rows, a lobby warning from the instrument's session
 * type, a positions table, and details rows for total profit and commission. It then passes all of
 * these, with the price, logo, operation code and loading flag, to CreateConfirmationViewState,
 * which builds the final state. The class holds no per-call state, so create can be called again
 * for every new set of inputs.
 */
package com.pelvonex.orderconfirmationlegacy.ui.viewstate.closeorder.positions

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.orderconfirmationlegacy.ui.detailsitem.ConfirmationDetailsItem
import com.pelvonex.orderconfirmationlegacy.ui.detailsitem.PositionsTableItem
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.CreateCommissionRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.CreateTotalProfitRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.Commission
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.DetailsRowsConfiguration
import com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model.TotalProfit
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.CreateConfirmationViewState
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.model.ConfirmationViewState
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.neworder.market.CreateLobbyWarning

import java.math.BigDecimal

internal class CreateClosePositionsOrderViewState(
    private val stringFormatter: IStringFormatter,
    private val createConfirmationViewState: CreateConfirmationViewState,
    private val createTotalProfitRow: CreateTotalProfitRow,
    private val createCommissionRow: CreateCommissionRow,
    private val createLobbyWarning: CreateLobbyWarning
) {

    /**
     * Total profit, its percentage and commission may be null. They go unchanged to the row
     * builders, which decide how a missing value is shown.
     */
    fun create(
        //Params
        confirmationData: ConfirmationData.Close.Positions,
        instrument: Instrument,
        positionsTableItems: List<PositionsTableItem.PositionRow>,

        //ViewState data
        currentPrice: BigDecimal?,
        accountCurrency: String,
        logoUrl: String,
        totalProfit: BigDecimal?,
        totalProfitPercentage: BigDecimal?,
        commission: BigDecimal?,
        isLoading: Boolean
    ): ConfirmationViewState {
        // The title and subtitle both get the row count as text, so three rows pass "3" to each
        // format string and an empty list passes "0".
        val title = stringFormatter.getFormattedString(R.string.h6, positionsTableItems.size.toString())
        val subtitle = stringFormatter.getFormattedString(R.string.D5, positionsTableItems.size.toString())

        val operationCode = confirmationData.operationCode
        val lobbyWarningViewState = createLobbyWarning.create(instrument.sessionTypes.sessionTypeWithLobby)
        val detailsTable = ConfirmationDetailsItem.Table.Positions(positionsTableItems)
        // Rows follow the order of the ClosePositionsOrder configuration. The when has no else
        // branch but still returns a value, so it compiles only while TotalProfit and Commission
        // are the only row types. Any new row type needs its own branch here.
        val detailsRows = ConfirmationDetailsItem.DetailsRows(
            rows = DetailsRowsConfiguration.ClosePositionsOrder.rows.map { detailsRow ->
                when (detailsRow) {
                    is TotalProfit -> createTotalProfitRow(
                        detailsRow,
                        totalProfit,
                        totalProfitPercentage,
                        accountCurrency
                    )
                    is Commission -> createCommissionRow.create(
                        detailsRow,
                        commission,
                        accountCurrency
                    )
                }
            }
        )

        return createConfirmationViewState.create(
            title,
            subtitle,
            logoUrl,
            operationCode,
            instrument,
            currentPrice,
            lobbyWarningViewState,
            detailsRows,
            detailsTable,
            isLoading
        )
    }
}
