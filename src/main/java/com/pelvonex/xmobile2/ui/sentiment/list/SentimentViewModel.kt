/*
 * Drives a list screen of instrument sentiment rows that runs in either a trading or a browse
 * display mode, chosen when initialize is called. initialize stores the mode, sets the title and
 * starts three subscriptions keyed by the mode's storage type. The saved filter feeds the row
 * list, while the asset-class and side streams feed the filter text and toggle state and raise a
 * refresh event when their value changes. Each filter emission switches to a fresh mix of
 * sentiment data, per-instrument close price change and instrument groups, which becomes rows
 * published through LiveData. Clicks record mode-specific analytics and then emit navigation or
 * add-to-group events, and clearing the ViewModel clears the stored filter for the mode.
 */
package com.pelvonex.xmobile2.ui.sentiment.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.architecture.ui.utils.header.IBackButtonAnalytics
import com.pelvonex.browseview.ui.SentimentDataWithPriceChange
import com.pelvonex.browseview.ui.details.analytics.IBrowseViewDetailsAnalytics
import com.pelvonex.closepricechange.IClosePriceChangeUseCase
import com.pelvonex.instruments.IInstrumentGroupUseCase
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.instruments.ui.AddToGroupData
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.analytics.ICommonAnalytics
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.INewOrderNavigation
import com.pelvonex.navigationCenter.navigation.domain.argument.SentimentDisplayMode
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.sentiment.ISentimentFilterUseCase
import com.pelvonex.sentiment.ISentimentUseCase
import com.pelvonex.sentiment.domain.model.SentimentFilter
import com.pelvonex.sentiment.domain.model.SentimentSide
import com.pelvonex.sentiment.domain.model.toSentimentData
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.ui.sentiment.list.analytics.ISentimentsAnalytics
import com.pelvonex.xui.empty.EmptyViewSettings
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import javax.inject.Inject

@HiltViewModel
class SentimentViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    private val sentimentUseCase: ISentimentUseCase,
    private val sentimentFilterUseCase: ISentimentFilterUseCase,
    private val instrumentGroupUseCase: IInstrumentGroupUseCase,
    private val closePriceChangeUseCase: IClosePriceChangeUseCase,
    private val sentimentRowFactory: SentimentRowFactory,
    private val sentimentsAnalytics: ISentimentsAnalytics,
    private val stringFormatter: IStringFormatter,
    private val browseDetailsAnalytics: IBrowseViewDetailsAnalytics,
    private val backButtonAnalytics: IBackButtonAnalytics,
    private val instrumentRepository: IInstrumentRepository,
    private val commonAnalytics: ICommonAnalytics,
    logger: ILogger,
    private val newOrderNavigation: INewOrderNavigation
) : BaseViewModel(application, schedulersFacade, logger, "SentimentViewModel"),
    ISentimentViewModel {

    /**
     * Defaults to TRADING until initialize replaces it; the title, analytics calls, analytics
     * location and the storage type handed to every filter call all branch on this value.
     */
    private var displayMode = SentimentDisplayMode.TRADING

    override val titleLiveData: MutableLiveData<String> = MutableLiveData()
    override val sentimentRowsLiveData: MutableLiveData<List<SentimentRow>> = MutableLiveData()
    override val browseViewLiveData: MutableLiveData<Boolean> = MutableLiveData()
    override val emptyViewSettingsLiveData: MutableLiveData<EmptyViewSettings> = MutableLiveData()
    override val isEmptyLiveData: MutableLiveData<Boolean> = MutableLiveData()
    override val assetClassFilterLiveData: MutableLiveData<String> = MutableLiveData()
    override val isBuyersLiveData: MutableLiveData<Boolean> = MutableLiveData()

    override val closeEvent = SingleLiveEvent<Unit>(logger)
    override val addToGroupEvent = SingleLiveEvent<AddToGroupData>(logger)
    override val refreshEvent = SingleLiveEvent<Boolean>(logger)

    /**
     * Default empty-view settings with isEmpty false; the error path in subscribeSentiments later
     * replaces both.
     */
    init {
        emptyViewSettingsLiveData.value = EmptyViewSettings(
            iconId = com.pelvonex.xui.R.drawable.B,
            messageId = com.pelvonex.localizations.R.string.C8
        )
        isEmptyLiveData.value = false
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the filter stored under the current mode's storage type, so it must match the
        // type used when the filter was observed in initialize.
        sentimentFilterUseCase.clearFilter(displayMode.toStorageType())
    }

    override fun onCloseClicked() {
        sentimentsAnalytics.trackAssetClassFilterOpened(displayMode)
        closeEvent.value = Unit
    }

    override fun onBackClicked() {
        backButtonAnalytics.trackBackClick()
        navigationEvent.value = Back
    }

    override fun onAddToGroupClicked(sentimentRow: SentimentRow) {
        // Analytics go to a different tracker per mode, but the add-to-group event below is
        // emitted in both modes.
        when (displayMode) {
            SentimentDisplayMode.TRADING -> {
                sentimentsAnalytics.trackAddToGroupOpened(
                    mapOf("Instrument" to sentimentRow.instrumentName)
                )
            }
            SentimentDisplayMode.BROWSE_VIEW ->
                browseDetailsAnalytics.trackOpenAddToGroup(
                    mapOf("Instrument" to sentimentRow.instrumentName)
                )
        }
        addToGroupEvent.value = AddToGroupData(
            sentimentRow.instrumentName,
            sentimentRow.instrumentId,
            getAnalyticsLocation()
        )
    }

    override fun onSideChanged(checked: Boolean, isCheckedByUser: Boolean) {
        // Only changes flagged as made by the user are tracked and saved; checked maps to BUYERS
        // and unchecked to SELLERS. The saved side then flows back through observeSide in
        // subscribeSideFilter.
        if (isCheckedByUser) {
            val sentimentSide = if (checked) SentimentSide.BUYERS else SentimentSide.SELLERS
            sentimentsAnalytics.trackSideSelected(sentimentSide, displayMode)
            sentimentFilterUseCase.saveSide(
                sentimentSide,
                displayMode.toStorageType()
            ).subscribeOnIo()
        }
    }

    override fun initialize(
        sectionTitle: String,
        style: String,
        displayMode: SentimentDisplayMode,
    ) {
        // Assigned before the subscriptions below, because each of them reads displayMode to pick
        // its storage type.
        this.displayMode = displayMode
        titleLiveData.value = when (displayMode) {
            SentimentDisplayMode.TRADING -> stringFormatter.getString(
                com.pelvonex.localizations.R.string.jQ
            )
            SentimentDisplayMode.BROWSE_VIEW -> stringFormatter.getString(
                com.pelvonex.localizations.R.string.ap
            )
        }
        browseViewLiveData.value = displayMode == SentimentDisplayMode.BROWSE_VIEW
        subscribeSentiments(sectionTitle, style)
        subscribeAssetClassFilter()
        subscribeSideFilter()
    }

    override fun onItemClicked(sentimentRow: SentimentRow) {
        handleAnalytics(sentimentRow)
        // The direction is posted with postValue, which can be called from a background thread.
        newOrderNavigation.getDirectionForLegacyInstrument(sentimentRow.instrumentId)
            .subscribeOnBackground(onSuccess = { navigationEvent.postValue(it) })
    }

    private fun subscribeSentiments(sectionTitle: String, style: String) {
        // switchMap drops the previous combined stream on every new filter, so rows built for an
        // older filter stop arriving. A row counts as added to a group when any group lists its
        // instrument id: with groups holding ids {1, 2} and {5}, instrument 5 gets true and
        // instrument 3 gets false.
        val sentimentsObservable = sentimentFilterUseCase.observeFilter(
            displayMode.toStorageType()
        )
            .withShowLoadingOnNext()
            .switchMap { filter ->
                Observables.combineLatest(
                    observeSentimentDataWithPriceChange(filter.get()),
                    instrumentGroupUseCase.observeAllGroups()
                ).map { (sentiments, selectedGroups) ->
                    sentiments.map { sentiment ->
                        sentimentRowFactory.createRow(
                            data = sentiment,
                            isAddedToGroup = selectedGroups.any { it.instrumentsIds.contains(sentiment.sentimentData.instrumentId) }
                        )
                    }
                }
            }
        // An emitted empty list shows the empty state with the default settings, while an error
        // swaps in the error icon and message and also shows the empty state.
        sentimentsObservable
            .addAnalyticsParams(sectionTitle, style)
            .withLoadingObservable()
            .subscribeOnIo(
                onNext = { rows ->
                    isEmptyLiveData.value = rows.isEmpty()
                    sentimentRowsLiveData.value = rows
                },
                onError = {
                    emptyViewSettingsLiveData.value = EmptyViewSettings(
                        iconId = com.pelvonex.xui.R.drawable.x,
                        messageId = com.pelvonex.localizations.R.string.q5
                    )
                    isEmptyLiveData.value = true
                },
            )
    }

    private fun observeSentimentDataWithPriceChange(
        filter: SentimentFilter
    ): Observable<List<SentimentDataWithPriceChange>> {
        // An empty sentiment list emits an empty row list directly, since combineLatest over zero
        // sources completes without emitting anything and the screen would never update.
        return sentimentUseCase
            .observeSentimentsForFilter(filter)
            .switchMap { sentiments ->
                if (sentiments.isEmpty()) Observable.fromCallable { emptyList<SentimentDataWithPriceChange>() }
                else {
                    // Each stream first emits the sentiment without a daily change, so
                    // combineLatest can emit as soon as it subscribes instead of waiting for every
                    // close price. For three sentiments, the first list holds three rows with no
                    // change, and each later close change replaces only its own entry.
                    val sentimentWithCloseChangeObservables = sentiments.map { sentiment ->
                        closePriceChangeUseCase.observeClosePriceChange(sentiment.instrumentId)
                            .map { closeChange ->
                                SentimentDataWithPriceChange(legacyId = null, sentimentData = sentiment.toSentimentData(), dailyChange = closeChange)
                            }
                            .startWithItem(
                                SentimentDataWithPriceChange(legacyId = null, sentimentData = sentiment.toSentimentData())
                            )
                    }

                    // The latest values arrive as an untyped array
                    Observable.combineLatest(sentimentWithCloseChangeObservables) { items ->
                        items.map { item ->
                            if (item !is SentimentDataWithPriceChange) {
                                // Throwing here turns into an error on the stream, which reaches
                                // the onError handler in subscribeSentiments.
                                throw ClassCastException("List contains wrong types: ${item.javaClass}")
                            }
                            item
                        }
                    }
                }
            }
    }

    private fun subscribeAssetClassFilter() {
        // Each asset class becomes its localized name, joined with a comma and a space; an empty
        // set gives an empty string.
        val observable = sentimentFilterUseCase
            .observeAssetClasses(displayMode.toStorageType())
            .map { assetClasses -> assetClasses.joinToString(", ") { getAssetClassName(it) } }

        observable.subscribeOnIo { assetClassFilterString ->
            if (assetClassFilterString != assetClassFilterLiveData.value) {
                refreshEvent.value = true
            }
            assetClassFilterLiveData.value = assetClassFilterString
        }
    }

    private fun subscribeSideFilter() {
        val observable = sentimentFilterUseCase
            .observeSide(displayMode.toStorageType())
            .map { sentimentSide -> sentimentSide == SentimentSide.BUYERS }

        observable.subscribeOnIo { isBuyers ->
            if (isBuyers != isBuyersLiveData.value) {
                refreshEvent.value = true
            }
            isBuyersLiveData.value = isBuyers
        }
    }

    /**
     * Only FX, CMD, IND and CRT have names here; any other class throws inside the map in
     * subscribeAssetClassFilter and ends that stream with an error.
     */
    private fun getAssetClassName(assetClass: AssetClass) = when (assetClass) {
        AssetClass.FX -> stringFormatter.getString(com.pelvonex.localizations.R.string.asset_class_fx)
        AssetClass.CMD -> stringFormatter.getString(com.pelvonex.localizations.R.string.asset_class_cmd)
        AssetClass.IND -> stringFormatter.getString(com.pelvonex.localizations.R.string.asset_class_ind)
        AssetClass.CRT -> stringFormatter.getString(com.pelvonex.localizations.R.string.asset_class_crt)
        else -> throw IllegalArgumentException(
            "Invalid asset class for sentiment filter. Name: ${assetClass.name}"
        )
    }

    /**
     * Used as the location in AddToGroupData: TRADING maps to the market-watch sentiments
     * location, BROWSE_VIEW to the discover main location.
     */
    private fun getAnalyticsLocation() = when (displayMode) {
        SentimentDisplayMode.TRADING -> Param.Location.from(Location.MarketWatch.Sentiments).value
        SentimentDisplayMode.BROWSE_VIEW -> Param.Location.from(Location.Discover.Main).value
    }

    private fun handleAnalytics(sentimentRow: SentimentRow) {
        when (displayMode) {
            SentimentDisplayMode.TRADING ->
                sentimentsAnalytics.trackTrade(sentimentRow.instrumentId)
            // In browse mode the tracked parameters are the ones filled in by addAnalyticsParams
            // when the rows were built.
            SentimentDisplayMode.BROWSE_VIEW ->
                browseDetailsAnalytics.trackInstrumentClick(sentimentRow.analyticsParameters)
        }

        // firstOrError takes a single instrument value, so the open event is tracked once per
        // click; if the stream completes without a value, it ends in an error and nothing is
        // tracked.
        instrumentRepository.observeInstrument(instrumentId = sentimentRow.instrumentId)
            .firstOrError()
            .subscribeOnIo { instrument ->
                commonAnalytics.trackInstrumentOpen(
                    instrumentId = instrument.code,
                    category = instrument.category
                )
            }
    }

    /**
     * Writes into each row's analyticsParameters and returns the same list; ElementPosition is
     * one-based, so the third row gets 3.
     */
    private fun Observable<List<SentimentRow>>.addAnalyticsParams(sectionTitle: String, style: String) =
        map { sentiments ->
            sentiments.forEachIndexed { index, sentimentRow ->
                sentimentRow.analyticsParameters.run {
                    put("SectionTitle", sectionTitle)
                    put("Style", style)
                    put("ElementPosition", index + 1)
                    put("Instrument", sentimentRow.instrumentName)
                }
            }
            sentiments
        }
}
