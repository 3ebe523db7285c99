/*
 * Builds the data for an instrument's basic-info screen and pushes each piece into its own
 * LiveData. loadInstrumentData starts everything: one cached instrument lookup feeds the trading
 * hours, the title, the market identifier and the information list. The fund selector and
 * fundamentals lookups are cached as well and are shared by the description and the information
 * list. The information list first shows placeholders and then the full items once all six sources
 * have emitted. Rollover dates load on their own stream, and showRolloverInfo records an analytics
 * event and posts a dialog to the event bus.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.basic

import androidx.lifecycle.MutableLiveData

import com.pelvonex.accountDialogs.ui.RolloverInfoBottomSheetDialog
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.dialogs.legacy.DialogType
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.instruments.ISubAssetClassTranslationUseCase
import com.pelvonex.instruments.domain.base.model.instrument.Instrument
import com.pelvonex.legacychart.IRolloverUseCase
import com.pelvonex.legacychart.domain.model.InstrumentInfoRollover
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.android.ILocaleProvider
import com.pelvonex.utils.android.extensions.LocaleDateFormatter
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.Store
import com.pelvonex.xmobile2.common.app.XMobileApplication
import com.pelvonex.xmobile2.data.instrumentinfo.repo.IInstrumentInfoRepository
import com.pelvonex.xmobile2.data.leverage.repo.ILeverageRepository
import com.pelvonex.xmobile2.data.marketidentifier.repo.IMarketIdentifierRepository
import com.pelvonex.xmobile2.data.tradinghours.repo.ITradingHoursRepository
import com.pelvonex.xmobile2.domain.models.fundamentals.Fundamentals
import com.pelvonex.xmobile2.domain.models.fundselector.FundSelector
import com.pelvonex.xmobile2.domain.models.instrumentinfo.InstrumentInfo
import com.pelvonex.xmobile2.domain.models.leverage.Leverage
import com.pelvonex.xmobile2.domain.models.marketidentifier.MarketIdentifier
import com.pelvonex.xmobile2.domain.models.tradinghours.TradingHours
import com.pelvonex.xmobile2.domain.usecase.commission.IZeroCommissionLimitedTurnoverUseCase
import com.pelvonex.xmobile2.domain.usecase.fundamentals.IFundamentalsUseCase
import com.pelvonex.xmobile2.domain.usecase.instrumentinfo.IFundSelectorUseCase
import com.pelvonex.xmobile2.domain.usecase.promotion.PromotionAvailabilityUseCase
import com.pelvonex.xmobile2.ui.instrumentinfo2.analytics.IInstrumentInfoAnalytics
import com.pelvonex.xmobile2.ui.instrumentinfo2.basic.desc.DescriptionData
import com.pelvonex.xmobile2.ui.instrumentinfo2.basic.info.InformationItem
import com.pelvonex.xmobile2.ui.instrumentinfo2.basic.info.InformationItemFactory
import com.pelvonex.xmobile2.ui.instrumentinfo2.basic.info.InformationListFactory
import com.pelvonex.xmobile2.ui.instrumentinfo2.basic.info.createInformationItem
import com.pelvonex.xmobile2.ui.instrumentinfo2.basic.rollover.RolloverSectionItem
import com.pelvonex.xmobile2.ui.instrumentinfo2.basic.tradinghours.PolishTimeZoneProvider
import com.pelvonex.xmobile2.ui.instrumentinfo2.basic.tradinghours.TradingHourItem

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function6

import java.util.Date

/**
 * The instrument id is supplied at creation time through IBasicInfoViewModelFactory, while every
 * other dependency is injected; all streams started by loadInstrumentData are keyed on that one
 * id.
 */
class BasicInfoViewModel @AssistedInject constructor(
    @Assisted private val instrumentId: String,
    private val application: XMobileApplication,
    private val schedulersFacade: ISchedulersFacade,
    private val fundSelectorUseCase: IFundSelectorUseCase,
    private val fundamentalsUseCase: IFundamentalsUseCase,
    private val instrumentRepository: IInstrumentRepository,
    private val tradingHoursRepo: ITradingHoursRepository,
    private val stringFormatter: IStringFormatter,
    private val polishTimeZoneProvider: PolishTimeZoneProvider,
    private val leverageRepository: ILeverageRepository,
    private val instrumentInfoRepository: IInstrumentInfoRepository,
    private val marketIdentifierRepository: IMarketIdentifierRepository,
    private val zeroCommissionLimitedTurnoverUseCase: IZeroCommissionLimitedTurnoverUseCase,
    private val rolloverUseCase: IRolloverUseCase,
    private val analytics: IInstrumentInfoAnalytics,
    private val dialogEventBus: Store<DialogType>,
    private val subAssetClassTranslationUseCase: ISubAssetClassTranslationUseCase,
    private val localeDateFormatter: LocaleDateFormatter,
    private val localeProvider: ILocaleProvider,
    logger: ILogger
) : BaseViewModel(application, schedulersFacade, logger), IBasicInfoViewModel {

    /**
     * Assigned only inside loadInstrumentData, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var timeZone: String

    override val tradingHoursLiveData = MutableLiveData<List<TradingHourItem>>()
    override val descriptionLiveData = MutableLiveData<DescriptionData>()
    override val informationItemsLiveData = MutableLiveData<List<InformationItem>>()
    override val instrumentNameLiveData = MutableLiveData<String>()
    override val rolloverLiveData = MutableLiveData<RolloverSectionItem>()

    /**
     * Seeds the description with an empty DescriptionData so observers get a value before the fund
     * selector lookup finishes.
     */
    init {
        descriptionLiveData.value = DescriptionData()
    }

    /**
     * Records the click before posting the bottom-sheet dialog on the shared dialog event bus;
     * nothing on this view model changes.
     */
    override fun showRolloverInfo() {
        analytics.onRolloverInfoClicked()

        dialogEventBus.accept(RolloverInfoBottomSheetDialog())
    }

    /**
     * Should be called once per screen load, since each call builds new sources and new
     * subscriptions.
     */
    override fun loadInstrumentData() {
        // firstOrError keeps only the first instrument emission and errors if the stream completes
        // empty; cache lets the four subscribers built from this Single share one repository
        // lookup instead of each starting its own.
        val instrumentSource: Single<Instrument> = instrumentRepository.observeInstrument(instrumentId)
            .firstOrError()
            .cache()
        val marketIdentifierSource: Single<MarketIdentifier> = instrumentSource
            .flatMap { instrument: Instrument -> marketIdentifierRepository.getMarketIdentifier(instrument.exchangeCode) }
        // An empty fund lookup becomes a blank FundSelector, so the description and combineLatest
        // still receive a value and the information list is not held back waiting for it.
        val fundSelectorSource: Single<FundSelector> = fundSelectorUseCase
            .fetchFundDetails(instrumentId)
            .cast(FundSelector::class.java)
            .defaultIfEmpty(FundSelector())
            .cache()
        val fundamentalsSource: Single<Fundamentals> = fundamentalsUseCase
            .getFundamentals(instrumentId)
            .defaultIfEmpty(Fundamentals())
            .cache()

        // The offset string is filled into a localized format string, computed from the current
        // date at the moment of loading.
        timeZone = stringFormatter
            .getFormattedString(com.pelvonex.localizations.R.string.dl, getLocalTimeOffset())

        subscribeDescription(fundSelectorSource)
        subscribeTradingHours(instrumentSource)
        subscribeInformation(instrumentSource)
        subscribeInformationItems(
            instrumentId, instrumentSource, fundSelectorSource,
            fundamentalsSource, marketIdentifierSource
        )
        subscribeRollover(instrumentId)
    }

    /**
     * Returns "01:00" when the Polish zone is on standard time and "02:00" otherwise; a winter
     * date gives "01:00" and a summer date gives "02:00".
     */
    private fun getLocalTimeOffset(): String {
        val isPolishTime: Boolean = polishTimeZoneProvider.isStandardTime(Date())
        return if (isPolishTime) "01:00" else "02:00"
    }

    /**
     * Runs on the shared fund selector Single, so it reuses the same result that
     * combineInformationStreams receives.
     */
    private fun subscribeDescription(fundSelectorSource: Single<FundSelector>) {
        val decription: Single<DescriptionData> = fundSelectorSource
            .map { fundSelector: FundSelector -> DescriptionData.fromFundSelector(fundSelector) }
        decription.subscribeOnBackground { descriptionData: DescriptionData ->
            descriptionLiveData.value = descriptionData
        }
    }

    /**
     * The callback runs under subscribeAndObserveOnBackground, so postValue is used; setValue may
     * only be called from the main thread.
     */
    private fun subscribeRollover(instrumentId: String) {
        val rollover = rolloverUseCase
            .getNextRolloverDate(instrumentId)
        rollover.subscribeAndObserveOnBackground { rollover: InstrumentInfoRollover ->
            this.rolloverLiveData
                .postValue(createRolloverSectionItem(rollover))
        }
    }

    /**
     * A missing last or next date is shown as "--". For example, last = null and next set produces
     * RolloverSectionItem("--", formatted next date, isRollable).
     */
    private fun createRolloverSectionItem(rollover: InstrumentInfoRollover): RolloverSectionItem {
        return RolloverSectionItem(
            rollover.last
                ?.let { date ->
                    with(localeDateFormatter) { date.formatLocalDate() }
                }
                ?: "--",
            rollover.next?.let { date ->
                with(localeDateFormatter) { date.formatLocalDate() }
            } ?: "--",
            rollover.isRollable
        )
    }

    /**
     * Sorting before groupBy makes the groups come out in day order, because groupBy keeps
     * first-seen key order. Entries for Mon, Tue, Mon sort to Mon, Mon, Tue and give two items,
     * Mon with two hours and Tue with one. sortedBy is stable, so hours within a day keep the
     * repository order.
     */
    private fun subscribeTradingHours(instrumentSource: Single<Instrument>) {
        val tradingHours: Single<List<TradingHourItem>> = instrumentSource
            .flatMap { instrument: Instrument -> tradingHoursRepo.getTradingHours(instrument.name) }
            .map { tradingHours: List<TradingHours> ->
                tradingHours
                    .sortedBy { it.getDay() }
                    .groupBy { it.getDay() }
                    .map { (day, hours): Map.Entry<TradingHours.Day, List<TradingHours>> ->
                        TradingHourItem.create(day, hours, localeProvider.locale)
                    }
            }
            .onErrorReturn { emptyList() }
        tradingHours.subscribeOnBackground { tradingHours: List<TradingHourItem> ->
            tradingHoursLiveData.value = tradingHours
        }
    }

    private fun subscribeInformation(instrumentSource: Single<Instrument>) {
        // The instrument's description, not its name, is used as the title.
        val information: Single<String> = instrumentSource.map { obj: Instrument -> obj.description }
        information.subscribeOnBackground { title: String -> instrumentNameLiveData.value = title }
    }

    private fun subscribeInformationItems(
        instrumentId: String, instrumentSource: Single<Instrument>, fundSelectorSource: Single<FundSelector>,
        fundamentalsSource: Single<Fundamentals>, marketIdentifierSource: Single<MarketIdentifier>
    ) {
        val defaultSource: Single<List<InformationItem>> =
            getDefaultInformationItems(instrumentSource)
        val source: Observable<List<InformationItem>> = combineInformationStreams(
            instrumentId, instrumentSource, fundSelectorSource,
            fundamentalsSource, marketIdentifierSource
        )

        // Placeholder items are shown until every source has emitted.
        val informationItems: Observable<List<InformationItem>> = defaultSource
            .toObservable()
            .concatWith(source)
            .distinctUntilChanged()

        informationItems.subscribeOnBackground { data ->
            informationItemsLiveData.value = data
        }
    }

    /**
     * Builds the factory list without the promotion flag and maps each factory to its placeholder,
     * so the placeholder rows may differ from the final rows when a promotion applies.
     */
    private fun getDefaultInformationItems(instrumentStream: Single<Instrument>): Single<List<InformationItem>> =
        instrumentStream
            .map { InformationListFactory.buildItems(it) }
            .map { list: List<InformationItemFactory> -> list.map { item ->
                    item.createPlaceholder()
                }
            }

    /**
     * combineLatest emits only after all six sources have emitted at least once. After that, every
     * new emission from the leverage or instrument-info observables rebuilds the whole list with
     * the latest values of the rest. An error from any source ends the stream.
     */
    private fun combineInformationStreams(
        instrumentId: String,
        instrumentStream: Single<Instrument>,
        fundSelectorStream: Single<FundSelector>,
        fundamentalsStream: Single<Fundamentals>,
        marketIdentifierStream: Single<MarketIdentifier>
    ): Observable<List<InformationItem>> = Observable.combineLatest(
        instrumentStream.toObservable(),
        leverageRepository
            .get(instrumentId),
        instrumentInfoRepository
            .getInstrumentInfo(instrumentId),
        fundSelectorStream.toObservable(),
        fundamentalsStream.toObservable(),
        marketIdentifierStream.toObservable(),
        Function6 { instrument, leverage, info, fundSelector, fundamentals, marketIdentifier ->
            buildInformationItems(
                instrument,
                leverage,
                info,
                fundSelector,
                fundamentals,
                marketIdentifier
            )
        }

    )

    /**
     * The promotion flag decides which factories are included, and each factory then builds its
     * item from the same inputs. The zero-commission check is inside the map lambda, so it is
     * evaluated once per factory with the same asset class and commission value.
     */
    private fun buildInformationItems(
        instrument: Instrument,
        leverage: Leverage,
        instrumentInfo: InstrumentInfo,
        fundSelector: FundSelector,
        fundamentals: Fundamentals,
        marketIdentifier: MarketIdentifier
    ): List<InformationItem> =
        InformationListFactory.buildItems(
            instrument,
            PromotionAvailabilityUseCase.isPromotionAvailable(
                instrument.assetClass,
                instrumentInfo.promotion
            )
        )
            .map { factory ->
                factory.createInformationItem(
                    stringFormatter,
                    instrument,
                    leverage,
                    instrumentInfo,
                    fundSelector,
                    marketIdentifier,
                    instrumentInfo.commissionValue.let { zeroCommission ->
                        zeroCommissionLimitedTurnoverUseCase.isZeroCommissionApplicable(
                            instrument.assetClass,
                            zeroCommission
                        )
                    },
                    subAssetClassTranslationUseCase,
                    fundamentals
                )
            }

    /**
     * Dagger generates the implementation; the caller passes only the instrument id, and every
     * other constructor argument comes from the graph.
     */
    @AssistedFactory
    interface IBasicInfoViewModelFactory {
        fun create(instrumentId: String): BasicInfoViewModel
    }
}
