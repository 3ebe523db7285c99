/*
 * Loads the portfolio configuration when the state stream starts and turns the result into
 * navigation or an error state. The state starts with isLoading true. A failed load switches to
 * showError. A click on the error button resets to loading and runs the same load again.
 */
package com.pelvonex.portfolio.ui.portfolio.proxy

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.portfolio.domain.portfolio.GetPortfolioConfiguration
import com.pelvonex.portfolio.domain.portfolio.model.PortfolioConfiguration
import com.pelvonex.statusBarCommon.data.repository.IStatusBarRepo
import com.pelvonex.statusBarCommon.domain.ScreenState
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class PortfolioProxyViewModel @Inject constructor(
    private val portfolioConfiguration: GetPortfolioConfiguration,
    private val statusBarRepo: IStatusBarRepo,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
) : BaseMviViewModel<PortfolioProxyState, PortfolioProxyEvent, PortfolioProxyEffect>(
    application = application,
    schedulersFacade = schedulersFacade,
    leakDetectorId = "PortfolioProxyViewModel",
    initialState = PortfolioProxyState(isLoading = true),
    logger = logger

) {

    override fun onStateLiveDataInit() {
        // Sets the status bar screen state before the first load is started.
        statusBarRepo.setScreenState(ScreenState.NewPortfolio.Proxy)
        loadState()
    }

    fun handleEvent(event: PortfolioProxyEvent) {
        when (event) {
            is PortfolioProxyEvent.OnErrorActionClick -> handleErrorActionClick()
        }
    }

    private fun handleErrorActionClick() {
        // Builds a fresh state instead of copying the old one, so showError returns to false and
        // the loader replaces the error view before the retry.
        updateState { PortfolioProxyState(isLoading = true) }
        loadState()
    }

    private fun loadState() {
        // Each failure is logged as a warning and sets the error flags. A successful load leaves
        // the state unchanged.
        portfolioConfiguration().subscribeOnIo(
            onError = {
                logger.logWarningException(it)
                updateState { PortfolioProxyState(isLoading = false, showError = true) }
            },
            onSuccess = { navigateWithPortfolioConfiguration(it) }
        )
    }

    private fun navigateWithPortfolioConfiguration(configuration: PortfolioConfiguration) {
        // Picks the destination from the configuration. LegacyPortfolio ignores every flag.
        // NewPortfolio(showMyTradesAsOnlyProduct=true, isNewHistoryEnabled=false) gives
        // openNewHome(false). With showMyTradesAsOnlyProduct=false it gives
        // openNewPortfolio(false).
        val navDirections = when (configuration) {
            is PortfolioConfiguration.LegacyPortfolio -> {
                PortfolioProxyFragmentDirections.openLegacyPortfolio()
            }

            is PortfolioConfiguration.NewPortfolio -> {
                if (configuration.showMyTradesAsOnlyProduct) {
                    PortfolioProxyFragmentDirections.openNewHome(configuration.isNewHistoryEnabled)
                } else {
                    PortfolioProxyFragmentDirections.openNewPortfolio(configuration.isNewHistoryEnabled)
                }
            }
        }
        // The destination goes out as a navigation event rather than as state, so the screen keeps
        // showing the loader.
        navigationEvent.postValue(navDirections)
    }
}
