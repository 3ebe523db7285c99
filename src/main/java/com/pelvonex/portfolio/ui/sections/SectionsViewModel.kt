/*
 * Drives the portfolio sections screen as an MVI view model, starting from a loading state.
 * Connectivity changes choose between live section data mapped to SectionsState and an
 * offline-only state, and each emission replaces the whole state. UI events arrive through
 * handleEvent, which posts navigation directions, restarts loading after an error, or discards the
 * update notice. All state changes go through the base class's updateState.
 */
package com.pelvonex.portfolio.ui.sections

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.bonds.EMoneyBondsDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.investmentPlans.InvestmentPlansFromDeeplinkDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementNavigationSource
import com.pelvonex.navigationCenter.navigation.ui.direction.retirement.RetirementType
import com.pelvonex.portfolio.domain.sections.ObserveSectionsAggregate
import com.pelvonex.portfolio.domain.sections.model.SectionType
import com.pelvonex.portfolio.domain.sections.update.DiscardCheckForUpdates
import com.pelvonex.portfolio.ui.portfolio.PortfolioSectionsFragmentDirections
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

@HiltViewModel
class SectionsViewModel @Inject constructor(
    private val networkState: INetworkConnectionStateDataProvider,
    private val observeSectionsAggregate: ObserveSectionsAggregate,
    private val mapToSectionsState: MapToSectionsState,
    private val discardCheckForUpdates: DiscardCheckForUpdates,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : BaseMviViewModel<SectionsState, SectionsEvent, SectionsEffect>(
    application,
    schedulersFacade,
    TAG,
    initialState = SectionsState(isLoading = true),
    logger
) {

  override fun onStateLiveDataInit() {
    loadSections()
  }

  private fun loadSections() {
    // switchMap drops the inner data stream whenever connectivity flips, so an offline state is
    // never followed by stale data from the earlier connection. Any error ends the stream and
    // replaces the state with an error-only one, and loading resumes only through the error
    // action.
    networkState.observeConnectivity()
        .switchMap { isConnected ->
          if (isConnected) {
            // distinctUntilChanged skips an aggregate equal to the previous one, so mapping is not
            // repeated for duplicate emissions.
            observeSectionsAggregate.observe()
                .distinctUntilChanged()
                .flatMap { mapToSectionsState(it) }
          } else {
            // Offline yields a fresh state, so sections, free funds and the other flags fall back
            // to their defaults instead of keeping earlier values.
            Observable.fromCallable { SectionsState(isNetworkDisconnected = true) }
          }
        }.subscribeOnIo(
            onError = { throwable ->
              logger.logWarningException(throwable)
              updateState { SectionsState(showError = true) }
            }
        ) { sections ->
          updateState { sections }
        }
  }

  fun handleEvent(event: SectionsEvent) {
    when (event) {
      is SectionsEvent.OnSectionClick -> handleOnSectionClick(event.sectionState)
      is SectionsEvent.OnErrorActionClick -> handleOnErrorActionClick()
      is SectionsEvent.OnDiscardCheckForUpdates -> handleOnDiscardCheckForUpdates()
      is SectionsEvent.OnCheckForUpdatesClick -> navigateToCheckForUpdates()
    }
  }

  private fun handleOnSectionClick(sectionState: SectionState) {
    // The when is used as a value, so it must cover every SectionType, and a new type needs a
    // branch here. For example, IKE navigates to retirement with source FromPortfolio(IKE()).
    val direction = when (sectionState.type) {
      SectionType.MY_TRADES -> PortfolioSectionsFragmentDirections.myTrades()
      SectionType.BONDS -> EMoneyBondsDirection
      SectionType.SAVINGS_PORTFOLIO -> InvestmentPlansFromDeeplinkDirection
      SectionType.IKE -> RetirementDirection(
          false,
          RetirementNavigationSource.FromPortfolio(RetirementType.IKE())
      )
      // These types have no destination, so a click only logs a warning and nothing navigates.
      SectionType.IKZE, SectionType.ISA, SectionType.PEA, SectionType.UNKNOWN -> null
    }
    if (direction != null) {
      navigationEvent.postValue(direction)
    } else {
      logger.logWarningException(IllegalStateException("No direction for this section type ${sectionState.type}"))
    }
  }

  private fun handleOnErrorActionClick() {
    // Resetting to a bare loading state clears the error flag before subscribing again.
    updateState { SectionsState(isLoading = true) }
    loadSections()
  }

  private fun handleOnDiscardCheckForUpdates() {
    discardCheckForUpdates.discard()
        .subscribeOnIo {
          // Only the update flag changes, once the discard completes, and copy keeps the other
          // fields.
          updateState { state ->
            state.copy(showUpdateInfo = false)
          }
        }
  }

  private fun navigateToCheckForUpdates() {
    navigationEvent.postValue(PortfolioSectionsFragmentDirections.checkForUpdates())
  }

  companion object {
    private const val TAG = "SectionsViewModel"
  }
}
