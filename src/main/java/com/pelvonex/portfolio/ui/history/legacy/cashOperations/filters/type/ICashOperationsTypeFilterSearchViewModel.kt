/*
 * Declares the contract for the cash operation type filter screen: observable type rows, an
 * observable all-types row, and calls to load, search, toggle and apply the selection.
 */
package com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters.type

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.portfolio.cashOperations.domain.model.CashOperationType
import com.pelvonex.portfolio.ui.history.legacy.filters.AllItemViewData

internal interface ICashOperationsTypeFilterSearchViewModel : IBaseViewModel {

    val items: LiveData<List<CashOperationTypeFilterViewItem>>
    val allItem: LiveData<AllItemViewData>

    fun onItemClicked(cashOperationType: CashOperationType)
    fun applyFilter()
    fun filterTypes(userInput: String)
    fun loadData()

}
