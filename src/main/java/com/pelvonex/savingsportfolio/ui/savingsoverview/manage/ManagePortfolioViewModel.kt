/*
 * Backs the manage-portfolio bottom sheet as an MVI view model. It uses the portfolio status given
 * at creation to decide which list items are enabled, and turns each click event into an analytics
 * call plus a navigation direction. Clicks that need no data set the navigation value directly on
 * the calling thread. Clicks that need data build an Rx chain that turns showLoading on at
 * subscription and off in doFinally, then posts either the built direction or, after logging a
 * warning, the error screen with an empty argument. The portfolio id, status and
 * recurring-payments flag are fixed per instance by the assisted factory.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.manage

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.featureFlags.firebase.domain.entity.Feature
import com.pelvonex.featuresenabled.IRecurringPaymentsUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsActionOnSettingsEntry
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.recurringPayments.RecurringPaymentsEntry
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioStatus
import com.pelvonex.savingsportfolio.domain.model.TopUpDestination
import com.pelvonex.savingsportfolio.domain.model.allocation.PopAllocationDestination
import com.pelvonex.savingsportfolio.domain.model.topupsavingsportfolio.PopTopUpDestination
import com.pelvonex.savingsportfolio.domain.usecase.chooseyourfunds.IRecommendedFundsUseCase
import com.pelvonex.savingsportfolio.domain.usecase.savingsportfolio.ISavingsPortfolioUseCase
import com.pelvonex.savingsportfolio.domain.usecase.selectallocation.ICalculateAllocationUseCase
import com.pelvonex.savingsportfolio.domain.usecase.topupportfolio.GetTopUpDestination
import com.pelvonex.savingsportfolio.domain.usecase.topupportfolio.ITopUpPortfolioUseCase
import com.pelvonex.savingsportfolio.ui.savingsoverview.analytics.ISavingsOverviewAnalytics
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith
import java.math.BigDecimal
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.rx3.rxSingle

/**
 * The initial state takes isAutoInvestItemVisible from the assisted flag, and no code in this
 * class changes that field later, so the auto-invest row keeps the visibility it had at creation.
 */
internal class ManagePortfolioViewModel @AssistedInject constructor(
    @Assisted private val savingsPortfolioStatus: SavingsPortfolioStatus,
    @Assisted private val portfolioId: Int,
    @Assisted private val isRecurringPaymentsEnabled: Boolean,
    private val savingsPortfolioUseCase: ISavingsPortfolioUseCase,
    private val getTopUpDestination: GetTopUpDestination,
    private val recommendedFundsUseCase: IRecommendedFundsUseCase,
    private val calculateAllocationUseCase: ICalculateAllocationUseCase,
    private val topUpPortfolioUseCase: ITopUpPortfolioUseCase,
    private val savingsOverviewAnalytics: ISavingsOverviewAnalytics,
    private val hasActiveRecurringPaymentsUseCase: IRecurringPaymentsUseCase,
    private val dispatcherProvider: DispatcherProvider,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : BaseMviViewModel<ManagePortfolioState, ManagePortfolioEvent, ManagePortfolioEffect>(
    application,
    schedulersFacade,
    "ManagePortfolioViewModel",
    ManagePortfolioState(isAutoInvestItemVisible = isRecurringPaymentsEnabled),
    logger
) {

    /**
     * Fills the enabled items once, when the state LiveData is set up, from the status passed at
     * construction rather than from any data loaded later.
     */
    override fun onStateLiveDataInit() {
        updateState { state -> state.copy(enabledManageListItemTypes = buildListItems(savingsPortfolioStatus)) }
    }

    /**
     * The when covers each of the six events with one handler, and nothing is returned; every
     * result reaches the UI through navigationEvent or the loading flag.
     */
    fun handleEvent(event: ManagePortfolioEvent) {
        when (event) {
            ManagePortfolioEvent.OnAddFundsClick -> goToAddFunds()
            ManagePortfolioEvent.OnAutoInvestClick -> goToAutoInvest()
            ManagePortfolioEvent.OnChangeAllocationClick -> goToChangeAllocation()
            ManagePortfolioEvent.OnClosePortfolioClick -> closePortfolio()
            ManagePortfolioEvent.OnEditSettingsClick -> goToEditSettings()
            ManagePortfolioEvent.OnWithdrawFundsClick -> goToWithdrawFunds()
        }
    }

    /**
     * The direction is built from the portfolioId inside the returned TopUpDestination, not from
     * this instance's field, and both branches pop back with PopTopUpDestination.Back.
     */
    private fun goToAddFunds() {
        savingsOverviewAnalytics.trackAddFundsClick()
        // Order matters: the portfolio gives the instrument weights, those give the minimum
        // investment, and that amount is used to pick the top-up destination.
        // The destination is picked from the portfolio's minimum investment and the free margin.
        val overviewTopUpData = getTopUpDestination.execute(portfolioId)
            .map { topUpData ->
                when (topUpData) {
                    is TopUpDestination.TopUpSavingsPortfolio -> ManagePortfolioBottomSheetDirections.toTopUpSavingsPortfolio(
                        topUpData.portfolioId,
                        PopTopUpDestination.Back
                    )
                    is TopUpDestination.TopUpPortfolio -> ManagePortfolioBottomSheetDirections.toTopUpPortfolio(
                        topUpData.portfolioId,
                        PopTopUpDestination.Back
                    )
                }
            }
            .doOnSubscribe { updateState { it.copy(showLoading = true) } }
            .doFinally { updateState { it.copy(showLoading = false) } }

        // postValue is used here because the success and error callbacks can run off the main
        // thread after background subscription.
        overviewTopUpData.subscribeOnBackground(
            onError = {
                logger.logWarningException(it)
                navigationEvent.postValue(ManagePortfolioBottomSheetDirections.toErrorFragment(""))
            },
            onSuccess = { navigationEvent.postValue(it) }
        )
    }

    /**
     * zipWith waits for both the portfolio and the minimum investment, so a failure in either one
     * sends the user to the error screen. For example, a minimum investment whose amount is 50
     * becomes minInvestment = 50. This entry uses the None settings action, which is the only
     * difference from getRecurringPaymentsDirection.
     */
    private fun goToAutoInvest() {
        savingsOverviewAnalytics.trackAutoInvestClick()
        val savingsPortfolioSingle = savingsPortfolioUseCase.getSavingsPortfolio(portfolioId)
        val minimumTopUpSingle = topUpPortfolioUseCase.requireMinimumInvestment(portfolioId).map { it.amount }
        val recurringPaymentsDirection = savingsPortfolioSingle
            .zipWith(minimumTopUpSingle)
            .map { (savingsPortfolio, minimumTopUpAmount) ->
                RecurringPaymentsDirection(
                    recurringPaymentsEntry = RecurringPaymentsEntry.InvestmentPlans(
                        minInvestment = minimumTopUpAmount,
                        skipActiveRecurringPaymentsCheck = false,
                        canPopToEntry = true,
                        recurringPaymentId = null,
                        portfolioId = portfolioId.toLong(),
                        iconId = savingsPortfolio.iconId,
                        name = savingsPortfolio.name
                    ),
                    recurringPaymentsActionOnSettingsEntry = RecurringPaymentsActionOnSettingsEntry.None
                )
            }
            .doOnSubscribe { updateState { it.copy(showLoading = true) } }
            .doFinally { updateState { it.copy(showLoading = false) } }
        recurringPaymentsDirection.subscribeOnIo(
            onError = {
                logger.logWarningException(it)
                navigationEvent.postValue(ManagePortfolioBottomSheetDirections.toErrorFragment(""))
            },
            onSuccess = navigationEvent::postValue
        )
    }

    /**
     * Assigns value synchronously, which LiveData allows only on the main thread; there is no
     * loading state because nothing is fetched.
     */
    private fun goToWithdrawFunds() {
        savingsOverviewAnalytics.trackWithdrawFundsClick()
        navigationEvent.value =
            ManagePortfolioBottomSheetDirections.toWithdrawal(
                portfolioId
            )
    }

    /**
     * Reached only from closePortfolio when recurring payments are enabled. If active payments
     * exist, it opens recurring-payment settings with the delete-auto-invest dialog instead of
     * closing; otherwise it goes to the close-portfolio screen.
     */
    private fun goToAutoInvestSettingsIfHasActiveRecurringPayments() {
        val direction = hasActiveRecurringPayments()
            .flatMap { hasActiveRecurringPayments ->
                if (hasActiveRecurringPayments) {
                    getRecurringPaymentsDirection()
                } else {
                    // fromCallable wraps the plain direction so both flatMap branches return a
                    // Single; the direction is only created when this branch is subscribed.
                    Single.fromCallable {
                        ManagePortfolioBottomSheetDirections.toClosePortfolio(portfolioId)
                    }
                }
            }
            .doOnSubscribe { updateState { it.copy(showLoading = true) } }
            .doFinally { updateState { it.copy(showLoading = false) } }
        direction.subscribeOnIo(
            onError = {
                logger.logWarningException(it)
                navigationEvent.postValue(ManagePortfolioBottomSheetDirections.toErrorFragment(""))
            },
            onSuccess = navigationEvent::postValue
        )
    }

    /**
     * The three steps run in sequence: confirm the recommended funds, fetch the portfolio, then
     * push its weights. Navigation to the allocation screen happens only after all three complete,
     * and the loading flag covers the whole chain.
     */
    private fun goToChangeAllocation() {
        savingsOverviewAnalytics.trackChangeAllocationClick()
        val goToChangeAllocation = recommendedFundsUseCase.confirmRecommendedFunds()
            .andThen(savingsPortfolioUseCase.getSavingsPortfolio(portfolioId))
            .flatMapCompletable { savingsPortfolio ->
                // Only funds with a non-zero weight are passed on
                recommendedFundsUseCase.updateFundWeights(savingsPortfolio.instrumentsByKey.filter {
                    // toInt truncates toward zero, so a weight of 0.4 or -0.7 also becomes 0 and
                    // is dropped, while 1.5 becomes 1 and is kept.
                    it.value.toInt() != 0
                })
            }
            .doOnSubscribe { updateState { it.copy(showLoading = true) } }
            .doFinally { updateState { it.copy(showLoading = false) } }
        goToChangeAllocation.subscribeOnIo(
            onError = {
                logger.logWarningException(it)
                navigationEvent.postValue(
                    ManagePortfolioBottomSheetDirections.toErrorFragment("")
                )
            },
            onSuccess = {
                navigationEvent.postValue(
                    ManagePortfolioBottomSheetDirections.toChangeAllocation(
                        portfolioId,
                        PopAllocationDestination.Back
                    )
                )
            }
        )
    }

    /**
     * With the flag off, the user goes straight to the close screen with no recurring-payments
     * check and no loading state.
     */
    private fun closePortfolio() {
        savingsOverviewAnalytics.trackClosePortfolioClick()
        if (isRecurringPaymentsEnabled) {
            goToAutoInvestSettingsIfHasActiveRecurringPayments()
        } else {
            // Set synchronously, so this path relies on handleEvent being called on the main
            // thread.
            navigationEvent.value = ManagePortfolioBottomSheetDirections.toClosePortfolio(portfolioId)
        }
    }

    private fun goToEditSettings() {
        savingsOverviewAnalytics.trackEditSettingsClick()
        // Like withdrawal, this needs only the portfolio id, so it navigates at once without a
        // fetch.
        navigationEvent.value = ManagePortfolioBottomSheetDirections.toEditSettings(portfolioId)
    }

    /**
     * Runs the suspend use case on the IO dispatcher and exposes its Boolean as a Single; an
     * exception thrown there becomes an error in the Single and ends in the caller's onError.
     */
    private fun hasActiveRecurringPayments(): Single<Boolean> = rxSingle(dispatcherProvider.io) {
        hasActiveRecurringPaymentsUseCase.getRecurringPaymentsForProduct(
            portfolioId.toLong(),
            Feature.SAVINGS_PORTFOLIO
        )
    }

    /**
     * Builds the same InvestmentPlans entry as goToAutoInvest but with ShowDeleteAutoInvestDialog.
     * It adds no loading or subscription of its own, because the caller's chain handles both.
     */
    private fun getRecurringPaymentsDirection(): Single<RecurringPaymentsDirection> {
        val savingsPortfolioSingle = savingsPortfolioUseCase.getSavingsPortfolio(portfolioId)
        val minimumTopUpSingle = topUpPortfolioUseCase.requireMinimumInvestment(portfolioId).map { it.amount }
        return savingsPortfolioSingle
            .zipWith(minimumTopUpSingle)
            .map { (savingsPortfolio, minimumTopUpAmount) ->
                RecurringPaymentsDirection(
                    recurringPaymentsEntry = RecurringPaymentsEntry.InvestmentPlans(
                        minInvestment = minimumTopUpAmount,
                        skipActiveRecurringPaymentsCheck = false,
                        canPopToEntry = true,
                        recurringPaymentId = null,
                        portfolioId = portfolioId.toLong(),
                        iconId = savingsPortfolio.iconId,
                        name = savingsPortfolio.name
                    ),
                    recurringPaymentsActionOnSettingsEntry = RecurringPaymentsActionOnSettingsEntry.ShowDeleteAutoInvestDialog
                )
            }
    }

    /**
     * OPEN and NEW enable every ManageListItemType in declaration order. CLOSED, PENDING_CLOSE and
     * UNKNOWN enable none. PENDING_WITHDRAWAL_ALL enables only allocation, settings and closing.
     * Because the when is exhaustive, adding a status will not compile until it is mapped here.
     */
    @Suppress("KotlinConstantConditions")
    private fun buildListItems(savingsPortfolioStatus: SavingsPortfolioStatus): PersistentList<ManageListItemType> =
        when (savingsPortfolioStatus) {
            SavingsPortfolioStatus.OPEN,
            SavingsPortfolioStatus.NEW -> ManageListItemType.entries.toPersistentList()
            SavingsPortfolioStatus.CLOSED,
            SavingsPortfolioStatus.PENDING_CLOSE,
            SavingsPortfolioStatus.UNKNOWN -> persistentListOf()
            SavingsPortfolioStatus.PENDING_WITHDRAWAL_ALL -> persistentListOf(
                ManageListItemType.CHANGE_ALLOCATION,
                ManageListItemType.EDIT_SETTINGS,
                ManageListItemType.CLOSE_PORTFOLIO
            )
        }

    /**
     * The caller supplies the status, the id and the recurring-payments flag at creation; every
     * other dependency is injected.
     */
    @AssistedFactory
    interface IFactory {
        fun create(savingsPortfolioStatus: SavingsPortfolioStatus, portfolioId: Int, isRecurringPaymentsEnabled: Boolean): ManagePortfolioViewModel
    }
}
