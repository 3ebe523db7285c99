/*
 * Loads the instruments for a ticker, keeps track of which row is selected, and turns a confirm
 * into either trade navigation or an add-to-group event. The load is started during construction
 * and waits on tickerStore, so refresh (or publishTicker) must be called before any list appears.
 * Row clicks rewrite the whole list to move the selection. Both openTrade and selectLocation act
 * only on the first selected item and do nothing when none is selected.
 */
package com.pelvonex.instrumentGroups.ui.instrumentType

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.instrumentGroups.ui.instrumentType.adapter.InstrumentTypeItem
import com.pelvonex.instrumentGroups.ui.instrumentType.adapter.toInstrumentTypeItem
import com.pelvonex.instruments.analytics.IHotInstrumentsAnalytics
import com.pelvonex.instruments.domain.usecase.IInstrumentUseCase
import com.pelvonex.instruments.ui.AddToGroupData
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.analytics.ICommonAnalytics
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.INewOrderNavigation
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class InstrumentTypeViewModel @AssistedInject constructor(
    @Assisted private val instrumentTicker: String,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    private val instrumentUseCase: IInstrumentUseCase,
    private val hotInstrumentsAnalytics: IHotInstrumentsAnalytics,
    logger: ILogger,
    private val stringFormatter: IStringFormatter,
    private val newOrderNavigation: INewOrderNavigation,
    private val commonAnalytics: ICommonAnalytics,
) : BaseViewModel(application, schedulersFacade, logger, "InstrumentTypeViewModel"), IInstrumentTypeViewModel {

    /**
     * Holds the ticker to load; the injected instrumentTicker reaches it only when refresh
     * publishes it.
     */
    private val tickerStore: BehaviorStore<String> = BehaviorStore.create(schedulersFacade.getIoScheduler())

    /**
     * Reading this lazy value creates the LiveData and starts the load into it. The
     * instrumentItems initializer below reads it, so this happens during construction; tickerStore
     * must therefore be declared above it.
     */
    private val instrumentLiveData: MutableLiveData<List<InstrumentTypeItem>> by lazy {
        MutableLiveData<List<InstrumentTypeItem>>().apply {
            loadInstruments(this)
        }
    }
    override val instrumentItems: LiveData<List<InstrumentTypeItem>> = instrumentLiveData

    private val addToGroupEvent: SingleLiveEvent<AddToGroupData> = SingleLiveEvent(logger)

    private fun loadInstruments(liveData: MutableLiveData<List<InstrumentTypeItem>>) {
        // firstOrError takes only the first ticker published, so the list is fetched for that one
        // value.
        tickerStore.firstOrError()
            .flatMap { instrumentUseCase.getInstruments(it) }
            .map { list -> list.map { it.toInstrumentTypeItem(stringFormatter) } }
            .map { list -> list.sortedByDescending { it.assetCategoryName.length } }
            .subscribeOnIo {
                liveData.value = it
            }
    }

    fun publishTicker(instrumentTicker: String) = tickerStore.accept(instrumentTicker)

    override fun refresh() = publishTicker(instrumentTicker)

    override fun getAddToGroupEvent(): SingleLiveEvent<AddToGroupData> = addToGroupEvent

    override fun onInstrumentClicked(legacyInstrumentId: String) {
        // Every item whose id equals the clicked id becomes selected and all others are cleared.
        // With no list loaded yet, an empty list is stored instead.
        instrumentLiveData.value = instrumentItems.value?.map {
            it.copy(isSelected = it.legacyInstrumentId == legacyInstrumentId)
        } ?: emptyList()
    }

    override fun openTrade(isFromHots: Boolean) {
        instrumentItems.value?.find { it.isSelected }?.let {
            when {
                // The hots flag only chooses which analytics event is recorded; the navigation
                // that follows is the same either way.
                isFromHots -> hotInstrumentsAnalytics.trackOpenNewOrderFromHot(it.legacyInstrumentId)
                else -> hotInstrumentsAnalytics.trackOpenNewOrder(it.legacyInstrumentId)
            }

            commonAnalytics.trackInstrumentOpen(it.legacyInstrumentId, it.category)

            // The direction for the selected instrument is resolved asynchronously, and the result
            // is posted to the base class navigationEvent.
            newOrderNavigation.getDirectionForLegacyInstrument(it.legacyInstrumentId).subscribeOnBackground {
                navigationEvent.postValue(it)
            }
        }
    }

    override fun selectLocation(location: String) {
        instrumentItems.value?.find { it.isSelected }?.let {
            hotInstrumentsAnalytics.trackOpenAddToGroup(
                mapOf(
                    "Instrument" to it.instrumentTicker,
                )
            )
            // Assigning value instead of posting requires this call to run on the main thread, as
            // LiveData's setter demands.
            getAddToGroupEvent().value = AddToGroupData(
                it.instrumentTicker,
                it.legacyInstrumentId,
                location,
            )
        }
    }

    /**
     * Dagger assisted factory: the ticker is supplied at creation and every other dependency is
     * injected.
     */
    @AssistedFactory
    interface IInstrumentTypeViewModelFactory {
        fun create(instrumentTicker: String): InstrumentTypeViewModel
    }
}
