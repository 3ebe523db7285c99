package com.welrora.vision.internal

/**
 * Tells one listener when the user asks for a snapshot; subscribing null removes it.
 */
interface TriggerSource {
    fun subscribe(listener: (() -> Unit)?)
}

/**
 * The scanner's snapshot trigger: TakeSnapshot fires it, and the manual steps' [TriggerGate]
 * listens.
 */
class ScannerSession : TriggerSource {
    @Volatile
    private var listener: (() -> Unit)? = null

    override fun subscribe(listener: (() -> Unit)?) {
        this.listener = listener
    }

    /**
     * Returns false when no step listens, so the snapshot is not allowed now.
     */
    fun trigger(): Boolean {
        val current = listener ?: return false
        current()
        return true
    }
}
