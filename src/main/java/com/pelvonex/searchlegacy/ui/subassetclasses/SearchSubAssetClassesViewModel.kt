/*
 * Drives the sub-asset-class search screen from one repository load started at construction. One
 * subscription turns the loaded sub-asset classes into translated list items, the filter
 * instruments and the empty-state flag. The other sends the loaded title to the search bar through
 * the shared communicate repository. Both read the same cached Single but are subscribed
 * independently, so neither waits for the other.
 */
package com.pelvonex.searchlegacy.ui.subassetclasses

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.instruments.ISubAssetClassTranslationUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentSubAssetClass
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentsData
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentsFragmentType
import com.pelvonex.searchlegacy.domain.model.getSearchSubAssetClasInstruments
import com.pelvonex.searchlegacy.domain.repository.ISearchInstrumentCommunicateRepository
import com.pelvonex.searchlegacy.domain.repository.ISearchInstrumentRepository
import com.pelvonex.searchlegacy.ui.SearchInstrumentsFragmentViewModel
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

@HiltViewModel
class SearchSubAssetClassesViewModel @Inject constructor(
    private val searchInstrumentCommunicateRepository: ISearchInstrumentCommunicateRepository,
    private val subAssetClassTranslationUseCase: ISubAssetClassTranslationUseCase,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    searchInstrumentRepository: ISearchInstrumentRepository,
    logger: ILogger
) : SearchInstrumentsFragmentViewModel(
    application,
    schedulersFacade,
    searchInstrumentCommunicateRepository,
    logger
) {

    val subAssetClassesLiveData: MutableLiveData<List<SearchSubAssetClassItem>> = MutableLiveData()

    // Cached so that the list and the title share a single request.
    private val subAssetClassesCache: Single<SearchInstrumentsData> =
        searchInstrumentRepository.getFragmentData(SearchInstrumentsFragmentType.SUB_ASSET_CLASS_LIST)
            .cache()

    /**
     * Both loads start as soon as the view model is built, and the first subscription to the
     * cached Single triggers the repository request.
     */
    init {
        setSubAssetClasses()
        setTitle()
    }

    /**
     * The !! makes a null sub-asset-class list fail the stream inside map, so showSubAssetClasses
     * is not called in that case.
     */
    private fun setSubAssetClasses() {
        subAssetClassesCache
            .map { it.searchSubAssetClasses!! }
            .subscribeOnBackground(onSuccess = { showSubAssetClasses(it) })
    }

    private fun setTitle() {
        subAssetClassesCache.subscribeOnIo(
            onSuccess = { searchInstrumentCommunicateRepository.setSearchBarTitle(it.title) }
        )
    }

    /**
     * Each item pairs the raw sub-asset class with its translated name. The values are set with
     * setValue, which LiveData allows only on the main thread.
     */
    fun showSubAssetClasses(subAssetClasses: List<SearchInstrumentSubAssetClass>) {
        subAssetClassesLiveData.value = subAssetClasses.map {
            SearchSubAssetClassItem(
                it,
                subAssetClassTranslationUseCase.translateSubAssetClass(it.subAssetClass)
            )
        }
        filterLiveData.value = subAssetClasses.getSearchSubAssetClasInstruments()
        // An empty input publishes an empty item list and sets the empty-state flag to true.
        mutableEmptyVisibility.value = subAssetClasses.isEmpty()
    }
}
