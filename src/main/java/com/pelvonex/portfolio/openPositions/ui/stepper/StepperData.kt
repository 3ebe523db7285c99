/*
 * Pairs an instrument id with the volume details it uses.
 */
package com.pelvonex.portfolio.openPositions.ui.stepper

import com.pelvonex.portfolio.common.ui.model.VolumeDetails

data class StepperData(val instrumentId: Int, val volumeDetails: VolumeDetails)
