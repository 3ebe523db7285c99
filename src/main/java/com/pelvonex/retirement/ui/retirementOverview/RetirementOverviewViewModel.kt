package com.pelvonex.retirement.ui.retirementOverview

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.retirement.domain.usecase.common.GetRetirementAccountType
import com.pelvonex.retirement.domain.usecase.retirementOverview.IRetirementOverviewUseCase
import com.pelvonex.retirement.ui.retirementOverview.analytics.IRetirementOverviewAnalytics
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.combineToPair
import com.pelvonex.utils.coroutines.dataOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class RetirementOverviewViewModel @Inject constructor(
    private val retirementOverviewUseCase: IRetirementOverviewUseCase,
    private val mapToOverviewState: MapToOverviewState,
    private val retirementOverviewAnalytics: IRetirementOverviewAnalytics,
    private val getRetirementAccountType: GetRetirementAccountType,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<RetirementOverviewState, RetirementOverviewEvent, RetirementOverviewEffect>(
    dispatcherProvider,
    RetirementOverviewState(Resource.Loading),
    logger,
) {

    // Each emission re-fetches the deposit limit info
    private val reloadTrigger = MutableSharedFlow<Unit>(1)


    override fun onNewEvent(event: RetirementOverviewEvent) {
        when (event) {
            is RetirementOverviewEvent.OnBackClick -> onBackClick()
            is RetirementOverviewEvent.OnInvestClick -> onInvestClick()
            is RetirementOverviewEvent.OnManageClick -> onManageClick()
            is RetirementOverviewEvent.OnTopUpClick -> onTopUpClick()
            is RetirementOverviewEvent.OnFreeFundsClick -> onFreeFundsClick()
            is RetirementOverviewEvent.OnMarketValueClick -> onMarketValueClick()
            is RetirementOverviewEvent.OnRemainingLimitClick -> onRemainingLimitClick()
            is RetirementOverviewEvent.GetAccountDepositLimitWithPositionInfo -> refreshAccountDepositLimitWithPositionInfo()
            is RetirementOverviewEvent.OnReloadClick -> onReloadClick()
        }
    }

    /**
     * This only starts collecting; nothing is fetched until reloadTrigger has emitted at least
     * once.
     */
    override fun onStarted() {
        loadAccountBalanceAndDepositLimitWithPositionInfo()
    }

    private fun refreshAccountDepositLimitWithPositionInfo() {
        // emit is a suspend function, so it needs a coroutine even though the replay slot means it
        // does not wait for a collector.
        viewModelScope.launch {
            reloadTrigger.emit(Unit)
        }
    }

    private fun loadAccountBalanceAndDepositLimitWithPositionInfo() {
        viewModelScope.launch {
            // flatMapLatest cancels a fetch still in flight when a newer trigger arrives, so only
            // the latest result reaches the state.
            val fetchedOverviewFlow = reloadTrigger.flatMapLatest {
                flow {
                    emit(retirementOverviewUseCase.fetchOverview())
                }
            }
            // distinctUntilChanged on both inputs avoids re-mapping and pushing an identical state
            // when a source repeats its value.
            val mergedFlows =
                combineToPair(
                    fetchedOverviewFlow.distinctUntilChanged(),
                    retirementOverviewUseCase.observeOverview().distinctUntilChanged()
                )
            // The account type is read again for every combined emission, not cached once.
            mergedFlows
                .map { (fetchedOverview, selectedOverview) ->
                    mapToOverviewState.map(
                        selectedOverview,
                        fetchedOverview,
                        getRetirementAccountType.getAccountType(),
                    )
                }
                .collectOnViewModelScope(
                    onFailure = {
                        logger.logWarningException(it)
                        updateState {
                            // A failure replaces the whole state, dropping any content shown
                            // before.
                            RetirementOverviewState(Resource.Error(it))
                        }
                    },
                    collector = { state -> updateState { state } },
                )
        }
    }

    /**
     * Exposed read-only so the in-flight manage request can be observed from outside.
     */
    var manageJob: Job? = null
        private set

    private fun onManageClick() {
        // The spinner is set before launching so it is already visible while the request runs.
        showLoadingOnManage(true)
        manageJob = launchOnBackgroundResultingCoroutine(
            scope = viewModelScope,
            block = {
                getRetirementAccountType.getAccountType() to
                        retirementOverviewUseCase.refreshOverview()
            },
            onFailure = {
                logger.logWarningException(it)
                pushNavigationEvent(RetirementOverviewFragmentDirections.toActionOnly())
            },
            onSuccess = { (accountType, account) ->
                pushNavigationEvent(
                    RetirementOverviewFragmentDirections.toManageBottomSheet(
                        account,
                        accountType
                    )
                )
            },
        )
        // Runs on success, failure and cancellation alike, so the spinner is always cleared.
        manageJob?.invokeOnCompletion {
            showLoadingOnManage(false)
        }
    }

    private fun onInvestClick() {
        retirementOverviewAnalytics.trackCheckRetirementOffer()
        launchOnBackgroundResultingCoroutine(
            scope = viewModelScope,
            block = {
                RetirementOverviewFragmentDirections.toDiscover(getRetirementAccountType.getAccountType())
            },
            onFailure = {
                logger.logWarningException(it)
                pushNavigationEvent(RetirementOverviewFragmentDirections.toActionOnly())
            },
            onSuccess = {
                pushNavigationEvent(it)
            },
        )
    }

    /**
     * Only loaded content carries the flag; while Loading or Error this leaves the state
     * unchanged.
     */
    private fun showLoadingOnManage(show: Boolean) {
        updateState {
            it.withContent(
                when (val currentContent = it.content) {
                    is Resource.Success -> Resource.Success(
                        currentContent.data.copy(
                            isManageLoading = show
                        )
                    )
                    is Resource.Loading, is Resource.Error -> currentContent
                }
            )
        }
    }

    private fun onTopUpClick() {
        pushNavigationEvent(RetirementOverviewFragmentDirections.toAddFunds())
    }

    private fun onBackClick() {
        pushNavigationEvent(Back)
    }

    private fun onRemainingLimitClick() {
        // With no loaded content there is no sheet state to show, so the click is ignored.
        val currentContent = getCurrentState().content.dataOrNull() ?: return
        pushNavigationEvent(
            RetirementOverviewFragmentDirections.toDynamicBottomSheet(
                currentContent.remainingLimitBottomSheetState
            )
        )
    }

    private fun onMarketValueClick() {
        val currentContent = getCurrentState().content.dataOrNull() ?: return
        pushNavigationEvent(
            RetirementOverviewFragmentDirections.toDynamicBottomSheet(
                currentContent.marketValueBottomSheetState
            )
        )
    }

    private fun onFreeFundsClick() {
        val currentContent = getCurrentState().content.dataOrNull() ?: return
        pushNavigationEvent(
            RetirementOverviewFragmentDirections.toDynamicBottomSheet(
                currentContent.freeFundsBottomSheetState
            )
        )
    }

    private fun onReloadClick() {
        // Loading is set first so the screen shows progress until the new collection emits.
        updateState {
            it.withContent(Resource.Loading)
        }
        loadAccountBalanceAndDepositLimitWithPositionInfo()
    }

}
