/*
 * Decides when the app must be unlocked by combining background and foreground timing, stored
 * unlock settings and an in-memory lock flag. Timed lifecycle events are paired with the event
 * before them. On each foreground transition, a long enough absence defers to the stored settings;
 * otherwise the in-memory flag and direction decide. Callers feed isUnlockRequired through
 * setUnlocked and setUnlockDirection.
 */
package com.pelvonex.unlock.domain.usecase

import javax.inject.Inject
import androidx.room.rxjava3.EmptyResultSetException
import com.pelvonex.lifecycle.IBackgroundAndForegroundDetector
import com.pelvonex.lifecycle.IBackgroundAndForegroundUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.unlock.OnUnlockDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.unlock.isHardSynchronization
import com.pelvonex.remoteconfiguration.IRemoteConfigurationUseCase
import com.pelvonex.settingscommon.IUnlockSettingsUseCase
import io.reactivex.rxjava3.schedulers.Timed
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.await

@Singleton
internal class UnlockManagerUseCase @Inject constructor(
    private val unlockSettingsUseCase: IUnlockSettingsUseCase,
    private val remoteConfigurationUseCase: IRemoteConfigurationUseCase,
    private val backgroundAndForegroundDetector: IBackgroundAndForegroundDetector,
    private val backgroundAndForegroundUseCase: IBackgroundAndForegroundUseCase,
    private val logger: ILogger,
) : IUnlockManagerUseCase {

    /**
     * Holds the inverse of the value given to setUnlocked, so true means still locked. It starts
     * false, so no unlock is required until setUnlocked(false) is called.
     */
    private val unlockState = MutableStateFlow(false)
    /**
     * Unlock is only required while this is a hard synchronization direction.
     */
    private var unlockDirection: OnUnlockDirection = OnUnlockDirection.HardSynchronization

    /**
     * Zipping drop(1) with the full flow pairs each event with its predecessor: events e1, e2, e3
     * give (e2, e1) and (e3, e2). Only foreground transitions pass. If the absence reached the
     * threshold, the stored unlock status decides, even when it is false; otherwise the answer
     * comes from isUnlockRequired.
     */
    override fun observeEnterFromBackgroundRequireUnlock(): Flow<Boolean> =
        backgroundAndForegroundDetector.observeTimedEvents().asFlow()
            .let { backgroundTimedEvents ->
                // Pairs each event with the one before it
                backgroundTimedEvents.drop(1).zip(backgroundTimedEvents) { new, old ->
                    backgroundAndForegroundUseCase.isForegroundTransition(old, new) to
                        isDurationExceeded(old = old, new = new)
                }.filter { it.first }
            }
            .map { (_, durationExceeded) ->
                try {
                    (if (durationExceeded) unlockSettingsUseCase.getUnlockStatus().await() as Boolean? else null)
                        ?: isUnlockRequired()
                } catch (exception: Exception) {
                    // Rethrows if the collecting coroutine was cancelled, so cancellation is not
                    // turned into a false emission.
                    currentCoroutineContext().ensureActive()
                    // An empty result means no settings are stored, so it is not logged.
                    if (exception !is EmptyResultSetException) {
                        logger.logWarningException(exception)
                    }
                    // Any other failure emits false, which keeps the flow running without
                    // demanding an unlock.
                    false
                }
            }

    /**
     * Compares the two timestamps in whole seconds: with a threshold of 30, events at 100 s and
     * 130 s differ by 30, which counts as exceeded.
     */
    private fun isDurationExceeded(
        old: Timed<IBackgroundAndForegroundDetector.Event>,
        new: Timed<IBackgroundAndForegroundDetector.Event>,
    ): Boolean =
        new.time(TimeUnit.SECONDS) - old.time(TimeUnit.SECONDS) >= remoteConfigurationUseCase.getLockTimeThreshold()

    /**
     * True only when the last setUnlocked call passed false and the direction is hard
     * synchronization.
     */
    override fun isUnlockRequired(): Boolean =
        unlockState.value && unlockDirection.isHardSynchronization()

    override fun setUnlocked(value: Boolean) {
        // Stored inverted, so unlockState tracks being locked.
        unlockState.value = !value
    }

    override fun setUnlockDirection(onUnlockDirection: OnUnlockDirection) {
        unlockDirection = onUnlockDirection
    }
}
