/*
 * Loads an instrument's header and its supported tabs in parallel, publishes them as one Content
 * state, and then keeps the header's market state updated from a session-type stream. The state
 * starts at Loading; a failed load, a failed connectivity stream, or going offline while still
 * Loading switches it to Error. Reload cancels the jobs in viewModelScope and starts the load
 * again. Connectivity is observed in a separate scope, so a reload leaves it running, and
 * onCleared stops it. Events from the screen either navigate or trigger that reload.
 */
package com.pelvonex.instrumentinfo.ui

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.instrumentinfo.data.mapper.GetSupportedAssetClass
import com.pelvonex.instrumentinfo.data.repository.InstrumentInfoRepository
import com.pelvonex.instrumentinfo.domain.model.HeaderData
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContentType
import com.pelvonex.instrumentinfo.domain.usecase.SupportedTabsUseCase
import com.pelvonex.instrumentinfo.ui.analytics.InstrumentInfoAnalytics
import com.pelvonex.instrumentinfo.ui.content.mapper.MapInstrumentInfoContentTypeToString
import com.pelvonex.instrumentinfo.ui.mapper.MapSessionTypeToMarketState
import com.pelvonex.instruments.IInstrumentRepository
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.collectOnBackgroundInScope
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.asFlow

internal class InstrumentInfoViewModel @AssistedInject constructor(
    @Assisted private val instrumentId: Int,
    private val instrumentInfoRepository: InstrumentInfoRepository,
    private val instrumentRepository: IInstrumentRepository,
    private val getSupportedAssetClass: GetSupportedAssetClass,
    private val mapInstrumentInfoContentTypeToString: MapInstrumentInfoContentTypeToString,
    private val mapSessionTypeToMarketState: MapSessionTypeToMarketState,
    private val supportedTabsUseCase: SupportedTabsUseCase,
    private val analytics: InstrumentInfoAnalytics,
    private val networkState: INetworkConnectionStateDataProvider,
    private val dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<
    InstrumentInfoState,
    InstrumentInfoEvent,
    InstrumentInfoEffect>(dispatcherProvider, InstrumentInfoState.Loading, logger) {

    /**
     * Separate from viewModelScope so that reloadData's cancelChildren does not stop the
     * connectivity observer; because it is not lifecycle-bound, onCleared has to cancel it.
     */
    private val scope = CoroutineScope(dispatcherProvider.default)

    @AssistedFactory
    interface IInstrumentInfoViewModelFactory {
        fun create(instrumentId: Int): InstrumentInfoViewModel
    }

    /**
     * The ticker is set in its own job, so a failure there does not affect loadData.
     */
    override fun onStarted() {
        viewModelScope.launchOnBackground { analytics.setInstrumentTicker(instrumentId) }
        loadData()
        observeConnection()
    }

    private fun loadData() {
        viewModelScope.launchOnBackground(onFailure = ::handleError) {
            // If either async block throws, coroutineScope cancels the other and rethrows, so the
            // failure reaches handleError and the state becomes Error.
            coroutineScope {
                run {
                    val headerDeferred = async {
                        instrumentInfoRepository.getHeader(instrumentId = instrumentId)
                    }
                    val supportedTabsDeferred = async {
                        // Takes only the first emission of the instrument stream; an empty stream
                        // makes firstOrError fail, which ends the whole load with Error.
                        val instrument = instrumentRepository.observeInstrumentById(instrumentId).firstOrError().await()
                        val assetClass = getSupportedAssetClass.toSupportedAssetClass(instrument)
                        supportedTabsUseCase.getContentTypes(
                            instrumentId = instrumentId,
                            assetClass = assetClass
                        )
                    }
                    // The flow is only built here. Nothing subscribes until the collect below,
                    // which runs after the Content state has been set.
                    val marketStateFlow = instrumentInfoRepository.subscribeSessionType(instrumentId)
                        .map { mapSessionTypeToMarketState.toMarketState(it) }
                        .catch { logger.logWarningException(it) }
                    val header = headerDeferred.await()
                    val supportedTabs = supportedTabsDeferred.await()

                    // Content is published only once both the header and the tabs have arrived.
                    val content = buildContent(header, supportedTabs)
                    updateState { content }

                    // Keeps the header's market state in sync while the content is shown
                    marketStateFlow.collect { marketState ->
                        updateState {
                            // If a reload has already put the state back to Loading, a late
                            // market-state value is dropped.
                            if (this is InstrumentInfoState.Content) {
                                copy(headerData = headerData.copy(marketState = marketState))
                            } else {
                                this
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the display name, asset class and description from the header are used here. The market
     * state is filled in later by the session-type stream.
     */
    private fun buildContent(
        headerData: HeaderData,
        contentTypes: List<InstrumentInfoContentType>
    ): InstrumentInfoState.Content {
        val headerViewState = InstrumentInfoHeaderViewState(
            name = headerData.displayName,
            assetClass = headerData.displayAssetClass,
            description = headerData.description
        )

        // Tab order follows the list from the use case, and each tab is paired with its display
        // name. An empty list gives Content with no tabs.
        val tabsWithName = contentTypes.map {
            InstrumentInfoState.Content.TypeWithName(
                type = it,
                name = mapInstrumentInfoContentTypeToString.map(it)
            )
        }
        return InstrumentInfoState.Content(
            headerData = headerViewState,
            contentTypes = tabsWithName
        )
    }

    private fun handleError(error: Throwable) {
        logger.logWarningException(error)
        updateState { InstrumentInfoState.Error }
    }

    private fun observeConnection() {
        val networkConnectivity = networkState.observeConnectivity().asFlow()
        networkConnectivity.collectOnBackgroundInScope(logger, dispatcherProvider, scope, {
            updateState { InstrumentInfoState.Error }
        }) { isOnline ->
            if (!isOnline && currentState is InstrumentInfoState.Loading) {
                updateState { InstrumentInfoState.Error }
            }
        }
    }

    private fun reloadData() {
        // This cancels every job in viewModelScope, including the market-state collection and any
        // load still running, so two loads never write state at the same time.
        viewModelScope.coroutineContext.cancelChildren()
        updateState { InstrumentInfoState.Loading }
        loadData()
    }

    /**
     * The base class delivers events here, and this forwards them to onEvent.
     */
    override fun onNewEvent(event: InstrumentInfoEvent) = onEvent(event)

    fun onEvent(event: InstrumentInfoEvent) {
        when (event) {
            is InstrumentInfoEvent.OnBackClick -> navigate(Back)
            is InstrumentInfoEvent.OnShowFieldInfoBottomSheet -> {
                // Opens the bottom sheet for the field type carried by the event.
                navigate(InstrumentInfoFragmentDirections.actionInstrumentInfoFragmentToInstrumentInfoBottomSheet(event.type))
            }
            is InstrumentInfoEvent.OnReloadClick -> reloadData()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This scope is not cancelled by the ViewModel lifecycle, so it is cancelled here after
        // the base cleanup has run.
        scope.coroutineContext.cancelChildren()
    }

}
