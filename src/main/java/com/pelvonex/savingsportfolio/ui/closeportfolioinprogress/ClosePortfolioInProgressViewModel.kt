/*
 * Handles the two user events of the pending-close screen. Each event records its own analytics
 * call and then runs the same navigation step. That step looks up how the user entered the flow
 * and picks a destination from it, so tracking happens before the lookup starts. The state and
 * effect types are single objects, so the view model holds no screen data.
 */
package com.pelvonex.savingsportfolio.ui.closeportfolioinprogress

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.savingsportfolio.domain.model.deeplinkEntry.DeeplinkEntry
import com.pelvonex.savingsportfolio.domain.usecase.deeplinkEntry.GetDeeplinkEntry
import com.pelvonex.savingsportfolio.ui.closeportfolioinprogress.analytics.IClosePortfolioInProgressAnalytics
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class ClosePortfolioInProgressViewModel @Inject constructor(
  private val closePortfolioInProgressAnalytics: IClosePortfolioInProgressAnalytics,
  private val getDeeplinkEntry: GetDeeplinkEntry,
  dispatcherProvider: DispatcherProvider,
  logger: ILogger,
) : BaseMviFlowViewModel<ClosePortfolioPendingState, ClosePortfolioPendingEvent, ClosePortfolioPendingEffect>(dispatcherProvider,
                                                                                                              initialState = ClosePortfolioPendingState,
                                                                                                              logger) {

  private fun navigateBack() {
    // The lookup runs through launchOnBackgroundResulting. On success the chosen NavDirections is
    // passed to navigate. On failure the exception is logged as a warning and the user is sent to
    // the savings list without a toolbar.
    viewModelScope.launchOnBackgroundResulting(
      action = {
        when (getDeeplinkEntry()) {
          DeeplinkEntry.InvestmentPlansList -> ClosePortfolioInProgressFragmentDirections.navigateWithoutArgs()
          // Onboarding and Overview entries lead to the savings list with showToolbar set to true.
          // portfolioList is never passed here, so it stays null.
          DeeplinkEntry.Onboarding, DeeplinkEntry.Overview -> ClosePortfolioInProgressFragmentDirections.toSavingsList(
            showToolbar = true)
          null -> ClosePortfolioInProgressFragmentDirections.toSavingsList(showToolbar = false)
        }
      },
      onFailure = {
        logger.logWarningException(it)
        navigate(ClosePortfolioInProgressFragmentDirections.toSavingsList(showToolbar = false))
      },
      onSuccess = ::navigate,
    )
  }

  private fun onConfirmClicked() {
    closePortfolioInProgressAnalytics.trackUnderstand()
    navigateBack()
  }

  private fun onBackClicked() {
    closePortfolioInProgressAnalytics.trackGoBack()
    navigateBack()
  }

  override fun onNewEvent(event: ClosePortfolioPendingEvent) {
    when (event) {
      is ClosePortfolioPendingEvent.OnBackButtonClick -> onBackClicked()
      is ClosePortfolioPendingEvent.OnConfirmButtonClick -> onConfirmClicked()
    }
  }
}
