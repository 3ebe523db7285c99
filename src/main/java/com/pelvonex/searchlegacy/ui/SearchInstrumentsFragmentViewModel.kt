/*
 * Abstract base view model that holds the LiveData a search fragment observes. Empty-view
 * visibility, the finish button and the empty-view settings are exposed as read-only LiveData
 * backed by public or private mutable fields that subclasses or this class write. The init block
 * seeds defaults so new observers get a value at once, and the search bar title stream is taken
 * once from the repository. The keyboard-closing hook is ignored here, so subclasses must override
 * it if the add button should hide the keyboard.
 */
package com.pelvonex.searchlegacy.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.searchlegacy.domain.model.SearchInstrument
import com.pelvonex.searchlegacy.domain.repository.ISearchInstrumentCommunicateRepository
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xui.R
import com.pelvonex.xui.empty.EmptyViewSettings
import io.reactivex.rxjava3.core.Observable
import com.pelvonex.localizations.R as StringsR

abstract class SearchInstrumentsFragmentViewModel(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    searchInstrumentCommunicateRepository: ISearchInstrumentCommunicateRepository,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger),
    ISearchInstrumentsFragmentViewModel {

    override val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    override val filterLiveData: MutableLiveData<List<SearchInstrument>> = MutableLiveData()
    override val errorLiveData: MutableLiveData<Boolean> = MutableLiveData()
    override val emptyStateLiveData: MutableLiveData<Boolean> = MutableLiveData()
    override val emptyVisibilityLiveData: LiveData<Boolean>
        get() = mutableEmptyVisibility
    override val finishButtonLiveData: LiveData<Boolean>
        get() = mutableFinishEvent
    /**
     * Open so subclasses can replace the holder for the list of selected ids.
     */
    open val selectionState: MutableLiveData<List<String>> = MutableLiveData()
    val mutableEmptyVisibility: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * A SingleLiveEvent, so a finish-button value is delivered as an event rather than kept as
     * lasting state.
     */
    val mutableFinishEvent: SingleLiveEvent<Boolean> = SingleLiveEvent(logger)
    override val emptyViewSettingsLiveData: LiveData<EmptyViewSettings>
        get() = emptyViewSettings
    private val emptyViewSettings: MutableLiveData<EmptyViewSettings> = MutableLiveData()
    /**
     * Fetched once at construction, so every observeSearchBarTitle call returns this same
     * Observable.
     */
    private val searchBarTitle = searchInstrumentCommunicateRepository.observeSearchBarTitle()

    /**
     * Runs after the property initializers above it, so the holders already exist. Defaults: the
     * no-results drawable and string, empty view hidden (list shown), finish container gone.
     */
    init {
        emptyViewSettings.value = EmptyViewSettings(
            R.drawable.search_no_data,
            StringsR.string.favorites_list_instruments_no_results,
        )
        mutableEmptyVisibility.value = false
        mutableFinishEvent.value = false
    }

    /**
     * The default ignores the lambda, so tapping the add button has no keyboard effect unless a
     * subclass overrides this.
     */
    override fun setCloseKeyboardAction(
        closeKeyboard: () -> Unit
    ) {
        // do nothing
    }

    override fun observeSearchBarTitle(): Observable<String> {
        return searchBarTitle
    }
}
