/*
 * Root-screen view model that turns several use cases into navigation, alert actions and sync
 * requests for the UI. From construction it tracks the first deposit, sends internal redirects to
 * navigation, and watches app transitions: returning from background may require unlock or a sync,
 * and entering background clears the gRPC access token. Alerts, push token registration and
 * recurring token refresh start only when the screen calls the matching interface methods. Results
 * reach the UI through two shared flows without replay, so values emitted while no one collects
 * are lost.
 */
package com.pelvonex.xmobile2.ui.root

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.pelvonex.architecture.flow.base.BaseFlowViewModel
import com.pelvonex.backend.ipax.IGrpcAccessTokenUseCase
import com.pelvonex.backend.ipax.IRecurringAccessTokenRefreshUseCase
import com.pelvonex.inapp.IInAppAlertsAnalytics
import com.pelvonex.inapp.IInAppAlertsUseCase
import com.pelvonex.inapp.domain.model.AlertData
import com.pelvonex.inapp.domain.model.InAppNotification
import com.pelvonex.lifecycle.IBackgroundAndForegroundDetector
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.IInternalRedirectUseCase
import com.pelvonex.navigationCenter.navigation.ui.direction.unlock.OnUnlockDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.unlock.UnlockDirection
import com.pelvonex.settingscommon.IGetUserSettingsUseCase
import com.pelvonex.statusBar.domain.usecase.analytics.IStatusAnalyticsUseCase
import com.pelvonex.synchronization.hard.domain.usecase.IHardSynchronizationStateBufferUseCase
import com.pelvonex.synchronization.hard.domain.usecase.IIsHardSynchronizationRequiredUseCase
import com.pelvonex.unlock.domain.usecase.IUnlockManagerUseCase
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.xmobile2.domain.usecase.notifications.token.IPushTokenUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await

@HiltViewModel
internal class SingleRootViewModel @Inject constructor(logger: ILogger,
                                                       dispatcherProvider: DispatcherProvider,
                                                       private val getUserSettingsUseCase: IGetUserSettingsUseCase,
                                                       private val pushTokenUseCase: IPushTokenUseCase,
                                                       private val statusAnalyticsUseCase: IStatusAnalyticsUseCase,
                                                       private val internalUseCase: IInternalRedirectUseCase,
                                                       private val unlockManagerUseCase: IUnlockManagerUseCase,
                                                       private val recurringAccessTokenRefreshUseCase: IRecurringAccessTokenRefreshUseCase,
                                                       private val grpcAccessTokenUseCase: IGrpcAccessTokenUseCase,
                                                       private val backgroundForegroundDetector: IBackgroundAndForegroundDetector,
                                                       private val inAppAlertsUseCase: IInAppAlertsUseCase,
                                                       private val inAppAlertsAnalytics: IInAppAlertsAnalytics,
                                                       private val hardSynchronizationStateBufferUseCase: IHardSynchronizationStateBufferUseCase,
                                                       private val loginDataUseCase: ILoginDataUseCase,
                                                       private val isHardSynchronizationRequiredUseCase: IIsHardSynchronizationRequiredUseCase) : BaseFlowViewModel(logger, dispatcherProvider), ISingleRootViewModel {

    // Only stored for the UI through setPaused and isPaused; nothing else in this class reads it.
    private var paused = false

    // Each alert comes with its optional click action. With no buffer, emit suspends until every
    // current subscriber has taken the value.
    private val alertActions = MutableSharedFlow<Pair<AlertData, (() -> Unit)?>>()
    private val syncRequests = MutableSharedFlow<Unit>()

    // These subscriptions start at construction, before any UI collector exists.
    init {
        observeBalanceAnalytics()
        handleInternalRedirect()
        subscribeForegroundBackgroundEvents()
    }

    // Analytics are logged only when the alert carries a notification, and before the navigation
    // happens.
    private fun navigateWithAnalytics(directions: NavDirections, inAppNotification: InAppNotification?) {
        inAppNotification?.let(inAppAlertsAnalytics::logNotification)
        navigate(directions)
    }

    // Each redirect direction from the Rx stream goes straight to navigate, without analytics.
    private fun handleInternalRedirect() {
        internalUseCase.observeRedirects()
            .asFlow()
            .collectOnBackgroundInViewModelScope {
                navigate(it)
            }
    }

    private fun observeBalanceAnalytics() {
        // Awaiting the Rx source keeps the coroutine alive until tracking finishes; this runs once
        // per view model.
        viewModelScope.launchOnBackground {
            statusAnalyticsUseCase.trackFirstDeposit()
                .await()
        }
    }

    private suspend fun showAlert(data: AlertData) {
        // An alert without a direction gets no action
        val action = data.direction?.let { { navigateWithAnalytics(it, data.inAppNotification) } }
        alertActions.emit(data to action)
    }

    private fun subscribeForegroundBackgroundEvents() {
        // An event passes only when the awaited server info is true. A passing true opens unlock,
        // which continues to hard synchronization; a passing false asks the UI for a sync through
        // syncRequests.
        unlockManagerUseCase.observeEnterFromBackgroundRequireUnlock()
            .filter { loginDataUseCase.getServerInfo().await() }
            .collectOnBackgroundInViewModelScope {
                if (it) {
                    navigate(UnlockDirection(OnUnlockDirection.HardSynchronization))
                } else {
                    syncRequests.emit(Unit)
                }
            }

        // Every background entry drops the cached gRPC token; foreground events are ignored here.
        backgroundForegroundDetector.observeEvents()
            .asFlow()
            .filter { it == IBackgroundAndForegroundDetector.Event.ENTER_BACKGROUND }
            .collectOnBackgroundInViewModelScope {
                grpcAccessTokenUseCase.clearAccessToken()
            }
    }

    override fun isPaused(): Boolean = paused

    override fun isHardSynchronizationBuffered(): Boolean =
            hardSynchronizationStateBufferUseCase.isSynchronizingOrError()

    // Each call adds two new collectors, so a second call would handle every alert twice.
    override fun observeAlerts() {
        inAppAlertsUseCase.getAlerts()
            .asFlow()
            .collectOnBackgroundInViewModelScope { alert ->
                showAlert(alert)
            }

        // Alert updates are only logged to analytics and are never shown.
        inAppAlertsUseCase.getAlertUpdates()
            .asFlow()
            .collectOnBackgroundInViewModelScope {
                inAppAlertsAnalytics.logNotification(it)
            }
    }

    override fun registerPushTokenForNotifications() {
        viewModelScope.launchOnBackground {
            pushTokenUseCase.registerPushToken()
                .await()
        }
    }

    // flatMapLatest cancels the running refresh flow when a new event arrives. For example: start,
    // then refresh; ENTER_BACKGROUND cancels it and switches to emptyFlow; the next
    // ENTER_FOREGROUND starts a fresh refresh. The collector body is empty because the work
    // happens inside the refresh flow.
    override fun runRecurringAccessTokenRefresh() {
        backgroundForegroundDetector.observeEvents()
            .asFlow()
            // Start refreshing right away, as if the app had just entered the foreground
            .onStart { emit(IBackgroundAndForegroundDetector.Event.ENTER_FOREGROUND) }
            .flatMapLatest {
                when (it) {
                    IBackgroundAndForegroundDetector.Event.ENTER_FOREGROUND -> {
                        recurringAccessTokenRefreshUseCase.refreshTokens()
                    }
                    IBackgroundAndForegroundDetector.Event.ENTER_BACKGROUND -> {
                        emptyFlow()
                    }
                }
            }
            .collectOnBackgroundInViewModelScope { }
    }

    override fun setPaused(paused: Boolean) {
        this.paused = paused
    }

    // A read-only view, so only this class can emit alerts.
    override fun observeAlertActions(): Flow<Pair<AlertData, (() -> Unit)?>> = alertActions.asSharedFlow()

    // Bridges the Rx stream of the show-market-depth setting into a Flow.
    override fun observeUserSettings() = getUserSettingsUseCase.observeShowMarketDepth().asFlow()

    // Emits once for each return from background that needs no unlock.
    override fun observeSyncRequests(): Flow<Unit> = syncRequests.asSharedFlow()
}
