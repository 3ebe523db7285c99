/*
 * Defines the contract for a screen that lists instrument filter options with an "all" toggle,
 * searches them by text and saves the chosen set on confirm.
 */
package com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters.instrument

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.portfolio.ui.history.legacy.filters.AllItemViewData
import com.pelvonex.portfolio.ui.history.legacy.filters.FilterViewItem

interface IFilterInstrumentSearchViewModel : IBaseViewModel {
    val filterItems: LiveData<List<FilterViewItem>>
    val allItem: LiveData<AllItemViewData>

    fun loadData()
    fun search(filter: String)
    fun confirm()
}
