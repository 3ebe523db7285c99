/*
 * Sets out what a view model for a details list of instruments exposes: instrument rows and a
 * header as LiveData, one-shot events for the add-to-group and trade-type dialogs, and a refresh
 * call. It also takes header navigation and per-row actions through the interfaces it extends.
 */
package com.pelvonex.browseview.ui.details

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.browseview.ui.adapter.detailsinstruments.DetailsListInstrumentItem
import com.pelvonex.browseview.ui.adapter.detailsinstruments.IDetailsInstrumentRowActions
import com.pelvonex.instruments.ui.AddToGroupData
import com.pelvonex.xui.header.Header
import com.pelvonex.xui.header.IHeaderNavigator

interface IDetailsInstrumentsViewModel :
    IHeaderNavigator,
    IBaseViewModel,
    IDetailsInstrumentRowActions {
    val instruments: LiveData<List<DetailsListInstrumentItem>>
    val header: LiveData<Header>
    val addToGroupDialogEvent: SingleLiveEvent<AddToGroupData>

    val openTradeTypeDialogEvent: SingleLiveEvent<String>
    val addToGroupTypeDialogEvent: SingleLiveEvent<String>

    fun refresh()
}
