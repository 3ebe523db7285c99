/*
 * Routes the user away from a Save proxy screen once it starts. It marks the status bar as the
 * Save screen, then fetches three feature flags concurrently through the base class's
 * launchOnBackgroundResulting. GetNextSaveDirection turns the flags into a direction. The view
 * model navigates to that direction, or logs a warning when it is null.
 */
package com.pelvonex.save.ui.proxy

import androidx.lifecycle.viewModelScope
import com.pelvonex.accountconfiguration.ISavingsPortfolioVisibilityUseCase
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.featuresenabled.IIsInterestEnabledUseCase
import com.pelvonex.featuresenabled.IIsRetirementEnabledUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.statusBarCommon.data.repository.IStatusBarRepo
import com.pelvonex.statusBarCommon.domain.ScreenState
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx3.await

/**
 * The initial state is the SaveProxyState object itself, and the state is never changed here.
 */
@HiltViewModel
internal class SaveProxyViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val savingsPortfolioVisibilityUseCase: ISavingsPortfolioVisibilityUseCase,
    private val isInterestEnabledUseCase: IIsInterestEnabledUseCase,
    private val isRetirementEnabled: IIsRetirementEnabledUseCase,
    private val getNextSaveDirection: GetNextSaveDirection,
    private val statusBarRepo: IStatusBarRepo,
) : BaseMviFlowViewModel<SaveProxyState, SaveProxyEvent, SaveProxyEffect>(
    dispatcherProvider,
    SaveProxyState,
    logger
) {

    /**
     * first() takes only the flow's first emitted value and then stops collecting, so this
     * suspends until the flag emits once.
     */
    private suspend fun fetchInterestEnabled(): Boolean =
        isInterestEnabledUseCase.observeInterestEnabled().first()

    private suspend fun fetchRetirementEnabled(): Boolean = isRetirementEnabled.isRetirementEnabled()

    /**
     * Bridges the Rx result of the visibility use case into this suspend call.
     */
    private suspend fun fetchSavingsPortfolioVisible(): Boolean =
        savingsPortfolioVisibilityUseCase.isSavingsPortfolioVisible().await()

    /**
     * The proxy screen sends no events; it only navigates on.
     */
    override fun onNewEvent(event: SaveProxyEvent) = Unit

    override fun onStarted() {
        // This runs before the async fetch, so the status bar shows Save while the flags are still
        // loading.
        statusBarRepo.setScreenState(ScreenState.Save)
        viewModelScope.launchOnBackgroundResulting(
            action = {
                // The three feature flags are fetched in parallel
                val (savingsPortfolioVisible, interestEnabled, retirementEnabled) = coroutineScope {
                    // awaitAll keeps the order of the async calls, so it[0] is portfolio
                    // visibility, it[1] is interest and it[2] is retirement. If one fetch fails,
                    // coroutineScope cancels the others and rethrows out of action.
                    awaitAll(
                        async { fetchSavingsPortfolioVisible() },
                        async { fetchInterestEnabled() },
                        async { fetchRetirementEnabled() },
                    ).let { Triple(it[0], it[1], it[2]) }
                }
                getNextSaveDirection.getNextDirection(
                    investmentPlansEnabled = savingsPortfolioVisible,
                    interestEnabled = interestEnabled,
                    retirementEnabled = retirementEnabled,
                )
            },
            onSuccess = { nextDirection ->
                nextDirection?.let {
                    // A null direction means no save feature applies, so it is logged rather than
                    // navigated.
                    navigate(it)
                } ?: logger.logWarningException(NoSaveFeaturesActiveException())
            }
        )
    }
}
