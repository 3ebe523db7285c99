package com.pelvonex.xmobile2.ui.hotinstruments

import androidx.lifecycle.LiveData

import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.xmobile2.domain.models.hotinstruments.HotInstrumentData

/**
 * One view model serves the list, the category filter and the row callbacks.
 */
interface IHotInstrumentsViewModel : IBaseViewModel, IHotInstrumentsFilterViewModel, IHotInstrumentRowActions {
    val title: LiveData<String>
    val period: LiveData<String>
    val loading: LiveData<Boolean>
    val emptyState: LiveData<Boolean>
    val instruments: LiveData<List<HotInstrumentItem>>
    val navigation: LiveData<HotInstrumentsNavigationEvent>
    /**
     * Null while no instrument is selected.
     */
    val selectedInstrument: LiveData<HotInstrumentData?>
    val error: LiveData<Int>
}
