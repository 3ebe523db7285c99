/*
 * Contract for the search bar's state and actions. Only text is mutable, so views can write the
 * query into it. Title, clear visibility, active state and keyboard requests are read-only, and
 * clear and back are delivered as Observable events.
 */
package com.pelvonex.searchlegacy.ui.searchbar

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.IBaseViewModel
import io.reactivex.rxjava3.core.Observable

interface ISearchBarViewModel : IBaseViewModel {
    val title: LiveData<String>
    val text: MutableLiveData<String>
    val clearVisible: LiveData<Boolean>
    val activeState: LiveData<Boolean>
    val clearEvents: Observable<Any>
    val backEvents: Observable<Any>
    val keyboardData: LiveData<KeyboardData>
    fun clearSearch()
    fun openSearch()
    fun onBackPressed()
    fun onFocusChanged(view: View, hasFocus: Boolean)
}
