/*
 * The started flag ties the lifecycle calls together. start turns the watchers on at once. After
 * each successful resume, the watchers start again only if start was called and stop was not. The
 * resume in progress and the set of watchers are each held in one disposable, so repeated calls
 * replace earlier work instead of stacking it.
 */
package com.pelvonex.xmobile2.common.app.resumer

import com.pelvonex.backend.xapi.persistence.IGrandDataProvider
import com.pelvonex.backend.xapi.persistence.logindata.XAPILoginData
import com.pelvonex.backend.xapi.xapi5.ConnectionState
import com.pelvonex.backend.xapi.xapi5.DisconnectOrigin
import com.pelvonex.backend.xapi.xapi5.IXAPI5
import com.pelvonex.backend.xapi.xapi5.IXAPI5ResumeStateHandler
import com.pelvonex.backend.xapi.xapi5.IXAPI5Resumer
import com.pelvonex.backend.xapi.xapi5.IXAPIConnectionStateDataProvider
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.login.domain.logindata.model.toServerEnv
import com.pelvonex.monitoring.complain.IComplainLogClient
import com.pelvonex.monitoring.complain.logs.logConnectionInfo.ILogConnectionInfo
import com.pelvonex.monitoring.complain.logs.timeHandlers.INetworkCommunicationTimeHandler
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.performance.trace.PerformanceTrace
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.functions.Function3
import kotlinx.coroutines.rx3.await

/**
 * Keeps the XAPI5 session alive: [resume] logs the stored session in again, [pause] drops the
 * connection while the app is in the background, and between [start] and [stop] lost connections
 * are detected and reconnected, with the stores refreshed after each reconnect.
 */
class XAPI5Resumer(
    private val _xapi5: IXAPI5,
    private val _loginDataUseCase: ILoginDataUseCase,
    private val _schedulersFacade: ISchedulersFacade,
    private val _xAPI5ResumeStateHandler: IXAPI5ResumeStateHandler,
    private val _complainLogClient: IComplainLogClient,
    private val _responseTimeHandler: INetworkCommunicationTimeHandler,
    private val _xAPI5ConnectionStateDataProvider: IXAPIConnectionStateDataProvider,
    private val _logTCPInfo: ILogConnectionInfo,
    private val _logger: ILogger,
    private val _perfTrace: PerformanceTrace,
    private val _grandDataProvider: IGrandDataProvider
) : IXAPI5Resumer {

    /**
     * Setting a new value disposes the old one. A new resume cancels one still running, and pause,
     * by setting null, cancels it.
     */
    private val resumeDisposable = SerialDisposable()
    /**
     * A disposed CompositeDisposable disposes anything added to it later, so stopWatching replaces
     * it instead of reusing it.
     */
    private var watchers = CompositeDisposable()

    /**
     * Written by start and stop on the caller's thread, and read in resume's callback on the io
     * scheduler.
     */
    @Volatile
    private var started = false

    override fun start() {
        started = true
        startWatching()
    }

    override fun stop() {
        // Cleared before stopping, so a resume that completes afterwards does not start the
        // watchers again.
        started = false
        stopWatching()
    }

    override fun pause() {
        // pause leaves started unchanged, so the next successful resume restarts the watchers if
        // start was called earlier.
        stopWatching()
        resumeDisposable.set(null)
        _responseTimeHandler.reset()
        _complainLogClient.log("XAPI5Resumer: pause")
        // The disconnect subscription is not kept, so a later resume cannot cancel it.
        _xapi5.disconnect(DisconnectOrigin.System)
            .subscribeOn(_schedulersFacade.getIoScheduler())
            .subscribe({}, { _logger.logErrorMessage(it, "XAPI5Resumer: disconnect failed") })
    }

    override fun resume() {
        _complainLogClient.log("XAPI5Resumer: resume")
        resumeDisposable.set(
            resumeSession()
                .subscribeOn(_schedulersFacade.getIoScheduler())
                .subscribe({
                    if (started) startWatching()
                }, {
                    // After a failure the watchers stay off until start is called or another
                    // resume succeeds.
                    _logger.logErrorMessage(it, "XAPI5Resumer: resume failed")
                })
        )
    }

    override suspend fun awaitConnected() {
        awaitState(ConnectionState.SUCCESS)
    }

    override suspend fun awaitDisconnected() {
        awaitState(ConnectionState.ERROR)
    }

    /**
     * Suspends until the first state equal to the given one arrives. If the stream ends first,
     * firstOrError fails and await throws. Cancelling the coroutine disposes the subscription.
     */
    private suspend fun awaitState(state: ConnectionState) {
        _xAPI5ConnectionStateDataProvider.observeConnectionState()
            .filter { it == state }
            .firstOrError()
            .ignoreElement()
            .await()
    }

    /**
     * Without a selected account there is no session to resume, so nothing is done. Otherwise the
     * stored login (tgt, account, server) is handed to XAPI5, which reports the outcome to the
     * resume state handler; the login trace covers that step.
     */
    private fun resumeSession(): Completable =
        _loginDataUseCase.getServerInfo()
            .flatMapCompletable { hasAccount ->
                if (hasAccount) {
                    // The trace starts when the login is subscribed and records either completion
                    // or the error message. Connection info is logged only after a successful
                    // login.
                    loginData().flatMapCompletable { loginData ->
                        _xapi5.loginWithData(loginData, _xAPI5ResumeStateHandler)
                            .doOnSubscribe { _perfTrace.start() }
                            .doOnComplete { _perfTrace.stop() }
                            .doOnError { _perfTrace.recordError(it.message.orEmpty()) }
                            .andThen(logConnectionInfo())
                    }
                } else {
                    // Completing here lets resume's success callback still start the watchers.
                    Completable.complete()
                }
            }

    /**
     * zip waits for all three values and fails with the first error, which fails the whole resume.
     * The order of the sources decides which result goes into each XAPILoginData argument.
     */
    private fun loginData(): Single<XAPILoginData> =
        Single.zip(
            _loginDataUseCase.getAccounts(),
            _loginDataUseCase.getLastLogin(),
            _loginDataUseCase.getPersonData(),
            Function3 { tgt, accountId, serverType -> XAPILoginData(tgt, accountId, serverType.toServerEnv()) }
        )

    /**
     * A logging error only produces a warning and never fails the resume.
     */
    private fun logConnectionInfo(): Completable =
        _logTCPInfo()
            .doOnError { _logger.logWarningMessage(it, "XAPI5Resumer: connection info not logged") }
            .onErrorComplete()

    /**
     * Watches for lost internet connectivity and dropped sockets, which make XAPI5 reconnect, and
     * refreshes the stores each time a connection is resumed.
     */
    @Synchronized
    private fun startWatching() {
        // Subscriptions stay in the composite after they end, so this returns early until
        // stopWatching puts in an empty composite. @Synchronized stops start and resume's callback
        // from both adding watchers.
        if (watchers.size() > 0) return
        // mergeArray subscribes to both at once. An error from either one disposes the other, and
        // that watcher ends without being restarted.
        watchers.add(
            Completable.mergeArray(_xapi5.reconnect(), _xapi5.logout())
                .subscribe({}, { _logger.logErrorMessage(it, "XAPI5Resumer: reconnect detection failed") })
        )
        watchers.add(
            _xapi5.observeConnectionUpdates()
                .flatMapCompletable {
                    _complainLogClient.log("XAPI5Resumer: connection resumed")
                    _grandDataProvider.refreshInstruments()
                        .doOnError { _logger.logWarningMessage(it, "XAPI5Resumer: stores not refreshed") }
                        .onErrorComplete()
                }
                .subscribe({}, { _logger.logErrorMessage(it, "XAPI5Resumer: resume detection failed") })
        )
    }

    @Synchronized
    private fun stopWatching() {
        watchers.dispose()
        watchers = CompositeDisposable()
    }
}
