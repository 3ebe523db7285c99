package com.welrora.orca.internal

/**
 * A step that takes some time (an upload, a wait) and gives its output when done.
 */
internal interface DelayStep<Output> {
    suspend fun run(input: DelayStepInput): Output

    /** [hash] identifies what [data] belongs to. */
    class DelayStepInput(val hash: String?, val data: ByteArray?)
}
