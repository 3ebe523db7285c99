/*
 * Decides whether an app session has started and records it in app settings. initializeSession
 * reads the last start time, and only if none is stored or it is at least 15 minutes away from now
 * does it read the counter, add one, save the counter and current time in one update and emit the
 * new value.
 */
package com.pelvonex.xmobile2.domain.usecase.session

import javax.inject.Inject
import com.pelvonex.settingscommon.appSettings.IAppSettingsRepository
import com.pelvonex.utils.android.TimeProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlin.math.abs

/**
 * Handles session state management operations.
 */
@Singleton
class SessionStateInternalUseCase @Inject constructor(
    private val appSettingsRepository: IAppSettingsRepository,
    private val timeProvider: TimeProvider,
) : ISessionStateInternalUseCase {

    companion object {
        private const val SESSION_TIMEOUT_MINUTES = 15L
    }

    fun getSessionsCount(): Single<Long> =
        appSettingsRepository.getAppSettings()
            .map { settings -> settings.appSessionCounter }

    private fun incrementSessionCount(): Single<Long> =
        getSessionsCount().flatMap { counter ->
            val newCounter = counter + 1
            val startTime = timeProvider.getCurrentTimeMillis()
            // The new counter is emitted only after the save completes, so a failed write surfaces
            // as an error instead of a counter.
            saveSessionState(newCounter, startTime)
                .andThen(Single.fromCallable { newCounter })
        }

    // A start time of 0 means no session has been recorded yet.
    private fun isLastSessionExpired(): Single<Boolean> =
        appSettingsRepository.getAppSettings()
            .map { it.lastAppSessionStartTime }
            .map { lastSession -> lastSession == 0L || isSessionExpired(lastSession) }

    private fun isSessionExpired(lastSession: Long): Boolean {
        val diff = timeProvider.getCurrentTimeMillis() - lastSession
        // abs also counts a start time lying in the future, and toMinutes truncates: a 900,000 ms
        // gap is 15 minutes and expires, while 899,999 ms is 14 and does not.
        return TimeUnit.MILLISECONDS.toMinutes(abs(diff)) >= SESSION_TIMEOUT_MINUTES
    }

    private fun saveSessionState(counter: Long, sessionStartTime: Long): Completable =
        appSettingsRepository.updateAppSettings { currentSettings ->
            currentSettings.copy(
                appSessionCounter = counter,
                lastAppSessionStartTime = sessionStartTime,
            )
        }

    /**
     * filter turns false into an empty Maybe, so an active session leaves settings untouched.
     */
    override fun initializeSession(): Maybe<Long> =
        isLastSessionExpired()
            .filter { it }
            .flatMapSingle {
                incrementSessionCount()
            }
}
