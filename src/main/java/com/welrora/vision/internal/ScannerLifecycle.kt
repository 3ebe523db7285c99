package com.welrora.vision.internal

import com.welrora.core.internal.Try
import com.welrora.core.internal.devicedata.MotionDataCollector
import com.welrora.vision.MotionData

/**
 * Turns what the controller and the steps report into a scanner's public callback calls. Once a
 * scan's result or error has gone out, nothing more is reported until reset.
 */
abstract class ScannerLifecycle : ScannerCallbacks, ScannerEventHandler, ScannerResultHandler {
    /**
     * Set by the component when the scan includes motion data.
     */
    var motionDataCollector: MotionDataCollector? = null

    private var finished = false

    override fun getScannerLevelCallbacksAllowed(): Boolean = !finished

    override fun onStart() {
        finished = false
        motionDataCollector?.start()
    }

    override fun reset() {
        finished = false
        motionDataCollector?.stop()
    }

    override fun onStepUpdate(update: Any) {
        if (finished) return
        when (update) {
            is DetectionError -> {
                if (update == DetectionError.TIMEOUT || update == DetectionError.CONTENT_DISAPPEARED || update == DetectionError.UNKNOWN) {
                    finished = true
                    motionDataCollector?.stop()
                }
                onError(update)
            }
            is StepWarnings -> onWarnings(update.warnings)
            else -> onStepChanged(update)
        }
    }

    override fun onScannerResult(result: Try<ScanResult>) {
        if (finished) return
        finished = true
        val frames = motionDataCollector?.stop()
        when (result) {
            is Try.Success<*> -> {
                val scan = result.value as ScanResult
                onResult(if (frames != null) scan.copy(motionData = MotionData(frames)) else scan)
            }
            is Try.Failure -> onError(DetectionError.UNKNOWN)
        }
    }

    override fun onMoveToNextStep() = Unit

    override fun onResetCurrentStep(step: Any?) = Unit

    override fun onTakeSnapshot() = Unit

    override fun onStepsSizeUpdate(size: Int) = Unit

    protected abstract fun onStepChanged(step: Any)

    protected abstract fun onWarnings(warnings: List<Any>)

    protected abstract fun onError(error: DetectionError)

    protected abstract fun onResult(result: ScanResult)
}
