/*
 * Contract for the view model of the screen hosting the search: it publishes, as LiveData, which
 * SearchInstrumentsFragmentType screen to show and a Unit event for leaving, and takes close,
 * refresh, back, filter text and instrument-list input from the view.
 */
package com.pelvonex.searchlegacy.ui

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.searchlegacy.domain.model.SearchInstrument
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentsFragmentType

interface ISearchInstrumentsBaseFragmentViewModel : IBaseViewModel {
    /**
     * The screen to show next.
     */
    val fragmentTypeLiveData: LiveData<SearchInstrumentsFragmentType>
    /**
     * Emits when the search is left.
     */
    val navigateUpLiveData: LiveData<Unit>

    fun onClose()
    fun onRefresh()
    fun onBackPressed()
    fun onFilterChanged(filter: String)
    fun showInstruments(
        instruments: List<SearchInstrument>,
        title: String,
        toRemove: Boolean
    )
}
