/*
 * Coordinates the app's synchronization with its backends: a hard synchronization on resume, a
 * light synchronization from synchronize, and the login, logout and restart transitions. Resume
 * and synchronize both stop the XAPI5 resumer before their steps and start it again afterwards.
 * Most steps run under justRun or the progress helpers inherited from
 * SynchronizationProgressDelegate, each tagged with an error code. Hard synchronization reports
 * progress through the inherited progress flow and ends by emitting the login on a behavior
 * processor. A failed remote config synchronization is reported to collectors of observeState as a
 * Unit event.
 */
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
import com.pelvonex.monitoring.logger.di.PerformanceTraces
import com.pelvonex.monitoring.logger.di.Trace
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
import io.reactivex.rxjava3.processors.BehaviorProcessor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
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
internal class AppCoordinator @Inject constructor(
    private val intercomUseCase: IIntercomUseCase,
    private val loginDataUseCase: ILoginDataUseCase,
    private val rateUseCase: IRateUseCase,
    internal val grandDataProvider: IGrandDataProvider,
    private val accountConfigurationUseCase: IAccountConfigurationUseCase,
    private val grpcAccessTokenUseCase: IGrpcAccessTokenUseCase,
    internal val logger: ILogger,
    private val complainLogger: ILogCreator,
    private val loginActivityStarter: ILoginActivityStarter,
    private val refreshInterestAvailabilityUseCase: IRefreshInterestAvailabilityUseCase,
    internal val selfTradeFeatureAvailabilityUseCase: ISelfTradeFeatureAvailabilityUseCase,
    internal val accountScopeProvider: IAccountScopeProvider,
    private val dispatcherProvider: DispatcherProvider,
    internal val loginAnalytics: ILoginAnalytics,
    internal val accountAnalytics: IAccountAnalytics,
    internal val tradingStateSynchronizationUseCase: ITradingStateSynchronizationUseCase,
    internal val xapI5Resumer: Lazy<IXAPI5Resumer>,
    private val enterMaintenanceModeUseCase: IEnterMaintenanceModeUseCase,
    private val remoteConfigSynchronizationUseCase: IRemoteConfigSynchronizationUseCase,
    private val spanishDisclaimerShownUseCase: ISpanishDisclaimerShownUseCase,
    private val isReferFriendAvailableUseCase: IIsReferFriendAvailableUseCase,
    private val centralLanguageUseCase: ICentralLanguageUseCase,
    private val loginUseCase: ILoginUseCase,
    private val ipaxFeatureFlagsSynchronizationUseCase: IIpaxFeatureFlagsSynchronizationUseCase,
    @Trace(PerformanceTraces.HARD_SYNCHRONIZATION) private val hardSynchronizationTrace: PerformanceTrace,
    @Trace(PerformanceTraces.LIGHT_SYNCHRONIZATION) private val lightSynchronizationTrace: PerformanceTrace
) : SynchronizationProgressDelegate(),
    IAppCoordinator,
    IHardSynchronizationCoordinator,
    ILightSynchronizationCoordinator, ILoggedInObserver {

    // Read-only view of the inherited progress flow, so collectors cannot set progress themselves.
    private val progressState = progressFlow.asStateFlow()
    // With no replay, a collector sees only events emitted after it subscribes, and an emission
    // with no subscribers is lost. One extra buffer slot with DROP_OLDEST means tryEmit never
    // suspends and never fails, and a slow collector sees at most the newest pending event.
    private val eventFlow = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun observeProgress() = progressState

    // coroutineScope waits until both the analytics clear and the cancellation of the account jobs
    // have finished, so maintenance mode is entered only after that. Stopping the chat user comes
    // last and cannot throw.
    override suspend fun handleError(throwable: Throwable) {
        coroutineScope {
            launch { loginAnalytics.clear() }
            launch { accountScopeProvider.cancelChildrenJobsAndJoin() }
        }
        enterMaintenanceModeUseCase.enterMaintenanceMode(throwable)
        performLogoutChatUserWithTimeoutAndIgnoreErrors().await()
    }

    // Returns the mutable flow itself, so a caller could emit on it as well as collect;
    // syncRemoteConfigAndFlags emits on it this way.
    override fun observeState(): MutableSharedFlow<Unit> {
        return eventFlow
    }

    // Each Completable is awaited in turn, so a failing step throws and the steps after it do not
    // run. onLoggedIn flushes the grand data provider before the logged-out cleanup, which
    // receives default start data.
    override suspend fun logout() {
        loginUseCase.logout().await()
        onLoggedIn().await()
        onLoggedOut(LoginActivityStartData()).await()
    }

    // Light synchronization: the XAPI5 resumer is stopped first and started again only after the
    // four justRun blocks. Each block carries its own error code.
    override suspend fun synchronize() {
        complainLogger.logAppEnterBackground()
        lightSynchronizationTrace.start()
        xapI5Resumer.get().stop()

        justRun(SYNCHRONIZE_REMOTE_CONFIG) {
            syncRemoteConfigAndFlags()
        }
        justRun(RESUME_XAPI) {
            xapI5Resumer.get().resume()
        }
        justRun(SYNCHRONIZE_CRM) {
            // A failing last-login lookup is turned into an empty login here, so the configuration
            // update is still attempted. The calls in this block then run one after another.
            synchronizeAccountConfiguration(loginDataUseCase.getLastLogin().onErrorReturnItem("").await())
            synchronizeSelfTradeAvailability()
            synchronizeIpaxFeatureFlags()
            synchronizeLanguage()
            increaseLoginCounter()
        }
        justRun(SYNCHRONIZE_TRADING_STATE) {
            tradingStateSynchronizationUseCase.synchronizeTradingState()
        }
        xapI5Resumer.get().start()
        lightSynchronizationTrace.stop()
        complainLogger.logTimeZone()
    }

    // A BehaviorProcessor replays its latest item, so a subscriber that arrives after resume has
    // emitted still gets one item at once.
    private val behaviorProcessor = BehaviorProcessor.create<LoginActivityStartData>()
    // Each item is mapped to Unit, so subscribers learn that a login happened but not which login
    // it was.
    override fun observeLoggedIn(): Flowable<Unit> = behaviorProcessor.map { }

    // Hard synchronization. Unlike synchronize, the last-login lookup has no fallback, so its
    // failure propagates out of resume.
    override suspend fun resume() {
        complainLogger.logSystem()
        runAndUpdateProgress(0.percentToFraction())
        hardSynchronizationTrace.start()
        xapI5Resumer.get().stop()
        // The four launched branches run concurrently, and coroutineScope returns only when all of
        // them end. Inside the last branch the command groups run in sequence: account, core,
        // features. Progress goes from 0 through three steps of 30 (data reset, XAPI resume,
        // feature refresh) and is then set to 100.
        loginDataUseCase.getLastLogin().await().also { login ->
            coroutineScope {
                launch { syncRemoteConfigAndFlags() }
                launch { complainLogger.reportPerformanceTrace() }
                launch { complainLogger.uploadFailedComplainProcesses() }
                launch {
                    processAccountCommands(login)
                    processCoreCommands(login)
                    processFeaturesCommands(login)
                }
            }
            // The login is emitted as part of the final progress update, so observeLoggedIn
            // subscribers are told only after every branch has finished.
            runAndUpdateProgress(100.percentToFraction()) {
                behaviorProcessor.onNext(LoginActivityStartData(login = login))
            }
        }
        xapI5Resumer.get().start()
        hardSynchronizationTrace.stop()
        complainLogger.logPing()
    }

    override fun onLoggedIn(): Completable = grandDataProvider.flush()

    // Runs after the account configuration is cleared; the chat stop cannot fail, so only the
    // clear can fail this Completable.
    override fun onRestarted(): Completable {
        return accountConfigurationUseCase.clear()
            .andThen(performLogoutChatUserWithTimeoutAndIgnoreErrors())
    }

    // The three merged steps run concurrently, two of them on the IO dispatcher. The andThen chain
    // starts only when all three complete, and any error ends the chain. A null argument opens the
    // login screen with default start data.
    override fun onLoggedOut(loginActivityStartData: LoginActivityStartData?): Completable {
        return accountConfigurationUseCase.clear()
            .mergeWith(rxCompletable(dispatcherProvider.io) { accountScopeProvider.cancelChildrenJobsAndJoin() })
            .mergeWith(rxCompletable(dispatcherProvider.io) { loginAnalytics.clear() })
            .andThen(goToLoginScreenCompletable(data = loginActivityStartData ?: LoginActivityStartData()))
            .andThen(performLogoutChatUserWithTimeoutAndIgnoreErrors())
            .andThen(spanishDisclaimerShownUseCase.reset())
            .andThen(Completable.fromAction {
                xapI5Resumer.get().stop()
            })
    }

    // fromAction defers logging, tracking and starting the login activity until subscription, so
    // nothing runs when the Completable is only built.
    private fun goToLoginScreenCompletable(data: LoginActivityStartData) = Completable.fromAction {
        logger.logInfo("goToLoginScreenWithClearBackStack")
        loginAnalytics.trackLogout()
        loginActivityStarter.startLoginActivity(data)
    }

    private suspend fun increaseLoginCounter() {
        // getRateState stores the count plus one and gives the new value, which goes to the
        // login counter in analytics. For example, a stored 4 becomes 5 and 5 is tracked. Any
        // error becomes 0 and is discarded, so this never fails the caller.
        rateUseCase.getRateState()
            .doOnSuccess { loginCounts -> loginAnalytics.trackLoginCounter(loginCounts) }
            .onErrorReturn { 0L }
            .ignoreElement()
            .await()
    }

    // The chat stop is cut off after 5 seconds; a timeout or any other error is logged and then
    // swallowed, so callers always see completion.
    private fun performLogoutChatUserWithTimeoutAndIgnoreErrors(): Completable =
        intercomUseCase.stopIntercom()
            .timeout(5, TimeUnit.SECONDS)
            .doOnError { logger.logErrorMessage(it, "Logout chat user failed") }
            .onErrorComplete()

    // Account data for the id is reset before the trading state synchronization and the
    // performance trace report start, and those two then run concurrently.
    internal suspend fun processAccountCommands(accountId: String) {
        runAndIncreaseProgress(30.percentToFraction(), PREPARE_STORES) { grandDataProvider.resetAccountData(accountId).await() }
        coroutineScope {
            launch { tradingStateSynchronizationUseCase.synchronizeTradingState() }
            launch { complainLogger.reportPerformanceTrace() }
        }
    }

    // The XAPI5 resume finishes before configuration and token refresh start concurrently. This
    // token refresh is not wrapped in justRun, so if it throws, structured concurrency cancels the
    // sibling launch and rethrows from coroutineScope.
    private suspend fun processCoreCommands(accountId: String) {
        runAndIncreaseProgress(30.percentToFraction(), RESUME_XAPI) { xapI5Resumer.get().resume() }
        coroutineScope {
            launch { synchronizeAccountConfiguration(accountId) }
            launch { grpcAccessTokenUseCase.refreshAccessTokenWithTimeout() }
        }
    }

    // The access token is refreshed first, under REFRESH_ACCESS_TOKEN, so the six feature
    // refreshes that follow run concurrently after it. The last 30 progress step is taken only
    // once all six have ended.
    internal suspend fun processFeaturesCommands(accountId: String) {
        refreshAccessToken()
        coroutineScope {
            launch { synchronizeSelfTradeAvailability() }
            launch { synchronizeReferFriendAvailability() }
            launch { synchronizeInterestAvailability() }
            launch { increaseLoginCounter() }
            launch { synchronizeIpaxFeatureFlags() }
            launch { synchronizeLanguage() }
        }
        runAndIncreaseProgress(30.percentToFraction())
    }

    private suspend fun refreshAccessToken() {
        justRun(REFRESH_ACCESS_TOKEN) {
            grpcAccessTokenUseCase.refreshAccessTokenWithTimeout()
        }
    }

    // runCatching also catches CancellationException. ensureActive rethrows when this coroutine is
    // cancelled, so a cancellation is never reported as a failed synchronization. tryEmit cannot
    // fail here because the flow drops its oldest buffered event.
    internal suspend fun syncRemoteConfigAndFlags() {
        runCatching {
            remoteConfigSynchronizationUseCase.synchronizeRemoteConfig()
        }.onFailure {
            // a failed remote config synchronization is signalled through the state flow
            currentCoroutineContext().ensureActive()
            observeState().tryEmit(Unit)
        }
    }

    // Used by both paths: the light synchronization passes the last login, or empty on lookup
    // failure, and processCoreCommands passes the account id.
    internal suspend fun synchronizeAccountConfiguration(login: String) {
        justRun(UPDATE_ACCOUNT_CONFIGURATION) {
            // The account is tracked before the configuration request is awaited.
            accountAnalytics.trackAccount()
            accountConfigurationUseCase.updateAccountConfiguration(login)
        }
    }

    // Within this class, called only from processFeaturesCommands, so the light synchronization
    // does not refresh interest availability.
    internal suspend fun synchronizeInterestAvailability() {
        justRun(REFRESH_INTEREST_AVAILABILITY) {
            refreshInterestAvailabilityUseCase.refreshInterestAvailability()
        }
    }

    // Called from both synchronize and processFeaturesCommands, with the same error code on each
    // path.
    internal suspend fun synchronizeIpaxFeatureFlags() {
        justRun(SYNCHRONIZE_IPAX_FEATURE_FLAGS) {
            ipaxFeatureFlagsSynchronizationUseCase.synchronizeFeatureFlags()
        }
    }

    // Runs in both synchronization paths; in the light path it runs after the feature flags and
    // before the login counter.
    private suspend fun synchronizeLanguage() {
        justRun(SYNCHRONIZE_LANGUAGE) { centralLanguageUseCase.synchronizeLanguageWithTimeout() }
    }

    // Within this class, reached only through the hard synchronization in resume.
    internal suspend fun synchronizeReferFriendAvailability() {
        justRun(REFRESH_REFER_FRIEND_AVAILABILITY) {
            isReferFriendAvailableUseCase.refreshAvailability()
        }
    }

    // Runs in both paths: in sequence after the account configuration in synchronize, concurrently
    // with the other feature refreshes in resume.
    internal suspend fun synchronizeSelfTradeAvailability() {
        justRun(REFRESH_SELF_TRADE_AVAILABILITY) {
            selfTradeFeatureAvailabilityUseCase.refreshSelfTradeFeatureAvailability()
        }
    }
}
