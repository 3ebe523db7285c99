package com.pelvonex.searchlegacy.ui

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.searchlegacy.domain.model.SearchInstrument
import com.pelvonex.xui.empty.EmptyViewSettings
import io.reactivex.rxjava3.core.Observable

interface ISearchInstrumentsFragmentViewModel : IBaseViewModel {
    /**
     * Whether the empty view shows instead of the list.
     */
    val emptyVisibilityLiveData: LiveData<Boolean>
    /**
     * Whether the finish button shows.
     */
    val finishButtonLiveData: LiveData<Boolean>
    val emptyViewSettingsLiveData: LiveData<EmptyViewSettings>
    val emptyStateLiveData: LiveData<Boolean>
    val loadingLiveData: LiveData<Boolean>
    val errorLiveData: LiveData<Boolean>
    /**
     * The instruments of the screen, which a typed filter searches.
     */
    val filterLiveData: LiveData<List<SearchInstrument>>

    /**
     * The screen's title, as the search bar shows it.
     */
    fun observeSearchBarTitle(): Observable<String>
    /**
     * A callback lets the view model close the keyboard without holding a view reference.
     */
    fun setCloseKeyboardAction(closeKeyboard: () -> Unit)
}
