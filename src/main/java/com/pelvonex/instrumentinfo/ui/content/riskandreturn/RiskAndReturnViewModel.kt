/*
 * Drives the risk-and-return tab for one instrument by filling in the hooks of
 * InstrumentInfoContentViewModel. It hands that class its instrument id, the RISK_AND_RETURN
 * content type, and the repository, premium, network, dispatcher and logger dependencies. Loaded
 * content is mapped to RiskAndReturnState.Content by MapRiskAndReturnContentToState and set as the
 * new state. Empty content becomes an EmptyState built from two localized strings, and showing the
 * page records an analytics event. Instances come from the assisted factory: the caller gives
 * instrumentId and every other parameter is injected.
 */
package com.pelvonex.instrumentinfo.ui.content.riskandreturn

import com.pelvonex.instrumentinfo.data.repository.InstrumentInfoRepository
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContent
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContentType
import com.pelvonex.instrumentinfo.domain.usecase.PremiumUseCase
import com.pelvonex.instrumentinfo.ui.analytics.InstrumentInfoAnalytics
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentState
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentViewModel
import com.pelvonex.instrumentinfo.ui.content.empty.EmptyStateContent
import com.pelvonex.instrumentinfo.ui.content.riskandreturn.mapper.MapRiskAndReturnContentToState
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class RiskAndReturnViewModel @AssistedInject constructor(
    @Assisted("instrumentId") private val instrumentId: Int,
    private val mapper: MapRiskAndReturnContentToState,
    private val analytics: InstrumentInfoAnalytics,
    private val stringFormatter: IStringFormatter,
    instrumentInfoRepository: InstrumentInfoRepository,
    premiumUseCase: PremiumUseCase,
    networkState: INetworkConnectionStateDataProvider,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : InstrumentInfoContentViewModel<
        RiskAndReturnState, RiskAndReturnEvent, RiskAndReturnEffect,>(
    instrumentId = instrumentId,
    contentType = InstrumentInfoContentType.RISK_AND_RETURN,
    instrumentInfoRepository = instrumentInfoRepository,
    premiumUseCase = premiumUseCase,
    networkState = networkState,
    dispatcherProvider = dispatcherProvider,
    logger = logger,
) {

    @AssistedFactory
    interface IRiskAndReturnViewModelFactory {
        fun create(@Assisted("instrumentId") instrumentId: Int): RiskAndReturnViewModel
    }

    /**
     * The mapper throws IllegalArgumentException for content that is not ETF risk-and-return data,
     * and nothing here catches it. On success the mapped result replaces the whole state rather
     * than being merged into it.
     */
    override fun onLoaded(instrumentInfoContent: InstrumentInfoContent.Loaded) {
        val content = mapper.map(instrumentInfoContent)
        updateState { content }
    }

    override fun onEmptyContent() {
        updateState {
            InstrumentInfoContentState.EmptyState(
                EmptyStateContent(
                    title = stringFormatter.getString(R.string.Ws),
                    description = stringFormatter.getString(R.string.Vs),
                )
            )
        }
    }

    override fun onPageShown() {
        analytics.trackRiskReturnTab()
    }

    override fun handleEvent(event: RiskAndReturnEvent) {
        // No events to handle
    }

}
