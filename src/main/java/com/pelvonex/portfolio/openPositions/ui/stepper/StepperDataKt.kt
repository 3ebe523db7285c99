/*
 * Copies the data with volume details replaced by the lambda's result on the current ones.
 */
@file:JvmName("StepperDataKt")

package com.pelvonex.portfolio.openPositions.ui.stepper

import com.pelvonex.portfolio.common.ui.model.VolumeDetails

fun StepperData.copyWith(copyFunction: VolumeDetails.() -> VolumeDetails) =
    this.copy(volumeDetails = volumeDetails.copyFunction())
