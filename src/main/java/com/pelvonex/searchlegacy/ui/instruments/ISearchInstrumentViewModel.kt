package com.pelvonex.searchlegacy.ui.instruments

import androidx.lifecycle.LiveData
import com.pelvonex.instruments.ui.AddToGroupData
import com.pelvonex.searchlegacy.ui.ISearchInstrumentsFragmentViewModel
import com.pelvonex.searchlegacy.ui.instruments.adapter.SearchInstrumentItem

/**
 * The instrument list screen: its rows, and the add-to-group dialog a row asks for.
 */
interface ISearchInstrumentViewModel : ISearchInstrumentsFragmentViewModel {
    val instrumentsLiveData: LiveData<List<SearchInstrumentItem>>
    val addToGroupEvent: LiveData<AddToGroupData>

    fun onInstrumentClicked(instrumentId: String)
    fun onAddToGroupClicked(item: SearchInstrumentItem)
}
