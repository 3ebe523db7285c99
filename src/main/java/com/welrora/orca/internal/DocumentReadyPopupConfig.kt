/*
 * Holds the popup appearance delay, 1500 by default, shared as DEFAULT.
 */
package com.welrora.orca.internal

internal data class DocumentReadyPopupConfig(
    val appearanceDelay: Long = 1500L
) {
    companion object {
        val DEFAULT = DocumentReadyPopupConfig()
    }
}
