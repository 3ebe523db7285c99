/*
 * Loads one kind of content for one instrument and maps the result onto shared content states,
 * leaving content handling to subclasses. An OnPageShow event starts the first load and a
 * connectivity watch; results go to onLoaded or onEmptyContent, and other outcomes end in Error. A
 * NoPremium result is also routed through handleError as a non-empty error, so it is logged and
 * shows Error. Subclasses handle their own events in handleEvent and change their typed state
 * through updateStateIfContent.
 */
package com.pelvonex.instrumentinfo.ui.content

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.instrumentinfo.data.exception.PremiumNotSupportedException
import com.pelvonex.instrumentinfo.data.exception.response.EmptyContentException
import com.pelvonex.instrumentinfo.data.repository.InstrumentInfoRepository
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContent
import com.pelvonex.instrumentinfo.domain.model.InstrumentInfoContentType
import com.pelvonex.instrumentinfo.domain.usecase.PremiumUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.collectOnBackgroundInScope
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.rx3.asFlow

@Suppress("TooManyFunctions")
abstract class InstrumentInfoContentViewModel<STATE : InstrumentInfoContentState, EVENT : InstrumentInfoContentEvent, EFFECT : InstrumentInfoContentEffect>(
    private val instrumentId: Int,
    private val contentType: InstrumentInfoContentType,
    private val instrumentInfoRepository: InstrumentInfoRepository,
    private val premiumUseCase: PremiumUseCase,
    private val networkState: INetworkConnectionStateDataProvider,
    private val dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<InstrumentInfoContentState, InstrumentInfoContentEvent, InstrumentInfoContentEffect>(
    dispatcherProvider,
    InstrumentInfoContentState.WaitingForShow,
    logger,
) {
    /**
     * Separate from viewModelScope and used only for the connectivity watch, so it has to be
     * cancelled by hand in onCleared.
     */
    private val scope = CoroutineScope(dispatcherProvider.default)

    private var loadJob: Job? = null

    private fun loadData() {
        updateState { InstrumentInfoContentState.Loading }
        // A child of the viewModelScope job, so clearing the view model cancels it, while keeping
        // it in loadJob lets reload cancel just this load.
        val job = Job(viewModelScope.coroutineContext[Job])
        loadJob = job
        CoroutineScope(viewModelScope.coroutineContext + job).launchOnBackground {
            try {
                when (val result = instrumentInfoRepository.getContent(instrumentId, contentType)) {
                    is InstrumentInfoContent.Loaded -> onLoaded(result)
                    is InstrumentInfoContent.NoPremium -> showPremiumNotSupported(result)
                }
            } catch (e: CancellationException) {
                // Rethrown so a load cancelled by reload or by clearing is not turned into the
                // Error state below.
                throw e
            } catch (e: Throwable) {
                handleError(e)
            }
        }
    }

    private fun handleError(error: Throwable) {
        // Empty content goes to the subclass hook without logging; every other error is logged as
        // a warning and shows Error.
        when (error) {
            is EmptyContentException -> onEmptyContent()
            else -> {
                logger.logWarningException(error)
                updateState { InstrumentInfoContentState.Error }
            }
        }
    }

    protected abstract fun onLoaded(instrumentInfoContent: InstrumentInfoContent.Loaded)

    protected abstract fun onEmptyContent()

    private fun showPremiumNotSupported(instrumentInfoContent: InstrumentInfoContent.NoPremium) {
        val error = PremiumNotSupportedException()
        handleError(error)
    }

    protected open fun onPageShown() {
        //Optional for children
    }

    protected abstract fun handleEvent(event: EVENT)

    // Keeps the current state when the update fails or returns null
    protected fun updateStateIfContent(update: STATE.() -> STATE?) {
        // STATE is erased, so the cast only checks the common bound; a mismatched subtype fails
        // inside update and falls back to the current state.
        updateState {
            runCatching {
                @Suppress("UNCHECKED_CAST")
                (this as? STATE)?.let { contentState -> update(contentState) }
                    ?: this
            }.getOrDefault(this)
        }
    }

    private fun isWaitingOrLoading() = currentState is InstrumentInfoContentState.WaitingForShow || currentState is InstrumentInfoContentState.Loading

    private fun loadDataOnShow() {
        // After the first load the state has left WaitingForShow, so repeated OnPageShow events
        // neither reload nor add another connectivity watch.
        if (currentState is InstrumentInfoContentState.WaitingForShow) {
            loadData()
            observeConnection()
        }
    }

    @Suppress("SwallowedException")
    private fun observeConnection() {
        // If the connectivity stream itself fails, the page shows Error.
        networkState.observeConnectivity().asFlow().collectOnBackgroundInScope(logger, dispatcherProvider, scope, {
            updateState { InstrumentInfoContentState.Error }
        }, onNext = {
            if (!it && isWaitingOrLoading()) {
                updateState { InstrumentInfoContentState.Error }
            }
        })
    }

    private fun reload() {
        // Cancels a load still in flight so its late result cannot overwrite the new one.
        loadJob?.cancel()
        loadData()
    }

    override fun onNewEvent(event: InstrumentInfoContentEvent) = onEvent(event)

    open fun onEvent(event: InstrumentInfoContentEvent) {
        when (event) {
            is InstrumentInfoContentEvent.OnPageShow -> {
                onPageShown()
                loadDataOnShow()
            }
            is InstrumentInfoContentEvent.OnPremiumButtonClick -> premiumUseCase.checkNoPremiumState(event.noPremiumState)
            is InstrumentInfoContentEvent.OnReload -> reload()
            else -> runCatching {
                @Suppress("UNCHECKED_CAST")
                handleEvent(event as EVENT)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the connectivity watch, which viewModelScope does not cover.
        scope.coroutineContext.cancel()
    }
}
