package com.pelvonex.xmobile2.ui.neworderlegacy.pendingorders

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.xmobile2.ui.pendingorders.PendingOrderItem

/**
 * The view model is its own row-action handler, so the adapter is given the view model directly.
 */
interface IPendingOrdersViewModel : IBaseViewModel, IPendingOrderRowActions {
    fun onModifyBtnClicked()
    fun onRefresh()
    fun onClearSelection()

    val orders: LiveData<List<PendingOrderItem>>
    val emptyState: LiveData<*>
    val loadingState: LiveData<Boolean>
    val errorMessage: LiveData<Boolean>

    /**
     * Whether there are orders, whether more came than are shown, and whether any is selected.
     */
    val totalValue: LiveData<Boolean>
    val positionsCount: LiveData<Boolean>
    val selectedOrders: LiveData<Boolean>
}
