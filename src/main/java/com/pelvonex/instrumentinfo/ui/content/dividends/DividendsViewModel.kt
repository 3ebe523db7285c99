/*
 * Backs the dividends section of an instrument's info screen. Content arrives through onLoaded or
 * onEmptyContent, which the base class calls for the DIVIDENDS content type, and UI actions arrive
 * through handleEvent. onLoaded maps the historical and forecast years once and caches both lists.
 * A tab switch takes its list from that cache. An expand toggle changes only the list in the
 * current state, so the expanded years set by the user are lost on the next tab switch and the
 * mapper's defaults come back.
 */
package com.pelvonex.instrumentinfo.ui.content.dividends

import com.pelvonex.instrumentinfo.data.repository.InstrumentInfoRepository
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContent
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContentType
import com.pelvonex.instrumentinfo.domain.model.content.common.dividends.DividendType
import com.pelvonex.instrumentinfo.domain.model.content.common.dividends.DividendsContent
import com.pelvonex.instrumentinfo.domain.usecase.PremiumUseCase
import com.pelvonex.instrumentinfo.ui.DateTools
import com.pelvonex.instrumentinfo.ui.analytics.InstrumentInfoAnalytics
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentState
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentViewModel
import com.pelvonex.instrumentinfo.ui.content.dividends.mapper.MapDividendsInYearListToViewState
import com.pelvonex.instrumentinfo.ui.content.empty.EmptyStateContent
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class DividendsViewModel @AssistedInject constructor(
    @Assisted instrumentId: Int,
    private val mapDividendsInYearListToViewState: MapDividendsInYearListToViewState,
    private val analytics: InstrumentInfoAnalytics,
    private val stringFormatter: IStringFormatter,
    instrumentInfoRepository: InstrumentInfoRepository,
    premiumUseCase: PremiumUseCase,
    networkState: INetworkConnectionStateDataProvider,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : InstrumentInfoContentViewModel<DividendsState, DividendsEvent,
        DividendsEffect>(
    instrumentId = instrumentId,
    contentType = InstrumentInfoContentType.DIVIDENDS,
    instrumentInfoRepository = instrumentInfoRepository,
    premiumUseCase = premiumUseCase,
    networkState = networkState,
    dispatcherProvider = dispatcherProvider,
    logger = logger
) {

    @AssistedFactory
    interface IDividendsViewModelFactory {
        fun create(instrumentId: Int): DividendsViewModel
    }

    private val instrumentId = instrumentId
    /**
     * Cached mapped lists. They stay null until onLoaded runs, and showTabs treats null as an
     * empty list. changeExpand never writes to them, so they always keep the mapper's initial
     * expansion flags.
     */
    private var historicalList: List<DividendsInYearViewState>? = null
    private var forecastList: List<DividendsInYearViewState>? = null

    /**
     * Flips isExpanded on every entry whose year matches. If two entries share a year, both flip.
     * A year that is not in the list leaves the state equal to the old one. Example: with 2024
     * expanded and 2023 collapsed, year 2023 leaves both expanded.
     */
    private fun changeExpand(year: Int) {
        updateStateIfContent {
            when (this) {
                is DividendsState.Content -> {
                    val newList = dividends.map { dividendsInYearViewState ->
                        if (dividendsInYearViewState.year == year) dividendsInYearViewState.copy(
                            isExpanded = !dividendsInYearViewState.isExpanded
                        )
                        else dividendsInYearViewState
                    }
                    copy(dividends = newList)
                }
            }
        }
    }

    /**
     * Replaces the shown list with the cached list for the chosen tab. Selecting the tab that is
     * already shown resets its expansion flags to the mapper's defaults.
     */
    private fun showTabs(type: DividendType) {
        val newList = when (type) {
            DividendType.HISTORICAL -> historicalList
            DividendType.FORECAST -> forecastList
        }
        updateStateIfContent {
            when (this) {
                is DividendsState.Content -> copy(selectedTab = type, dividends = newList ?: emptyList())
            }
        }
    }

    /**
     * The base class only passes Loaded content. Any type other than DividendsContent throws
     * instead of being ignored. The first state always shows the historical tab.
     */
    override fun onLoaded(instrumentInfoContent: InstrumentInfoContent.Loaded) {
        (instrumentInfoContent as? DividendsContent)?.let { loaded ->
            historicalList = mapDividendsInYearListToViewState.map(loaded.historical)
            forecastList = mapDividendsInYearListToViewState.map(loaded.forecast)
            val initState = DividendsState.Content(
                selectedTab = DividendType.HISTORICAL,
                dividends = historicalList ?: emptyList(),
                disclaimerDate = DateTools.formatDate(loaded.disclaimerDate)
            )
            updateState({ initState })
        } ?: throw IllegalArgumentException("Unknown content type")
    }

    /**
     * Replaces the state with the shared empty-state type instead of a DividendsState, using the
     * localized title and description resources.
     */
    override fun onEmptyContent() {
        updateState({
            InstrumentInfoContentState.EmptyState(
                EmptyStateContent(
                    description = stringFormatter.getString(R.string.Tp),
                    title = stringFormatter.getString(R.string.Sp)
                )
            )
        })
    }

    /**
     * Records a dividends-tab view in analytics each time the base class reports the page as
     * shown.
     */
    override fun onPageShown() {
        analytics.trackDividendsTab()
    }

    /**
     * Every DividendsEvent variant is handled here, and each one becomes a state update.
     */
    override fun handleEvent(event: DividendsEvent) {
        when (event) {
            is DividendsEvent.OnTabSelected -> showTabs(event.type)
            is DividendsEvent.OnYearExpandChange -> changeExpand(event.year)
        }
    }
}
