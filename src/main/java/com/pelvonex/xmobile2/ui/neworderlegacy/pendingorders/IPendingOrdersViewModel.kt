package com.pelvonex.xmobile2.ui.neworderlegacy.pendingorders

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.xmobile2.ui.pendingorders.PendingOrderItem

/**
 * The view model is its own row-action handler, so the adapter is given the view model directly.
 */
interface IPendingOrdersViewModel : IBaseViewModel, IPendingOrderRowActions {
    fun onCloseAll()
    fun onRefresh()
    fun onClearSelection()

    val orders: LiveData<List<PendingOrderItem>>
    val emptyState: LiveData<*>
    val loadingState: LiveData<Boolean>
    val errorMessage: LiveData<String?>

    /**
     * Totals and counts arrive as ready-made strings, so the view does no number formatting.
     */
    val totalValue: LiveData<String>
    val positionsCount: LiveData<String>
    val selectedOrders: LiveData<String>
}
