/*
 * Drives the holdings page of an instrument info screen by specialising the shared content view
 * model for HOLDINGS content. The base class receives the repository, premium check, network
 * state, dispatchers and logger, and this class overrides its hooks. Loaded content goes through
 * the injected mapper into HoldingsInfoState.Content, empty content becomes a localized empty
 * state, and showing the page sends an analytics event. Every state change goes through the base
 * class's updateState.
 */
package com.pelvonex.instrumentinfo.ui.content.holdings

import com.pelvonex.instrumentinfo.data.repository.InstrumentInfoRepository
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContent
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContentType
import com.pelvonex.instrumentinfo.domain.usecase.PremiumUseCase
import com.pelvonex.instrumentinfo.ui.analytics.InstrumentInfoAnalytics
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentState
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentViewModel
import com.pelvonex.instrumentinfo.ui.content.empty.EmptyStateContent
import com.pelvonex.instrumentinfo.ui.content.holdings.mapper.MapHoldingsInfoContentToState
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * instrumentId is the only assisted argument, so the caller supplies it through the factory while
 * Dagger provides every other dependency; the same id is also passed on to the base class.
 */
internal class HoldingsInfoViewModel @AssistedInject constructor(
    @Assisted private val instrumentId: Int,
    private val stateMapper: MapHoldingsInfoContentToState,
    private val analytics: InstrumentInfoAnalytics,
    private val stringFormatter: IStringFormatter,
    instrumentInfoRepository: InstrumentInfoRepository,
    premiumUseCase: PremiumUseCase,
    networkState: INetworkConnectionStateDataProvider,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : InstrumentInfoContentViewModel<HoldingsInfoState, HoldingsInfoEvent, HoldingsInfoEffect>(
    instrumentId = instrumentId,
    contentType = InstrumentInfoContentType.HOLDINGS,
    instrumentInfoRepository = instrumentInfoRepository,
    premiumUseCase = premiumUseCase,
    networkState = networkState,
    dispatcherProvider = dispatcherProvider,
    logger = logger,
) {

    @AssistedFactory
    interface IHoldingsInfoViewModelFactory {
        fun create(
            instrumentId: Int,
        ): HoldingsInfoViewModel
    }

    override fun onLoaded(instrumentInfoContent: InstrumentInfoContent.Loaded) {
        // Mapping runs before updateState, so the lambda only returns a ready value. The mapper
        // throws IllegalArgumentException for any Loaded content other than
        // EtfHoldingsInfoContent, and that exception leaves this method before the state changes.
        val content = stateMapper.map(instrumentInfoContent)
        updateState {
            content
        }
    }

    override fun onEmptyContent() {
        updateState {
            // The string formatter resolves the title and description when this hook runs, so the
            // empty state holds finished strings rather than resource ids.
            InstrumentInfoContentState.EmptyState(
                content = EmptyStateContent(
                    title = stringFormatter.getString(R.string.holdings_empty_state_title),
                    description = stringFormatter.getString(R.string.holdings_empty_state_text),
                )
            )
        }
    }

    override fun onPageShown() {
        analytics.trackHoldingsTab()
    }

    override fun handleEvent(event: HoldingsInfoEvent) {
    }
}
