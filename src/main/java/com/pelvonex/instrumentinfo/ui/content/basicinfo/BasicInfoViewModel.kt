/*
 * Turns loaded BASIC_INFO content for one instrument into BasicInfoState and keeps it current. The
 * base view model calls onLoaded, onEmptyContent and onPageShown; onLoaded replaces the state,
 * then starts a per-minute time stream that writes currentTime into market hours. The expand event
 * toggles market hours through updateStateIfContent, and empty content becomes the shared Error
 * state.
 */
package com.pelvonex.instrumentinfo.ui.content.basicinfo

import com.pelvonex.instrumentinfo.data.repository.GetTimeEveryMinute
import com.pelvonex.instrumentinfo.data.repository.InstrumentInfoRepository
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContent
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContentType
import com.pelvonex.instrumentinfo.domain.model.content.common.basicinfo.BasicInfoContent
import com.pelvonex.instrumentinfo.domain.usecase.PremiumUseCase
import com.pelvonex.instrumentinfo.ui.analytics.InstrumentInfoAnalytics
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentState
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class BasicInfoViewModel @AssistedInject constructor(
    @Assisted private val instrumentId: Int,
    private val getTimeEveryMinute: GetTimeEveryMinute,
    private val analytics: InstrumentInfoAnalytics,
    instrumentInfoRepository: InstrumentInfoRepository,
    premiumUseCase: PremiumUseCase,
    networkState: INetworkConnectionStateDataProvider,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : InstrumentInfoContentViewModel<BasicInfoState, BasicInfoEvent, BasicInfoEffect>(
    instrumentId = instrumentId,
    contentType = InstrumentInfoContentType.BASIC_INFO,
    instrumentInfoRepository = instrumentInfoRepository,
    premiumUseCase = premiumUseCase,
    networkState = networkState,
    dispatcherProvider = dispatcherProvider,
    logger = logger,
) {

    @AssistedFactory
    interface IBasicInfoViewModelFactory {
        fun create(instrumentId: Int): BasicInfoViewModel
    }

    /**
     * Only BasicInfoContent is accepted; any other Loaded subtype throws. Null entries in
     * essentials are dropped, so [a, null, b] becomes [a, b].
     */
    private fun InstrumentInfoContent.Loaded.createContentState(): BasicInfoState.Content =
        when (this) {
            is BasicInfoContent -> BasicInfoState.Content(
                aboutSectionContent = aboutSectionContent,
                essentials = essentials.filterNotNull(),
                commissionContent = commissionContent,
                marketHours = marketHours,
            )
            else -> throw IllegalArgumentException("Unknown content type: $this")
        }

    override fun onLoaded(instrumentInfoContent: InstrumentInfoContent.Loaded) {
        val content = instrumentInfoContent.createContentState()
        updateState { content }
        // The timer starts after the content state is set, so its first update has a Content state
        // to patch.
        runUpdateCurrentTime()
    }

    /**
     * Flips isExpanded on a copy. The when has one branch because Content is the only subtype, so
     * adding another subtype stops this from compiling until it is handled.
     */
    private fun getStateWithSwitchMarketHoursExpand(state: BasicInfoState): BasicInfoState.Content =
        when (state) {
            is BasicInfoState.Content -> state.copy(
                marketHours = state.marketHours.copy(
                    isExpanded = !state.marketHours.isExpanded
                )
            )
        }

    /**
     * Any event other than SwitchMoreMarketHoursExpanded is ignored.
     */
    override fun handleEvent(event: BasicInfoEvent) {
        if (event is BasicInfoEvent.SwitchMoreMarketHoursExpanded) {
            updateStateIfContent(::getStateWithSwitchMarketHoursExpand)
        }
    }

    private fun runUpdateCurrentTime() {
        // Each emitted time replaces only currentTime and keeps the expansion flag and every other
        // field of the latest state.
        getTimeEveryMinute.observeEveryMinute().collectOnBackgroundInViewModelScope { currentTime ->
            updateStateIfContent {
                when (this) {
                    is BasicInfoState.Content -> this.copy(
                        marketHours = marketHours.copy(
                            currentTime = currentTime,
                        )
                    )
                }
            }
        }
    }

    /**
     * Basic info has no empty layout, so an empty response is logged as a warning and shown as the
     * shared Error state.
     */
    override fun onEmptyContent() {
        logger.logWarningException(
            IllegalStateException("Empty state for basic info is not supported")
        )
        updateState {
            InstrumentInfoContentState.Error
        }
    }

    override fun onPageShown() {
        analytics.trackBasicInfoTab()
    }

}
