/*
 * Fetches a fund's sector allocations and top holdings together and publishes the outcome through
 * LiveData the fragment observes. load() drives the loading, error and empty flags and both chart
 * series, while chart mirrors the series that the selection names. The selection is changed from
 * outside through the MutableLiveData that selectedChart() returns, so chart reacts both to a tab
 * change and to new data. load() writes only with postValue, which may be called from any thread.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.portfolio

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.domain.models.fundselector.Holding
import com.pelvonex.xmobile2.domain.models.fundselector.Sector
import com.pelvonex.xmobile2.domain.usecase.instrumentinfo.IFundSelectorUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Single

/**
 * The portfolio page of a fund: its sector allocation and its top holdings, each as a five-section
 * bar; the chart shown is the selected one (SECTORS_CHART or HOLDINGS_CHART). The page is empty
 * when the fund has neither.
 */
class PortfolioViewModel @AssistedInject constructor(
    @Assisted private val instrumentId: String,
    application: XMobileApplication,
    private val fundSelectorUseCase: IFundSelectorUseCase,
    private val stringFormatter: IStringFormatter,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger), IPortfolioViewModel {

    @AssistedFactory
    interface IPortfolioViewModelFactory {
        /**
         * Receives the caller's instrumentId while the other constructor arguments come from the
         * graph; PortfolioFragment calls it with its navigation argument.
         */
        fun create(instrumentId: String): PortfolioViewModel
    }

    /**
     * Each flag starts false, so before load() finishes the page is neither failed nor empty.
     */
    private val loading = MutableLiveData(false)
    private val loadError = MutableLiveData(false)
    private val empty = MutableLiveData(false)
    /**
     * Starts on SECTORS_CHART, so chart shows sectors until another value is set.
     */
    private val selected = MutableLiveData(SECTORS_CHART)
    /**
     * Both series start without a value and get one only when a load succeeds.
     */
    private val sectors = MutableLiveData<ChartBarSectionData>()
    private val holdings = MutableLiveData<ChartBarSectionData>()
    private val chart = MediatorLiveData<ChartBarSectionData>().apply {
        // Holdings are picked only when the selection equals HOLDINGS_CHART; any other value, null
        // included, picks sectors. A series that is still unset leaves chart's last value in
        // place.
        val update = {
            (if (selected.value == HOLDINGS_CHART) holdings.value else sectors.value)?.let { value = it }
        }
        // Listening to all three sources makes chart update on a tab change and when either series
        // arrives.
        addSource(selected) { update() }
        addSource(sectors) { update() }
        addSource(holdings) { update() }
    }

    /**
     * On failure only loading and error change, so the series keep any earlier result. On success
     * both series are posted even for an empty list, and empty is true only when both lists are
     * empty: no sectors with three holdings gives empty = false.
     */
    override fun load() {
        loading.postValue(true)
        // Resetting the error first lets a reload clear an earlier failure before its own result
        // arrives.
        loadError.postValue(false)
        // zip emits once both fetches have a value; a fetch that completes with nothing becomes an
        // empty list, and a failure of either one fails the whole load.
        Single.zip(
            fundSelectorUseCase.fetchSectorAllocations(instrumentId).defaultIfEmpty(emptyList()),
            fundSelectorUseCase.fetchTopHoldings(instrumentId).defaultIfEmpty(emptyList())
        ) { sectorList: List<Sector>, holdingList: List<Holding> -> sectorList to holdingList }
            .subscribeOnBackground(
                onError = {
                    logger.logWarningException(it)
                    loading.postValue(false)
                    loadError.postValue(true)
                },
                onSuccess = { (sectorList, holdingList) ->
                    sectors.postValue(ChartBarSectionData.fromSectors(sectorList, stringFormatter))
                    holdings.postValue(ChartBarSectionData.fromHoldings(holdingList, stringFormatter))
                    empty.postValue(sectorList.isEmpty() && holdingList.isEmpty())
                    loading.postValue(false)
                }
            )
    }

    override fun isLoading(): MutableLiveData<Boolean> = loading

    override fun error(): MutableLiveData<Boolean> = loadError

    override fun isEmpty(): MutableLiveData<Boolean> = empty

    override fun selectedChart(): MutableLiveData<Int> = selected

    override fun chartData(): MediatorLiveData<ChartBarSectionData> = chart

    override fun sectorsData(): MutableLiveData<ChartBarSectionData> = sectors

    override fun holdingsData(): MutableLiveData<ChartBarSectionData> = holdings

    /**
     * These are the only two values the fragment writes into the selection.
     */
    companion object {
        const val SECTORS_CHART = 0
        const val HOLDINGS_CHART = 1
    }
}
