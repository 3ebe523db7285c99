/*
 * Builds the confirmation screen state for deleting pending orders. It counts the table rows it
 * receives, places that count into the title and button texts, and passes both texts to the shared
 * CreateConfirmationViewState.create. The instrument, price, logo, operation code and a
 * pending-orders table with three headers go to the same call.
 */
package com.pelvonex.orderconfirmationlegacy.ui.viewstate.deleteorder

import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.orderconfirmationlegacy.ui.detailsitem.ConfirmationDetailsItem
import com.pelvonex.orderconfirmationlegacy.ui.detailsitem.PendingOrdersTableItem
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.CreateConfirmationViewState
import com.pelvonex.orderconfirmationlegacy.ui.viewstate.model.ConfirmationViewState
import java.math.BigDecimal
import kotlinx.collections.immutable.persistentListOf

internal class CreateDeleteOrderViewState(
    private val createConfirmationViewState: CreateConfirmationViewState,
    private val stringFormatter: IStringFormatter,
) {
    fun createDeleteConfirmation(
        confirmationData: ConfirmationData.Delete,
        pendingOrdersTableItems: List<PendingOrdersTableItem>,
        instrument: Instrument,
        currentPrice: BigDecimal?,
        logoUrl: String,
        isLoading: Boolean,
    ): ConfirmationViewState {
        // The count is the size of the row list passed in, not of confirmationData.ordersIds. For
        // example, 3 rows put "3" into both formatted strings. GetDeleteOrderConfirmationViewState
        // throws before calling here when there are no orders, so "0" does not reach these strings
        // along that path.
        val ordersIdsSize = pendingOrdersTableItems.size.toString()
        return createConfirmationViewState.create(
            title = stringFormatter.getFormattedString(
                R.string.G5,
                ordersIdsSize,
            ),
            buttonText = stringFormatter.getFormattedString(
                R.string.x5,
                ordersIdsSize,
            ),
            logoUrl = logoUrl,
            operationCode = confirmationData.operationCode,
            instrument = instrument,
            currentPrice = currentPrice,
            table = ConfirmationDetailsItem.Table.PendingOrders(
                headers = persistentListOf(
                    stringFormatter.getString(R.string.s6),
                    stringFormatter.getString(R.string.t6),
                    stringFormatter.getString(R.string.q6),
                ),
                rows = pendingOrdersTableItems,
            ),
            isLoading = isLoading,
        )
    }
}
