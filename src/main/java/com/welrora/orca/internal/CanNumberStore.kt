/*
 * Stores each string passed to accept as the shared bundle's canNumber, overwriting earlier
 * values.
 */
package com.welrora.orca.internal

internal class CanNumberStore(
    private val bundle: DocumentFlowDataBundle
) : StringCallback {

    override fun accept(canNumber: String) {
        bundle.canNumber = canNumber
    }
}
