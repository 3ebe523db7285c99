/*
 * Decides whether a global alert should be shown and keeps re-checking that decision. When the
 * feature check passes, one alert is fetched and a main-scheduler timer re-evaluates its time
 * window, emitting it or an empty Optional. Otherwise a single empty Optional is emitted. Closing
 * is delegated to the repository.
 */
package com.pelvonex.globalAlert.domain.usecase

import javax.inject.Inject
import com.pelvonex.globalAlert.IGlobalAlertInternalUseCase
import com.pelvonex.globalAlert.domain.model.GlobalAlert
import com.pelvonex.globalAlert.domain.repository.IGlobalAlertRepository
import com.pelvonex.remoteconfiguration.IFeatureAvailabilityUseCase
import com.pelvonex.utils.Optional
import com.pelvonex.utils.android.TimeProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

class GlobalAlertInternalUseCase @Inject constructor(
    private val globalAlertRepository: IGlobalAlertRepository,
    private val featureAvailability: IFeatureAvailabilityUseCase,
    private val timeProvider: TimeProvider,
    private val schedulersFacade: ISchedulersFacade,
) : IGlobalAlertInternalUseCase {

    override fun observeAlerts(): Observable<Optional<GlobalAlert>> {
        return if (featureAvailability.isIntelligentButtonMenuMoreEnabled()) {
            observeActiveAlerts()
        } else {
            // Emits one empty value and then completes, so subscribers get an explicit "no alert".
            Observable.fromCallable { emptyOptional() }
        }
    }

    override fun closeAlert(alertId: String): Completable {
        return globalAlertRepository.markAlertSeen(alertId)
    }

    private fun observeActiveAlerts(): Observable<Optional<GlobalAlert>> {
        return globalAlertRepository.fetchAlert()
            .flatMapObservable {
                observeAlertPolling(it)
            }
    }

    private fun observeAlertPolling(alert: GlobalAlert): Observable<Optional<GlobalAlert>> {
        // The first tick fires at 0 s and then every 5 s, so the UI follows window boundaries
        // within about 5 s.
        return Observable.interval(
            POLLING_INITIAL_VALUE,
            POLLING_POST_INITIAL_VALUE,
            TimeUnit.SECONDS,
            schedulersFacade.getMainScheduler()
        ).map {
            checkAlertVisibility(alert)
        }
    }

    private fun checkAlertVisibility(alert: GlobalAlert): Optional<GlobalAlert> {
        return if (isAlertActive(alert)) {
            Optional.of(alert)
        } else {
            Optional.empty()
        }
    }

    private fun isAlertActive(alert: GlobalAlert): Boolean {
        val now = timeProvider.getCurrentTimeMillis()
        val start = alert.startTime
        val end = alert.endTime

        // Both bounds are exclusive: with start 1000 and end 2000, now of 1000 or 2000 is inactive
        // and 1500 is active.
        return (now > start) && (end == null || now < end)
    }

    private fun emptyOptional(): Optional<GlobalAlert> {
        return Optional.empty()
    }

    companion object {
        private const val POLLING_INITIAL_VALUE = 0L
        private const val POLLING_POST_INITIAL_VALUE = 5L
    }

}
