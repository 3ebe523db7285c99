/*
 * Defines what the pending orders screen reads and calls. It exposes LiveData for the instrument
 * groups, the empty-view settings and the empty flag. It offers function-typed callbacks for
 * deleting, clicking a row and modifying orders, plus methods for selecting an order and for
 * selecting or toggling a group header.
 */
package com.pelvonex.xmobile2.ui.wallet.pendingorders

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.xui.empty.EmptyViewSettings
import com.pelvonex.xmobile2.ui.pendingorders.PendingOrderItem

interface IPendingOrdersViewModel : IBaseViewModel {
    val items: LiveData<List<InstrumentHeaderPending>>

    val emptyViewSettings: LiveData<EmptyViewSettings>

    val emptyState: LiveData<Boolean>

    val onDeleteClick: (List<PendingOrderItem>) -> Unit

    val onOrderRowClick: (PendingOrderItem) -> Unit

    val onModifyClick: (List<PendingOrderItem>, AssetClass) -> Unit

    fun selectOrder(selectedOrder: PendingOrderItem, isSingleSelectType: Boolean)

    fun onHeaderSelected(selectedHeader: InstrumentHeaderPending)

    fun onHeaderToggled(header: InstrumentHeaderPending)
}
