package com.welrora.vision.internal

import android.media.Image
import com.welrora.core.internal.Try
import com.welrora.core.location.Coordinate
import com.welrora.vision.MotionData
import java.net.URI
import java.util.Date

/**
 * What a step is: a DocumentScannerStep or a SelfieScannerStep.
 */
data class StepConfig(val stepType: Any)

interface StepProcessor {
    val isCompleted: Boolean

    /**
     * The picture the step kept, once completed.
     */
    val result: ImageHolder?
}

/**
 * Steps report their warnings and errors here while they work.
 */
fun interface ScannerEventHandler {
    fun onStepUpdate(update: Any)
}

/**
 * Steps report here each picture they keep.
 */
fun interface ScannerResultHandler {
    fun onStepResult(result: Try<ImageHolder>)
}

/**
 * The warnings of the current frame; an empty list clears them.
 */
data class StepWarnings(val warnings: List<Any>)

/**
 * The whole scan: each step's picture, the recording and where and when it was made.
 */
data class ScanResult(
    val stepResults: List<ImageHolder>,
    val video: URI?,
    val motionData: MotionData?,
    val timestamp: Date,
    val location: Coordinate?,
)

/**
 * The steps as the controller runs them, one after the other.
 */
interface StepsAdapter : Startable {
    val steps: List<ScannerStep>

    val currentStep: ScannerStep?

    val isCompleted: Boolean

    val results: List<ImageHolder>

    suspend fun process(image: Image)

    /**
     * False when the current step may not be skipped.
     */
    fun moveToNextStep(): Boolean

    /**
     * False when the current step may not be redone.
     */
    fun resetCurrentStep(): Boolean

    fun reset()
}

/**
 * Runs the steps in order: each frame goes to the current step, and a completed step hands over
 * to the next one.
 */
open class CompositeStepInteractor internal constructor(
    private val stepsSource: () -> List<ScannerStep>,
) : StepsAdapter {
    override val steps: List<ScannerStep> by lazy { stepsSource() }

    private var index = 0

    private val completed = mutableListOf<ImageHolder>()

    override val currentStep: ScannerStep?
        get() = steps.getOrNull(index)

    override val isCompleted: Boolean
        get() = index >= steps.size

    override val results: List<ImageHolder>
        get() = completed.toList()

    override fun start() {
        currentStep?.start()
    }

    override fun stop() {
        currentStep?.stop()
    }

    override suspend fun process(image: Image) {
        val step = currentStep ?: return
        step.process(image)
        if (step.isCompleted && accept(step)) advance()
    }

    /**
     * Whether a completed step's picture is kept; a refused step starts again.
     */
    protected open suspend fun accept(step: ScannerStep): Boolean = true

    override fun moveToNextStep(): Boolean {
        val step = currentStep ?: return false
        if (!step.isCompleted) return false
        advance()
        return true
    }

    override fun resetCurrentStep(): Boolean {
        val step = currentStep ?: return false
        step.stop()
        step.start()
        return true
    }

    override fun reset() {
        currentStep?.stop()
        index = 0
        completed.clear()
    }

    private fun advance() {
        val step = currentStep ?: return
        step.result?.let { completed += it }
        step.stop()
        index++
        currentStep?.start()
    }
}
