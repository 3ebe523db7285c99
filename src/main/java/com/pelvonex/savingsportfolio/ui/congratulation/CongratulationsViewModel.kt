/*
 * Drives the screen shown after a savings portfolio is created: it loads the portfolio, maps it
 * into a screen state, and turns user events into analytics calls plus navigation directions. UI
 * events enter through handleEvent, which sends each case to a private handler that tracks the
 * action first and then emits a direction on navigationEvent. Loading starts from
 * onStateLiveDataInit, which fetches with a forced refresh and is also reused by the reload event.
 * Top-up first asks whether recurring payments are enabled for savings portfolios, then picks
 * among three destinations, keeping showLoading true while that chain runs.
 */
package com.pelvonex.savingsportfolio.ui.congratulation

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.featuresenabled.IRecurringPaymentsEnabledUseCase
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.savingsportfolio.domain.model.PopEditSettingsDestination
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioBase
import com.pelvonex.savingsportfolio.domain.model.TopUpDestination
import com.pelvonex.savingsportfolio.domain.model.topupsavingsportfolio.PopTopUpDestination
import com.pelvonex.savingsportfolio.domain.usecase.savingsportfolio.ISavingsPortfolioUseCase
import com.pelvonex.savingsportfolio.domain.usecase.topupportfolio.GetTopUpDestination
import com.pelvonex.savingsportfolio.ui.chooseicon.IIconItemFactory
import com.pelvonex.savingsportfolio.ui.congratulation.analytics.ICongratulationsAnalytics
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxSingle

/**
 * Created through IFactory with the portfolio id supplied at runtime; the initial state has
 * showLoading set, so the screen starts in its loading form before the first fetch completes.
 */
class CongratulationsViewModel @AssistedInject constructor(
    @Assisted private val portfolioId: Int,
    private val savingsPortfolioUseCase: ISavingsPortfolioUseCase,
    private val congratulationsAnalytics: ICongratulationsAnalytics,
    private val iconItemFactory: IIconItemFactory,
    private val congratulationsViewMapper: ICongratulationsViewMapper,
    private val getTopUpDestination: GetTopUpDestination,
    private val stringFormatter: IStringFormatter,
    private val recurringPaymentsEnabledUseCase: IRecurringPaymentsEnabledUseCase,
    private val dispatcherProvider: DispatcherProvider,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : BaseMviViewModel<CongratulationsState, CongratulationsEvent, CongratulationsEffect>(
    application,
    schedulersFacade,
    TAG,
    CongratulationsState(showLoading = true),
    logger,
) {

    @AssistedFactory
    interface IFactory {
        fun create(portfolioId: Int): CongratulationsViewModel
    }

    /**
     * Runs the suspending check on the IO dispatcher and wraps it as a Single; any failure counts
     * as disabled, so top-up still goes down the direct destination path instead of failing.
     */
    private fun checkRecurringPaymentsFeatureAvailability(): Single<Boolean> =
        rxSingle(dispatcherProvider.io) {
            recurringPaymentsEnabledUseCase.isRecurringPaymentsEnabled(Feature.SAVINGS_PORTFOLIO)
        }.onErrorReturnItem(false)

    /**
     * Passing the current base object and a pop target of this screen lets the icon editor return
     * here when it is popped.
     */
    private fun openEditIcon(savingsPortfolioBase: SavingsPortfolioBase) {
        congratulationsAnalytics.trackEditIcon()
        navigationEvent.setValue(
            CongratulationsFragmentDirections.toChooseIcon(
                savingsPortfolioBase = savingsPortfolioBase,
                popDestination = PopEditSettingsDestination.PopUpToCongratulation
            )
        )
    }

    /**
     * Do it later leads to the same savings overview as the back event, differing only in the
     * analytics call.
     */
    private fun onDoItLater() {
        congratulationsAnalytics.trackDoItLater()
        navigateBack()
    }

    private fun onReload() {
        congratulationsAnalytics.trackRefresh()
        onStateLiveDataInit()
    }

    private fun openEditName(savingsPortfolioBase: SavingsPortfolioBase) {
        congratulationsAnalytics.trackEditName()
        navigationEvent.setValue(
            CongratulationsFragmentDirections.toSetName(
                savingsPortfolioBase = savingsPortfolioBase,
                popDestination = PopEditSettingsDestination.PopUpToCongratulation
            )
        )
    }

    private fun topUpSavingsPortfolio() {
        congratulationsAnalytics.trackTopUp()
        // Loading is shown on subscribe and cleared in doFinally, which runs after success, error
        // or disposal, so the spinner cannot remain after the chain ends.
        val destinationsSource = checkRecurringPaymentsFeatureAvailability()
            .flatMap { isRecurringPaymentsEnabled ->
                // With recurring payments available the user first picks how to invest
                if (isRecurringPaymentsEnabled) {
                    Single.fromCallable {
                        CongratulationsFragmentDirections
                            .toChooseInvestingMethod(portfolioId = portfolioId)
                    }
                } else {
                    // Both top-up variants pop back to the savings list rather than to this screen
                    // once that flow is left.
                    getTopUpDestination.invoke(portfolioId)
                        .map { topUpDestination ->
                            when (topUpDestination) {
                                is TopUpDestination.TopUpSavingsPortfolio ->
                                    CongratulationsFragmentDirections.toTopUpSavingsPortfolio(
                                        portfolioId = portfolioId,
                                        popDestination = PopTopUpDestination.PopUpToSavingsList
                                    )
                                is TopUpDestination.TopUpPortfolio ->
                                    CongratulationsFragmentDirections.toTopUpPortfolio(
                                        portfolioId = portfolioId,
                                        popDestination = PopTopUpDestination.PopUpToSavingsList
                                    )
                            }
                        }
                }
            }
            .doOnSubscribe { updateState { it.copy(showLoading = true) } }
            .doFinally { hideLoadingState() }

        // On failure the warning is logged, counted in analytics, and a generic localized error
        // screen is opened instead of any top-up destination.
        destinationsSource.subscribeOnIo(
            onError = { err ->
                logger.logWarningException(err)
                congratulationsAnalytics.trackUnknownError()
                navigationEvent.postValue(
                    CongratulationsFragmentDirections.toErrorFragment(
                        stringFormatter.getString(R.string.error_message)
                    )
                )
            },
            onSuccess = { destinationDirection ->
                navigationEvent.postValue(destinationDirection)
            }
        )
    }

    private fun hideLoadingState() {
        updateState { it.copy(showLoading = false) }
    }

    private fun navigateBack() {
        navigationEvent.postValue(
            CongratulationsFragmentDirections.toSavingsOverview(portfolioId = portfolioId)
        )
    }

    /**
     * Every call asks the use case for fresh data with forceRefresh, so the first load and each
     * reload behave the same way.
     */
    override fun onStateLiveDataInit() {
        val portfolioSource = savingsPortfolioUseCase.getSavingsPortfolio(portfolioId, forceRefresh = true)
            .doOnSubscribe { updateState { it.copy(showLoading = true) } }
            .map {
                // The icon lookup may find nothing; the mapper accepts a null icon item, and on
                // success the whole mapped state replaces the current one.
                congratulationsViewMapper.map(it, iconItemFactory.findIconItem(it.iconId))
            }
        portfolioSource.subscribeOnBackground(
            onError = { error ->
                logger.logWarningException(error)
                congratulationsAnalytics.trackUnknownError()
                updateState {
                    // Builds a new state rather than copying, so loaded content and other fields
                    // return to constructor defaults with only showError set.
                    CongratulationsState(
                        showError = true
                    )
                }
            },
            onSuccess = { newState -> updateState { newState } }
        )
    }

    /**
     * The when covers every event case shown here, and each branch routes to exactly one handler.
     */
    fun handleEvent(event: CongratulationsEvent) {
        when (event) {
            is CongratulationsEvent.OnEditNameClick -> openEditName(event.savingsPortfolioBase)
            is CongratulationsEvent.OnEditIconClick -> openEditIcon(event.savingsPortfolioBase)
            is CongratulationsEvent.OnTopUpSavingsPortfolioClick -> topUpSavingsPortfolio()
            is CongratulationsEvent.OnDoItLaterClick -> onDoItLater()
            is CongratulationsEvent.OnBackClick -> navigateBack()
            is CongratulationsEvent.OnReloadClick -> onReload()
        }
    }

    companion object {
        private const val TAG = "CongratulationsViewModel"
    }
}
