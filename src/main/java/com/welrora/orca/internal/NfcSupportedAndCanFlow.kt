/*
 * Reports NFC usable only when both checks return true; the second runs only if the first does.
 */
package com.welrora.orca.internal

internal class NfcSupportedAndCanFlow(
    private val nfcSupportedUseCase: () -> Boolean,
    private val nfcCanFlowUseCase: () -> Boolean
) : () -> Boolean {
    override fun invoke(): Boolean {
        return nfcSupportedUseCase() && nfcCanFlowUseCase()
    }
}
