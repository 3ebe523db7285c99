/*
 * A Hilt view model that logs an analytics event for each user action and then forwards the action
 * to the communicate repository. The same repository is passed to the base class, which takes the
 * search bar title from it.
 */
package com.pelvonex.searchlegacy.ui

import android.app.Application
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.searchlegacy.domain.model.SearchInstrument
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentCategory
import com.pelvonex.searchlegacy.domain.repository.ISearchInstrumentCommunicateRepository
import com.pelvonex.searchlegacy.ui.analytics.IAddInstrumentAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class SearchInstrumentsCommunicateViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    searchInstrumentCommunicateRepository: ISearchInstrumentCommunicateRepository,
    addInstrumentAnalytics: IAddInstrumentAnalytics,
    logger: ILogger,
) : SearchInstrumentsFragmentViewModel(application, schedulersFacade, searchInstrumentCommunicateRepository, logger),
    ISearchInstrumentsCommunicateViewModel {

    private val repository = searchInstrumentCommunicateRepository
    private val analytics = addInstrumentAnalytics

    /**
     * A single-item category logs the most-popular event and any other category logs the category
     * event; in both cases the category is then passed to the repository.
     */
    override fun selectCategory(category: SearchInstrumentCategory) {
        if (category.isSingleItem) {
            analytics.logOpenMostPopular()
        } else {
            analytics.logOpenCategory()
        }
        repository.selectCategory(category)
    }

    override fun showInstrumentsWithTitle(
        instruments: List<SearchInstrument>,
        title: String,
        toRemove: Boolean
    ) {
        // Logged before the repository call, so the event is recorded even if showing the
        // instruments fails.
        analytics.logOpenSubAssetClass()
        repository.showInstruments(instruments, title, toRemove)
    }

    /**
     * Unlike the other actions, instrument selection logs no analytics event.
     */
    override fun selectInstrument(instrumentId: String) {
        repository.selectInstrument(instrumentId)
    }
}
