/*
 * Turns the repository's category stream into list items with localized names and publishes them
 * for the fragment. It also updates the filter, loading and empty state held by the base view
 * model. Construction first sets the search bar title, then marks loading as true, then starts
 * observing. Each emission replaces the whole item list, sets filterLiveData to the instruments of
 * asset-class categories, clears loading and sets the empty flag.
 */
package com.pelvonex.searchlegacy.ui.categories

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentCategory
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentCategoryFromAssetClass
import com.pelvonex.searchlegacy.domain.model.getInstruments
import com.pelvonex.searchlegacy.domain.repository.ISearchInstrumentCommunicateRepository
import com.pelvonex.searchlegacy.domain.usecase.GetLocalizedSearchInstrumentCategoryName
import com.pelvonex.searchlegacy.ui.SearchInstrumentsFragmentViewModel
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model providing loading state and localized items for search
 * instrument categories. It also sets the search bar title.
 */
@HiltViewModel
class SearchCategoriesViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    private val searchInstrumentCommunicateRepository: ISearchInstrumentCommunicateRepository,
    private val stringFormatter: IStringFormatter,
    private val getLocalizedSearchInstrumentCategoryName: GetLocalizedSearchInstrumentCategoryName,
    logger: ILogger
) : SearchInstrumentsFragmentViewModel(
    application,
    schedulersFacade,
    searchInstrumentCommunicateRepository,
    logger
) {

    /**
     * Written only from observeCategories; the fragment reads it to fill its adapter.
     */
    val categoriesLiveData: MutableLiveData<List<SearchCategoriesItem>> = MutableLiveData()

    init {
        showTitle()
        // Set before subscribing, so loading shows until the first category list arrives.
        liveState.value = true
        observeCategories()
    }

    private fun observeCategories() {
        searchInstrumentCommunicateRepository.observeCategories().subscribeOnBackground { categories: List<SearchInstrumentCategory> ->
            categoriesLiveData.value = categories.map {
                SearchCategoriesItem(
                    searchInstrumentCategory = it,
                    translatedCategoryName = getLocalizedSearchInstrumentCategoryName.getLocalizedName(it)
                )
            }
            // Only SearchInstrumentCategoryFromAssetClass entries feed the filter; other category
            // kinds still appear as rows but add no instruments here.
            filterLiveData.value =
                categories.filterIsInstance<SearchInstrumentCategoryFromAssetClass>()
                    .getInstruments()
            liveState.value = false
            // An empty emission still clears loading: zero categories gives an empty item list,
            // loading false and the empty flag true.
            mutableEmptyVisibility.value = categories.isEmpty()
        }
    }

    private fun showTitle() {
        searchInstrumentCommunicateRepository.setSearchBarTitle(
            stringFormatter.getString(R.string.search_bar_title)
        )
    }

}
