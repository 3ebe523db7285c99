/*
 * Contract for the stocks summary screen: list items, empty-view settings, loading text, and error
 * and empty flags, all exposed as LiveData, plus load and refresh calls that the screen drives.
 */
package com.pelvonex.settings.ui.stockssummary

import androidx.lifecycle.LiveData
import com.pelvonex.settings.ui.stockssummary.view.StocksSummaryItem
import com.pelvonex.xui.empty.EmptyViewSettings
import com.pelvonex.architecture.rx.base.IBaseViewModel

internal interface IStocksSummaryViewModel : IBaseViewModel {
    val items: LiveData<List<StocksSummaryItem>>
    val emptyViewSettings: LiveData<EmptyViewSettings?>
    val loadingState: LiveData<String?>
    val errorEvent: LiveData<Boolean>
    val emptyState: LiveData<Boolean>

    fun load()

    fun refresh()
}
