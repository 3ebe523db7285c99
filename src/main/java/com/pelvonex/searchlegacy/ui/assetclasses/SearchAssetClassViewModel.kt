/*
 * Loads the asset-class fragment data once and spreads it out. The list goes to
 * assetClassesLiveData as clickable rows, to the inherited filter LiveData as instruments, and to
 * the empty-state flag. The title goes to the communicate repository's search bar. Both loads
 * start in init and share one cached Single. Tapping a row logs an analytics event and then sends
 * that asset class to the communicate repository.
 */
package com.pelvonex.searchlegacy.ui.assetclasses

import android.app.Application
import androidx.lifecycle.MutableLiveData

import com.pelvonex.instruments.IAssetClassTranslationUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentAssetClass
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentsData
import com.pelvonex.searchlegacy.domain.model.SearchInstrumentsFragmentType
import com.pelvonex.searchlegacy.domain.model.getSearchAssetClasInstruments
import com.pelvonex.searchlegacy.domain.repository.ISearchInstrumentCommunicateRepository
import com.pelvonex.searchlegacy.domain.repository.ISearchInstrumentRepository
import com.pelvonex.searchlegacy.ui.SearchInstrumentsFragmentViewModel
import com.pelvonex.searchlegacy.ui.analytics.IAddInstrumentAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

@HiltViewModel
class SearchAssetClassViewModel @Inject constructor(private val searchInstrumentCommunicateRepository: ISearchInstrumentCommunicateRepository,
                                                    private val addInstrumentAnalytics: IAddInstrumentAnalytics,
                                                    private val assetClassTranslationUseCase: IAssetClassTranslationUseCase,
                                                    application: Application,
                                                    schedulersFacade: ISchedulersFacade,
                                                    searchInstrumentRepository: ISearchInstrumentRepository,
                                                    logger: ILogger) : SearchInstrumentsFragmentViewModel(application, schedulersFacade, searchInstrumentCommunicateRepository, logger),
        ISearchAssetClassViewModel {

    /**
     * Rows for the asset-class list, posted from a background thread once the data arrives.
     */
    val assetClassesLiveData: MutableLiveData<List<AssetClassItem>> = MutableLiveData()

    // Cached so that the asset classes and the title share a single load
    private val cachedData: Single<SearchInstrumentsData> =
            searchInstrumentRepository.getFragmentData(SearchInstrumentsFragmentType.INSTRUMENT_ASSET_CLASSES).cache()

    /**
     * Both subscriptions use cachedData. The first one starts the repository request, and the
     * second receives the same result without a second load.
     */
    init {
        setAssetClasses()
        setTitle()
    }

    private fun setAssetClasses() {
        // If searchAssetClasses is null, the !! throws inside map. RxJava then reports an error
        // instead of a success, so nothing is published.
        val data: Single<List<SearchInstrumentAssetClass>> = cachedData.map { it.searchAssetClasses!! }
        data.subscribeOnBackground(onSuccess = { publishAssetClasses(it) })
    }

    /**
     * postValue is used because this runs off the main thread. An empty list posts no rows and
     * sets the empty flag to true.
     */
    private fun publishAssetClasses(assetClasses: List<SearchInstrumentAssetClass>) {
        assetClassesLiveData.postValue(toAssetClassItems(assetClasses))
        super.filterLiveData.postValue(assetClasses.getSearchAssetClasInstruments())
        super.mutableEmptyVisibility.postValue(assetClasses.isEmpty())
    }

    private fun setTitle() {
        // Only the title of the shared result is taken here. It is handed to the search bar
        // through the communicate repository.
        val data = cachedData.map { it.title }
        data.subscribeOnIo(onSuccess = { searchInstrumentCommunicateRepository.setSearchBarTitle(it) })
    }

    /**
     * Produces one row per asset class, in the same order. The shown name is translated from the
     * asset class together with its category name. Each row's lambda captures its own assetClass,
     * so three classes give three rows, each of which selects its own class.
     */
    private fun toAssetClassItems(assetClasses: List<SearchInstrumentAssetClass>): List<AssetClassItem> =
            assetClasses.map { assetClass ->
                AssetClassItem(assetClassTranslationUseCase.translateCategory(assetClass.assetClass, assetClass.categoryName)) {
                    // The analytics event is logged before the selection is sent on.
                    addInstrumentAnalytics.logOpenAssetClass()
                    onAssetClassSelected(assetClass)
                }
            }

    /**
     * Sends the chosen class and its category name to the communicate repository. It is public, so
     * it can also be called without a row tap, which skips the analytics event.
     */
    fun onAssetClassSelected(instrumentAssetClass: SearchInstrumentAssetClass) {
        searchInstrumentCommunicateRepository.sendAssetClass(instrumentAssetClass, instrumentAssetClass.categoryName)
    }

}
