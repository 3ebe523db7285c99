/*
 * Combines the base, filter and row-action contracts into the one view model the hot-instruments
 * screen binds to. It adds streams for items, empty state, category filter rows and the trade and
 * add-to-group events.
 */
package com.pelvonex.xmobile2.ui.hotinstruments

import androidx.lifecycle.LiveData

import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.instruments.ui.AddToGroupData
import com.pelvonex.xmobile2.ui.hotinstruments.filter.category.InstrumentCategoryFilterRow
import com.pelvonex.xui.empty.EmptyViewSettings

interface IHotInstrumentsViewModel : IBaseViewModel, IHotInstrumentsFilterViewModel, IHotInstrumentRowActions {
    val openTradeInstrumentType: LiveData<String>
    val items: LiveData<List<HotInstrumentItem>>
    val addToGroupInstrumentType: LiveData<String>
    val periodFilter: LiveData<Unit>
    val instruments: LiveData<Boolean>
    val emptyViewSettings: LiveData<EmptyViewSettings>
    val addToGroup: LiveData<AddToGroupData>
    val categoryFilterRows: LiveData<List<InstrumentCategoryFilterRow>>
}
