/*
 * Times typed requests by id. Each send records the time, logs the start and arms a ten-second
 * timer that logs the request type if it fires. A response for a known id cancels the timer,
 * forgets the id and logs its status with the elapsed seconds; unknown or repeated ids are
 * ignored. reset logs every id that still holds a timer, disposes the timers and clears both maps.
 */
package com.pelvonex.monitoring.complain.logs.timeHandlers

import javax.inject.Inject
import com.pelvonex.monitoring.complain.logs.ILogCreator
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.android.TimeProvider
import com.pelvonex.utils.extensions.subscribeOnIo
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Singleton
class ResponseTimeHandler @Inject constructor(
    private val schedulersFacade: ISchedulersFacade,
    private val logCreator: ILogCreator,
    private val timeProvider: TimeProvider,
    private val logger: ILogger
) : INetworkCommunicationTimeHandler {
    // Requests are sent on the socket's thread while the app's pause resets on the main one.
    private val timers = ConcurrentHashMap<String, Disposable>()
    private val sendTimes = ConcurrentHashMap<String, Long>()
    private val MILLIS_PER_SECOND = 1000.0
    private val TIMEOUT_SECONDS = 10L

    private fun cancelTimer(id: String) {
        timers[id]?.dispose()
        timers.remove(id)
    }

    override fun reset() {
        timers.forEach { (id: String, disposable: Disposable) ->
            logCreator.logOrderResponse(id)
            disposable.dispose()
        }
        timers.clear()
        sendTimes.clear()
    }

    override fun onSendRequest(id: String, type: String) {
        sendTimes[id] = timeProvider.getCurrentTimeMillis()
        timers[id] = Observable.timer(TIMEOUT_SECONDS, TimeUnit.SECONDS, schedulersFacade.getMainScheduler())
            .subscribeOnIo(schedulersFacade, logger, logger::logWarningException, { logCreator.logRequestType(id, type) })
        logCreator.logTypedStart(id, type)
    }

    override fun onGetResponse(id: String, type: String, status: String, currentTime: Long) {
        sendTimes[id]?.let { sentTime ->
            cancelTimer(id)
            // Removing the id makes a repeated response for it a no-op.
            sendTimes.remove(id)
            // E.g. 1200 ms between send and response gives 1.2 seconds.
            val totalTime = (currentTime - sentTime) / MILLIS_PER_SECOND
            logCreator.logRequestStatus(id, type, status, totalTime)
        }
    }
}
