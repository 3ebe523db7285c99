package com.pelvonex.xmobile2.ui.hotinstruments

import androidx.lifecycle.LiveData

import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.instruments.ui.AddToGroupData
import com.pelvonex.xmobile2.ui.hotinstruments.filter.category.InstrumentCategoryFilterRow
import com.pelvonex.xui.empty.EmptyViewSettings

/**
 * One view model serves the list, the category filter and the row callbacks.
 */
interface IHotInstrumentsViewModel : IBaseViewModel, IHotInstrumentsFilterViewModel, IHotInstrumentRowActions {
    val title: LiveData<String>
    val period: LiveData<List<HotInstrumentItem>>
    val loading: LiveData<String>
    val emptyState: LiveData<Unit>
    val instruments: LiveData<Boolean>
    val navigation: LiveData<EmptyViewSettings>
    val selectedInstrument: LiveData<AddToGroupData>
    val error: LiveData<List<InstrumentCategoryFilterRow>>
}
