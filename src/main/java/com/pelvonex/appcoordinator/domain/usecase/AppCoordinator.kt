package com.pelvonex.appcoordinator.domain.usecase

import com.pelvonex.accountconfiguration.IAccountConfigurationUseCase
import com.pelvonex.appcoordinator.IAppCoordinator
import com.pelvonex.appcoordinator.IHardSynchronizationCoordinator
import com.pelvonex.appcoordinator.ILightSynchronizationCoordinator
import com.pelvonex.appcoordinator.IRemoteConfigSynchronizationUseCase
import com.pelvonex.appcoordinator.ITradingStateSynchronizationUseCase
import com.pelvonex.appcoordinator.domain.error.SynchronizationCoordinatorErrorCode.PREPARE_STORES
import com.pelvonex.appcoordinator.domain.error.SynchronizationCoordinatorErrorCode.REFRESH_ACCESS_TOKEN
import com.pelvonex.appcoordinator.domain.error.SynchronizationCoordinatorErrorCode.REFRESH_INTEREST_AVAILABILITY
import com.pelvonex.appcoordinator.domain.error.SynchronizationCoordinatorErrorCode.REFRESH_REFER_FRIEND_AVAILABILITY
import com.pelvonex.appcoordinator.domain.error.SynchronizationCoordinatorErrorCode.REFRESH_SELF_TRADE_AVAILABILITY
import com.pelvonex.appcoordinator.domain.error.SynchronizationCoordinatorErrorCode.RESUME_XAPI
import com.pelvonex.appcoordinator.domain.error.SynchronizationCoordinatorErrorCode.SYNCHRONIZE_CRM
import com.pelvonex.appcoordinator.domain.error.SynchronizationCoordinatorErrorCode.SYNCHRONIZE_IPAX_FEATURE_FLAGS
import com.pelvonex.appcoordinator.domain.error.SynchronizationCoordinatorErrorCode.SYNCHRONIZE_LANGUAGE
import com.pelvonex.appcoordinator.domain.error.SynchronizationCoordinatorErrorCode.SYNCHRONIZE_REMOTE_CONFIG
import com.pelvonex.appcoordinator.domain.error.SynchronizationCoordinatorErrorCode.SYNCHRONIZE_TRADING_STATE
import com.pelvonex.appcoordinator.domain.error.SynchronizationCoordinatorErrorCode.UPDATE_ACCOUNT_CONFIGURATION
import com.pelvonex.backend.ipax.IGrpcAccessTokenUseCase
import com.pelvonex.backend.xapi.maintenance.IEnterMaintenanceModeUseCase
import com.pelvonex.backend.xapi.persistence.IGrandDataProvider
import com.pelvonex.backend.xapi.xapi5.IXAPI5Resumer
import com.pelvonex.centralLanguage.ICentralLanguageUseCase
import com.pelvonex.featureFlags.ipaxFlags.IIpaxFeatureFlagsSynchronizationUseCase
import com.pelvonex.featuresenabled.IIsReferFriendAvailableUseCase
import com.pelvonex.featuresenabled.IRefreshInterestAvailabilityUseCase
import com.pelvonex.featuresenabled.ISelfTradeFeatureAvailabilityUseCase
import com.pelvonex.intercom.IIntercomUseCase
import com.pelvonex.login.IAccountAnalytics
import com.pelvonex.login.ILoggedInObserver
import com.pelvonex.login.ILoginAnalytics
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.ILoginUseCase
import com.pelvonex.login.ui.ILoginActivityStarter
import com.pelvonex.monitoring.complain.logs.ILogCreator
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.performance.trace.PerformanceTrace
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.LoginActivityStartData
import com.pelvonex.ratecommon.IRateUseCase
import com.pelvonex.spanishDisclaimerCommon.ISpanishDisclaimerShownUseCase
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.IAccountScopeProvider
import com.pelvonex.utils.extensions.percentToFraction
import dagger.Lazy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.BehaviorProcessor
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.rxCompletable

@Singleton
internal class AppCoordinator(
    private val intercomUseCase: IIntercomUseCase,
    private val loginDataUseCase: ILoginDataUseCase,
    private val rateUseCase: IRateUseCase,
    private val grandDataProvider: IGrandDataProvider,
    private val accountConfigurationUseCase: IAccountConfigurationUseCase,
    private val grpcAccessTokenUseCase: IGrpcAccessTokenUseCase,
    private val logger: ILogger,
    private val complainLogger: ILogCreator,
    private val loginActivityStarter: ILoginActivityStarter,
    private val refreshInterestAvailabilityUseCase: IRefreshInterestAvailabilityUseCase,
    private val selfTradeFeatureAvailabilityUseCase: ISelfTradeFeatureAvailabilityUseCase,
    private val accountScopeProvider: IAccountScopeProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val loginAnalytics: ILoginAnalytics,
    private val accountAnalytics: IAccountAnalytics,
    private val tradingStateSynchronizationUseCase: ITradingStateSynchronizationUseCase,
    private val xapI5Resumer: Lazy<IXAPI5Resumer>,
    private val enterMaintenanceModeUseCase: IEnterMaintenanceModeUseCase,
    private val remoteConfigSynchronizationUseCase: IRemoteConfigSynchronizationUseCase,
    private val spanishDisclaimerShownUseCase: ISpanishDisclaimerShownUseCase,
    private val isReferFriendAvailableUseCase: IIsReferFriendAvailableUseCase,
    private val centralLanguageUseCase: ICentralLanguageUseCase,
    private val loginUseCase: ILoginUseCase,
    private val ipaxFeatureFlagsSynchronizationUseCase: IIpaxFeatureFlagsSynchronizationUseCase,
    private val hardSynchronizationTrace: PerformanceTrace,
    private val lightSynchronizationTrace: PerformanceTrace
) : SynchronizationProgressDelegate(),
    IAppCoordinator,
    IHardSynchronizationCoordinator,
    ILightSynchronizationCoordinator, ILoggedInObserver {

    private val progressState = getProgressFlow().asStateFlow()
    // With no replay and a one-slot buffer that drops the oldest value, tryEmit always succeeds
    // without suspending. Several signals sent before a collector reads them collapse into one,
    // and a collector that subscribes later sees none of them.
    private val eventFlow = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun observeProgress() = progressState

    override suspend fun enterMaintenanceMode(throwable: Throwable) {
        // Both maintenance-mode notifications run in parallel and must finish before the use case
        // runs.
        coroutineScope {
            launch { loginAnalytics.enterMaintenanceMode() }
            launch { accountScopeProvider.enterMaintenanceMode() }
        }
        enterMaintenanceModeUseCase(throwable)
        performLogoutChatUserWithTimeoutAndIgnoreErrors().await()
    }

    override fun observeState(): MutableSharedFlow<Unit> {
        return eventFlow
    }

    // The order is logout, then flush persisted data, then clear state and navigate to login.
    override suspend fun logoutFromSynchronization() {
        loginUseCase.logout().await()
        onLoggedIn().await()
        onLoggedOut(LoginActivityStartData()).await()
    }

    override suspend fun lightSynchronization() {
        complainLogger.logAppEnterBackground()
        lightSynchronizationTrace.start()
        // XAPI is stopped for the whole synchronization and started again only after every step
        // before the matching start call has returned.
        xapI5Resumer.get().stop()

        // Remote config is synchronized before XAPI resumes, and trading state comes last.
        justRun(SYNCHRONIZE_REMOTE_CONFIG) {
            syncRemoteConfigAndFlags()
        }
        justRun(RESUME_XAPI) {
            xapI5Resumer.get().resume()
        }
        justRun(SYNCHRONIZE_CRM) {
            // When there is no login result, an empty login is passed.
            synchronizeAccountConfiguration(tradingStateSynchronizationUseCase.getLoginResult()?.getLogin().orEmpty())
            synchronizeSelfTradeAvailability()
            synchronizeIpaxFeatureFlags()
            synchronizeLanguage()
            increaseLoginCounter()
        }
        justRun(SYNCHRONIZE_TRADING_STATE) {
            tradingStateSynchronizationUseCase.synchronize()
        }
        xapI5Resumer.get().start()
        lightSynchronizationTrace.stop()
        complainLogger.logTimeZone()
    }

    private val behaviorProcessor = BehaviorProcessor.create<LoginActivityStartData>()
    override fun observeLoggedIn(): Flowable<LoginActivityStartData> = behaviorProcessor

    override suspend fun hardSynchronization() {
        complainLogger.logSystem()
        // Progress starts at 0. The three 30% increments reach 90%, and the final step sets it to
        // 100%.
        runAndUpdateProgress(0.percentToFraction())
        hardSynchronizationTrace.start()
        xapI5Resumer.get().stop()
        loginDataUseCase.getLastLogin().await().also { login ->
            coroutineScope {
                launch { syncRemoteConfigAndFlags() }
                launch { complainLogger.reportPerformanceTrace() }
                launch { complainLogger.uploadFailedComplainProcesses() }
                // These three steps run in order: account stores start first, then XAPI resumes
                // and configuration syncs, then the feature checks run. The whole chain runs
                // alongside the remote config and log tasks.
                launch {
                    processAccountCommands(login)
                    processCoreCommands(login)
                    processFeaturesCommands(login)
                }
            }
            runAndUpdateProgress(100.percentToFraction()) {
                // The BehaviorProcessor keeps this value and replays the latest login data to any
                // subscriber that arrives later.
                behaviorProcessor.onNext(LoginActivityStartData(accountId = login))
            }
        }
        xapI5Resumer.get().start()
        hardSynchronizationTrace.stop()
        complainLogger.logPing()
    }

    // Logging in only flushes the grand data provider.
    override fun onLoggedIn(): Completable = grandDataProvider.flush()

    override fun onRestarted(): Completable {
        return accountConfigurationUseCase.clear()
            .andThen(performLogoutChatUserWithTimeoutAndIgnoreErrors())
    }

    override fun onLoggedOut(data: LoginActivityStartData): Completable {
        // The account configuration is cleared first. Clearing the account scope and analytics
        // runs on the IO dispatcher. Navigation to login happens before the chat logout, the
        // disclaimer reset and the XAPI stop.
        return accountConfigurationUseCase.clear()
            .H(rxCompletable(dispatcherProvider.io()) { accountScopeProvider.clear() })
            .H(rxCompletable(dispatcherProvider.io()) { loginAnalytics.clear() })
            .andThen(goToLoginScreenCompletable(data = data))
            .andThen(performLogoutChatUserWithTimeoutAndIgnoreErrors())
            .andThen(spanishDisclaimerShownUseCase.reset())
            .andThen(Completable.fromAction {
                xapI5Resumer.get().stop()
            })
    }

    private fun goToLoginScreenCompletable(data: LoginActivityStartData) = Completable.fromAction {
        logger.info("goToLoginScreenWithClearBackStack")
        loginAnalytics.trackLogout()
        loginActivityStarter.startLoginActivity(data)
    }

    private suspend fun increaseLoginCounter() {
        // This stores the count plus one and reports the new value as an Int. For example, a
        // stored 4 becomes 5 and incrementEventCount(5) is called. Any error becomes 0 and is
        // discarded, so this never fails the caller.
        rateUseCase.getRateState()
            .s { loginCounts -> rateUseCase.setRateState(loginCounts + 1).andThen(Single.just(loginCounts + 1)) }
            .q { loginCounts -> rateUseCase.incrementEventCount(loginCounts.toInt()) }
            .onErrorReturn { 0L }
            .ignoreElement()
            .await()
    }

    // The chat logout is limited to 5 seconds. Any error, including the timeout, is logged and
    // then completed, so the chains that follow always continue.
    private fun performLogoutChatUserWithTimeoutAndIgnoreErrors(): Completable =
        intercomUseCase.stopIntercom()
            .timeout(5, TimeUnit.SECONDS)
            .doOnError { logger.error("Logout chat user failed", it) }
            .onErrorComplete()

    private suspend fun processAccountCommands(accountId: String) {
        // Account stores must be started for this account before trading state synchronization
        // begins.
        runAndIncreaseProgress(30.percentToFraction(), PREPARE_STORES) { accountScopeProvider.start(accountId) }
        coroutineScope {
            launch { tradingStateSynchronizationUseCase.synchronize() }
            launch { complainLogger.reportPerformanceTrace() }
        }
    }

    private suspend fun processCoreCommands(accountId: String) {
        runAndIncreaseProgress(30.percentToFraction(), RESUME_XAPI) { xapI5Resumer.get().resume() }
        coroutineScope {
            launch { synchronizeAccountConfiguration(accountId) }
            launch { grpcAccessTokenUseCase.prepare() }
        }
    }

    private suspend fun processFeaturesCommands(accountId: String) {
        // This calls prepare again, under its own error code, before the feature checks that
        // follow.
        refreshAccessToken()
        coroutineScope {
            launch { synchronizeSelfTradeAvailability() }
            launch { synchronizeReferFriendAvailability() }
            launch { synchronizeInterestAvailability() }
            launch { increaseLoginCounter() }
            launch { synchronizeIpaxFeatureFlags() }
            launch { synchronizeLanguage() }
        }
        // Progress is increased only after all feature tasks have finished.
        runAndIncreaseProgress(30.percentToFraction())
    }

    private suspend fun refreshAccessToken() {
        justRun(REFRESH_ACCESS_TOKEN) {
            grpcAccessTokenUseCase.prepare()
        }
    }

    private suspend fun syncRemoteConfigAndFlags() {
        runCatching {
            remoteConfigSynchronizationUseCase.synchronizeRemoteConfig()
        }.onFailure {
            // a failed remote config synchronization is signalled through the state flow
            currentCoroutineContext().ensureActive()
            observeState().tryEmit(Unit)
        }
    }

    private suspend fun synchronizeAccountConfiguration(login: String) {
        justRun(UPDATE_ACCOUNT_CONFIGURATION) {
            // The analytics user id is set before the configuration request is awaited.
            accountAnalytics.setUserId(login)
            accountConfigurationUseCase.synchronizeConfiguration().await()
        }
    }

    private suspend fun synchronizeInterestAvailability() {
        justRun(REFRESH_INTEREST_AVAILABILITY) {
            refreshInterestAvailabilityUseCase().await()
        }
    }

    private suspend fun synchronizeIpaxFeatureFlags() {
        justRun(SYNCHRONIZE_IPAX_FEATURE_FLAGS) {
            ipaxFeatureFlagsSynchronizationUseCase.synchronize().await()
        }
    }

    private suspend fun synchronizeLanguage() {
        justRun(SYNCHRONIZE_LANGUAGE) { centralLanguageUseCase.synchronizeAppLanguageToCentralLanguageSelected(onceInProcess = true) }
    }

    private suspend fun synchronizeReferFriendAvailability() {
        justRun(REFRESH_REFER_FRIEND_AVAILABILITY) {
            isReferFriendAvailableUseCase().await()
        }
    }

    private suspend fun synchronizeSelfTradeAvailability() {
        justRun(REFRESH_SELF_TRADE_AVAILABILITY) {
            selfTradeFeatureAvailabilityUseCase().await()
        }
    }
}
