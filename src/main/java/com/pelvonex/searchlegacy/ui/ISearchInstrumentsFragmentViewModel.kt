package com.pelvonex.searchlegacy.ui

import androidx.lifecycle.LiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import com.pelvonex.searchlegacy.domain.model.SearchFilter
import io.reactivex.rxjava3.core.Observable

interface ISearchInstrumentsFragmentViewModel : IBaseViewModel {
    /**
     * Every LiveData here is typed nullable, so observers must handle a null value.
     */
    val searchBarLiveData: LiveData<String?>
    val cancelLiveData: LiveData<Unit?>
    val resultsLiveData: LiveData<*>
    val emptyStateLiveData: LiveData<Boolean?>
    val loadingLiveData: LiveData<Boolean?>
    val errorLiveData: LiveData<Boolean?>
    val filterLiveData: LiveData<SearchFilter?>

    fun observeSearchEvents(): Observable<Unit>
    /**
     * A callback lets the view model close the keyboard without holding a view reference.
     */
    fun setCloseKeyboardAction(closeKeyboard: () -> Unit)
}
