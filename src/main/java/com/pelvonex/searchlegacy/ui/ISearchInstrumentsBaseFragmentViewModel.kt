package com.pelvonex.searchlegacy.ui

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.searchlegacy.domain.model.SearchInstrument

interface ISearchInstrumentsBaseFragmentViewModel : IBaseViewModel {
    val instrumentsLiveData: LiveData<*>
    val titleLiveData: LiveData<String?>

    fun onClose()
    fun onRefresh()
    fun onBackPressed()
    fun onFilterChanged(filter: String)
    /**
     * Takes the same parameters as IInstrumentCommunicate.showInstruments, so the values can be
     * forwarded unchanged.
     */
    fun showInstruments(
        instruments: List<SearchInstrument>,
        title: String,
        toRemove: Boolean
    )
}
