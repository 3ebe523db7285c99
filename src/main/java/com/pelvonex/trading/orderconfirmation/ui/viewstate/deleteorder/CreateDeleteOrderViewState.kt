/*
 * Builds the confirmation screen state for deleting pending orders. It gives the shared view-state
 * factory a title formatted with the number of order rows, plus a pending-orders table made of the
 * supplied rows and three localized column labels. No warning or details rows are passed here.
 */
package com.pelvonex.trading.orderconfirmation.ui.viewstate.deleteorder

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.ui.detailsitem.ConfirmationDetailsItem
import com.pelvonex.trading.orderconfirmation.ui.detailsitem.PendingOrdersTableItem
import com.pelvonex.trading.orderconfirmation.ui.viewstate.CreateConfirmationViewState
import com.pelvonex.trading.orderconfirmation.ui.viewstate.model.ConfirmationViewState
import kotlinx.collections.immutable.toImmutableList
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Holds no state of its own, so output depends only on the arguments of create.
 */
internal class CreateDeleteOrderViewState @Inject constructor(
    private val createConfirmationViewState: CreateConfirmationViewState,
    private val stringFormatter: IStringFormatter,
) {

    /**
     * The labels are looked up on each call and passed in a fixed order as an immutable list. With
     * two order rows, the title argument is "2".
     */
    fun create(
        confirmationData: ConfirmationData.Delete,
        pendingOrdersTableItems: List<PendingOrdersTableItem.PendingOrderRow>,
        instrument: Instrument,
        currentPrice: BigDecimal?,
        logoUrl: String,
        isLoading: Boolean,
    ): ConfirmationViewState =
        createConfirmationViewState.createViewState(
            title = stringFormatter.getFormattedString(
                R.string.G5,
                pendingOrdersTableItems.size.toString(),
            ),
            logoUrl = logoUrl,
            operationCode = confirmationData.operationCode,
            instrument = instrument,
            currentPrice = currentPrice,
            table = ConfirmationDetailsItem.Table.PendingOrders(
                labels = arrayOf(
                    stringFormatter.getString(R.string.s6),
                    stringFormatter.getString(R.string.t6),
                    stringFormatter.getString(R.string.q6),
                ).toImmutableList(),
                tableItems = pendingOrdersTableItems,
            ),
            isLoading = isLoading,
        )
}
