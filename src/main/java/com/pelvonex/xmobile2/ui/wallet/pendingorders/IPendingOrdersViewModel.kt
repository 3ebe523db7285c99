package com.pelvonex.xmobile2.ui.wallet.pendingorders

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.xmobile2.ui.pendingorders.PendingOrderItem

/**
 * Row click and toggle handlers are returned as functions for the list to attach.
 */
interface IPendingOrdersViewModel : IBaseViewModel {
    val items: LiveData<List<InstrumentHeaderPending>>

    val headers: LiveData<Map<String, InstrumentHeaderPending>>

    val emptyState: LiveData<Boolean>

    fun onHeaderClick(): (InstrumentHeaderPending) -> Unit

    fun onToggleClick(): (position: Int) -> Unit

    fun onOrderClick(): (position: Int, pendingOrderItem: PendingOrderItem) -> Unit

    /**
     * Whether picking this order is single-select is decided by the caller.
     */
    fun selectOrder(selectedOrder: PendingOrderItem, isSingleSelectType: Boolean)

    fun onHeaderSelected(selectedHeader: InstrumentHeaderPending)

    fun onHeaderToggled(header: InstrumentHeaderPending)
}
