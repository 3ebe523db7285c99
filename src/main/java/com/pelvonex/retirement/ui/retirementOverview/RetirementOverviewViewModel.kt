/*
 * Drives the retirement overview screen by turning UI events into navigation, analytics and state
 * updates. Screen content combines a deposit-limit fetch, which re-runs on each reload trigger,
 * with an observed account balance stream. MapToOverviewState maps each pair into content, and any
 * failure replaces the state with Resource.Error. Loading starts in onStarted, but nothing is
 * mapped until a GetAccountDepositLimitWithPositionInfo event fires the trigger, because combine
 * waits for both sources. Manage and invest clicks do background work and navigate on success, or
 * fall back to an action-only direction on failure.
 */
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
import com.pelvonex.utils.coroutines.dataOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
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
     * Builds the collection pipeline only; the deposit-limit side stays silent until reloadTrigger
     * first emits.
     */
    override fun onStarted() {
        loadAccountBalanceAndDepositLimitWithPositionInfo()
    }

    private fun refreshAccountDepositLimitWithPositionInfo() {
        viewModelScope.launch {
            // The flow has a replay of one, so an emission made before the pipeline subscribes is
            // still delivered when it does.
            reloadTrigger.emit(Unit)
        }
    }

    private fun loadAccountBalanceAndDepositLimitWithPositionInfo() {
        viewModelScope.launch {
            // flatMapLatest cancels a fetch still in flight when a newer trigger arrives, so only
            // the latest result is emitted.
            val fetchedOverviewFlow = reloadTrigger.flatMapLatest {
                flow {
                    emit(retirementOverviewUseCase.getAccountDepositLimitWithPositionInfo())
                }
            }
            // combine emits nothing until both sources have produced a value, then emits on every
            // new value from either. distinctUntilChanged skips consecutive equal values, so an
            // unchanged balance or limit causes no remapping.
            val mergedFlows =
                combine(
                    fetchedOverviewFlow.distinctUntilChanged(),
                    retirementOverviewUseCase.observeAccountBalance().distinctUntilChanged(),
                    ::Pair,
                )
            // The account type is resolved again for every combined pair, not cached.
            mergedFlows
                .map { (fetchedOverview, selectedOverview) ->
                    mapToOverviewState(
                        selectedOverview,
                        fetchedOverview,
                        getRetirementAccountType.getAccountType(),
                    )
                }
                .collectOnBackgroundInViewModelScope(
                    onError = {
                        logger.logWarningException(it)
                        updateState {
                            // The whole state is replaced, so any content shown earlier is
                            // discarded on error.
                            RetirementOverviewState(Resource.Error(it))
                        }
                    },
                    onNext = { state -> updateState { state } },
                )
        }
    }

    /**
     * Publicly readable so the running manage request can be observed, but only this class assigns
     * it.
     */
    var manageJob: Job? = null
        private set

    private fun onManageClick() {
        showLoadingOnManage(true)
        manageJob = viewModelScope.launchOnBackgroundResulting(
            action = {
                getRetirementAccountType.getAccountType() to
                        retirementOverviewUseCase.getManageConfiguration()
            },
            onFailure = {
                logger.logWarningException(it)
                navigate(RetirementOverviewFragmentDirections.toActionOnly())
            },
            onSuccess = { (accountType, account) ->
                navigate(
                    RetirementOverviewFragmentDirections.toManageBottomSheet(
                        account,
                        accountType
                    )
                )
            },
        )
        // invokeOnCompletion runs when the job succeeds, fails or is cancelled, so the loading
        // flag is always reset. If the job has already finished, the handler runs immediately.
        manageJob?.invokeOnCompletion {
            showLoadingOnManage(false)
        }
    }

    private fun onInvestClick() {
        retirementOverviewAnalytics.trackCheckRetirementOffer()
        // Analytics is tracked before the account type is resolved, so it fires even when
        // navigation then fails.
        viewModelScope.launchOnBackgroundResulting(
            action = {
                RetirementOverviewFragmentDirections.toDiscover(getRetirementAccountType.getAccountType())
            },
            onFailure = {
                logger.logWarningException(it)
                navigate(RetirementOverviewFragmentDirections.toActionOnly())
            },
            onSuccess = {
                navigate(it)
            },
        )
    }

    /**
     * Only Success content carries the flag. While content is Loading or Error the request is
     * ignored, so a flag set then is never stored.
     */
    private fun showLoadingOnManage(show: Boolean) {
        updateState {
            withContent(
                when (val currentContent = content) {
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
        navigate(RetirementOverviewFragmentDirections.toAddFunds())
    }

    private fun onBackClick() {
        navigate(Back)
    }

    private fun onRemainingLimitClick() {
        // Does nothing until content has loaded; the same guard appears in the other two
        // bottom-sheet handlers.
        val currentContent = currentState.content.dataOrNull() ?: return
        navigate(
            RetirementOverviewFragmentDirections.toDynamicBottomSheet(
                currentContent.remainingLimitBottomSheetState
            )
        )
    }

    private fun onMarketValueClick() {
        val currentContent = currentState.content.dataOrNull() ?: return
        navigate(
            RetirementOverviewFragmentDirections.toDynamicBottomSheet(
                currentContent.marketValueBottomSheetState
            )
        )
    }

    private fun onFreeFundsClick() {
        val currentContent = currentState.content.dataOrNull() ?: return
        navigate(
            RetirementOverviewFragmentDirections.toDynamicBottomSheet(
                currentContent.freeFundsBottomSheetState
            )
        )
    }

    private fun onReloadClick() {
        // Resets content to Loading first so the screen shows progress, then starts a fresh
        // collection pipeline.
        updateState {
            withContent(Resource.Loading)
        }
        loadAccountBalanceAndDepositLimitWithPositionInfo()
    }

}
