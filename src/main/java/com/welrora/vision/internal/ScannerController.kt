package com.welrora.vision.internal

import android.media.Image
import com.welrora.core.internal.Try
import com.welrora.core.internal.TimestampProvider
import com.welrora.core.location.LocationProvider
import java.net.URI
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Runs a scan: starts the recording, location and steps, feeds every frame to the current step,
 * and once the last step is done stops the recording and hands the whole result to the lifecycle.
 * A [Failure.TimeoutFailure] ends the scan with its error, any other exception with UNKNOWN;
 * other failures only skip the frame.
 */
class ScannerController internal constructor(
    private val videoRecorder: VideoRecorder,
    private val overlayState: ScannerOverlayState,
    private val lifecycle: ScannerLifecycle,
    private val stepsAdapter: StepsAdapter,
    private val timestampProvider: TimestampProvider,
    private val locationProvider: LocationProvider,
    private val videoIntervalTimer: VideoIntervalTimer,
    private val session: ScannerSession,
    parentScope: CoroutineContext,
) {
    private val scope = CoroutineScope(parentScope + SupervisorJob())

    @Volatile
    var isRunning: Boolean = false
        private set

    private var recording = false

    val recorder: VideoRecorder
        get() = videoRecorder

    fun start() {
        if (isRunning) return
        isRunning = true
        lifecycle.onStart()
        lifecycle.onStepsSizeUpdate(stepsAdapter.steps.size)
        locationProvider.startUpdates()
        videoIntervalTimer.start()
        recording = videoRecorder.videoRecorder != null && videoRecorder.start().isSuccess
        stepsAdapter.start()
        onStepChanged()
    }

    suspend fun process(image: Image) {
        if (!isRunning) return
        val step = stepsAdapter.currentStep
        try {
            stepsAdapter.process(image)
            overlayState.onWarnings(emptyList())
        } catch (failure: Failure.TimeoutFailure) {
            fail(failure.error)
            return
        } catch (failure: Failure.WarningsFailure) {
            overlayState.onWarnings(failure.warnings)
            lifecycle.onStepUpdate(StepWarnings(failure.warnings))
        } catch (failure: Failure) {
            // The frame gave nothing (no trigger yet, detector off): wait for the next one.
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (error: Exception) {
            fail(DetectionError.UNKNOWN)
            return
        }
        if (stepsAdapter.currentStep !== step) {
            videoIntervalTimer.mark()
            if (stepsAdapter.isCompleted) finish() else onStepChanged()
        }
    }

    fun takeSnapshot() {
        lifecycle.onTakeSnapshot()
        if (!isRunning || !session.trigger()) lifecycle.onStepUpdate(DetectionError.TAKE_SNAPSHOT_NOT_ALLOWED)
    }

    fun moveToNextStep() {
        lifecycle.onMoveToNextStep()
        if (!isRunning || !stepsAdapter.moveToNextStep()) {
            lifecycle.onStepUpdate(DetectionError.MOVE_TO_NEXT_STEP_NOT_ALLOWED)
        } else if (stepsAdapter.isCompleted) {
            scope.launch { finish() }
        } else {
            onStepChanged()
        }
    }

    fun resetCurrentStep() {
        val step = stepsAdapter.currentStep
        if (!isRunning || step == null || !stepsAdapter.resetCurrentStep()) {
            lifecycle.onStepUpdate(DetectionError.RESET_CURRENT_STEP_NOT_ALLOWED)
        } else {
            lifecycle.onResetCurrentStep(step.stepConfig.stepType)
        }
    }

    /**
     * Stops without a result; the recording is thrown away.
     */
    suspend fun stop() {
        if (!isRunning) return
        isRunning = false
        stepsAdapter.stop()
        locationProvider.stopUpdates()
        videoIntervalTimer.stop()
        if (recording) videoRecorder.cancel()
        recording = false
    }

    /**
     * Stops, and starts again from the first step.
     */
    suspend fun reset() {
        stop()
        stepsAdapter.reset()
        lifecycle.reset()
        overlayState.onWarnings(emptyList())
    }

    private fun onStepChanged() {
        val step = stepsAdapter.currentStep ?: return
        overlayState.onStep(step.stepConfig.stepType)
        lifecycle.onStepUpdate(step.stepConfig.stepType)
    }

    private suspend fun fail(error: DetectionError) {
        stop()
        if (lifecycle.scannerLevelCallbacksAllowed) lifecycle.onStepUpdate(error)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun finish() {
        isRunning = false
        stepsAdapter.stop()
        val video: URI? = if (recording) (videoRecorder.stop() as? Try.Success<*>)?.value as URI? else null
        recording = false
        videoIntervalTimer.stop()
        val result = ScanResult(
            stepResults = stepsAdapter.results,
            video = video,
            motionData = null,
            timestamp = timestampProvider.currentDate,
            location = locationProvider.location,
        )
        locationProvider.stopUpdates()
        if (lifecycle.scannerLevelCallbacksAllowed) lifecycle.onScannerResult(Try.success(result) as Try<ScanResult>)
    }
}
