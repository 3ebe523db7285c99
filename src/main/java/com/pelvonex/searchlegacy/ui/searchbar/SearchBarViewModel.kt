/*
 * Keeps the search bar's state and turns focus, clear and back actions into state changes and
 * one-shot events. setSearchActive is the one path that updates activeState, the private active
 * flag and keyboardData together. reset empties the text and deactivates. Clear and back emit
 * fixed marker objects through PublishRelays, so only current subscribers see them. The title
 * arrives from the repository through a background subscription.
 */
package com.pelvonex.searchlegacy.ui.searchbar

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.PublishRelay
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.searchlegacy.domain.repository.ISearchInstrumentCommunicateRepository
import com.pelvonex.searchlegacy.ui.analytics.IAddInstrumentAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SearchBarViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    private val searchInstrumentRepository: ISearchInstrumentCommunicateRepository,
    private val addInstrumentAnalytics: IAddInstrumentAnalytics,
    private val backButtonAnalytics: IBackButtonAnalytics,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger), ISearchBarViewModel {

    override val activeState = MutableLiveData<Boolean>()
    override val title = MutableLiveData<String>()
    override val keyboardData = MutableLiveData<KeyboardData>()
    override val text = MutableLiveData<String>()
    override val clearVisible = MutableLiveData<Boolean>()
    override val clearEvents: PublishRelay<Any> = PublishRelay.create()
    override val backEvents: PublishRelay<Any> = PublishRelay.create()

    private var active: Boolean = false

    init {
        // Starts inactive, so a hide-keyboard request is posted and clearVisible is true before
        // any view attaches.
        setSearchActive(false)
        observeTitle()
    }

    private fun observeTitle() {
        // postValue is used because the title may be delivered off the main thread.
        searchInstrumentRepository.observeSearchBarTitle()
            .subscribeOnBackground { title.postValue(it) }
    }

    private fun setSearchActive(isActive: Boolean) {
        // activeState changes at once through value, so this must run on the main thread.
        // keyboardData is posted and arrives later. For example, openSearch sets activeState true
        // now and posts KeyboardData(true, 1) afterwards.
        activeState.value = isActive
        active = isActive
        if (isActive) {
            keyboardData.postValue(KeyboardData(true, 1))
        } else {
            keyboardData.postValue(KeyboardData(false, 0))
            clearVisible.value = true
        }
    }

    override fun clearSearch() {
        // The event is emitted before reset, so subscribers run while text still holds the old
        // query.
        clearEvents.accept(clearToken)
        reset()
    }

    override fun openSearch() {
        setSearchActive(true)
    }

    override fun onBackPressed() {
        backButtonAnalytics.trackBackClick()
        // The reset happens before backEvents fires, so back subscribers see the search already
        // deactivated.
        reset()
        backEvents.accept(backToken)
    }

    override fun onFocusChanged(view: View, hasFocus: Boolean) {
        // Logged on every focus change, both gain and loss, and not only on taps.
        addInstrumentAnalytics.logClickSearchField()
        setSearchActive(hasFocus)
    }

    fun reset() {
        // Posted, so text empties after setSearchActive has already set activeState false.
        text.postValue("")
        setSearchActive(false)
    }

    companion object {
        // Event markers emitted through the relays
        private val clearToken = Any()
        /**
         * Plain Any instances, told apart only by identity.
         */
        private val backToken = Any()
    }
}
