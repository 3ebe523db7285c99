/*
 * Merges three observed states (intelligent button, status button and balance summary) into one
 * AccountSummaryState for the status bar, and turns clicks into navigation, one-shot events and
 * analytics. Each source is pushed into a BehaviorRelay from init, and combineLatest over the
 * relays rebuilds the summary. Every rebuild carries the expanded flag over from the previous
 * summary unless the balance is disabled or loading. Expansion otherwise changes only through
 * onStatusFullyExpanded and collapseStatus, which copy the current value. Analytics reads one
 * ScreenState from the cached repo through statusBarSingle.
 */
package com.pelvonex.statusBar.ui.status

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.jakewharton.rxrelay3.BehaviorRelay
import com.pelvonex.architecture.rx.base.BaseViewModel
import com.pelvonex.architecture.rx.base.SingleLiveEvent
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.payments.ManageFundsDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.status.OpenRealAccountDirections
import com.pelvonex.statusBar.ui.accountSummary.AccountSummaryState
import com.pelvonex.statusBar.ui.analytics.IStatusAnalytics
import com.pelvonex.statusBar.ui.balanceSummary.BalanceSummaryState
import com.pelvonex.statusBar.ui.balanceSummary.IObserveBalanceSummaryState
import com.pelvonex.statusBar.ui.intelligentButton.IObserveIntelligentButtonState
import com.pelvonex.statusBar.ui.intelligentButton.IntelligentButtonState
import com.pelvonex.statusBar.ui.statusButton.IObserveStatusButtonState
import com.pelvonex.statusBar.ui.statusButton.StatusButtonState
import com.pelvonex.statusBarCommon.IRefreshBalanceSummary
import com.pelvonex.statusBarCommon.data.repository.IStatusBarRepo
import com.pelvonex.statusBarCommon.domain.IntelligentButtonAction
import com.pelvonex.statusBarCommon.domain.ScreenState
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

@HiltViewModel
class StatusBarViewModel @Inject constructor(
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
    observeIntelligentButtonState: IObserveIntelligentButtonState,
    observeStatusButtonState: IObserveStatusButtonState,
    private val observeBalanceSummaryState: IObserveBalanceSummaryState,
    refreshBalanceSummary: IRefreshBalanceSummary,
    private val statusAnalytics: IStatusAnalytics,
    private val statusBarRepoCached: IStatusBarRepo
) : BaseViewModel(application, schedulersFacade, logger), IStatusBarViewModel {

    /**
     * Seeded with a default summary, so the null checks in the expand and collapse methods pass
     * before the combined stream first emits.
     */
    override val accountSummaryState =
        MutableLiveData(
            AccountSummaryState()
        )

    override val verifyAccountEvent = SingleLiveEvent<Unit>(logger)
    override val switchToRealEvent = SingleLiveEvent<Unit>(logger)

    private val refreshBalanceSummaryUseCase = refreshBalanceSummary

    /**
     * Each relay keeps the latest value of its source and replays it, so combineLatest can pair a
     * fresh value with the others' last ones.
     */
    private val intelligentButtonRelay = BehaviorRelay.create<IntelligentButtonState>()
    private val statusButtonRelay = BehaviorRelay.create<StatusButtonState>()
    private val balanceSummaryRelay = BehaviorRelay.create<BalanceSummaryState>()

    /**
     * A getter, so each access builds a new Single taking the first ScreenState the repo emits;
     * firstOrError errors if that stream completes without emitting.
     */
    private val statusBarSingle: Single<ScreenState>
        get() = statusBarRepoCached.observeScreenState().firstOrError()

    /**
     * subscribeStatus emits nothing until all three relays have received at least one value.
     */
    init {
        observeIntelligentButtonState()
            .subscribeAndObserveOnIo { intelligentButtonRelay.accept(it) }
        observeStatusButtonState()
            .subscribeAndObserveOnIo { statusButtonRelay.accept(it) }
        subscribeBalanceSummaryState()
        subscribeStatus()
    }

    /**
     * The analytics call waits for the screen state in the background, while the navigation event
     * is set at once without waiting.
     */
    private fun navigate(directions: NavDirections) {
        statusBarSingle.subscribeOnBackground { screenState ->
            statusAnalytics.trackNavigation(directions, screenState)
        }
        navigationEvent.value = directions
    }

    private fun subscribeBalanceSummaryState() {
        observeBalanceSummaryState()
            .subscribeAndObserveOnIo { balanceSummaryRelay.accept(it) }
    }

    private fun subscribeStatus() {
        // Example: if the bar is expanded and a balance state with isLoading true arrives,
        // newIsExpanded becomes false. When loading ends it stays collapsed until
        // onStatusFullyExpanded sets it again. The non-null assertion holds because
        // balanceSummaryState is always set from the relay value.
        Observable.combineLatest(
            intelligentButtonRelay,
            statusButtonRelay,
            balanceSummaryRelay
        ) { intelligentButtonState, statusButtonState, balanceSummaryState ->
            AccountSummaryState(
                intelligentButtonState = intelligentButtonState,
                balanceSummaryState = balanceSummaryState,
                statusButtonState = statusButtonState
            )
        }.subscribeOnBackground { newState ->
            // Stays expanded only if it already was and the balance is neither disabled nor loading
            val newIsExpanded = !newState.balanceSummaryState!!.run {
                isBalanceTemporarilyDisabled || isLoading
            } && (accountSummaryState.value?.isExpanded == true)
            accountSummaryState.value = newState.copy(isExpanded = newIsExpanded)
        }
    }

    /**
     * The flag is the expanded state the UI passed with the manage funds click.
     */
    private fun trackDepositMoney(isRedirectToStatusExpanded: Boolean) {
        statusBarSingle.subscribeOnBackground { screenState ->
            statusAnalytics.trackDepositMoney(screenState, isRedirectToStatusExpanded)
        }
    }

    override fun collapseStatus() {
        // A null value leaves the state untouched.
        val currentState = accountSummaryState.value ?: return
        accountSummaryState.value = currentState.copy(isExpanded = false)
    }

    override fun refreshBalanceSummary() {
        refreshBalanceSummaryUseCase()
    }

    /**
     * isExpanded is used only by MANAGE_FUNDS, for deposit analytics. Actions not listed fall
     * through to else and do nothing.
     */
    override fun onIntelligentButtonClick(
        action: IntelligentButtonAction,
        isExpanded: Boolean
    ) {
        when (action) {
            IntelligentButtonAction.REGISTER -> {
                navigate(OpenRealAccountDirections)
            }

            // This sets navigationEvent directly rather than calling navigate, so trackNavigation
            // is skipped and deposit analytics is recorded instead.
            IntelligentButtonAction.MANAGE_FUNDS -> {
                trackDepositMoney(isExpanded)
                navigationEvent.value = ManageFundsDirection()
            }

            IntelligentButtonAction.VERIFY_ACCOUNT -> {
                verifyAccountEvent.value = Unit
            }

            IntelligentButtonAction.SWITCH_TO_REAL -> {
                statusAnalytics.trackSwitchToRealIntelligentButton()
                switchToRealEvent.value = Unit
            }

            else -> return
        }
    }

    override fun onStatusFullyExpanded() {
        // Without a current summary nothing is tracked and expansion is not recorded.
        val currentState = accountSummaryState.value ?: return

        // Tracks indicators only on the change from collapsed to expanded, so repeated calls while
        // already expanded log once.
        if (!currentState.isExpanded) {
            statusBarSingle.subscribeOnBackground { screenState ->
                statusAnalytics.trackAccountIndicators(screenState)
            }
        }

        accountSummaryState.value = currentState.copy(isExpanded = true)
    }

    /**
     * Navigates only when the current summary has a status button state carrying a direction;
     * otherwise the click is ignored.
     */
    override fun onStatusButtonClick() {
        accountSummaryState.value?.statusButtonState?.navDirection?.let { navDirections ->
            navigate(navDirections)
        }
    }
}
