package com.pelvonex.settings.ui.stockssummary

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel

/**
 * Values are untyped; observers cast them to the type they expect.
 */
interface IStocksSummaryViewModel : IBaseViewModel {
    val items: LiveData<*>
    val emptyViewSettings: LiveData<*>
    val loadingState: LiveData<*>
    val errorEvent: LiveData<*>
    val emptyState: LiveData<*>

    fun load()

    fun refresh()
}
