/*
 * Times requests by id. Each send stores the current time and starts a five-second timer that logs
 * logResponseReceived unless a timely response cancels it. A response turns the stored time into
 * elapsed seconds, logs the duration when it exceeds five seconds, and marks the id answered.
 * After 60 answered ids, the average of their times is logged and those entries are dropped, while
 * pending ones stay. reset disposes every timer and clears all state.
 */
package com.pelvonex.monitoring.complain.logs.timeHandlers

import javax.inject.Inject
import com.pelvonex.monitoring.complain.logs.ILogCreator
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.extensions.subscribeOnIo
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Singleton
class PingPongTimeHandler @Inject constructor(
    private val schedulersFacade: ISchedulersFacade,
    private val logCreator: ILogCreator,
    private val logger: ILogger
) : INetworkCommunicationTimeHandler {
    private val timers = mutableMapOf<String, Disposable>()
    private val sendTimes = mutableMapOf<String, Double>()
    /**
     * Ids whose sendTimes entry already holds elapsed seconds; only these are averaged.
     */
    private val answeredIds = mutableSetOf<String>()
    private val ONE_SECOND = 1000
    private val THRESHOLD_SECONDS = 5L
    private val BATCH_SIZE = 60

    private fun logAverageTime() {
        // Reached once BATCH_SIZE requests are answered; averages the answered entries,
        // e.g. 60 answered entries summing 3.0 give 0.0500.
        val elapsedTimes = sendTimes.filterKeys { it in answeredIds }.values
        val averageTime: Double = elapsedTimes.sum() / elapsedTimes.size
        logCreator.logAverage("%.4f".format(averageTime))
        sendTimes.keys.removeAll(answeredIds)
        answeredIds.clear()
    }

    private fun cancelTimer(id: String) {
        timers[id]?.dispose()
        timers.remove(id)
    }

    private fun isBatchFull(): Boolean {
        return answeredIds.size >= BATCH_SIZE
    }

    override fun reset() {
        timers.values.forEach { it.dispose() }
        timers.clear()
        sendTimes.clear()
        answeredIds.clear()
    }

    override fun onSendRequest(id: String, type: String) {
        // Sending an id again stores a fresh timestamp and takes the id out of the answered set.
        sendTimes[id] = System.currentTimeMillis().toDouble()
        answeredIds.remove(id)
        timers[id] =
            Observable.timer(THRESHOLD_SECONDS, TimeUnit.SECONDS, schedulersFacade.getMainScheduler())
                .subscribeOnIo(schedulersFacade, logger, logger::logWarningException, { logCreator.logResponseReceived(id) })
    }

    override fun onGetResponse(id: String, type: String, status: String, currentTime: Long) {
        sendTimes[id]?.let { sentTime ->
            // The entry now holds the elapsed time in seconds instead of the send timestamp
            sendTimes[id] = (currentTime - sentTime) / ONE_SECOND
            answeredIds.add(id)
            sendTimes[id]?.let { elapsedTime ->
                if (elapsedTime > THRESHOLD_SECONDS) {
                    logCreator.logDurationOf(id, "%.4f".format(elapsedTime))
                } else {
                    cancelTimer(id)
                }
            }
        }
        // Checked on every response, including unknown ids; logging the average removes the answered entries.
        if (isBatchFull()) {
            logAverageTime()
        }
    }
}
