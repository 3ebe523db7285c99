package com.pelvonex.appcoordinator.domain.usecase

import com.pelvonex.appcoordinator.domain.error.SynchronizationCoordinatorErrorCode
import com.pelvonex.appcoordinator.domain.error.SynchronizationCoordinatorException
import com.pelvonex.utils.extensions.percentToFraction
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Subclasses drive progressFlow through these helpers. It starts at 0%.
 */
internal abstract class SynchronizationProgressDelegate {

    /** Holds flow with current synchronization progress fraction (range [0f..1f]). */
    protected val progressFlow: MutableStateFlow<Float> = MutableStateFlow(0.percentToFraction())

    /**
     * Runs a [suspendable step][action] that can change sync progress and increases the progress by a given [progress].
     * The progress **will not be updated to a value higher than 90%.**
     *
     * @param progress  As much as the overall progress should be increased.
     * @param errorCode Synchronization coordinator error code, that will be given with the exception if one occurs during
     * the given [action]. Default is ([SynchronizationCoordinatorErrorCode.DEFAULT]).
     * @param action    The action that is expected to take some time and should cause the sync progress to increase.
     *
     * @see runAndUpdateProgress
     */
    internal suspend fun runAndIncreaseProgress(progress: Float? = null,
                                                 errorCode: SynchronizationCoordinatorErrorCode = SynchronizationCoordinatorErrorCode.DEFAULT,
                                                 action: suspend () -> Unit = {}) {
        justRun(errorCode) {
            // Progress changes only after action returns normally. A failing step leaves the
            // progress unchanged.
            action()
            progress?.let { addProgressCapped(it) }
        }
    }

    /**
     * Runs a [suspendable step][action] that can change sync progress and
     * updates the overall progress to a given [progress].
     *
     * @param progress  To what the overall progress should be updated.
     * @param errorCode Synchronization coordinator error code, that will be given with the exception if one occurs during
     * the given [action]. Default is ([SynchronizationCoordinatorErrorCode.DEFAULT]).
     * @param action    The action that is expected to take some time and should update the sync progress.
     *
     * @see runAndIncreaseProgress
     */
    protected suspend fun runAndUpdateProgress(progress: Float? = null,
                                               errorCode: SynchronizationCoordinatorErrorCode = SynchronizationCoordinatorErrorCode.DEFAULT,
                                               action: suspend () -> Unit = {}) {
        justRun(errorCode) {
            action()
            progress?.let { setProgressValue(it) }
        }
    }

    /**
     * Runs a [suspendable step][action] that changes sync progress.
     *
     * @param errorCode Synchronization coordinator error code, that will be given with the exception if one occurs during
     * the given [action]. Default is ([SynchronizationCoordinatorErrorCode.DEFAULT]).
     * @param action    The action that is expected to take some time and should update the sync progress.
     *
     * @see runAndIncreaseProgress
     * @see runAndUpdateProgress
     */
    internal suspend fun justRun(errorCode: SynchronizationCoordinatorErrorCode = SynchronizationCoordinatorErrorCode.DEFAULT,
                                  action: suspend () -> Unit) {
        try {
            action()

        } catch (ex: Throwable) {
            /* Will correctly propagate the errors */
            currentCoroutineContext().ensureActive()

            // Reached only while the coroutine is still active. A cancelled coroutine leaves
            // through ensureActive with its own CancellationException, so cancellation is never
            // wrapped with errorCode.
            throw SynchronizationCoordinatorException(errorCode, suppressedException = ex)
        }
    }

    /** Updates the progress only if the final value doesn't exceed 90%. */
    private fun addProgressCapped(progress: Float) {
        // An increment that would pass 90% is dropped whole, not clamped. For example, 0.85 + 0.1
        // = 0.95 leaves the value at 0.85. update retries if the value changes concurrently.
        progressFlow.update {
            (it + progress).takeIf { high -> high <= 90.percentToFraction() } ?: it
        }
    }

    /**
     * No cap or range check here, so this can move progress backwards or above 90%.
     */
    private fun setProgressValue(progress: Float) {
        progressFlow.update {
            progress
        }
    }

}
