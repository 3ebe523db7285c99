/*
 * Scanner mask state: a mask resource, an animation orientation and an optional overlay. The
 * overlay is auto-detect (with warning and animating flags), success, or default (with a warning
 * flag), and each kind carries a resource id.
 */
package com.welrora.orca.internal

internal data class VisionScannerMaskState(
    val maskId: Int,
    val animationOrientation: AnimationOrientation,
    val overlay: MaskIndicator?,

    ) {
    sealed interface MaskIndicator {
        val resourceId: Int

        data class AutoDetect(
            override val resourceId: Int,
            val isWarning: Boolean = false,
            val isAnimating: Boolean = true
        ) : MaskIndicator

        data class Success(override val resourceId: Int) : MaskIndicator

        data class Default(
            override val resourceId: Int,
            val isWarning: Boolean = false
        ) : MaskIndicator
    }
}
