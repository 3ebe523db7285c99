/*
 * Drives the edit-settings screen for a single portfolio. It loads that portfolio through the use
 * case with a forced refresh, turns it into screen state with the view mapper, and replaces the
 * state on success or sets an error state on failure. Each UI event records an analytics call
 * before doing its action. Navigation is done by setting navigationEvent to a generated direction
 * or to Back.
 */
package com.pelvonex.savingsportfolio.ui.editsettings

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.savingsportfolio.domain.model.PopEditSettingsDestination
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioBase
import com.pelvonex.savingsportfolio.domain.usecase.savingsportfolio.ISavingsPortfolioUseCase
import com.pelvonex.savingsportfolio.ui.editsettings.analytics.IEditSettingsAnalytics
import com.pelvonex.savingsportfolio.ui.editsettings.mapper.IEditSettingsViewMapper
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * portfolioId arrives at runtime through IFactory, and the other dependencies are injected. The
 * screen starts in a loading state until the first load finishes.
 */
class EditSettingsViewModel @AssistedInject internal constructor(
        @Assisted private val portfolioId: Int,
        private val savingsPortfolioUseCase: ISavingsPortfolioUseCase,
        private val analytics: IEditSettingsAnalytics,
        private val viewMapper: IEditSettingsViewMapper,
        application: Application,
        schedulersFacade: ISchedulersFacade,
        logger: ILogger,
) : BaseMviViewModel<EditSettingsState, EditSettingsEvent, EditSettingsEffect>(
        application,
        schedulersFacade,
        "EditSettingsViewModel",
        EditSettingsState(isLoading = true),
        logger
) {

    /**
     * The portfolio and PopEditSettingsDestination.PopUpToEditSettings go into the direction, so
     * the icon screen gets both the data and its pop target.
     */
    private fun navigateToEditIcon(savingsPortfolioBase: SavingsPortfolioBase) {
        analytics.trackEditIcon()
        navigationEvent.value =
                EditSettingsFragmentDirections.actionToEditIcon(savingsPortfolioBase, PopEditSettingsDestination.PopUpToEditSettings)
    }

    /**
     * Works the same way as the icon edit: analytics first, then the name-edit direction with the
     * same pop target.
     */
    private fun navigateToEditName(savingsPortfolioBase: SavingsPortfolioBase) {
        analytics.trackEditName()
        navigationEvent.value =
                EditSettingsFragmentDirections.actionToEditName(savingsPortfolioBase, PopEditSettingsDestination.PopUpToEditSettings)
    }

    /**
     * Runs the whole load again, so isLoading goes back to true on subscribe before the result
     * arrives.
     */
    private fun onReloadClick() {
        analytics.trackRefresh()
        onStateLiveDataInit()
    }

    private fun navigateBack() {
        analytics.trackGoBack()
        navigationEvent.value = Back
    }

    /**
     * Every load uses forceRefresh = true. On failure the state becomes a new
     * EditSettingsState(hasError = true), which drops any fields that were loaded before. On
     * success the mapped state replaces the current one entirely.
     */
    override fun onStateLiveDataInit() {
        savingsPortfolioUseCase.getSavingsPortfolio(
                portfolioId = portfolioId,
                forceRefresh = true
        ).doOnSubscribe { updateState { it.copy(isLoading = true) } }
                .map { viewMapper.map(it) }
                .subscribeOnBackground(onError = { throwable ->
                    logger.logWarningException(throwable)
                    analytics.trackError()
                    updateState { EditSettingsState(hasError = true) }
                }, onSuccess = { state -> updateState { state } })
    }

    /**
     * The when covers all four event types and sends each one to its private handler.
     */
    fun onEvent(event: EditSettingsEvent) {
        when (event) {
            is EditSettingsEvent.OnEditNameClick -> navigateToEditName(event.savingsPortfolioBase)
            is EditSettingsEvent.OnEditIconClick -> navigateToEditIcon(event.savingsPortfolioBase)
            is EditSettingsEvent.OnBackClick -> navigateBack()
            is EditSettingsEvent.OnReloadClick -> onReloadClick()
        }
    }

    /**
     * Dagger creates the implementation, so callers pass only portfolioId.
     */
    @AssistedFactory
    interface IFactory {
        fun create(portfolioId: Int): EditSettingsViewModel
    }
}
