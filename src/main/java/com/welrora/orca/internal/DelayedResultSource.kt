/*
 * Implements SignatureStartWorker by waiting delayMs (1000 ms by default) and then returning the
 * fixed result it was given, whatever the request.
 */
package com.welrora.orca.internal

import kotlinx.coroutines.delay

internal class DelayedResultSource(
    private val result: Result<SignatureStartWorker.StartSignatureResult>,
    private val delayMs: Long = 1000
) : SignatureStartWorker {
    override suspend fun execute(
        request: SignatureStartWorker.StartSignatureRequest
    ): Result<SignatureStartWorker.StartSignatureResult> {
        delay(delayMs)
        return result
    }
}
