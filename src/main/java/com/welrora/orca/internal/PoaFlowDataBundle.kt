/*
 * Mutable holder for a PoaFile during the flow; the file stays null until assigned.
 */
package com.welrora.orca.internal

internal data class PoaFlowDataBundle(
    var file: PoaFile? = null
)
