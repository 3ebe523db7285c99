package com.welrora.vision.internal

/**
 * What the debug overlay tells about the scan: the current step and the warnings of the last
 * frame.
 */
class ScannerOverlayState internal constructor(private val debugConsumer: DebugConsumer) {
    private var step: Any? = null
    private var warnings: List<Any> = emptyList()

    fun onStep(step: Any) {
        this.step = step
        publish()
    }

    fun onWarnings(warnings: List<Any>) {
        if (warnings == this.warnings) return
        this.warnings = warnings
        publish()
    }

    private fun publish() {
        debugConsumer.setInfo(listOfNotNull(step?.toString()) + warnings.map { it.toString() })
    }
}
