package com.pelvonex.browseview.ui.details

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.browseview.ui.adapter.detailsinstruments.IDetailsInstrumentRowActions
import com.pelvonex.xui.header.IHeaderNavigator

/**
 * Combines header navigation and per-row instrument actions with the base view model contract.
 */
interface IDetailsInstrumentsViewModel :
    IHeaderNavigator,
    IBaseViewModel,
    IDetailsInstrumentRowActions {
    val instruments: LiveData<*>
    val loading: LiveData<*>
    /**
     * The state above uses LiveData, while one-off events use SingleLiveEvent.
     */
    val snackbarEvent: SingleLiveEvent<*>

    val messageEvent2: SingleLiveEvent<*>
    val navigationEvent2: SingleLiveEvent<*>

    fun refresh()
}
