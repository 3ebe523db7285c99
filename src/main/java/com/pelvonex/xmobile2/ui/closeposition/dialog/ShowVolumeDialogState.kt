/*
 * Carries the volume calculator and decimal precision used to show the volume dialog.
 */
package com.pelvonex.xmobile2.ui.closeposition.dialog

import com.pelvonex.calculator.domain.value.VolumeCalculator

internal data class ShowVolumeDialogState(
    val volumeCalculator: VolumeCalculator,
    val precision: Int,
)
