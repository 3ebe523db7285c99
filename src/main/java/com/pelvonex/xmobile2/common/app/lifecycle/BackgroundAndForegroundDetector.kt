/*
 * Turns lifecycle callbacks into app foreground and background handling: onStart runs the
 * foreground path, onStop the background path, and onCreate and onDestroy refresh or destroy the
 * network connection state provider. Each path pauses or resumes the resumer, adjusts Glide memory
 * use, logs the change and tracks it for analytics. It then emits the event on two relays, one
 * plain and one stamped with wall-clock time, and subscribers receive both on the main scheduler.
 * Between calls the class keeps the session-tracking subscriptions and a flag marking whether the
 * first foreground entry has happened.
 */
package com.pelvonex.xmobile2.common.app.lifecycle

import javax.inject.Inject
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import com.bumptech.glide.MemoryCategory
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.pelvonex.backend.xapi.xapi5.IXAPI5Resumer
import com.pelvonex.lifecycle.IBackgroundAndForegroundDetector
import com.pelvonex.monitoring.complain.IComplainLogClient
import com.pelvonex.monitoring.complain.logs.ILogCreator
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.addTo
import com.pelvonex.utils.extensions.subscribeOnIo
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.xmobile2.common.app.lifecycle.analytics.IAppModeSwitchTracker
import com.pelvonex.xmobile2.common.app.lifecycle.exception.BackgroundAndForegroundDetectorThrowable
import com.pelvonex.xmobile2.domain.usecase.session.ISessionAnalyticsUseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Timed

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

@Singleton
class BackgroundAndForegroundDetector @Inject constructor(
    private val resumer: IXAPI5Resumer,
    private val glide: Glide,
    private val sessionAnalyticsUseCase: ISessionAnalyticsUseCase,
    private val schedulersFacade: ISchedulersFacade,
    private val networkConnectionStateDataProvider: INetworkConnectionStateDataProvider,
    private val complainLogger: ILogCreator,
    private val complainLogClient: IComplainLogClient,
    private val appModeSwitchTracker: IAppModeSwitchTracker,
    private val logger: ILogger
) : IBackgroundAndForegroundDetector {

    /**
     * Holds only the session-tracking subscriptions, and is cleared on every foreground entry.
     */
    private val disposables = CompositeDisposableWithLeakDetector(
        "BackgroundAndForegroundDetector::bag",
        logger = logger
    )

    /**
     * A publish relay, so late subscribers miss earlier events, while the behavior relay below
     * replays the latest timed event to each new subscriber.
     */
    private val enterEvents: PublishRelay<IBackgroundAndForegroundDetector.Event> = PublishRelay.create()
    private val timedEvents: BehaviorRelay<Timed<IBackgroundAndForegroundDetector.Event>> = BehaviorRelay.create()

    /**
     * Stays true until the first foreground entry has run.
     */
    private var isFirstLaunch = true

    private fun handleEnterBackground() {
        "Enter Background".let {
            logger.logWarningWithMessage(
                BackgroundAndForegroundDetectorThrowable.EnterBackground(
                    message = it
                ), it
            )
        }

        complainLogger.logDisconnected()
        appModeSwitchTracker.trackToBackground()
        // While in the background, the resumer is paused and Glide drops its cached memory and
        // runs with a low memory category.
        resumer.pause()
        glide.clearMemory()
        glide.setMemoryCategory(MemoryCategory.LOW)

        IBackgroundAndForegroundDetector.Event.ENTER_BACKGROUND
            .apply {
                // Both relays receive the same event, the untimed one first, with the current time
                // in milliseconds attached for the timed one.
                enterEvents.accept(this)
                timedEvents.accept(
                    Timed(this, System.currentTimeMillis(), TimeUnit.MILLISECONDS)
                )
            }
    }

    private fun handleEnterForeground() {
        complainLogClient.startSavingLogs()

        resumer.resume()
        glide.setMemoryCategory(MemoryCategory.NORMAL)
        // Cleared before trackSession adds a new subscription, so a trackSessionStart left over
        // from an earlier foreground entry is disposed first.
        disposables.clear()

        IBackgroundAndForegroundDetector.Event.ENTER_FOREGROUND
            .apply {
                enterEvents.accept(this)
                timedEvents.accept(
                    Timed(this, System.currentTimeMillis(), TimeUnit.MILLISECONDS)
                )
            }

        trackSession()

        appModeSwitchTracker.trackToForeground()

        // The first foreground entry logs logAppResume and clears the flag, and every later entry
        // logs logInternalBuild instead.
        if (!isFirstLaunch) {
            complainLogger.logInternalBuild()
        } else {
            complainLogger.logAppResume()
            isFirstLaunch = false
        }

        "Enter Foreground".let {
            logger.logWarningWithMessage(
                BackgroundAndForegroundDetectorThrowable.EnterForeground(
                    message = it
                ),
                it
            )
        }
    }

    private fun trackSession() {
        sessionAnalyticsUseCase.trackSessionStart()
            .subscribeOnIo(
                schedulersFacade = schedulersFacade,
                logger = logger
            )
            .addTo(disposables)
    }

    /**
     * hide() keeps callers from casting the stream back to the relay and pushing events into it.
     */
    override fun observeEvents(): Observable<IBackgroundAndForegroundDetector.Event> =
        enterEvents
            .hide()
            .observeOn(schedulersFacade.getMainScheduler())

    override fun onCreate(owner: LifecycleOwner) {
        networkConnectionStateDataProvider.refresh()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        networkConnectionStateDataProvider.destroy()
    }

    override fun onStart(owner: LifecycleOwner) {
        handleEnterForeground()
    }

    override fun onStop(owner: LifecycleOwner) {
        handleEnterBackground()
    }

    /**
     * Built on the behavior relay, so a new subscriber immediately gets the most recent timed
     * event, if one exists.
     */
    override fun observeTimedEvents() =
        timedEvents
            .observeOn(schedulersFacade.getMainScheduler())

}
