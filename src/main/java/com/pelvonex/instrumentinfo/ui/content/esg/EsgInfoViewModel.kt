/*
 * Drives the ESG tab for one instrument by plugging ESG-specific behaviour into the shared
 * InstrumentInfoContentViewModel hooks. Loaded content is passed through the mapper and replaces
 * the state, and empty content becomes a localized empty state. Showing the page sends an
 * analytics event, and the one UI event navigates to the risk disclaimer. Each instance is bound
 * to a runtime instrument id through the assisted factory.
 */
package com.pelvonex.instrumentinfo.ui.content.esg

import com.pelvonex.instrumentinfo.data.repository.InstrumentInfoRepository
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContent
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContentType
import com.pelvonex.instrumentinfo.domain.usecase.PremiumUseCase
import com.pelvonex.instrumentinfo.ui.InstrumentInfoFragmentDirections
import com.pelvonex.instrumentinfo.ui.analytics.InstrumentInfoAnalytics
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentState
import com.pelvonex.instrumentinfo.ui.content.InstrumentInfoContentViewModel
import com.pelvonex.instrumentinfo.ui.content.empty.EmptyStateContent
import com.pelvonex.instrumentinfo.ui.content.esg.mapper.MapEsgInfoContentToState
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R as LR
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Only instrumentId is supplied by the caller and the rest come from Dagger. The id and the
 * base-class dependencies are forwarded to the base class along with the ESG content type.
 */
internal class EsgInfoViewModel @AssistedInject constructor (
    @Assisted private val instrumentId: Int,
    private val mapper: MapEsgInfoContentToState,
    private val analytics: InstrumentInfoAnalytics,
    private val stringFormatter: IStringFormatter,
    instrumentInfoRepository: InstrumentInfoRepository,
    premiumUseCase: PremiumUseCase,
    networkState: INetworkConnectionStateDataProvider,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : InstrumentInfoContentViewModel<EsgInfoState, EsgInfoEvent, EsgInfoEffect>(
    instrumentId = instrumentId,
    contentType = InstrumentInfoContentType.ESG,
    instrumentInfoRepository = instrumentInfoRepository,
    premiumUseCase = premiumUseCase,
    networkState = networkState,
    dispatcherProvider = dispatcherProvider,
    logger = logger
) {
    /**
     * Dagger implements this interface, and calling create is how callers obtain an instance with
     * a chosen instrument id.
     */
    @AssistedFactory
    internal interface IEsgInfoViewModelFactory {
        fun create(instrumentId: Int): EsgInfoViewModel
    }

    private fun openRiskDisclaimer() {
        // The action carries no arguments, so the disclaimer destination does not receive the
        // instrument id.
        val action = InstrumentInfoFragmentDirections.actionOnly()
        navigate(action)
    }

    override fun onLoaded(instrumentInfoContent: InstrumentInfoContent.Loaded) {
        // The mapper is invoked as a function, and its result becomes the whole new state without
        // reading the previous one.
        val content = mapper(instrumentInfoContent)
        updateState {
            content
        }
    }

    override fun onEmptyContent() {
        // Title and description are resolved through the string formatter each time this runs, so
        // the empty state has no stored text.
        updateState {
            InstrumentInfoContentState.EmptyState(
                content = EmptyStateContent(
                    title = stringFormatter.getString(LR.string.esg_empty_state_title),
                    description = stringFormatter.getString(LR.string.esg_empty_state_description)
                )
            )
        }
    }

    override fun onPageShown() {
        analytics.trackEsgTab()
    }

    override fun handleEvent(event: EsgInfoEvent) {
        // The branch for the risk-disclaimer click is the only event handled here.
        when (event) {
            is EsgInfoEvent.OnRiskDisclaimerClick -> openRiskDisclaimer()
        }
    }
}
